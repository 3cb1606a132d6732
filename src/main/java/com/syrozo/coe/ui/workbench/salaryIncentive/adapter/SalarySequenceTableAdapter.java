/*
 * Renders a paged table of salary sequence rows in which each row holds a nested list of its
 * entries, drawn by a new SalarySequenceTableChildAdapter. The parent passes its column index and
 * its stripe parity down to the child, so the nested rows match the parent row.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSalarySequence;
import com.syrozo.coe.R;

import java.util.List;

public class SalarySequenceTableAdapter extends BaseQuickAdapter<ResponseSalarySequence, BaseViewHolder> {

    /**
     * Column index, forwarded unchanged to each child adapter.
     */
    private int lastClickPosition = 0;
    private int mCurrentPage;

    public SalarySequenceTableAdapter(int layoutResId, List<ResponseSalarySequence> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;

    }

    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSalarySequence item) {
        int position = helper.getAdapterPosition();
        int num = position + 1;
        // Same ten-per-page numbering as the other tables: page 2 at position 0 gives row 11.
        int rowNumber = (mCurrentPage - 1) * 10 + num;


        LinearLayout ll = helper.getView(R.id.ll_container);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and a new child adapter are created on every bind, so the nested
        // list always shows the current item.list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (num % 2 == 0) {
            ll.setBackgroundResource(R.color.table_title_bac_1);

        } else if (num % 2 == 1) {
            ll.setBackgroundResource(R.color.white);

        }
        helper.setText(R.id.num, rowNumber + "")
                .setText(R.id.lb, item.postTypeName)
                .setText(R.id.gw, item.name);


        SalarySequenceTableChildAdapter mSalarySequenceTableChildAdapter = new SalarySequenceTableChildAdapter(R.layout.item_salary_sequence_table_child, item.list);
        recyclerView.setAdapter(mSalarySequenceTableChildAdapter);
        // num % 2 is 0 for even rows and 1 for odd rows, and the child maps these to the same tint
        // or white that the parent row uses.
        mSalarySequenceTableChildAdapter.setShowUi(lastClickPosition, num % 2);
    }

}
