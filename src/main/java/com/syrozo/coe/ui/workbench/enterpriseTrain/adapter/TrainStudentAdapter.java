/*
 * Binds student ResponseTrainCommon records into item_train_student rows. Row numbers continue
 * across pages, and backgrounds alternate by parity. setShowUi selects one of two column groups
 * and rebinds every row. convert hides all switchable views before showing the chosen group. Each
 * row reports clicks on qdjl, and on xd only when a fileUrl is present, through the adapter's
 * item-child click mechanism.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class TrainStudentAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {
    private LinearLayout llContainer;
    /**
     * 0 shows sjh, bm and gw. 1 shows myd, qdjl and xd. Any other value leaves all six hidden.
     */
    private int lastClickPosition = 0;
    private TextView sjh;
    private TextView bm;
    private TextView gw;
    private TextView myd;
    private TextView qdjl;
    private TextView xd;
    private int mCurrentPage;


    public TrainStudentAdapter(int currentPage) {
        super(R.layout.item_train_student);
        this.mCurrentPage = currentPage;
    }

    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int position = helper.getAdapterPosition() + 1;
        // Ten rows per page. The fifth row on page 2 shows (2 - 1) * 10 + 5 = 15.
        int num = (mCurrentPage - 1) * 10 + position;
        llContainer = helper.getView(R.id.ll_container);
        sjh = helper.getView(R.id.sjh);
        bm = helper.getView(R.id.bm);
        gw = helper.getView(R.id.gw);
        myd = helper.getView(R.id.myd);
        qdjl = helper.getView(R.id.qdjl);
        xd = helper.getView(R.id.xd);
        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        hideAll();

        if (lastClickPosition == 0) {
            sjh.setVisibility(View.VISIBLE);
            bm.setVisibility(View.VISIBLE);
            gw.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            myd.setVisibility(View.VISIBLE);
            qdjl.setVisibility(View.VISIBLE);
            xd.setVisibility(View.VISIBLE);
        }

        // qdjl shows the number of entries in item.list, not their content.
        helper.setText(R.id.num, num + "")
                .setText(R.id.xm, item.name)
                .setText(R.id.sjh, item.mobile)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postNames)
                .setText(R.id.myd, item.score)
                .setText(R.id.qdjl, item.list.size() + "");

        if (item.fileUrl != null && !"".equals(item.fileUrl)) {
            xd.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.xd);
        } else {
            // Resets colour, listener and clickability for rows without a fileUrl. Otherwise a
            // reused holder keeps the green, clickable state of an earlier row.
            xd.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            xd.setOnClickListener(null);
            xd.setClickable(false);
        }
        // qdjl is registered on every bind, whatever the record holds.
        helper.addOnClickListener(R.id.qdjl);
    }

    private void hideAll() {
        sjh.setVisibility(View.GONE);
        bm.setVisibility(View.GONE);
        gw.setVisibility(View.GONE);
        myd.setVisibility(View.GONE);
        qdjl.setVisibility(View.GONE);
        xd.setVisibility(View.GONE);
    }

}
