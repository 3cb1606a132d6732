/*
 * Binds ResponseTrainCommon course records into item_xmjh rows. Rows are numbered from 1, and the
 * background alternates by parity. setShowUi selects one of three column groups and rebinds every
 * row. convert resets all switchable views with hideAll and then shows that group. kcdg is shown
 * green and reports clicks only when the record carries a courseOutlineUrl.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class XmJhAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {
    private LinearLayout llContainer;
    /**
     * 0 shows ksjssj, 1 shows js and yjsc, and 2 shows kcdg and pxfs. Other values leave all five
     * hidden.
     */
    private int lastClickPosition = 0;
    private TextView ksjssj;
    private TextView js;
    private TextView yjsc;
    private TextView kcdg;
    private TextView pxfs;

    public XmJhAdapter() {
        super(R.layout.item_xmjh);
    }

    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        // One-based, so adapter position 0 shows 1 and is striped white.
        int position = helper.getAdapterPosition() + 1;
        llContainer = helper.getView(R.id.ll_container);
        ksjssj = helper.getView(R.id.ksjssj);
        js = helper.getView(R.id.js);
        yjsc = helper.getView(R.id.yjsc);
        kcdg = helper.getView(R.id.kcdg);
        pxfs = helper.getView(R.id.pxfs);

        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        // Relies on the fields assigned above. Clearing all groups first keeps a reused holder
        // from still showing columns of another group.
        hideAll();

        if (lastClickPosition == 0) {
            ksjssj.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            js.setVisibility(View.VISIBLE);
            yjsc.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            kcdg.setVisibility(View.VISIBLE);
            pxfs.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num, position + "")
                .setText(R.id.kcmc,item.courseName)
                .setText(R.id.ksjssj,item.startTime + "-" + item.endTime)
                .setText(R.id.js,item.lecturer)
                .setText(R.id.yjsc,item.estimatedDuration)
                .setText(R.id.pxfs,item.trainingMethods);

        // A null or empty courseOutlineUrl takes the else branch. That branch greys kcdg and
        // removes its listener, so a reused holder cannot stay clickable from a previous row.
        if (item.courseOutlineUrl != null && !"".equals(item.courseOutlineUrl) ){
            kcdg.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.kcdg);
        } else {
            kcdg.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            kcdg.setOnClickListener(null);
            kcdg.setClickable(false);
        }

    }

    private void hideAll() {
        ksjssj.setVisibility(View.GONE);
        js.setVisibility(View.GONE);
        yjsc.setVisibility(View.GONE);
        kcdg.setVisibility(View.GONE);
        pxfs.setVisibility(View.GONE);
    }

}
