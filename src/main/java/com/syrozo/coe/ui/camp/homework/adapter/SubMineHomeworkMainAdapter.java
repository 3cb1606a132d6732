/*
 * Binds one task group: its name plus a nested list of its homework rows, each drawn by
 * `MineHomeworkMainAdapter`. The voice callbacks from the nested adapter are relayed one to one to
 * `SubVoiceListener`. Child clicks are handled here. The record link opens the commit-record page
 * when `del` is 0 and otherwise shows a no-records toast. The content link opens a file browser
 * for `homeworkUrl`.
 */
package com.syrozo.coe.ui.camp.homework.adapter;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ChildList2;
import com.welvovel.foundation.api.response.TaskChildList2;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.List;

public class SubMineHomeworkMainAdapter extends BaseQuickAdapter<TaskChildList2, BaseViewHolder> {
    private SubVoiceListener listener;
    Activity activity;
    /**
     * This field is reassigned on every bind, so it holds only the most recently bound row's list.
     */
    private RecyclerView recyclerView;

    public SubMineHomeworkMainAdapter(int layout, List<TaskChildList2> data, Activity activity, SubVoiceListener listener) {
        super(layout, data);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskChildList2 item) {
        helper.setText(R.id.tv_taskName, item.taskSortName);
        recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // A new nested adapter is created per bind over this task's `homeworkList`, and every
        // callback is passed upward unchanged.
        MineHomeworkMainAdapter adapter = new MineHomeworkMainAdapter(R.layout.item_mine_homework_detail, item.homeworkList, activity, new MineHomeworkMainAdapter.VoiceListener() {
            @Override
            public void refreshVoiceUI(ChildList2 item, VoiceAdapter voiceAdapter) {

                listener.subRefreshVoiceUI(item, voiceAdapter);
            }

            @Override
            public void refreshProgress(int progress, boolean seekBarChanging) {
                listener.subRefreshProgress(progress, seekBarChanging);
            }

            @Override
            public void releaseMediaPlayer() {
                listener.subReleaseMediaPlayer();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The view ids match the two views that the nested adapter registers as clickable.
            if (view.getId() == R.id.tv_record) {
                if (adapter.getItem(position).del == 0) {
                    // The record page is opened with the homework id and its content, through the
                    // shared container activity.
                    Intent intent = ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_HOMEWORK_COMMIT_RECORD, adapter.getItem(position).homeworkId, adapter.getItem(position).homeworkContent);
                    mContext.startActivity(intent);
                } else {
                    ToastManager.show("暂无提交记录");
                }
            } else if (view.getId() == R.id.tv_homework_content) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, adapter.getItem(position).homeworkUrl));
            }

        });
    }

    /**
     * The owning screen implements this to receive the voice events from every nested homework
     * row.
     */
    public interface SubVoiceListener {
        void subRefreshVoiceUI(ChildList2 item, VoiceAdapter voiceAdapter);

        void subRefreshProgress(int progress, boolean seekBarChanging);

        void subReleaseMediaPlayer();
    }
}
