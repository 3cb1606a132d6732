/*
 * Lists courseware entries with a numbered label and the courseware name. It uses the same row
 * layout as the homework list.
 */
package com.syrozo.coe.ui.camp.mission;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.syrozo.coe.R;

import java.util.List;

public class MissionDetailCoursewareAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.CoursewareList, BaseViewHolder> {

    public MissionDetailCoursewareAdapter() {
        super(R.layout.item_mission_detail_homework);
    }

    public MissionDetailCoursewareAdapter(List<ResponseMyStudySchedule.CoursewareList> list) {
        super(R.layout.item_mission_detail_homework, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.CoursewareList item) {
        // The label counts from one by adapter position, so the first row reads 课件1.
        helper.setText(R.id.tv_num,"课件"+(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_content,item.coursewareName);
        // Taps on the name go to an item-child click listener, not to the row click listener.
        helper.addOnClickListener(R.id.tv_content);
    }
}
