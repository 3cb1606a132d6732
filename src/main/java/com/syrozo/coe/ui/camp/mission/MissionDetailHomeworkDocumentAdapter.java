/*
 * Shows courseware documents in the template-card layout, with only the courseware name on each
 * card. MissionDetailFragment places these cards in a two-column grid and opens each document's
 * sourceUrl when tapped.
 */
package com.syrozo.coe.ui.camp.mission;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.syrozo.coe.R;

import java.util.List;

public class MissionDetailHomeworkDocumentAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.CoursewareList, BaseViewHolder> {

    public MissionDetailHomeworkDocumentAdapter() {
        super(R.layout.item_mission_detail_homework_model);
    }

    public MissionDetailHomeworkDocumentAdapter(List<ResponseMyStudySchedule.CoursewareList> list) {
        super(R.layout.item_mission_detail_homework_model, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.CoursewareList item) {
        // The name is the only field shown. The document's URL is read from the item when it is
        // tapped.
        helper.setText(R.id.tv_model_name, item.coursewareName);
    }
}
