/*
 * Binds each DashboardBean row to a list item: the score is the title, the percentage gets a "%"
 * suffix and the count a "人" suffix, and each is blank when its value is null.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class GbzypAdapter extends BaseQuickAdapter<DashboardBean,BaseViewHolder> {
    public GbzypAdapter(int item_gblc1, @Nullable List<DashboardBean> data) {
        super(item_gblc1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        // The percentage view is set visible on every bind, whatever its visibility in the
        // inflated layout.
        helper.getView(R.id.tv_content_1).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_title,item.score);
        helper.setText(R.id.tv_content_1,item.scorePercent == null ? "" : item.scorePercent +"%");
        helper.setText(R.id.tv_content_2,item.scoreCount != null ? item.scoreCount+"人" : "");
    }
}
