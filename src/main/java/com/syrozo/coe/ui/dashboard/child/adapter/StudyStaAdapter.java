/*
 * Binds each study group to a row with its name and a nested four-column grid that a fresh
 * StudyStaChildAdapter fills from the group's list. The row layout is supplied by the caller and
 * must contain tv_name and recyclerView.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCompanyStudy;
import com.syrozo.coe.R;

public class StudyStaAdapter extends BaseQuickAdapter<ResponseCompanyStudy.ListBean, BaseViewHolder> {
    public StudyStaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCompanyStudy.ListBean item) {
        helper.setText(R.id.tv_name, item.name);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Built on every bind so recycled rows never reuse another group's grid state.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(manager);
        StudyStaChildAdapter adapter = new StudyStaChildAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.list);
    }
}
