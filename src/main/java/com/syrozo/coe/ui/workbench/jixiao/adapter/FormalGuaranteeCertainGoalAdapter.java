/*
 * Binds one page of department goal rows, each showing a running number, department, year and
 * responsible person. A duty-document cell is enabled only when the item has a dutyUrl. Rows
 * alternate their background by position.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseKpiTargetScheme;
import com.syrozo.coe.R;

public class FormalGuaranteeCertainGoalAdapter extends BaseQuickAdapter<ResponseKpiTargetScheme, BaseViewHolder> {
    private TextView ndzrz;
    private int mCurrentPage = 0;

    public FormalGuaranteeCertainGoalAdapter(int currentPage) {
        super(R.layout.item_formal_guarantee_certain_goal);
        this.mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseKpiTargetScheme item) {
        int position = helper.getAdapterPosition() + 1;

        // Pages hold ten rows and start at 1. For example, page 1, adapter position 4 gives 0 * 10
        // + 5 = 5.
        int num = (mCurrentPage - 1) * 10 + position;
        LinearLayout llContainer = helper.getView(R.id.ll_container);

        ndzrz = helper.getView(R.id.ndzrz);
        helper.setText(R.id.num, num + "")
                .setText(R.id.bm, item.deptName)
                .setText(R.id.nd, item.year)
                .setText(R.id.fzr, item.chargePerson)
        ;
        // A null or empty dutyUrl greys the cell and removes its listener and clickability.
        // Otherwise the cell is registered as an adapter child-click view and coloured green. Both
        // branches set the colour because holders are recycled.
        if (item.dutyUrl == null || "".equals(item.dutyUrl)) {
            ndzrz.setTextColor(mContext.getResources().getColor(R.color.gray));
            ndzrz.setOnClickListener(null);
            ndzrz.setClickable(false);
        } else {
            helper.addOnClickListener(R.id.ndzrz);
            ndzrz.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        // Even 1-based positions get the tinted colour and odd ones get white.
        int i = position % 2;
        if (i == 0)
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        else
            llContainer.setBackgroundResource(R.color.white);

    }
}
