/*
 * Binds DashboardBean rows into a numbered, striped table of name and applicableInstructions, and
 * exposes schb as a clickable child.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class GljnpgGljnAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    private int mCurrentPage;

    public GljnpgGljnAdapter(int layoutResId, List<DashboardBean> data,int currentPage) {
        super(layoutResId, data);
        mCurrentPage=currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        // Adapter positions are 0-based; +1 gives the 1-based row used for both the number and the
        // stripe.
        int position = helper.getAdapterPosition() + 1;
        // Numbering assumes ten rows per page: page 3, adapter position 2 gives position 3 and
        // number 23.
        int num=(mCurrentPage-1)*10+position;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        // Even rows get table_title_bac_1 and odd rows white; the background is set on each bind
        // so recycled views drop the old color.
        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.num, num+"");
        helper.setText(R.id.gldj, item.name);
        helper.setText(R.id.sysm, item.applicableInstructions);
        // Clicks on schb reach the owner through the adapter's item child click listener.
        helper.addOnClickListener(R.id.schb);
    }
}
