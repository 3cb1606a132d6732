/*
 * Binds each DashboardBean to a row showing its name above a nested vertical list of
 * item.contentArray drawn by Guanlizhehuaxiang2Adapter.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class Guanlizhehuaxiang3Adapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {

    public Guanlizhehuaxiang3Adapter(int layoutResId, List<DashboardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        helper.setText(R.id.tv_name,item.name);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and child adapter are set on every bind, so a recycled row always
        // shows the contents of the item now bound to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Guanlizhehuaxiang2Adapter guanlizhehuaxiang2Adapter = new Guanlizhehuaxiang2Adapter(R.layout.item_ganbuguanli_4, item.contentArray);
        recyclerView.setAdapter(guanlizhehuaxiang2Adapter);
    }
}
