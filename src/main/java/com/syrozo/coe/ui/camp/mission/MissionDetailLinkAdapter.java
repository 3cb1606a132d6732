/*
 * Binds homework entries to rows of item_mission_detail_link, showing each title and a done mark;
 * the list can start empty or with given data.
 */
package com.syrozo.coe.ui.camp.mission;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.syrozo.coe.R;

import java.util.List;

public class MissionDetailLinkAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.HomeworkInfoList, BaseViewHolder> {

    public MissionDetailLinkAdapter() {
        super(R.layout.item_mission_detail_link);
    }

    public MissionDetailLinkAdapter(List<ResponseMyStudySchedule.HomeworkInfoList> data) {
        super(R.layout.item_mission_detail_link, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.HomeworkInfoList item) {
        // The done icon shows only when isCommit is exactly 1; any other value, such as 0, hides
        // it.
        helper.setText(R.id.tv_model_name, item.title)
                .setVisible(R.id.iv_done, item.isCommit==1);
    }
}
