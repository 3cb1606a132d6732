/*
 * Binds DashboardBean title and score pairs into a striped list; unlike the paged adapters it
 * takes no page number, so rows carry no number.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class GljnpgPjjgDetailAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {

    public GljnpgPjjgDetailAdapter(int layoutResId, List<DashboardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        int position = helper.getAdapterPosition() + 1;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        // Stripe uses the 1-based position: even rows table_title_bac_1, odd rows white, set on
        // each bind so recycled rows are repainted.
        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.tv_name, item.title);
        helper.setText(R.id.tv_score, item.score);
    }
}
