/*
 * Renders a paged table of salary design rows in which a column index, set through setShowUi,
 * picks which optional columns show and which entry of each row's list fills them. Each bind
 * numbers the row across pages, stripes it by parity, hides all four optional views and then
 * reveals the ones for the current index. Index 0 to 3 show target, annual and monthly salary
 * taken from the list entry with the same index, and index 4 shows only the salary time view.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSalaryDesign;
import com.syrozo.coe.R;

import java.util.List;

public class SalaryOverviewAdapter extends BaseQuickAdapter<ResponseSalaryDesign, BaseViewHolder> {
    /**
     * These point at the views of the row being bound. convert reassigns them on every bind, so
     * hideAll acts on that row and not on some other recycled row.
     */
    private TextView salaryTimeView;
    private TextView targetView;
    private TextView annualSalaryView;
    private TextView monthlySalaryView;

    /**
     * Selected column set. 0 to 3 pick the matching entry of item.list, 4 shows only the salary
     * time view, and any other value leaves all four optional views hidden.
     */
    private int lastClickPosition = 0;
    /**
     * One-based page number, used only to continue the row numbering from earlier pages.
     */
    private int mCurrentPage;


    public SalaryOverviewAdapter(int layoutResId, List<ResponseSalaryDesign> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    /**
     * Stores the new index and rebinds every row, since the column visibility of each row depends
     * on it.
     */
    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSalaryDesign item) {
        int adapterPosition = helper.getAdapterPosition();
        int num = adapterPosition + 1;
        // Assumes ten rows per page: page 3 at adapter position 4 gives num 5 and row number 25.
        int rowNumber = (mCurrentPage - 1) * 10 + num;

        LinearLayout ll = helper.getView(R.id.ll_container);

        // These must be fetched before hideAll runs, because hideAll dereferences them.
        salaryTimeView = helper.getView(R.id.xcsj);
        targetView = helper.getView(R.id.yjmb);
        annualSalaryView = helper.getView(R.id.nx);
        monthlySalaryView = helper.getView(R.id.yx);
        // Even one-based rows get the table title tint and odd rows get white, which gives
        // alternating stripes.
        if (num % 2 == 0) {
            ll.setBackgroundResource(R.color.table_title_bac_1);

        } else if (num % 2 == 1) {
            ll.setBackgroundResource(R.color.white);

        }

        helper.setText(R.id.num, rowNumber + "")
                .setText(R.id.zylb, item.postTypeName)
                .setText(R.id.zymc, item.name);
        // Routes taps on the salary time view to the adapter's item child click listener instead
        // of the row click.
        helper.addOnClickListener(R.id.xcsj);
        // Resetting every optional view first is needed because a recycled row keeps the
        // visibility from its previous bind.
        hideAll();
        if (lastClickPosition == 0) {
            targetView.setVisibility(View.VISIBLE);
            annualSalaryView.setVisibility(View.VISIBLE);
            monthlySalaryView.setVisibility(View.VISIBLE);
            // A null entry at the chosen index blanks the three cells, so no stale text from a
            // recycled row remains.
            if (item.list.get(0) != null) {
                helper.setText(R.id.yjmb, item.list.get(0).target)
                        .setText(R.id.nx, item.list.get(0).annualSalary)
                        .setText(R.id.yx, item.list.get(0).monthlySalary);
            } else {
                helper.setText(R.id.yjmb, "")
                        .setText(R.id.nx, "")
                        .setText(R.id.yx, "");
            }
        } else if (lastClickPosition == 1) {
            targetView.setVisibility(View.VISIBLE);
            annualSalaryView.setVisibility(View.VISIBLE);
            monthlySalaryView.setVisibility(View.VISIBLE);
            if (item.list.get(1) != null) {
                helper.setText(R.id.yjmb, item.list.get(1).target)
                        .setText(R.id.nx, item.list.get(1).annualSalary)
                        .setText(R.id.yx, item.list.get(1).monthlySalary);
            } else {
                helper.setText(R.id.yjmb, "")
                        .setText(R.id.nx, "")
                        .setText(R.id.yx, "");
            }
        } else if (lastClickPosition == 2) {
            targetView.setVisibility(View.VISIBLE);
            annualSalaryView.setVisibility(View.VISIBLE);
            monthlySalaryView.setVisibility(View.VISIBLE);
            if (item.list.get(2) != null) {
                helper.setText(R.id.yjmb, item.list.get(2).target)
                        .setText(R.id.nx, item.list.get(2).annualSalary)
                        .setText(R.id.yx, item.list.get(2).monthlySalary);
            } else {
                helper.setText(R.id.yjmb, "")
                        .setText(R.id.nx, "")
                        .setText(R.id.yx, "");
            }
        } else if (lastClickPosition == 3) {
            targetView.setVisibility(View.VISIBLE);
            annualSalaryView.setVisibility(View.VISIBLE);
            monthlySalaryView.setVisibility(View.VISIBLE);
            if (item.list.get(3) != null) {
                helper.setText(R.id.yjmb, item.list.get(3).target)
                        .setText(R.id.nx, item.list.get(3).annualSalary)
                        .setText(R.id.yx, item.list.get(3).monthlySalary);
            } else {
                helper.setText(R.id.yjmb, "")
                        .setText(R.id.nx, "")
                        .setText(R.id.yx, "");
            }
        } else if (lastClickPosition == 4) {
            // Only the salary time view is made visible here, and its text is not set.
            salaryTimeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the four optional column views of the row most recently passed to convert.
     */
    private void hideAll() {
        targetView.setVisibility(View.GONE);
        annualSalaryView.setVisibility(View.GONE);
        monthlySalaryView.setVisibility(View.GONE);
        salaryTimeView.setVisibility(View.GONE);
    }
}
