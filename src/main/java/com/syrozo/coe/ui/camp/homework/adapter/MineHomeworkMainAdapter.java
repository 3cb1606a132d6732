/*
 * Binds one homework row inside a task group. A `del` of 0 shows the submitted content, the score
 * and the commit time. If the homework has comments, it also builds one tab per comment, and each
 * tab shows that comment's text and its voice clips through `setUiShow`. Any other `del` value
 * hides the review section and shows placeholders. Voice clicks, seek-bar progress and the player
 * release on a tab switch all go outward through `VoiceListener`, and the owner handles them.
 */
package com.syrozo.coe.ui.camp.homework.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.api.response.ChildList2;
import com.welvovel.foundation.api.response.HomeworkList2;
import com.syrozo.coe.R;

import java.util.ArrayList;
import java.util.List;

public class MineHomeworkMainAdapter extends BaseQuickAdapter<HomeworkList2, BaseViewHolder> {
    private VoiceListener listener;
    Activity activity;
    public MineHomeworkMainAdapter(int layout, List<HomeworkList2> data, Activity activity, VoiceListener listener) {
        super(layout, data);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkList2 item) {
        // The title is numbered from 1 using the adapter position, so the row at position 0 is
        // titled 作业1.
        helper.setText(R.id.tv_homework_name, "作业" + (helper.getAdapterPosition() + 1));
        TextView tvRecord = helper.getView(R.id.tv_record);
        TextView tvCoachTag = helper.getView(R.id.tv_coach_tag);
        TextView tvHomeworkContent = helper.getView(R.id.tv_homework_content);//作业内容
        TextView unCommitLl = helper.getView(R.id.tv_un_commit);//未提交作业标识
        TabLayout tab = helper.getView(R.id.tab);
        TextView tvComment = helper.getView(R.id.tv_comment);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        CheckBox checkZhankai = helper.getView(R.id.check_zhankai);
        // A fresh layout manager is set on every bind because the nested list is rebuilt each time
        // a row is bound or recycled.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only `del == 0` counts as submitted here; every other value falls to the branch that
        // shows the not-submitted marker and dash placeholders.
        if (item.del == 0) {
            tvRecord.setTextColor(mContext.getResources().getColor(R.color.green));
            tvHomeworkContent.setVisibility(View.VISIBLE);
            unCommitLl.setVisibility(View.GONE);
            tab.setVisibility(View.VISIBLE);
            tvComment.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            // The excellent tag is appended only when `homeworkIsGreat` is 1, so a score of 90
            // with that flag reads 得分:90(优秀).
            helper.setText(R.id.tv_homework_content, item.homeworkName)
                    .setText(R.id.tv_score, "得分:" + item.campHomeworkScore+(item.homeworkIsGreat == 1 ? "(优秀)" : ""))
                    .setText(R.id.tv_upload_time, "提交时间：" + item.homeworkCommitTime);
            // `commentList` must not be null; an empty list hides the tab, comment text, expand
            // box and voice list.
            if (item.commentList.size() > 0) {
                tvCoachTag.setVisibility(View.VISIBLE);

                // This one list is shared by the tab listener and the first render below, and
                // `setUiShow` clears and refills it on each call.
                List<ChildList2> voiceList = new ArrayList<>();
                // The tabs are cleared first so that a recycled row does not keep the previous
                // item's tabs.
                tab.removeAllTabs();
                // drop listeners left over from a recycled row
                tab.clearOnTabSelectedListeners();
                for (int i = 0; i < item.commentList.size(); i++) {
                    tab.addTab(tab.newTab().setText("点评" + (i + 1)));
                }
                // The listener is attached only after the tabs are added, so the automatic
                // selection of the first tab does not reach it. The first comment is therefore
                // rendered by the direct call after this block.
                tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // The owner releases its player before the voice list is rebuilt for the
                        // newly selected comment.
                        listener.releaseMediaPlayer();
                        // The tabs were added in `commentList` order, so the tab position indexes
                        // the matching comment directly.
                        setUiShow(recyclerView, tvComment, voiceList, checkZhankai, item.commentList.get(tab.getPosition()).homeworkCommentsDTOList);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // Renders comment 0 immediately, because the first tab's initial selection fires
                // no callback.
                setUiShow(recyclerView, tvComment, voiceList, checkZhankai, item.commentList.get(0).homeworkCommentsDTOList);
            } else {
                tvCoachTag.setVisibility(View.GONE);
                checkZhankai.setVisibility(View.GONE);

                tab.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }


        } else {
            tvCoachTag.setVisibility(View.GONE);
            checkZhankai.setVisibility(View.GONE);

            tab.setVisibility(View.GONE);
            tvComment.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

            // In the not-submitted state the record link turns gray, the content line is hidden
            // and the not-submitted marker is shown.
            tvRecord.setTextColor(mContext.getResources().getColor(R.color.gray));
            tvHomeworkContent.setVisibility(View.GONE);
            unCommitLl.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_score, "得分：--")
                    .setText(R.id.tv_upload_time, "提交时间：--");
        }
        // These child clicks reach whatever `OnItemChildClickListener` the owner sets on this
        // adapter, and the view id tells the two apart.
        helper.addOnClickListener(R.id.tv_record);//查看作业提交记录
        helper.addOnClickListener(R.id.tv_homework_content);//查看作业提交内容（文件）

    }

    /**
     * The text and the expand box are reset to hidden first, then each entry is routed by type:
     * type 2 goes to the voice list, and type 1 with non-empty `comments` is shown as text. Other
     * types are ignored. If several type 1 entries exist, the last non-empty one wins. `comments`
     * must be non-null.
     */
    private void setUiShow(RecyclerView recyclerView, TextView tvComment, List<ChildList2> voiceList, CheckBox checkZhankai, ArrayList<ChildList2> childList) {
        voiceList.clear();
        tvComment.setVisibility(View.GONE);
        checkZhankai.setVisibility(View.GONE);
        for (int i = 0; i < childList.size(); i++) {
            if (childList.get(i).type == 2) {
                voiceList.add(childList.get(i));
            } else if (childList.get(i).type == 1) {
                if (childList.get(i).comments.equals("")) {
                    tvComment.setVisibility(View.GONE);
                } else {

                    tvComment.setVisibility(View.VISIBLE);
                    tvComment.setText(childList.get(i).comments);

                    final int finalI = i;
                    // The line count is read after layout, in a posted runnable, because before
                    // layout it is not yet known. The full count is stored in `maxLines` so that
                    // expanding can restore it. For example, a comment with 5 lines shows the
                    // expand box and is clamped to 3 lines unless its stored `isChecked` is true.
                    tvComment.post(new Runnable() {
                        @Override
                        public void run() {
                            childList.get(finalI).maxLines = tvComment.getLineCount();
                            if (tvComment.getLineCount() > 3) {
                                checkZhankai.setVisibility(View.VISIBLE);
                                if (!childList.get(finalI).isChecked) {
                                    tvComment.setMaxLines(3);
                                }
                            } else {
                                checkZhankai.setVisibility(View.GONE);
                            }
                        }
                    });
                    // The expanded state is written back onto the entry itself, so rebinding the
                    // row restores it.
                    checkZhankai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            childList.get(finalI).isChecked = isChecked;
                            if (isChecked) {
                                checkZhankai.setText("收起");
                                tvComment.setMaxLines(childList.get(finalI).maxLines);
                                tvComment.postInvalidate();
                            } else {
                                tvComment.setMaxLines(3);
                                tvComment.postInvalidate();
                                checkZhankai.setText("展开");
                            }

                        }
                    });
                    // Setting the stored state after the listener is attached lets the listener
                    // update the label and the max lines, but only when that state differs from
                    // the box's current one.
                    checkZhankai.setChecked(childList.get(i).isChecked);


                }
            }
        }
        // A new voice adapter is built on each call. Its progress reports go straight to the
        // owner's `refreshProgress`.
        VoiceAdapter voiceAdapter = new VoiceAdapter(R.layout.item_voice, voiceList, new VoiceAdapter.PriorityListener() {
            @Override
            public void refreshPriorityUI(int progress, boolean isSeekBar) {
                listener.refreshProgress(progress, isSeekBar);
            }
        });
        recyclerView.setAdapter(voiceAdapter);
        // Every child click (the play icon or the delete view) is forwarded with the clicked entry
        // and this adapter, without checking the view id.
        voiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            listener.refreshVoiceUI(voiceAdapter.getItem(position), voiceAdapter);

        });
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // 获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density;
        // The value is rounded half away from zero so that negatives are symmetric. At density
        // 2.0, 1.3dp gives 2.6+0.5, which truncates to 3, and -1.3dp gives -3.
        if (dpValue < 0)
            return -(int) ((-dpValue * scale) + 0.5f);
        else
            return (int) ((dpValue * scale) + 0.5f);
    }

    /**
     * The owner implements this to drive audio playback and the seek-bar progress for the voice
     * rows.
     */
    public interface VoiceListener {
        void refreshVoiceUI(ChildList2 item, VoiceAdapter voiceAdapter);

        void refreshProgress(int progress, boolean seekBarChanging);

        void releaseMediaPlayer();
    }
}
