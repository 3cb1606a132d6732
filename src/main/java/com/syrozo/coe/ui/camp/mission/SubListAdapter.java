/*
 * Binds one study-schedule entry into a card with up to five sections (videos, courseware,
 * homework, templates and links) plus the task text. For each section, convert builds a layout
 * manager and a nested adapter from the entry's own list and shows the section, or hides it when
 * the list is null or empty. Clicks on video items start the intent from
 * ActivityUtil.getVideoIntent. Clicks on courseware and template items open the file browser
 * intent with the item's URL. Homework and link items get no click handler here.
 */
package com.syrozo.coe.ui.camp.mission;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.welvovel.foundation.util.L;
import com.welvovel.foundation.api.response.ResponseRecommend;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;

import java.util.List;

/**
 * 学习任务子项列表:视频、课件、作业、模板、链接
 **/

public class SubListAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.VoList, BaseViewHolder> {

    public SubListAdapter(int layoutResId, List<ResponseMyStudySchedule.VoList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.VoList item) {
        helper.getAdapterPosition();

        LinearLayout llVideo = helper.getView(R.id.ll_video);
        LinearLayout llDocument = helper.getView(R.id.ll_document);
        LinearLayout llHomework = helper.getView(R.id.ll_homework);
        LinearLayout llModel = helper.getView(R.id.ll_model);
        LinearLayout llLink = helper.getView(R.id.ll_link);

        RecyclerView rvVideoContainer = helper.getView(R.id.ll_video_container);
        RecyclerView rvHomeworkContainer = helper.getView(R.id.ll_homework_container);
        RecyclerView rvModelContainer = helper.getView(R.id.ll_model_container);
        RecyclerView rvLinkContainer = helper.getView(R.id.ll_link_container);
        RecyclerView rvDocumentContainer = helper.getView(R.id.ll_document_container);
        TextView tvTaskTime = helper.getView(R.id.tv_task_time);

        // A section becomes visible only when its list has at least one entry. A null list or an
        // empty list hides the section.
        if (item.campDetailLog != null && item.campDetailLog.size() > 0) {
            llVideo.setVisibility(View.VISIBLE);
            rvVideoContainer.setLayoutManager(new LinearLayoutManager(mContext));
            // A new adapter and layout manager are built on every bind, so a recycled row never
            // shows the previous entry's items; the other four sections work the same way.
            MissionDetailCourseAdapter adapterCourse = new MissionDetailCourseAdapter(item.campDetailLog);
            adapterCourse.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.CampDetailLog campDetailLog = (ResponseMyStudySchedule.CampDetailLog) adapter.getItem(position);
                    // Opens the video for the clicked log's campId and campDetailId, with the camp
                    // study type and a final argument of 0.
                    mContext.startActivity(ActivityUtil.getVideoIntent(mContext, campDetailLog.campId,campDetailLog.campDetailId,ResponseRecommend.STUDY_TYPE_CAMP,0));
                }
            });
            rvVideoContainer.setAdapter(adapterCourse);
        } else {
            llVideo.setVisibility(View.GONE);
        }

        if (item.coursewareList != null && item.coursewareList.size() > 0) {
            llDocument.setVisibility(View.VISIBLE);
            // Courseware is laid out two items per row.
            rvDocumentContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
            MissionDetailHomeworkDocumentAdapter adapterCourse = new MissionDetailHomeworkDocumentAdapter(item.coursewareList);
            adapterCourse.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.CoursewareList coursewareList = (ResponseMyStudySchedule.CoursewareList) adapter.getItem(position);
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,coursewareList.sourceUrl));
                }
            });
            rvDocumentContainer.setAdapter(adapterCourse);
        } else {
            llDocument.setVisibility(View.GONE);
        }

        if (item.homeworkInfoList != null && item.homeworkInfoList.size() > 0) {
            llHomework.setVisibility(View.VISIBLE);
            rvHomeworkContainer.setLayoutManager(new LinearLayoutManager(mContext));
            MissionDetailHomeworkAdapter adapterCourse = new MissionDetailHomeworkAdapter(item.homeworkInfoList);
            rvHomeworkContainer.setAdapter(adapterCourse);
        } else {
            llHomework.setVisibility(View.GONE);
        }

        if (item.templateList != null && item.templateList.size() > 0) {
            llModel.setVisibility(View.VISIBLE);
            // The template grid's span equals the item count up to three, so the items always
            // share the full width: two templates get two equal columns, while four or more wrap
            // in rows of three.
            if(item.templateList.size()<=3){
                rvModelContainer.setLayoutManager(new GridLayoutManager(mContext, item.templateList.size()));
            }else{
                rvModelContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            MissionDetailHomeworkModelAdapter adapterCourse = new MissionDetailHomeworkModelAdapter(item.templateList);
            adapterCourse.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.TemplateList templateList = (ResponseMyStudySchedule.TemplateList) adapter.getItem(position);
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,templateList.templateUrl));
                }
            });
            rvModelContainer.setAdapter(adapterCourse);
        } else {
            llModel.setVisibility(View.GONE);
        }

        if (item.connectInfoList != null && item.connectInfoList.size() > 0) {
            llLink.setVisibility(View.VISIBLE);
            rvLinkContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
            MissionDetailLinkAdapter adapterCourse = new MissionDetailLinkAdapter(item.connectInfoList);
            // Clears any decorations left from an earlier bind of this recycled view before adding
            // one; without this, each rebind would stack another decoration and the gaps would add
            // up.
            while (rvLinkContainer.getItemDecorationCount() > 0) {
                rvLinkContainer.removeItemDecorationAt(0);
            }
            rvLinkContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    L.e("pos->" + pos);
                    // Every third link, at positions 2, 5, 8 and so on, ends a three-column row
                    // and gets no right gap; the others get 10 on the right, and each item gets 15
                    // below. A view without an adapter position reports -1, which also gives a
                    // right gap of 0.
                    if ((pos + 1) % 3 == 0) {
                        outRect.right = 0;
                    } else {
                        outRect.right = 10;
                    }
                    outRect.bottom = 15;
                }
            });
            rvLinkContainer.setAdapter(adapterCourse);
        } else {
            llLink.setVisibility(View.GONE);
        }

        // Reads the task text from campTask, so this line needs campTask to be non-null.
        tvTaskTime.setText(item.campTask.taskContent);

    }

    /**
     * Callback contract for reporting a new priority for a homework item at a given list position.
     */
    public interface PriorityListener {
        void refreshPriorityUI(int pos, int priority, ResponseMyStudySchedule.HomeworkInfoList homeworkInfo);
    }

}
