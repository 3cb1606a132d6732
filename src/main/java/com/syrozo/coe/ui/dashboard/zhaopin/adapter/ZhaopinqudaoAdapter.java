/*
 * Shows each DashboardBean as a row titled with its name plus a conversion-rate suffix, and
 * conversionRate followed by "%" as the value.
 */
package com.syrozo.coe.ui.dashboard.zhaopin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class ZhaopinqudaoAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {

    public ZhaopinqudaoAdapter(int layoutResId, List<DashboardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {

        helper.setText(R.id.tv_title, item.name + "入职转换率");
        // A null rate leaves the value empty; a non-null rate is shown as given, with no rounding.
        helper.setText(R.id.tv_content_2, item.conversionRate == null ? "" : item.conversionRate + "%");


    }
}
