/*
 * Binds one row per task, each holding a nested vertical list of benchmark homework entries built
 * from that task's benchmarkingList. Clicks on a child row's preview view open that entry's
 * homeworkUrl through the file-browsing intent from ActivityUtil.
 */
package com.syrozo.coe.ui.camp.homework;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.HryBiaoGan;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;

public class HomeworkDetailBiaoganAdapter extends BaseQuickAdapter<HryBiaoGan, BaseViewHolder> {
    public HomeworkDetailBiaoganAdapter() {
        super(R.layout.item_preview_fine_homework);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HryBiaoGan item) {
        helper.setText(R.id.tv_task_name, item.taskSort);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the previous task's entries.
        HomeworkDetailBiaoganChildAdapter adapter = new HomeworkDetailBiaoganChildAdapter(R.layout.item_biaogan_child, item.benchmarkingList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The child adapter registers only the preview view for child clicks, and this id
            // check keeps any other id from starting an activity.
            if (view.getId() == R.id.tv_preview) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, adapter.getItem(position).homeworkUrl));
            }
        });
    }
}
