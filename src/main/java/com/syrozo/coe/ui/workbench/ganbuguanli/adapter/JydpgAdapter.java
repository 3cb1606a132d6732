/*
 * Renders one page of a ranked table from DashboardBean rows, numbering each row across pages and
 * striping backgrounds by row parity. The page is fixed when the adapter is built.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class JydpgAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    private int mCurrentPage;

    public JydpgAdapter(int layoutResId, @Nullable List<DashboardBean> data, int mCurrentPage) {
        super(layoutResId, data);
        this.mCurrentPage = mCurrentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        int position = helper.getAdapterPosition() + 1;
        // Rows are numbered as if each page holds ten: on page 3 the third row has adapter
        // position 2, so position is 3 and the row shows 20 + 3 = 23.
        int numberPosition = (mCurrentPage - 1) * 10 + position;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        int i = position % 2;
        // One-based odd rows are white and even rows take the table colour, so the first row is
        // white.
        if (i == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (i == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.num, numberPosition + "");
        if (item.deptName != null) {
            helper.setText(R.id.xm, item.deptName + "-" + item.username);
        } else {
            helper.setText(R.id.xm, item.username);
        }
        helper.setText(R.id.grsx, item.personalCoefficient);
        helper.setText(R.id.grpm, item.personalRanking);
        helper.setText(R.id.tdxs, item.teamCoefficient);
        helper.setText(R.id.tdpm, item.teamRanking);
    }
}
