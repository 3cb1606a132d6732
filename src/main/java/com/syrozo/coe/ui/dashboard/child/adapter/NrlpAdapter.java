/*
 * Renders a paged table of posts with a running row number, gray borders that alternate by parity,
 * and two optional column groups. Index 0 shows sjdgrs and dgdcl, and index 1 shows tgyzrs and
 * lpdcl. Any other value leaves only num, gwmc and jhrs visible. Each bind paints the borders,
 * fills the texts, hides the four optional cells and then reveals the chosen group.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNrlp;
import com.syrozo.coe.R;

import java.util.List;

public class NrlpAdapter extends BaseQuickAdapter<ResponseNrlp, BaseViewHolder> {
    private int lastClickPosition = -1;
    private TextView tvNum;
    private TextView gwmc;
    private TextView jhrs;
    private TextView sjdgrs;
    private TextView dgdcl;
    private TextView tgyzrs;
    private TextView lpdcl;
    /**
     * A 1-based page number set only by the constructor and used to offset the row numbering by
     * ten per page.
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
        sjdgrs.setVisibility(View.GONE);
        dgdcl.setVisibility(View.GONE);
        tgyzrs.setVisibility(View.GONE);
        lpdcl.setVisibility(View.GONE);
    }

    public NrlpAdapter(int layoutResId, @Nullable List<ResponseNrlp> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNrlp item) {
        // The 0-based adapter position plus one gives the row number within the page.
        int position = helper.getAdapterPosition() + 1;
        tvNum = helper.getView(R.id.num);
        gwmc = helper.getView(R.id.gwmc);
        jhrs = helper.getView(R.id.jhrs);
        sjdgrs = helper.getView(R.id.sjdgrs);
        dgdcl = helper.getView(R.id.dgdcl);
        tgyzrs = helper.getView(R.id.tgyzrs);
        lpdcl = helper.getView(R.id.lpdcl);
        // Row 1 gets shape_stroke_gray and row 2 gets shape_stroke_gray_1, alternating from there.
        int colorType = position % 2;//0  1
        if (colorType == 0) {
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            gwmc.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            jhrs.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            sjdgrs.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            dgdcl.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            tgyzrs.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            lpdcl.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else if (colorType == 1) {
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray);
            gwmc.setBackgroundResource(R.drawable.shape_stroke_gray);
            jhrs.setBackgroundResource(R.drawable.shape_stroke_gray);
            sjdgrs.setBackgroundResource(R.drawable.shape_stroke_gray);
            dgdcl.setBackgroundResource(R.drawable.shape_stroke_gray);
            tgyzrs.setBackgroundResource(R.drawable.shape_stroke_gray);
            lpdcl.setBackgroundResource(R.drawable.shape_stroke_gray);
        }
        // Page 4, row 7 gives 10 * 3 + 7 = 37. Both rates get a percent sign appended, so 85 shows
        // as "85%".
        helper.setText(R.id.num, (10 * (mCurrentPage - 1) + position) + "")
                .setText(R.id.gwmc, item.postName)
                .setText(R.id.jhrs, item.numberOfRecruits + "")
                .setText(R.id.sjdgrs, item.numberOfEmployees + "")
                .setText(R.id.dgdcl, item.onDutyAchievementRate + "%")
                .setText(R.id.tgyzrs, item.numberOfVerifiers + "")
                .setText(R.id.lpdcl, item.huntingAchievementRate + "%");

        // Recycled rows keep earlier visibility, so the four optional cells are hidden before one
        // pair is revealed.
        hideAll();
        if (lastClickPosition == 0) {
            sjdgrs.setVisibility(View.VISIBLE);
            dgdcl.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            tgyzrs.setVisibility(View.VISIBLE);
            lpdcl.setVisibility(View.VISIBLE);
        }
    }
}
