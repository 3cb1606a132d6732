/*
 * Renders a list of string lists as rows, each holding a horizontal RecyclerView. The
 * WlmbContentAdapter inside each row is rebuilt on every bind from that row's strings.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

import java.util.ArrayList;
import java.util.List;

public class ParentWlmbAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {



    public ParentWlmbAdapter(int layoutResId,List<List<String>>data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper,List<String> item) {
        final int pos = helper.getAdapterPosition();

        RecyclerView top_rv =  helper.getView(R.id.recyclerView);

        LinearLayoutManager wrapContentLinearLayoutManager = new LinearLayoutManager(mContext);
        wrapContentLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        top_rv.setLayoutManager(wrapContentLinearLayoutManager);

        WlmbContentAdapter wlmbContentAdapter=new WlmbContentAdapter(R.layout.item_wlmb, item);
        top_rv.setAdapter(wlmbContentAdapter);
        // Hands the 0-based row position (0 for the first row) to the nested adapter through
        // setShowUi, after the adapter is attached.
        wlmbContentAdapter.setShowUi(pos);
    }


}
