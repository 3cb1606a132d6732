/*
 * Renders a paged welfare design table whose optional columns switch between a plan group and a
 * budget group, according to the index set through setShowUi. Each bind numbers the row across
 * pages, stripes it by parity and hides all six optional views. It then reveals the group for the
 * current index and fills every cell, whether visible or not.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSalary;
import com.syrozo.coe.R;

import java.util.List;

public class WelfareDesignAdapter extends BaseQuickAdapter<ResponseSalary, BaseViewHolder> {
    /**
     * Views of the row being bound, reassigned in each convert before hideAll uses them.
     */
    private TextView planTimeView;
    private TextView targetPersonView;
    private TextView remarkView;
    private TextView budgetPersonView;
    private TextView plannedNumberView;
    private TextView totalBudgetView;

    /**
     * 0 shows plan time, target person and remark; 1 shows budget per person, planned number and
     * total budget; any other value hides all six.
     */
    private int lastClickPosition = 0;
    private int mCurrentPage;


    public WelfareDesignAdapter(int layoutResId, List<ResponseSalary> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    /**
     * Rebinds every row so the new column group takes effect.
     */
    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSalary item) {
        int adapterPosition = helper.getAdapterPosition();
        int num = adapterPosition + 1;
        // Ten rows per page: page 1 at position 9 gives row 10.
        int rowNumber = (mCurrentPage - 1) * 10 + num;
        LinearLayout ll = helper.getView(R.id.ll_container);

        planTimeView = helper.getView(R.id.jhsj);
        targetPersonView = helper.getView(R.id.mbdx);
        remarkView = helper.getView(R.id.bz);
        budgetPersonView = helper.getView(R.id.mrys);
        plannedNumberView = helper.getView(R.id.jhrs);
        totalBudgetView = helper.getView(R.id.hjys);

        if (num % 2 == 0) {
            ll.setBackgroundResource(R.color.table_title_bac_1);

        } else if (num % 2 == 1) {
            ll.setBackgroundResource(R.color.white);
        }
        // Needed because a recycled row keeps whichever group its previous bind showed.
        hideAll();
        if (lastClickPosition == 0) {
            //计划
            planTimeView.setVisibility(View.VISIBLE);
            targetPersonView.setVisibility(View.VISIBLE);
            remarkView.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            budgetPersonView.setVisibility(View.VISIBLE);
            plannedNumberView.setVisibility(View.VISIBLE);
            totalBudgetView.setVisibility(View.VISIBLE);
        }

        // Every cell is filled on every bind, so switching groups only changes visibility.
        helper.setText(R.id.num, rowNumber + "")
                .setText(R.id.nd, item.year)
                .setText(R.id.xm, item.name)
                .setText(R.id.mbdx, item.targetPerson)
                .setText(R.id.bz, item.remark)
                .setText(R.id.mrys, item.budgetPerson)
                .setText(R.id.jhsj, item.planTime)
                .setText(R.id.jhrs, item.plannedNumber != null ? item.plannedNumber + "" : "")
                .setText(R.id.hjys, item.totalBudget);
    }

    private void hideAll() {
        planTimeView.setVisibility(View.GONE);
        targetPersonView.setVisibility(View.GONE);
        remarkView.setVisibility(View.GONE);
        budgetPersonView.setVisibility(View.GONE);
        plannedNumberView.setVisibility(View.GONE);
        totalBudgetView.setVisibility(View.GONE);
    }
}
