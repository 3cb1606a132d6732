/*
 * Shows classmate homework submissions with name, score, commit time and student in the classmate
 * item layout, without registering any child click targets.
 */
package com.syrozo.coe.ui.camp.mission.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.syrozo.coe.R;

public class MoreHomeworkAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.ClassmateCommitList, BaseViewHolder> {
    public MoreHomeworkAdapter() {
        super(R.layout.item_classmate_homework);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.ClassmateCommitList item) {
        // The score text gains "(优秀)" only when homeworkIsGreat is 1, as in the other homework
        // adapters.
        helper.setText(R.id.tv_homework_content,item.homeworkName)
                .setText(R.id.tv_score,"得分: "+item.campHomeworkScore+(item.homeworkIsGreat==1?"(优秀)":""))
                .setText(R.id.tv_upload_time,"提交时间: "+item.commitTime)
                .setText(R.id.tv_student_name,"学员: "+item.studentName);
    }
}
