/*
 * Fills five text views per row with the item's name, coach name, person count, task progress and
 * job progress, in that order.
 */
package com.syrozo.coe.ui.dashboard.companyTrain.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class JinxingzhongCampAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    public JinxingzhongCampAdapter(int layoutResId, @Nullable List<DashboardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        // Only the name is null-guarded. The other four fields are passed to setText unchanged, so
        // they must already be text.
        helper.setText(R.id.tv_name, item.name == null ? "" : item.name);
        helper.setText(R.id.tv_content_1, item.coachName);
        helper.setText(R.id.tv_content_2, item.numberOfPerson);
        helper.setText(R.id.tv_content_3, item.taskProgress);
        helper.setText(R.id.tv_content_4, item.jobProgress);
    }
}
