/*
 * Binds product statistic rows: the item name, shown blank when it is null, and its total count as
 * plain text.
 */
package com.syrozo.coe.ui.dashboard.companyTrain.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class ProductStaAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    public ProductStaAdapter(int layoutResId, @Nullable List<DashboardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        helper.setText(R.id.tv_title, item.name == null ? "" : item.name);
        // The empty-string concatenation selects the CharSequence setText overload rather than the
        // string resource id overload.
        helper.setText(R.id.tv_content_2, item.totalCount + "");
    }
}
