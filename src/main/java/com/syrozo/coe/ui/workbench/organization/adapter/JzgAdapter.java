/*
 * Outer list for choosing from the quality dictionary. Each ResponseJzgBean shows its content text
 * above a vertical nested list of its behaviorList entries, drawn by JzgChildAdapter.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseJzgBean;
import com.syrozo.coe.R;

/**
 * 岗位能力词典  选择素质词典外层适配器
 */
public class JzgAdapter extends BaseQuickAdapter<ResponseJzgBean, BaseViewHolder> {

    public JzgAdapter() {
        super(R.layout.item_jzg);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseJzgBean item) {
        helper.setText(R.id.tv_name, item.content);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // A new child adapter is created on every bind, so each row shows only its own behaviors
        // even when holders are recycled.
        JzgChildAdapter jzgChildAdapter = new JzgChildAdapter();
        recyclerView.setAdapter(jzgChildAdapter);

        jzgChildAdapter.setNewData(item.behaviorList);

    }
}
