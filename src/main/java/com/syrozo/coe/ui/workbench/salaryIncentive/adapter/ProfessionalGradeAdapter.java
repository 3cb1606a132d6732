/*
 * Renders one page of professional grade rows. The row number, post type, post and name are never
 * hidden. Two pairs of level columns share the remaining space, and setShowUi chooses which pair
 * is visible. Row numbers continue across pages from the page given at construction, and rows
 * alternate background colours.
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

public class ProfessionalGradeAdapter extends BaseQuickAdapter<ResponseSalary, BaseViewHolder> {

    private int mCurrentPage;
    public ProfessionalGradeAdapter(int layoutResId, List<ResponseSalary> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    /**
     * 0 shows the two- and three-level columns, and 1 the four- and five-level ones; any other
     * value hides all four. setShowUi redraws every row.
     */
    private int lastClickPosition = 0;
    public void setShowUi(int pos) {
        this.lastClickPosition = pos;
        notifyDataSetChanged();
    }


    /**
     * These fields hold the views of the row being bound. They are assigned in convert before
     * hideAll uses them.
     */
    private TextView ejzj, sjgj, sjzs, wjqw;

    @Override
    protected void convert(BaseViewHolder helper, ResponseSalary item) {
        int pos = helper.getAdapterPosition() + 1;
        // Ten rows per page: page 2 and adapter position 0 give pos 1 and num 11.
        int num = (mCurrentPage - 1) * 10 + pos;
        LinearLayout parentLayout = helper.getView(R.id.ll_container);

        ejzj = helper.getView(R.id.ejzj);
        sjgj = helper.getView(R.id.sjgj);
        sjzs = helper.getView(R.id.sjzs);
        wjqw = helper.getView(R.id.wjqw);

        if (pos % 2 == 0) {
            parentLayout.setBackgroundResource(R.color.table_title_bac_1);
        } else if (pos % 2 == 1) {
            parentLayout.setBackgroundResource(R.color.white);
        }
        // Reset first so a recycled row does not keep the other pair visible.
        hideAll();
        if (lastClickPosition == 0){
            ejzj.setVisibility(View.VISIBLE);
            sjgj.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            sjzs.setVisibility(View.VISIBLE);
            wjqw.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num, num+"").setText(R.id.zylb, item.postTypeName)
                .setText(R.id.dygw, item.postName).setText(R.id.zymc, item.name)
                .setText(R.id.ejzj, item.twoLevel).setText(R.id.sjgj, item.threeLevel)
                .setText(R.id.sjzs, item.fourLevel).setText(R.id.wjqw,item.fiveLevel);
    }


    private void hideAll() {
        ejzj.setVisibility(View.GONE);
        sjgj.setVisibility(View.GONE);
        sjzs.setVisibility(View.GONE);
        wjqw.setVisibility(View.GONE);
    }


}
