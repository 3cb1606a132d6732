/*
 * Lists the video entries of a day's task and shows only each entry's name. MissionDetailFragment
 * builds it from the task's campDetailLog and handles the taps.
 */
package com.syrozo.coe.ui.camp.mission;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.syrozo.coe.R;

import java.util.List;

public class MissionDetailCourseAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.CampDetailLog, BaseViewHolder> {

    public MissionDetailCourseAdapter() {
        super(R.layout.item_mission_detail_video);
    }

    public MissionDetailCourseAdapter(List<ResponseMyStudySchedule.CampDetailLog> list) {
        super(R.layout.item_mission_detail_video, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.CampDetailLog item) {
        // Only the name is shown. The ids used to open the video are read from the item when it is
        // tapped.
        helper.setText(R.id.tv_name,item.campDetailName);
    }
}
