/*
 * Fills a row with the item's name, its percentage followed by "%" and its count followed by "人".
 * Either value shows as blank text when it is null.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class GlzcjdjpjAdapter extends BaseQuickAdapter<DashboardBean,BaseViewHolder> {
    public GlzcjdjpjAdapter(int item_gblc1, @Nullable List<DashboardBean> data) {
        super(item_gblc1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        // The first content view is made visible on each bind, regardless of its visibility in the
        // inflated layout.
        helper.getView(R.id.tv_content_1).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_title,item.name);
        helper.setText(R.id.tv_content_1,item.percentage == null ? "":item.percentage+"%");
        helper.setText(R.id.tv_content_2,item.count != null ? item.count+"人" : "");
    }
}
