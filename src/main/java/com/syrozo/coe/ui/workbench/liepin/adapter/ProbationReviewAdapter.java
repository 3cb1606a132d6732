/*
 * Binds a paged, striped probation table: each row shows a running number and name, plus one of
 * two switchable column groups for department, post, salary, entry date and status. setShowUi
 * picks the group and rebinds. convert assigns the row's views to fields, hides all five, shows
 * the chosen group and then sets every text.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

public class ProbationReviewAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {
    /**
     * Views of the row bound most recently, valid once convert has assigned them.
     */
    private TextView ndbm, ndgw, ndxc, nrzrq, lysp;
    private int mCurrentPage;

    public ProbationReviewAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    /**
     * 0 shows ndbm and ndgw; 1 shows ndxc, nrzrq and lysp; other values leave all five hidden.
     */
    private int lastClickPosition = 0;

    public void setShowUi(int position) {
        this.lastClickPosition = position;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {

        int position = helper.getAdapterPosition() + 1;
        // Ten rows per page: page 5, adapter position 9 gives 10 + 40 = 50.
        int num = position + (mCurrentPage - 1) * 10;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        ndbm = helper.getView(R.id.ndbm);
        ndgw = helper.getView(R.id.ndgw);
        ndxc = helper.getView(R.id.ndxc);
        nrzrq = helper.getView(R.id.nrzrq);
        lysp = helper.getView(R.id.lysp);

        // Even 1-based rows get table_title_bac_1 and odd ones white.
        if (position % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        // Recycled rows keep their old visibility, so everything is hidden before the chosen group
        // is shown.
        hideAll();

        if (lastClickPosition == 0) {
            ndbm.setVisibility(View.VISIBLE);
            ndgw.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {

            ndxc.setVisibility(View.VISIBLE);
            nrzrq.setVisibility(View.VISIBLE);
            lysp.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num, num + "")
                .setText(R.id.xm, item.name)
                .setText(R.id.ndbm, item.deptName)
                .setText(R.id.ndgw, item.postName)
                .setText(R.id.ndxc, item.salary)
                .setText(R.id.nrzrq, item.entryTime)
                .setText(R.id.lysp, item.statusName)
        ;

    }

    private void hideAll() {
        ndbm.setVisibility(View.GONE);
        ndgw.setVisibility(View.GONE);
        ndxc.setVisibility(View.GONE);
        nrzrq.setVisibility(View.GONE);
        lysp.setVisibility(View.GONE);

    }
}
