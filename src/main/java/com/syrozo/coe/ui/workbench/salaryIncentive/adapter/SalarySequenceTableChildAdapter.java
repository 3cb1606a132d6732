/*
 * Binds the nested entries of one salary sequence row, showing three grade values (C, B and A) for
 * the monthly variant chosen by the parent's column index. The background colour comes from the
 * parity value the parent passes in. The view_tag view is hidden on the last entry only.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSalarySequence;
import com.syrozo.coe.R;

import java.util.List;

public class SalarySequenceTableChildAdapter extends BaseQuickAdapter<ResponseSalarySequence.ListBean, BaseViewHolder> {
    private int lastClickPosition = 0;
    /**
     * Same list that is passed to the base adapter, kept to compare its size against the position
     * of each row.
     */
    private List<ResponseSalarySequence.ListBean> mList;
    /**
     * 0 selects the table title tint and 1 selects white; any other value sets no background.
     */
    private int mColorType;

    public SalarySequenceTableChildAdapter(int layoutResId, List<ResponseSalarySequence.ListBean> data) {
        super(layoutResId, data);
        mList = data;

    }

    /**
     * Stores the parent's column index and parity, and requests a rebind of all entries.
     */
    public void setShowUi(int lastClickPosition, int mColorType) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
        this.mColorType = mColorType;

    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSalarySequence.ListBean item) {
        int position = helper.getAdapterPosition();
        int num = position + 1;
        LinearLayout ll = helper.getView(R.id.ll_container);
        View viewTag = helper.getView(R.id.view_tag);

        if (mColorType == 0) {
            ll.setBackgroundResource(R.color.table_title_bac_1);

        } else if (mColorType == 1) {
            ll.setBackgroundResource(R.color.white);

        }
        // Hides view_tag only on the final entry: with three entries, positions 0 and 1 show it
        // and position 2 hides it.
        if (mList.size() == num) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }
        // Index 0 to 3 pick the two-, three-, four- and five-month fixed salary fields in turn;
        // any other value sets no text.
        if (lastClickPosition == 0) {
            helper.setText(R.id.cd, item.twoMonthlyFixedSalaryC)
                    .setText(R.id.bd, item.twoMonthlyFixedSalaryB)
                    .setText(R.id.ad, item.twoMonthlyFixedSalaryA);
        } else if (lastClickPosition == 1) {
            helper.setText(R.id.cd, item.threeMonthlyFixedSalaryC)
                    .setText(R.id.bd, item.threeMonthlyFixedSalaryB)
                    .setText(R.id.ad, item.threeMonthlyFixedSalaryA);
        } else if (lastClickPosition == 2) {
            helper.setText(R.id.cd, item.fourMonthlyFixedSalaryC)
                    .setText(R.id.bd, item.fourMonthlyFixedSalaryB)
                    .setText(R.id.ad, item.fourMonthlyFixedSalaryA);
        } else if (lastClickPosition == 3) {
            helper.setText(R.id.cd, item.fiveMonthlyFixedSalaryC)
                    .setText(R.id.bd, item.fiveMonthlyFixedSalaryB)
                    .setText(R.id.ad, item.fiveMonthlyFixedSalaryA);
        }
    }
}
