/*
 * Binds child beans into grid cells that show the name, the percentage with "%" and the target
 * value, and marks the first cell with a tag icon. The parent adapter passes its full child list
 * here, so the tagged first item is the one left out of the parent's bar chart.
 */
package com.syrozo.coe.ui.dashboard.jixiao.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class JxGsjyjdcChildAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {

    public JxGsjyjdcChildAdapter(@LayoutRes int layoutResId, @Nullable List<DashboardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_percent, item.percent + "%");
        helper.setText(R.id.tv_num, item.targetValue);
        // Both branches set the visibility, so a recycled cell never keeps the tag.
        if (position == 0) {
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_tag).setVisibility(View.GONE);
        }
    }
}
