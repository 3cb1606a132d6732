/*
 * Shows each project stage with its completion count and a nested list of its child tasks, which
 * MainXiangmuDetailItemAdapter renders with status badges.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.JinduBean;
import com.syrozo.coe.R;

import java.util.List;

public class MainXiangmuDetailAdapter extends BaseQuickAdapter<JinduBean, BaseViewHolder> {

    public MainXiangmuDetailAdapter(List<JinduBean> list) {
        super(R.layout.item_jinzhan, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final JinduBean item) {

        // Title and counts are joined without a space, so title "Stage" with 2 of 5 done shows
        // "Stage2/5".
        helper.setText(R.id.tv_title,item.title+item.completeCount+"/"+item.totalCount);

        RecyclerView listview = helper.getView(R.id.listview);
        // Each bind sets a new layout manager and a new child adapter, so a recycled row shows
        // only this item's children.
        listview.setLayoutManager(new LinearLayoutManager(mContext));

        MainXiangmuDetailItemAdapter adapter = new MainXiangmuDetailItemAdapter(item.childList);
        listview.setAdapter(adapter);

    }
}
