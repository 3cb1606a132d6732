/*
 * Binds one classmate homework submission per row into the item layout, showing the homework name,
 * student, score and commit time, and makes the homework name tappable.
 */
package com.syrozo.coe.ui.camp.mission.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.syrozo.coe.R;

import java.util.List;

public class ClassmateHomeworkAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.ClassmateCommitList, BaseViewHolder> {
    public ClassmateHomeworkAdapter(int layoutResId, @Nullable List<ResponseMyStudySchedule.ClassmateCommitList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.ClassmateCommitList item) {
        // The excellence tag is added only when homeworkIsGreat is 1, so a score of 88 with that
        // flag reads "得分: 88(优秀)".
        helper.setText(R.id.tv_homework_content, item.homeworkName)
                .setText(R.id.tv_student_name,"学员: "+item.studentName)
                .setText(R.id.tv_score,"得分: "+item.campHomeworkScore+(item.homeworkIsGreat==1?"(优秀)":""))
                .setText(R.id.tv_upload_time, "提交时间: "+item.commitTime);
        // Registered so that the owning list's item-child listener receives taps on the homework
        // name.
        helper.addOnClickListener(R.id.tv_homework_content);

    }
}
