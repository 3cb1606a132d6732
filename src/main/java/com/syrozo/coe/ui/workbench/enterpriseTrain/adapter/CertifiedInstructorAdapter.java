/*
 * Binds trainer records to a paged table whose visible columns switch between three groups chosen
 * with setShowUi: 0 shows sjh, bm and gw, 1 shows jsjb, kc and zjkc, 2 shows jsjj and skjl, and
 * any other value shows none. Each row gets a running number that continues across pages and a
 * background that alternates by position. The jsjj cell becomes a child click target only when the
 * record has a trainer introduction link, while skjl is registered on every bind.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class CertifiedInstructorAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {

    /**
     * Selected column group, 0 by default; setShowUi rebinds all rows so the change appears at
     * once.
     */
    private int lastClickPosition = 0;

    public void setShowUi(int position) {
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }

    private TextView sjh, bm, gw, jsjb, kc, zjkc, jsjj, skjl;
    /**
     * Page number fixed at construction; row numbers advance by 10 for each page after the first.
     */
    private int mCurrentPage;
    private LinearLayout llContainer;

    public CertifiedInstructorAdapter(int currentPage) {
        super(R.layout.item_certified_instructor);
        this.mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int adapterPosition = helper.getAdapterPosition() + 1;
        // Example: page 3, holder position 0 gives (3 - 1) * 10 + 1 = 21.
        int position = (mCurrentPage - 1) * 10 + adapterPosition;
        llContainer = helper.getView(R.id.ll_container);
        sjh = helper.getView(R.id.sjh);
        bm = helper.getView(R.id.bm);
        gw = helper.getView(R.id.gw);
        jsjb = helper.getView(R.id.jsjb);
        kc = helper.getView(R.id.kc);
        zjkc = helper.getView(R.id.zjkc);
        jsjj = helper.getView(R.id.jsjj);
        skjl = helper.getView(R.id.skjl);
        // Even one-based rows get table_title_bac_1 and odd ones white, so the first row is white.
        if ((adapterPosition % 2) == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if ((adapterPosition % 2) == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        // Every toggled column is hidden first because holders are reused and may carry another
        // group's visibility.
        hideAll();
        if (lastClickPosition == 0) {
            sjh.setVisibility(View.VISIBLE);
            bm.setVisibility(View.VISIBLE);
            gw.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            jsjb.setVisibility(View.VISIBLE);
            kc.setVisibility(View.VISIBLE);
            zjkc.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            jsjj.setVisibility(View.VISIBLE);
            skjl.setVisibility(View.VISIBLE);
        }
        helper
                .setText(R.id.num, position + "")
                .setText(R.id.xm, item.username)
                .setText(R.id.sjh, item.mobile)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postNames)
                .setText(R.id.jsjb, item.gradeName)
                .setText(R.id.kc, item.classPay)
                .setText(R.id.zjkc, item.lectureCourse);

        // Null and empty links are both treated as absent; the listener is cleared because a
        // recycled holder may still have one from an earlier row that had a link.
        if (item.trainerIntroductionUrl == null || "".equals(item.trainerIntroductionUrl)) {
            jsjj.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            jsjj.setOnClickListener(null);
            jsjj.setClickable(false);
        } else {
            jsjj.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.jsjj);
        }
        helper.addOnClickListener(R.id.skjl);

    }

    /**
     * Must run after convert has assigned the fields, since they refer only to the row being
     * bound.
     */
    private void hideAll() {
        sjh.setVisibility(View.GONE);
        bm.setVisibility(View.GONE);
        gw.setVisibility(View.GONE);
        jsjb.setVisibility(View.GONE);
        kc.setVisibility(View.GONE);
        zjkc.setVisibility(View.GONE);
        jsjj.setVisibility(View.GONE);
        skjl.setVisibility(View.GONE);
    }
}
