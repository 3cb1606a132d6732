/*
 * Binds each DashboardBean to one list row: the name as title, count and totalCount joined as a
 * ratio, and the percentage with a percent sign. The row layout is supplied by the caller through
 * layoutResId.
 */
package com.syrozo.coe.ui.dashboard.talentInventory.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class RcTyszpAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {

    public RcTyszpAdapter(int layoutResId, @Nullable List<DashboardBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        // A bean with count 3 and totalCount 10 shows "3/10" on the next line.
        helper.setText(R.id.tv_title, item.name);
        helper.setText(R.id.tv_content_2, item.count + "/" + item.totalCount);
        // Forced visible on every bind, so the percentage line shows even if the row layout hides
        // it by default.
        helper.getView(R.id.tv_content_1).setVisibility(View.VISIBLE);
        // A null percentage leaves the text empty instead of showing "null%"; a percentage of 30
        // shows "30%".
        helper.setText(R.id.tv_content_1, item.percentage == null ? "" : item.percentage + "%");
    }
}
