/*
 * Binds a paged list of the user's exams, one striped row per record, numbering rows across pages
 * and showing one of two column sets. setShowUi stores the column index and rebinds; convert hides
 * the optional columns, shows the chosen set and fills the texts. The jy cell becomes a child
 * click target only when the record has a non-empty proposal.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

public class MyExamAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {

    private int lastClickPosition = 0;
    private LinearLayout llContainer;
    private int mCurrentPage;
    private TextView kssj;
    private TextView jy;
    private TextView ckrs;
    private TextView df;

    /**
     * Data is supplied later through the base adapter; currentPage fixes the numbering offset for
     * the whole life of this adapter.
     */
    public MyExamAdapter(int currentPage) {
        super(R.layout.item_my_exam);
        mCurrentPage = currentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        // position is 1-based, so the first row of page 2 gets num 11.
        int position = helper.getAdapterPosition() + 1;
        // row number across pages of 10
        int num = (mCurrentPage - 1) * 10 + position;
        llContainer = helper.getView(R.id.ll_container);
        df = helper.getView(R.id.df);
        ckrs = helper.getView(R.id.ckrs);
        jy = helper.getView(R.id.jy);
        kssj = helper.getView(R.id.kssj);
        if ( position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        // Index 0 shows df, ckrs and jy, and index 1 shows kssj; any other index leaves only the
        // cells that are never hidden.
        hideAll();
        if (lastClickPosition == 0) {
            df.setVisibility(View.VISIBLE);
            ckrs.setVisibility(View.VISIBLE);
            jy.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            kssj.setVisibility(View.VISIBLE);
        }
        // A null score shows "--"; the time text is set even when the kssj column is hidden.
        helper.setText(R.id.num, num + "")
                .setText(R.id.sjmc, item.name)
                .setText(R.id.df, item.score==null?"--":item.score)
                .setText(R.id.ckrs, item.studentCount)
                .setText(R.id.kssj, item.startTime + "--" + item.endTime);

        // Registering jy as a child view lets the owner's child click listener receive taps, but
        // only on rows that have a proposal.
        if (item.proposal != null && !"".equals(item.proposal)) {
            jy.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.jy);
        } else {
            // The listener and clickability are cleared explicitly because a recycled row may
            // still carry them from a record that had a proposal.
            jy.setTextColor(mContext.getResources().getColor(R.color.black_title));
            jy.setOnClickListener(null);
            jy.setClickable(false);
        }
    }

    private void hideAll() {
        df.setVisibility(View.GONE);
        ckrs.setVisibility(View.GONE);
        jy.setVisibility(View.GONE);
        kssj.setVisibility(View.GONE);
    }
}
