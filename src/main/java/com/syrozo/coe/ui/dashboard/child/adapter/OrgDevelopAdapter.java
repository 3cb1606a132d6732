/*
 * Binds each organization group to a row showing its name and a nested four-column grid. The grid
 * gets its own OrgDevelopChildAdapter, filled from that group's list.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseOrganizationList;
import com.syrozo.coe.R;

public class OrgDevelopAdapter extends BaseQuickAdapter<ResponseOrganizationList, BaseViewHolder> {
    public OrgDevelopAdapter() {
        super(R.layout.item_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseOrganizationList item) {
        helper.setText(R.id.tv_name, item.name);
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // shows the previous group's entries.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(manager);
        OrgDevelopChildAdapter adapter = new OrgDevelopChildAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.list);
    }
}
