/*
 * Binds a row with a name, a head count followed by 人, and a percentage followed by %.
 */
package com.syrozo.coe.ui.dashboard.bossLook.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class GwryzbAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    public GwryzbAdapter(int id, List<DashboardBean> list) {
        super(id, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DashboardBean bean) {
        holder.setText(R.id.tv_title,bean.name);
        // The percentage view is set visible on every bind, so a recycled row shows it whatever
        // state it was left in.
        View percent = holder.getView(R.id.tv_content_1);
        percent.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_content_2, bean.count + "人");
        holder.setText(R.id.tv_content_1, bean.percentage + "%");
    }
}
