/*
 * Binds a row with a title, a head count with 人 and a percentage with %. These are the same fields
 * as GwryzbAdapter, but with a null-safe title.
 */
package com.syrozo.coe.ui.dashboard.bossLook.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class ZhuanyeshuipingAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    public ZhuanyeshuipingAdapter(int id, List<DashboardBean> list) {
        super(id, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DashboardBean bean) {
        View percent = holder.getView(R.id.tv_content_1);
        // The view is made visible on every bind, so a recycled row always shows the percentage.
        percent.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_title, bean.name == null ? "" : bean.name);
        holder.setText(R.id.tv_content_2, bean.count + "人");
        holder.setText(R.id.tv_content_1, bean.percentage + "%");
    }
}
