/*
 * Binds offline training class rows, filling four text views with name, total count, satisfaction
 * and passing rate, in that order.
 */
package com.syrozo.coe.ui.dashboard.companyTrain.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class OfflineTrainClassAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    public OfflineTrainClassAdapter(int layoutResId, @Nullable List<DashboardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        helper.setText(R.id.tv_name, item.name == null ? "" : item.name);
        // The empty-string concatenation makes the count text, so setText uses the CharSequence
        // overload and not the one that takes a string resource id.
        helper.setText(R.id.tv_content_1, item.totalCount+"");
        helper.setText(R.id.tv_content_2, item.satisfaction);
        helper.setText(R.id.tv_content_3, item.passingRate);
    }
}
