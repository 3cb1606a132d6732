/*
 * Binds a row with a title and a head count, so a count of 8 shows 8人.
 */
package com.syrozo.coe.ui.dashboard.bossLook.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class ZhaopinshuliangAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    public ZhaopinshuliangAdapter(int id, List<DashboardBean> list) {
        super(id, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DashboardBean bean) {
        // A null name shows as an empty title instead of being passed to setText.
        holder.setText(R.id.tv_title, bean.name == null ? "" : bean.name);
        holder.setText(R.id.tv_content_2, bean.count + "人");
    }
}
