/*
 * Shows the detail of one day's task, built from a serialized DayTaskList passed in the arguments.
 * main reads the arguments and initPage fills each section: videos, courseware documents,
 * homework, templates and submitted homework. A section is filled only when its list is non-null
 * and non-empty. Taps open a video, the file browser or a container page, built by ActivityUtil.
 * onActivityResult writes an entry sent back from another screen into the task's connectInfoList
 * at index mPos.
 */
package com.syrozo.coe.ui.camp.mission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.welvovel.foundation.api.response.ResponseRecommend;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.camp.mission.adapter.TaskHomeworkAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

public class MissionDetailFragment extends AbsFragment {
    @BindView(R.id.view_point)
    ImageView viewPoint;
    @BindView(R.id.tv_task_time)
    TextView tvTaskTime;
    @BindView(R.id.ll_link_container)
    RecyclerView llLinkContainer;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.line_link)
    View lineLink;
    @BindView(R.id.recyclerView_homework)
    RecyclerView recyclerViewHomework;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.recyclerView_sub)
    RecyclerView recyclerViewSub;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_document)
    LinearLayout llDocument;
    @BindView(R.id.ll_link)
    LinearLayout llLink;
    @BindView(R.id.ll_homework_container)
    RecyclerView llHomeworkContainer;
    @BindView(R.id.ll_homework)
    LinearLayout llHomework;
    @BindView(R.id.tv_send)
    TextView tvSend;

    @BindView(R.id.ll_model_container)
    RecyclerView llModelContainer;
    @BindView(R.id.ll_model)
    LinearLayout llModel;
    @BindView(R.id.ll_video_container)
    RecyclerView llVideoContainer;
    @BindView(R.id.ll_document_container)
    RecyclerView llDocumentContainer;
    @BindView(R.id.rl_times)
    RelativeLayout rlTimes;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;

    /**
     * Index into mTask.connectInfoList that onActivityResult overwrites.
     */
    private int mPos = 0;

    /**
     * Holds the task from the arguments. Every section in initPage reads it, so it must be
     * non-null before initPage runs.
     */
    ResponseMyStudySchedule.DayTaskList mTask;

    /**
     * The task must be Serializable to go into the Bundle. A category missing from the arguments
     * is read as 0.
     */
    public static MissionDetailFragment getInstance(ResponseMyStudySchedule.DayTaskList task, int category) {
        MissionDetailFragment fragment = new MissionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("task", task);
        bundle.putInt("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mTask = (ResponseMyStudySchedule.DayTaskList) getArguments().getSerializable("task");
        mCategory = getArguments().getInt("category", 0);
        recyclerViewSub.setLayoutManager(new LinearLayoutManager(mContext));
        initPage();
    }

    private int mCategory = 0;

    private void initPage() {
        // Sections are only made visible here, never hidden. A null or empty list leaves the
        // section as the layout declares it.
        if (mTask.campDetailLog != null && mTask.campDetailLog.size() > 0) { //视频列表
            llVideo.setVisibility(View.VISIBLE);
            //填充视频列表
            llVideoContainer.setLayoutManager(new LinearLayoutManager(mContext));
            MissionDetailCourseAdapter campTaskListAdapter = new MissionDetailCourseAdapter(mTask.campDetailLog);
            //点击跳转视频课
            campTaskListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.CampDetailLog item = (ResponseMyStudySchedule.CampDetailLog) adapter.getItem(position);
                    // Opens the video for the tapped entry's camp id and detail id, with the camp
                    // study type and 0 as the last argument.
                    mContext.startActivity(ActivityUtil.getVideoIntent(mContext,item.campId, item.campDetailId,ResponseRecommend.STUDY_TYPE_CAMP,0));
                }
            });
            llVideoContainer.setAdapter(campTaskListAdapter);
        }

        if (mTask.coursewareList != null && mTask.coursewareList.size() > 0) { //文档列表
            llDocument.setVisibility(View.VISIBLE);
            // Documents are laid out two to a row.
            llDocumentContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
            MissionDetailHomeworkDocumentAdapter homeworkDocumentAdapter = new MissionDetailHomeworkDocumentAdapter(mTask.coursewareList);
            homeworkDocumentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.CoursewareList item = (ResponseMyStudySchedule.CoursewareList) adapter.getItem(position);
                    // Opens the tapped document's sourceUrl in the file browser.
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,item.sourceUrl));
                }
            });
            llDocumentContainer.setAdapter(homeworkDocumentAdapter);
        }
        if (mTask.homeworkInfoList != null && mTask.homeworkInfoList.size() > 0) { //作业列表
            llHomework.setVisibility(View.VISIBLE);
            llHomeworkContainer.setLayoutManager(new LinearLayoutManager(mContext));
            // Homework rows get no click listener, so tapping them does nothing.
            MissionDetailHomeworkAdapter homeworkAdapter = new MissionDetailHomeworkAdapter(mTask.homeworkInfoList);
            llHomeworkContainer.setAdapter(homeworkAdapter);
        }
        if (mTask.templateList != null && mTask.templateList.size() > 0) { //模板列表
            llModel.setVisibility(View.VISIBLE);
            // There are min(size, 3) columns. Two templates give two columns that share the row,
            // while seven templates give three columns over three rows.
            if (mTask.templateList.size() <= 3) {
                llModelContainer.setLayoutManager(new GridLayoutManager(mContext, mTask.templateList.size()));
            } else {
                llModelContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            MissionDetailHomeworkModelAdapter missionDetailHomeworkModelAdapter = new MissionDetailHomeworkModelAdapter(mTask.templateList);
            missionDetailHomeworkModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.TemplateList item = (ResponseMyStudySchedule.TemplateList) adapter.getItem(position);
                    // Opens the tapped template's templateUrl in the file browser.
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,item.templateUrl));
                }
            });
            llModelContainer.setAdapter(missionDetailHomeworkModelAdapter);
        }

        // Unlike the sections above, this list has no visibility toggle.
        if (mTask.commitList != null && mTask.commitList.size() > 0) {
            //提交作业列表
            recyclerViewHomework.setLayoutManager(new LinearLayoutManager(mContext));
            TaskHomeworkAdapter adapter = new TaskHomeworkAdapter(R.layout.item_task_homework, mTask.commitList);
            recyclerViewHomework.setAdapter(adapter);

            // Child clicks are told apart by view id. Any other child id is ignored.
            adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
                //查看作业点击事件
                if (view.getId() == R.id.tv_record) {
                    // A record opens only when isCommit is nonzero. When it is zero, the tap does
                    // nothing.
                    if (adapter.getItem(position).isCommit != 0) {
                        // Opens the commit-record page with the homework id and the homework
                        // content.
                        Intent intent1 = ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_HOMEWORK_COMMIT_RECORD, adapter.getItem(position).homeworkId,adapter.getItem(position).homeworkContent);
                        mContext.startActivity(intent1);//作业
                    }
                    //查看更多作业点击事件
                } else if (view.getId() == R.id.tv_see_more) {
                    // The see-more page gets only the homework id.
                    Intent intent3 = ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_MORE_HOMEWORK,  adapter.getItem(position).homeworkId);
                    mContext.startActivity(intent3);//查看更多
                }
            });
        }

        // This runs even when every list is empty, so campTask must be non-null.
        tvTaskTime.setText(mTask.campTask.taskContent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the list unchanged. On success, data must carry a "connect"
        // extra, and connectInfoList must have more than mPos entries, or set throws.
        if (resultCode == Activity.RESULT_OK) {
            ResponseMyStudySchedule.HomeworkInfoList ziliao = (ResponseMyStudySchedule.HomeworkInfoList) data.getSerializableExtra("connect");
            mTask.connectInfoList.set(mPos, ziliao);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mission_detail;
    }
}
