/*
 * Shows each DashboardBean as a row titled with its name plus a fixed hires suffix, with
 * numberOfEmployees plus a person unit as the value.
 */
package com.syrozo.coe.ui.dashboard.zhaopin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class MstglAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {

    public MstglAdapter(int layoutResId, List<DashboardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {

        helper.setText(R.id.tv_title, item.name + "入职人数");
        // A null count leaves the value empty rather than showing the text "null".
        helper.setText(R.id.tv_content_2, item.numberOfEmployees == null ? "" : item.numberOfEmployees + "人");

    }
}
