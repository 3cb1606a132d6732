/*
 * Lists the homework of a day's task. Each row shows a numbered label, the homework content and
 * the number of submissions. MissionDetailFragment fills it from homeworkInfoList without a click
 * listener.
 */
package com.syrozo.coe.ui.camp.mission;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.syrozo.coe.R;

import java.util.List;

public class MissionDetailHomeworkAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.HomeworkInfoList, BaseViewHolder> {

    public MissionDetailHomeworkAdapter() {
        super(R.layout.item_mission_detail_homework);
    }

    public MissionDetailHomeworkAdapter(List<ResponseMyStudySchedule.HomeworkInfoList> list) {
        super(R.layout.item_mission_detail_homework, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.HomeworkInfoList item) {
        // The label counts from one by adapter position, so the third row reads 作业3.
        helper.setText(R.id.tv_num, "作业" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_content, item.homeworkContent);

        TextView tvCommitTag = helper.getView(R.id.tv_commit_tag);
        TextView tvCommitNum = helper.getView(R.id.tv_commit_num);

        // Both commit views are made visible on every bind, so a reused row never keeps them
        // hidden.
        tvCommitTag.setVisibility(View.VISIBLE);
        tvCommitNum.setVisibility(View.VISIBLE);
        // The count takes a 份 suffix, so 3 is shown as 3份.
        helper.setText(R.id.tv_commit_num, item.commitHomework + "份");

    }
}
