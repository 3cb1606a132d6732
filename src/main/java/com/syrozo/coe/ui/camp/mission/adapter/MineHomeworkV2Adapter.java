/*
 * Renders the current user's own submissions for one homework. Each row switches between a
 * committed layout with name, score and time and a placeholder for an uncommitted entry. The coach
 * comment label is tinted by whether a comment exists. Both the name and the comment label are
 * child click targets for the parent list.
 */
package com.syrozo.coe.ui.camp.mission.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.syrozo.coe.R;

import java.util.List;

public class MineHomeworkV2Adapter extends BaseQuickAdapter<ResponseMyStudySchedule.ClassmateCommitList, BaseViewHolder> {
    public MineHomeworkV2Adapter(int layoutResId, @Nullable List<ResponseMyStudySchedule.ClassmateCommitList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.ClassmateCommitList item) {
        TextView tv_coach_comment = helper.getView(R.id.tv_coach_comment);
        TextView homeworkContent=helper.getView(R.id.tv_homework_content);
        TextView tv_un_commit=helper.getView(R.id.tv_un_commit);
        // Any non-zero isCommit counts as committed. Both branches set visibility explicitly
        // because recycled rows keep the previous item's state.
        if (item.isCommit!=0){
            homeworkContent.setVisibility(View.VISIBLE);
            tv_un_commit.setVisibility(View.GONE);
            helper.setText(R.id.tv_homework_content, item.homeworkName)
                    .setText(R.id.tv_score,"得分:"+item.campHomeworkScore+(item.homeworkIsGreat==1?"(优秀)":""))
                    .setText(R.id.tv_upload_time,  "提交时间："+item.commitTime);
        }else {
            homeworkContent.setVisibility(View.GONE);
            tv_un_commit.setVisibility(View.VISIBLE);
            // Uncommitted rows show dashes in place of the score and time. The homework name stays
            // gone, so it cannot be tapped.
            helper.setText(R.id.tv_score,"得分："+"--")
                    .setText(R.id.tv_upload_time,  "提交时间："+"--");
        }

        // Green marks an available coach comment. TaskHomeworkAdapter's click handler opens it
        // only in the same isComments == 1 case.
        if (item.isComments==1){
            tv_coach_comment.setTextColor(mContext.getResources().getColor(R.color.green));
        }else {
            tv_coach_comment.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        helper.addOnClickListener(R.id.tv_homework_content);
        helper.addOnClickListener(R.id.tv_coach_comment);

    }
}
