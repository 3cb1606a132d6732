/*
 * Renders one page of salary-change rows as a table. The index, department, post and name columns
 * are never hidden. The other columns are split into seven groups, and only the group picked
 * through setShowUi is visible. The row index continues across pages from the page number given at
 * construction, and rows alternate background colours. Every column's text is set on each bind,
 * visible or not, so switching groups needs only a rebind.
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

public class ChangeSalaryAdapter extends BaseQuickAdapter<ResponseSalary, BaseViewHolder> {

    /**
     * Page number used only for row numbering; the formula treats pages as 1-based with ten rows
     * each.
     */
    private int mCurrentPage;

    public ChangeSalaryAdapter(int layoutResId, List<ResponseSalary> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    /**
     * Selected column group, 0 to 6, and 0 by default. setShowUi stores it and redraws every row.
     * Any other value leaves every optional column hidden.
     */
    private int lastClickPosition = 0;
    public void setShowUi(int pos) {
        this.lastClickPosition = pos;
        notifyDataSetChanged();
    }


    /**
     * These fields hold the views of whichever row is being bound. convert assigns them before
     * calling hideAll, which relies on that order.
     */
    private TextView xl, gznx, gztd, xzydj, xnx, xyx,
            sndjxpd, ndzydj, ntznx, ntzyx, kstxsj, pdr,
            pzr;

    @Override
    protected void convert(BaseViewHolder helper, ResponseSalary item) {
        int pos = helper.getAdapterPosition() + 1;
        // Example: page 3 and adapter position 4 give pos 5 and num 20 + 5 = 25.
        int num = (mCurrentPage - 1) * 10 + pos;
        LinearLayout parentLayout = helper.getView(R.id.ll_container);

        xl = helper.getView(R.id.xl);
        gznx = helper.getView(R.id.gznx);
        gztd = helper.getView(R.id.gztd);
        xzydj = helper.getView(R.id.xzydj);
        xnx = helper.getView(R.id.xnx);
        xyx = helper.getView(R.id.xyx);
        sndjxpd = helper.getView(R.id.sndjxpd);
        ndzydj = helper.getView(R.id.ndzydj);
        ntznx = helper.getView(R.id.ntznx);
        ntzyx = helper.getView(R.id.ntzyx);
        kstxsj = helper.getView(R.id.kstxsj);
        pdr = helper.getView(R.id.pdr);
        pzr = helper.getView(R.id.pzr);

        // pos is 1-based, so the first row is white and the second gets table_title_bac_1.
        if (pos % 2 == 0) {
            parentLayout.setBackgroundResource(R.color.table_title_bac_1);
        } else if (pos % 2 == 1) {
            parentLayout.setBackgroundResource(R.color.white);
        }
        // Holders are recycled, so everything is hidden first; otherwise a row last bound under
        // another group would keep that group's columns visible.
        hideAll();
        if (lastClickPosition == 0){
            xl.setVisibility(View.VISIBLE);
            gznx.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            gztd.setVisibility(View.VISIBLE);
            xzydj.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 2){
            xnx.setVisibility(View.VISIBLE);
            xyx.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 3){
            sndjxpd.setVisibility(View.VISIBLE);
            ndzydj.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 4){
            ntznx.setVisibility(View.VISIBLE);
            ntzyx.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 5){
            // Group 5 has a single column.
            kstxsj.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 6){
            pdr.setVisibility(View.VISIBLE);
            pzr.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num, num+"").setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName).setText(R.id.xm, item.name)
                .setText(R.id.xl, item.education).setText(R.id.gznx, item.workingYears)
                .setText(R.id.gztd, item.workingAttitude).setText(R.id.xzydj,item.currentLevel)
                .setText(R.id.xnx, item.currentAnnualSalary).setText(R.id.xyx,item.currentMonthlySalary)
                .setText(R.id.sndjxpd, item.evaluationLastYear).setText(R.id.ndzydj, item.proposedLevel)
                .setText(R.id.ntznx, item.proposedAnnualSalary).setText(R.id.ntzyx, item.proposedMonthlySalary)
                .setText(R.id.kstxsj, item.adjustmentTime).setText(R.id.pdr, item.assessor)
                .setText(R.id.pzr, item.approver);
    }


    private void hideAll() {
        xl.setVisibility(View.GONE);
        gznx.setVisibility(View.GONE);
        gztd.setVisibility(View.GONE);
        xzydj.setVisibility(View.GONE);
        xnx.setVisibility(View.GONE);
        xyx.setVisibility(View.GONE);
        sndjxpd.setVisibility(View.GONE);
        ndzydj.setVisibility(View.GONE);
        ntznx.setVisibility(View.GONE);
        ntzyx.setVisibility(View.GONE);
        kstxsj.setVisibility(View.GONE);
        pdr.setVisibility(View.GONE);
        pzr.setVisibility(View.GONE);

    }


}
