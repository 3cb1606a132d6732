/*
 * Binds rows of a paged table of per-person scores in which only one group of score columns is
 * visible at a time. A caller picks the group through setShowUi, which stores the index and
 * redraws every row. convert numbers and shades the row, hides all seven score views, shows the
 * chosen ones and fills every text. The view fields are shared state that convert refreshes from
 * each row before hideAll reads them.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseEqEvaluation;
import com.syrozo.coe.R;

import java.util.List;

public class EqEvaluationAdapter extends BaseQuickAdapter<ResponseEqEvaluation, BaseViewHolder> {
    private TextView zx;
    private TextView qxkz;
    private TextView xwkz;
    private TextView rztr;
    private TextView jlytrgx;
    private TextView mdct;
    private TextView gwppd;
    /**
     * Index of the column group to show; the initial -1 matches no branch, so every score column
     * stays hidden until setShowUi is called.
     */
    private int lastClickPosition = -1;
    /**
     * One-based page number used to continue row numbering across pages.
     */
    private int mCurrentPage;

    public EqEvaluationAdapter(int layoutResId, @Nullable List<ResponseEqEvaluation> data,int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseEqEvaluation item) {
        int i1 = helper.getAdapterPosition() + 1;
        // Numbers ten rows per page: page 3, position 4 gives (3-1)*10 + 5 = 25.
        int rowNumber = (mCurrentPage-1)*10 + i1;

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        // These fields must be fetched before hideAll, which acts on whatever row they last
        // pointed to.
        zx = helper.getView(R.id.zx);
        qxkz = helper.getView(R.id.qxkz);
        xwkz = helper.getView(R.id.xwkz);
        rztr = helper.getView(R.id.rztr);
        jlytrgx = helper.getView(R.id.jlytrgx);
        mdct = helper.getView(R.id.mdct);
        gwppd = helper.getView(R.id.gwppd);


        // Shading alternates on the one-based index: the first row (i1 = 1) is white and the
        // second is shaded.
        int i = i1 % 2;
        if (i == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (i == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        // Hiding everything first means a recycled row never keeps columns from an earlier group;
        // a value outside 0 to 3 leaves all of them hidden.
        hideAll();
        //显示数据
        if (lastClickPosition == 0) {
            zx.setVisibility(View.VISIBLE);
            qxkz.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1){
            xwkz.setVisibility(View.VISIBLE);
            rztr.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            jlytrgx.setVisibility(View.VISIBLE);
            mdct.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            gwppd.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num, rowNumber + "")
                .setText(R.id.name, item.username)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.zx, item.selfConfidence)
                .setText(R.id.qxkz, item.emotionalControl)
                .setText(R.id.xwkz, item.behaviorControl)
                .setText(R.id.rztr, item.knowingOthers)
                .setText(R.id.jlytrgx, item.buildRelationships)
                .setText(R.id.mdct, item.faceConflict)
                .setText(R.id.gwppd, item.percentage == null ? "0%" : item.percentage + "%");

        TextView b6 = helper.getView(R.id.gwppd);
        // percentage must hold an integer string for parseInt; a null value counts as 0, like the
        // "0%" text above.
        int pp = item.percentage != null ? Integer.parseInt(item.percentage) : 0;
        // Colours the match value in three bands: below 50, 50 to 74, and 75 or more; for example,
        // 60 takes cir_05.
        if (pp < 50) {
            b6.setTextColor(mContext.getResources().getColor(R.color.juce));
        } else if (pp >= 50 && pp <75) {
            b6.setTextColor(mContext.getResources().getColor(R.color.cir_05));
        } else if (pp >= 75) {
            b6.setTextColor(mContext.getResources().getColor(R.color.green_6));
        }
    }

    private void hideAll() {
        zx.setVisibility(View.GONE);
        qxkz.setVisibility(View.GONE);
        xwkz.setVisibility(View.GONE);
        rztr.setVisibility(View.GONE);
        jlytrgx.setVisibility(View.GONE);
        mdct.setVisibility(View.GONE);
        gwppd.setVisibility(View.GONE);
    }
}
