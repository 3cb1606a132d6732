/*
 * Binds the rows of a paged written-test result table in which only one group of columns is
 * visible at a time, chosen by the tab index passed to setShowUi. Number and name are always set.
 * Depending on the tab, the row shows phone, or department and post, or link, score and result.
 * The link cell is active only when the row has a fileUrl, and the result cell turns the juce
 * colour for one fixed result text.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

public class WrittenTestEvaluationResultsAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {
    /**
     * Selected tab: 0 shows the sjh column, 1 shows bm and ypgw, and 2 shows bsdj, bsfs and pjjg;
     * any other value leaves all six hidden.
     */
    private int lastClickPosition = 0;
    /**
     * These fields hold the views of the row currently being bound; hideAll works on them, so it
     * must run after the lookups in convert.
     */
    private TextView sjh;
    private TextView bm;
    private TextView ypgw;
    private TextView bsdj;
    private TextView bsfs;
    private TextView pjjg;
    private int mCurrentPage;

    public WrittenTestEvaluationResultsAdapter(int layoutResId, List<ResponseNiurenCommon> data,int currentPage) {
        super(layoutResId, data);
        mCurrentPage=currentPage;
    }

    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition=lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ResponseNiurenCommon item) {
        int adapterPosition = helper.getAdapterPosition() + 1;
        // Ten rows per page: on page 2, the first row gives 10*1+1 = 11.
        int num=10*(mCurrentPage-1)+adapterPosition;

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        sjh = helper.getView(R.id.sjh);
        bm = helper.getView(R.id.bm);
        ypgw = helper.getView(R.id.ypgw);
        bsdj = helper.getView(R.id.bsdj);
        bsfs = helper.getView(R.id.bsfs);
        pjjg = helper.getView(R.id.pjjg);

        if (adapterPosition % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (adapterPosition % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        // Everything is hidden first so that a recycled row doesn't keep columns from the
        // previously selected tab.
        hideAll();
        if (lastClickPosition == 0) {
            sjh.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            bm.setVisibility(View.VISIBLE);
            ypgw.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            bsdj.setVisibility(View.VISIBLE);
            bsfs.setVisibility(View.VISIBLE);
            pjjg.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num,num+"")
                .setText(R.id.sjh, item.mobile)
                .setText(R.id.xm, item.name)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.ypgw, item.postName)
                .setText(R.id.bsfs, item.score)
                .setText(R.id.pjjg, item.result);
        if (item.fileUrl != null && !"".equals(item.fileUrl)) {
            bsdj.setTextColor(mContext.getResources().getColor(R.color.green));
            // The tap reaches the adapter's item-child click listener. When fileUrl is empty the
            // listener is cleared, because the view may be reused from a row that had a link.
            helper.addOnClickListener(R.id.bsdj);
        } else {
            bsdj.setTextColor(mContext.getResources().getColor(R.color.gray));
            bsdj.setOnClickListener(null);
            bsdj.setClickable(false);
        }
        // This is an exact match only; any other result, including null, gets black_title.
        if ("不合格".equals(item.result)) {
            pjjg.setTextColor(mContext.getResources().getColor(R.color.juce));
        } else {
            pjjg.setTextColor(mContext.getResources().getColor(R.color.black_title));
        }
    }

    private void hideAll() {
        sjh.setVisibility(View.GONE);
        bm.setVisibility(View.GONE);
        ypgw.setVisibility(View.GONE);
        bsdj.setVisibility(View.GONE);
        bsfs.setVisibility(View.GONE);
        pjjg.setVisibility(View.GONE);
    }
}
