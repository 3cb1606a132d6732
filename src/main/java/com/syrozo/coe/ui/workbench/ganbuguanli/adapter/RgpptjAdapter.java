/*
 * Builds a paged, striped table of department counts in four columns. The same cells show either
 * raw counts or percentages, depending on a show-type string that callers switch at runtime.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class RgpptjAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    private int mCurrentPage;
    /**
     * "0" selects counts and "1" selects percentages; the default shows counts.
     */
    private String mShowType = "0";

    public RgpptjAdapter(int layoutResId, @Nullable List<DashboardBean> data, int mCurrentPage) {
        super(layoutResId, data);
        this.mCurrentPage = mCurrentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        int position = helper.getAdapterPosition() + 1;
        // Numbering assumes ten rows per page: on page 1 the fifth row gives 0 + 5 = 5.
        int numberPosition = (mCurrentPage - 1) * 10 + position;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        int i = position % 2;
        if (i == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (i == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.num, numberPosition + "");
        helper.setText(R.id.bm, item.deptName);
        // Any other show-type value skips these four cells, so a recycled row keeps whatever text
        // it held from its last bind.
        if ("0".equals(mShowType)) {
            helper.setText(R.id.algb, item.countA)
                    .setText(R.id.blgb, item.countB)
                    .setText(R.id.c1lgb, item.countC1)
                    .setText(R.id.c2lgb, item.countC2);
        } else if ("1".equals(mShowType)) {
            helper.setText(R.id.algb, item.percentageA)
                    .setText(R.id.blgb, item.percentageB)
                    .setText(R.id.c1lgb, item.percentageC1)
                    .setText(R.id.c2lgb, item.percentageC2);
        }
    }

    public void changeType( String mShowType) {
        this.mShowType = mShowType;
       // changeType only updates the field; the full refresh is what makes the visible rows rebind
       // with the new column values.
       notifyDataSetChanged();
    }
}
