/*
 * Binds one row of a paged table: a running number, a title, a target and an achievement rate,
 * with rows in alternating background colours.
 */
package com.syrozo.coe.ui.dashboard.bossLook.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

public class GsyzjdListAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    private int mCurrentPage;
    private LinearLayout llContainer;
    private TextView expertScore;
    private TextView department;
    private TextView post;
    private TextView phoneNumber;


    /**
     * The page number given here is used only to offset the row numbers shown.
     */
    public GsyzjdListAdapter(int mCurrentPage) {
        super(R.layout.item_gsjyzjd);
        this.mCurrentPage = mCurrentPage;
    }

    @Override
    protected void convert(BaseViewHolder h, DashboardBean mBean) {
        int index = h.getAdapterPosition() + 1;
        // Row numbers continue across pages of ten: on page 2 the first row (position 0, index 1)
        // is numbered 11.
        int mNum = (mCurrentPage - 1) * 10 + index;
        llContainer = h.getView(R.id.ll_container);
        // Odd indexes, including the first row, get white, and even ones get the tinted colour.
        if (index % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (index % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        h.setText(R.id.num, mNum + "")//序号
                .setText(R.id.yzxm, mBean.title)
                .setText(R.id.yzmb, mBean.targetValueUnit)//目标
                .setText(R.id.dcl, mBean.percent != null ? mBean.percent + "%" : "")//达成率
        ;
       }
}
