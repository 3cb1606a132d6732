/*
 * Binds each DashboardBean to a row that shows the item's name as the title and its score in the
 * second content view.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class GljnpgAdapter extends BaseQuickAdapter<DashboardBean,BaseViewHolder> {
    public GljnpgAdapter(int item_gblc1, @Nullable List<DashboardBean> data) {
        super(item_gblc1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        // Unlike the Gbzyp rows, the title comes from name here rather than from score.
        helper.setText(R.id.tv_title,item.name);
        // Score is concatenated when present, so "4.5" shows as "4.5分"; a missing score shows blank.
        helper.setText(R.id.tv_content_2,item.score == null ? "" : item.score + "分");
    }
}
