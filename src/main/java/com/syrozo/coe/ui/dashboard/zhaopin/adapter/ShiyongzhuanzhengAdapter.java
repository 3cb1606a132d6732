/*
 * Shows each DashboardBean as a row titled with its name plus an average-probation-days suffix,
 * and its count plus a day unit as the value.
 */
package com.syrozo.coe.ui.dashboard.zhaopin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class ShiyongzhuanzhengAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {

    public ShiyongzhuanzhengAdapter(int layoutResId, List<DashboardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        helper.setText(R.id.tv_title, item.name + "平均试用天数");
        // A null count gives an empty value instead of "null天".
        helper.setText(R.id.tv_content_2, item.count == null ? "" : item.count + "天");
    }
}
