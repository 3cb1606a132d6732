/*
 * Binds background-check records to the rows of a paged table whose middle columns are shown one
 * group at a time. For each row, convert works out the row number across pages and stripes the
 * background. It then hides every switchable column through hideAll, reveals the group chosen by
 * lastClickPosition, fills the text, and colours the jl, bjdcjl and bdjl cells. setShowUi changes
 * the group and rebinds every row. The TextView fields are shared by all rows and point at
 * whichever row was bound last, so hideAll only works after convert has filled them.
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

public class BackgroundInvestigationRecordAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    /**
     * Reassigned from the current holder at the start of each convert call; no row keeps its own
     * references.
     */
    private TextView sjh, bm, ypgw, jl, bjdcjl, bdjl;
    /**
     * Column group to reveal: 0 shows sjh, 1 shows bm and ypgw, 2 shows jl, bjdcjl and bdjl. Any
     * other value leaves all six hidden.
     */
    private int lastClickPosition = 0;

    private int mCurrentPage;

    public BackgroundInvestigationRecordAdapter(int layoutResId, List<ResponseNiurenCommon> data, int mCurrentPage) {
        super(layoutResId, data);
        this.mCurrentPage = mCurrentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {
        int index = helper.getAdapterPosition() + 1;
        // Numbers rows across pages at ten per page. For example, page 3 with adapter position 4
        // gives index 5 and num 25.
        int num = (mCurrentPage - 1) * 10 + index;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        sjh = helper.getView(R.id.sjh);
        bm = helper.getView(R.id.bm);
        ypgw = helper.getView(R.id.ypgw);
        jl = helper.getView(R.id.jl);
        bjdcjl = helper.getView(R.id.bjdcjl);
        bdjl = helper.getView(R.id.bdjl);

        //隔行交替背景色
        if (index % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (index % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        hideAll();
        if (lastClickPosition == 0) {
            sjh.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            bm.setVisibility(View.VISIBLE);
            ypgw.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            jl.setVisibility(View.VISIBLE);
            bjdcjl.setVisibility(View.VISIBLE);
            bdjl.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.num, num + "")
                .setText(R.id.sjh, item.mobile)
                .setText(R.id.xm, item.name)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.ypgw, item.postName)
                .setText(R.id.bdjl, item.conclusion);
        //设置各种文字颜色
        if (item.resumeUrl != null && !"".equals(item.resumeUrl)) {
            jl.setTextColor(mContext.getResources().getColor(R.color.green));
            // addOnClickListener sends taps on jl to the adapter's child-click listener. The else
            // branch removes the listener because a recycled row view may still carry it from an
            // earlier item.
            helper.addOnClickListener(R.id.jl);
        } else {
            jl.setTextColor(mContext.getResources().getColor(R.color.gray));
            jl.setOnClickListener(null);
            jl.setClickable(false);
        }
        if (item.fileUrl != null && !"".equals(item.fileUrl)) {
            bjdcjl.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.bjdcjl);
        } else {
            bjdcjl.setTextColor(mContext.getResources().getColor(R.color.gray));
            bjdcjl.setOnClickListener(null);
            bjdcjl.setClickable(false);
        }
        // Only this exact conclusion text turns bdjl juce; any other value, null included, gives
        // black_title.
        if ("简历面试与背调不符".equals(item.conclusion)) {
            bdjl.setTextColor(mContext.getResources().getColor(R.color.juce));
        } else {
            bdjl.setTextColor(mContext.getResources().getColor(R.color.black_title));
        }


    }

    private void hideAll() {
        sjh.setVisibility(View.GONE);
        bm.setVisibility(View.GONE);
        ypgw.setVisibility(View.GONE);
        jl.setVisibility(View.GONE);
        bjdcjl.setVisibility(View.GONE);
        bdjl.setVisibility(View.GONE);
    }

}
