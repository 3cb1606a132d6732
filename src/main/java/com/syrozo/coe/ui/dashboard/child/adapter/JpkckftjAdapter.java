/*
 * Renders a paged table with a running row number, gray borders that alternate by row parity, and
 * optional column groups chosen by an index set through setShowUi. The page number given to the
 * constructor offsets the numbering by ten rows per page. Each bind computes a 1-based position,
 * paints the borders, fills the texts, hides the five optional cells and reveals the chosen group.
 * Null instructor and external lecturer counts show as empty text.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseJpkckftj;
import com.syrozo.coe.R;

import java.util.List;

public class JpkckftjAdapter extends BaseQuickAdapter<ResponseJpkckftj, BaseViewHolder> {
    /**
     * At -1 no optional group is shown, so only num, cplb and cpmc stay visible.
     */
    private int lastClickPosition = -1;
    private TextView tvNum;
    private TextView cplb;
    private TextView cpmc;
    private TextView zdgw;
    private TextView ghkcms;
    private TextView ykfkcms;
    private TextView rzjss;
    private TextView wbyzszs;
    /**
     * Set only by the constructor. It is a 1-based page number used in the row numbering, so
     * showing another page needs a new adapter.
     */
    private int mCurrentPage;

    /**
     * Stores the group index and redraws every row through notifyDataSetChanged.
     */
    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }


    /**
     * Works on the views from the latest convert, so it must run after they are looked up.
     */
    private void hideAll() {
        zdgw.setVisibility(View.GONE);
        ghkcms.setVisibility(View.GONE);
        ykfkcms.setVisibility(View.GONE);
        rzjss.setVisibility(View.GONE);
        wbyzszs.setVisibility(View.GONE);
    }


    public JpkckftjAdapter(int layoutResId, @Nullable List<ResponseJpkckftj> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseJpkckftj item) {
        // getAdapterPosition is 0-based. Adding one gives the 1-based row index that drives both
        // the parity and the row number.
        int position = helper.getAdapterPosition() + 1;
        tvNum = helper.getView(R.id.num);
        cplb = helper.getView(R.id.cplb);
        cpmc = helper.getView(R.id.cpmc);
        zdgw = helper.getView(R.id.zdgw);
        ghkcms = helper.getView(R.id.ghkcms);
        ykfkcms = helper.getView(R.id.ykfkcms);
        rzjss = helper.getView(R.id.rzjss);
        wbyzszs = helper.getView(R.id.wbyzszs);
        // The first row has position 1, so its colorType is 1 and it gets shape_stroke_gray. The
        // second row gets shape_stroke_gray_1, and the pattern alternates from there.
        int colorType = position % 2;//0  1
        if (colorType == 0) {
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            cplb.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            cpmc.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            zdgw.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            ghkcms.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            ykfkcms.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            rzjss.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            wbyzszs.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else if (colorType == 1) {
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray);
            cplb.setBackgroundResource(R.drawable.shape_stroke_gray);
            cpmc.setBackgroundResource(R.drawable.shape_stroke_gray);
            zdgw.setBackgroundResource(R.drawable.shape_stroke_gray);
            ghkcms.setBackgroundResource(R.drawable.shape_stroke_gray);
            ykfkcms.setBackgroundResource(R.drawable.shape_stroke_gray);
            rzjss.setBackgroundResource(R.drawable.shape_stroke_gray);
            wbyzszs.setBackgroundResource(R.drawable.shape_stroke_gray);
        }

        // Page 3, row 4 gives 10 * 2 + 4 = 24. Page 1 numbers its rows 1 to 10.
        helper.setText(R.id.num, (10 * (mCurrentPage - 1) + position) + "")
                .setText(R.id.cplb, item.typeName)
                .setText(R.id.cpmc, item.name)
                .setText(R.id.zdgw, item.postNames)
                .setText(R.id.ghkcms, item.courseCount + "")
                .setText(R.id.ykfkcms, item.developCount + "")
                .setText(R.id.rzjss, item.instructorCertificationCount == null ? "" : item.instructorCertificationCount + "")
                .setText(R.id.wbyzszs, item.externalLecturerCount != null ? (item.externalLecturerCount + "") : "");
        // The reset is needed because recycled rows keep earlier visibility. Index 0 reveals zdgw,
        // 1 reveals ghkcms and ykfkcms, and 2 reveals rzjss and wbyzszs. Any other value leaves
        // all five hidden.
        hideAll();
        if (lastClickPosition == 0) {
            zdgw.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            ghkcms.setVisibility(View.VISIBLE);
            ykfkcms.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            rzjss.setVisibility(View.VISIBLE);
            wbyzszs.setVisibility(View.VISIBLE);
        }
    }
}
