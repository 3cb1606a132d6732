/*
 * Binds a two-type dashboard list in which every item is cast to DashboardBean, so any other
 * MultiItemEntity in the data throws ClassCastException at bind time. Type 1 rows show a name, a
 * Glide-loaded icon, an optional title and a nested vertical list. Type 2 rows show only the
 * content text over a background resource taken from the item. Items of any other view type get no
 * binding here.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class GuanlizhehuaxiangAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public GuanlizhehuaxiangAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_ganbuguanli);
        addItemType(2, R.layout.item_ganbuguanli_5);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        DashboardBean dashboardBean = (DashboardBean) item;
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_name, dashboardBean.name);
            Glide.with(mContext).load(dashboardBean.imageRid).into((ImageView) helper.getView(R.id.iv_tag));
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Both branches set visibility because view holders are recycled; without the GONE
            // branch, a row with no title would keep showing the title of an earlier item.
            if (dashboardBean.title != null && !"".equals(dashboardBean.title)) {
                helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_title, dashboardBean.title);
            } else {
                helper.getView(R.id.tv_title).setVisibility(View.GONE);
            }
            // contentArray must be non-null here. When it is empty, the item's list fills the
            // nested list with the _3 row layout; otherwise contentArray fills it with the _2
            // layout. A new nested adapter, and the layout manager above, are built on every bind.
            if (dashboardBean.contentArray.size() == 0) {
                Guanlizhehuaxiang3Adapter guanlizhehuaxiangAdapter = new Guanlizhehuaxiang3Adapter(R.layout.item_ganbuguanli_3, dashboardBean.list);
                recyclerView.setAdapter(guanlizhehuaxiangAdapter);
            } else {
                Guanlizhehuaxiang2Adapter guanlizhehuaxiangAdapter = new Guanlizhehuaxiang2Adapter(R.layout.item_ganbuguanli_2, dashboardBean.contentArray);
                recyclerView.setAdapter(guanlizhehuaxiangAdapter);
            }
        } else if (helper.getItemViewType() == 2) {
            LinearLayout linearLayout = helper.getView(R.id.ll_container);
            linearLayout.setBackgroundResource(dashboardBean.imageBacRid);
            helper.setText(R.id.tv_name, dashboardBean.content);
        }
    }
}
