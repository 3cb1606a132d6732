/*
 * Shows each programme item as a titled card whose children, taken from item.list, are laid out in
 * a wrapping flex list drawn by ProgrammeSecondAdapter.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class ProgrammeAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {
    public ProgrammeAdapter() {
        super(R.layout.item_programme);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        helper.setText(R.id.tv_title,item.name);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and inner adapter are made on every bind, so a recycled card never
        // keeps the previous item's children; setNewData hands item.list to the new adapter.
        FlexboxLayoutManager flatLayoutManager = new FlexboxLayoutManager(mContext);
        recyclerView.setLayoutManager(flatLayoutManager);
        ProgrammeSecondAdapter adapter = new ProgrammeSecondAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.list);
    }
}
