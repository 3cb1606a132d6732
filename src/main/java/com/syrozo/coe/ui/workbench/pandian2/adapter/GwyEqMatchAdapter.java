/*
 * Binds rows of a paged table that matches posts to EQ scores, showing one group of two columns at
 * a time. setShowUi stores the chosen group index and redraws all rows. convert numbers and shades
 * the row, hides all eight column views, then shows the pair for that index. The view fields hold
 * the current row's views and are refreshed before hideAll uses them.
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

public class GwyEqMatchAdapter extends BaseQuickAdapter<ResponseEqEvaluation, BaseViewHolder> {
    private TextView zygzdx;
    private TextView gtcj;
    private TextView zx;
    private TextView qxkz;
    private TextView xwkz;
    private TextView rztr;
    private TextView jlytrgx;
    private TextView mdct;
    /**
     * -1 matches no group, so all eight columns start hidden until setShowUi is called.
     */
    private int lastClickPosition = -1;
    private int mCurrentPage;

    public GwyEqMatchAdapter(int layoutResId, @Nullable List<ResponseEqEvaluation> data,int currentPage) {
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
        // Ten rows per page with a one-based position: page 1, position 0 gives 1; page 2,
        // position 9 gives 20.
        int rowNumber = (mCurrentPage-1)*10 + i1;

        LinearLayout llContainer = helper.getView(R.id.ll_container);

        zygzdx = helper.getView(R.id.zygzdx);
        gtcj = helper.getView(R.id.gtcj);
        zx = helper.getView(R.id.zx);
        qxkz = helper.getView(R.id.qxkz);
        xwkz = helper.getView(R.id.xwkz);
        rztr = helper.getView(R.id.rztr);
        jlytrgx = helper.getView(R.id.jlytrgx);
        mdct = helper.getView(R.id.mdct);

        // The first row is white and the second shaded, since i1 starts at 1.
        int i = i1 % 2;
        if (i == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (i == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        // Each group is a pair: 0 shows zygzdx and gtcj, 1 shows zx and qxkz, 2 shows xwkz and
        // rztr, and 3 shows jlytrgx and mdct; any other index leaves all of them hidden.
        hideAll();
        //显示数据
        if (lastClickPosition == 0) {
            zygzdx.setVisibility(View.VISIBLE);
            gtcj.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1){
            zx.setVisibility(View.VISIBLE);
            qxkz.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            xwkz.setVisibility(View.VISIBLE);
            rztr.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            jlytrgx.setVisibility(View.VISIBLE);
            mdct.setVisibility(View.VISIBLE);
        }

        // All eight texts are set whatever group is visible, so switching groups needs only the
        // redraw from setShowUi.
        helper.setText(R.id.num, rowNumber + "")
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.zygzdx, item.jobObj)
                .setText(R.id.gtcj, item.communicationScenario)
                .setText(R.id.zx, item.selfConfidence)
                .setText(R.id.qxkz, item.emotionalControl)
                .setText(R.id.xwkz, item.behaviorControl)
                .setText(R.id.rztr, item.knowingOthers)
                .setText(R.id.jlytrgx, item.buildRelationships)
                .setText(R.id.mdct, item.faceConflict);
    }

    private void hideAll() {
        zygzdx.setVisibility(View.GONE);
        gtcj.setVisibility(View.GONE);
        zx.setVisibility(View.GONE);
        qxkz.setVisibility(View.GONE);
        xwkz.setVisibility(View.GONE);
        rztr.setVisibility(View.GONE);
        jlytrgx.setVisibility(View.GONE);
        mdct.setVisibility(View.GONE);
    }
}
