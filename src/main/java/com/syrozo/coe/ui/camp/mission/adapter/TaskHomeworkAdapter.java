/*
 * Builds one card per homework assignment, numbering it by list position. Each card embeds two
 * nested lists: the user's own submissions through MineHomeworkV2Adapter, and up to three
 * classmate submissions through ClassmateHomeworkAdapter. Taps inside the nested lists open the
 * submitted file. For commented own submissions they open CoachCommentActivity with the
 * assignment's number, content and id. The see-more and record labels are only registered as child
 * click targets here; their handling belongs to whoever listens on this adapter.
 */
package com.syrozo.coe.ui.camp.mission.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.camp.mission.CoachCommentActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.List;

public class TaskHomeworkAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.HomeworkCommitList, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it holds only the classmate rows of the most recently bound
     * card.
     */
    private List<ResponseMyStudySchedule.ClassmateCommitList> classmateCommitLists;

    public TaskHomeworkAdapter(int layoutResId, @Nullable List<ResponseMyStudySchedule.HomeworkCommitList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.HomeworkCommitList item) {
        // One-based number shown in the title and passed to the comment page; adapter position 0
        // gives "作业1".
        int sort=helper.getAdapterPosition()+1;
        helper.setText(R.id.tv_homework_name,"作业"+sort+"-"+item.homeworkContent);
        TextView tv_see_more=helper.getView(R.id.tv_see_more);
        TextView tv_record=helper.getView(R.id.tv_record);
        TextView tv_classmate_tag=helper.getView(R.id.tv_classmate_tag);
        helper.addOnClickListener(R.id.tv_see_more);
        helper.addOnClickListener(R.id.tv_record);
        RecyclerView recyclerViewMy=helper.getView(R.id.recyclerView_my_homework);
        RecyclerView recyclerViewClassmate=helper.getView(R.id.recyclerView_classmate_homework);
        // The record label is green once the assignment has any commit, and gray otherwise.
        if (item.isCommit!=0)
            tv_record.setTextColor(mContext.getResources().getColor(R.color.green));
        else
            tv_record.setTextColor(mContext.getResources().getColor(R.color.gray));
        //显示我的作业
        if (item.myCommitList!=null&&item.myCommitList.size()>0){
            recyclerViewMy.setLayoutManager(new LinearLayoutManager(mContext));
            // A fresh nested adapter is created on every bind, so its click lambda captures this
            // card's item and sort.
            MineHomeworkV2Adapter adapter1=new MineHomeworkV2Adapter(R.layout.item_mine_homework_detail_v2,item.myCommitList);
            recyclerViewMy.setAdapter(adapter1);
            adapter1.setOnItemChildClickListener((adapter, view, position) -> {
                ResponseMyStudySchedule.ClassmateCommitList youBean= (ResponseMyStudySchedule.ClassmateCommitList) adapter.getItem(position);
                if (view.getId()==R.id.tv_homework_content){
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,youBean.homeworkUrl));
                }else if (view.getId()==R.id.tv_coach_comment){
                    // Only commented submissions open the coach comment page; taps on a gray label
                    // do nothing.
                    if (youBean.isComments==1){
                        Intent intent=new Intent(mContext, CoachCommentActivity.class);
                        intent.putExtra("campHomeworkLogId",youBean.campHomeworkLogId);
                        intent.putExtra("mSort","作业"+sort);
                        intent.putExtra("homeworkContent",item.homeworkContent);
                        intent.putExtra("homeworkId",item.homeworkId);
                        mContext.startActivity(intent);
                    }
                }
            });
        }else {
            // Clearing the adapter keeps a recycled card from showing the previous assignment's
            // submissions.
            recyclerViewMy.setAdapter(null);
        }
        //显示同学作业
        if (item.classmateCommitList!=null&&item.classmateCommitList.size()>0){
            tv_classmate_tag.setVisibility(View.VISIBLE);
            recyclerViewClassmate.setLayoutManager(new LinearLayoutManager(mContext));

            // Lists longer than three show only the first three rows plus the see-more label, so
            // five classmates give three rows. subList returns a view backed by the item's own
            // list.
            if (item.classmateCommitList.size()>3){
                tv_see_more.setVisibility(View.VISIBLE);
                classmateCommitLists = item.classmateCommitList.subList(0,3);
            }else {
                tv_see_more.setVisibility(View.GONE);
                classmateCommitLists=item.classmateCommitList;
            }

            ClassmateHomeworkAdapter adapter1=new ClassmateHomeworkAdapter(R.layout.item_classmate_homework,classmateCommitLists);
            recyclerViewClassmate.setAdapter(adapter1);
            adapter1.setOnItemChildClickListener((adapter, view, position) -> {
                ResponseMyStudySchedule.ClassmateCommitList youBean= (ResponseMyStudySchedule.ClassmateCommitList) adapter.getItem(position);
                if (view.getId()==R.id.tv_homework_content){
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,youBean.homeworkUrl));
                }
            });
        }else {
            // Without classmate submissions, the heading, the see-more label and the nested list
            // are all cleared.
            tv_classmate_tag.setVisibility(View.GONE);
            tv_see_more.setVisibility(View.GONE);
            recyclerViewClassmate.setAdapter(null);
        }

    }
}
