/*
 * Shows a coach's comment on one homework submission. The HomeworkList bean passed to getInstantce
 * is read back in main, which fills the task label and content from it straight away. It then
 * requests the coach's comment by the bean's campHomeworkId, and the response fills the remaining
 * text views. The request is bound to the fragment lifecycle and ends at DESTROY, so a reply that
 * comes later does not reach the views.
 */
package com.syrozo.coe.ui.camp.homework;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.HryCoachComment;
import com.welvovel.foundation.bean.HryMyHomework;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 教练作业评论
 */
public class CoachHomeworkCommentFragment extends AbsFragment {

    Unbinder unbinder;
    @BindView(R.id.tv_homework_name)
    TextView tvHomeworkName;
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.tv_comment_tag)
    TextView tvCommentTag;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_taskName)
    TextView tvTaskName;
    @BindView(R.id.tv_homework_num)
    TextView tvHomeworkNum;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;

    HryMyHomework.HomeworkList bean;
    private View view;

    @Override
    protected void main(Bundle savedInstanctState) {
        // Reads the bean saved by getInstantce; its position labels the task and its
        // campHomeworkId is the key getData sends.
        bean = (HryMyHomework.HomeworkList) getArguments().getSerializable("bean");
        tvTaskName.setText("任务" + bean.position);
        tvHomeworkNum.setText(bean.homeworkContent);
        getData();
    }

    public static CoachHomeworkCommentFragment getInstantce(HryMyHomework.HomeworkList bean) {
        CoachHomeworkCommentFragment instance = new CoachHomeworkCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        instance.setArguments(bundle);
        return instance;
    }


    private void getData() {
        ApiReporsitory.getInstance().checkHomeworkComments(bean.campHomeworkId).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryCoachComment>>() {
                    @Override
                    public void onNext(HttpResult<HryCoachComment> data) {
                        // An empty response leaves the views showing only what main already set
                        // from the bean.
                        if (data.data == null) return;
                        HryCoachComment entity = data.data;
                        tvCommitTime.setText("提交时间：" + entity.homeworkCommitTime);
                        // The suffix is added only when homeworkIsGreat is true; a score of 85
                        // without it shows just the prefix and 85.
                        tvScore.setText("得分：" + entity.campHomeworkScore + (entity.homeworkIsGreat ? "优秀" : ""));
                        tvCommentTime.setText(entity.commentsTime);
                        tvHomeworkName.setText(entity.homeworkName);
                        tvComment.setText(entity.comments);
                    }
                });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coach_comment;
    }
}
