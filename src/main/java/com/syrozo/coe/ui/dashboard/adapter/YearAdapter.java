/*
 * Shows the year of each CompanyData entry in tv_year, using a layout chosen by the caller, which
 * must contain that id.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.syrozo.coe.R;

import java.util.List;

public class YearAdapter extends BaseQuickAdapter<CompanyData, BaseViewHolder> {
    public YearAdapter(int layoutResId, List<CompanyData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyData item) {
        helper.setText(R.id.tv_year, item.year);
    }
}
