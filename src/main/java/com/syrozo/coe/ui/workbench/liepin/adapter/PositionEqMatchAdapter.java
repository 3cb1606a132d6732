/*
 * Binds a paged, striped table of department and post rows whose eight detail columns fall into
 * four pairs, only one pair shown at a time. The host calls setShowUi with 0 to 3 to pick the
 * pair, which triggers a full rebind. convert first stores the row's column views in fields, then
 * hideAll hides all eight, then the chosen pair is made visible. Every column's text is filled
 * whether it is visible or not, so a later switch only has to change visibility.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

public class PositionEqMatchAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {
    /**
     * Views of the row bound most recently; they are valid only during convert, after the getView
     * calls assign them.
     */
    private TextView zygzdx, gtcj, zx, qxkz, xwkz, rztr, jlytrgx, mdct;
    private int mCurrentPage;

    public PositionEqMatchAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    /**
     * Chosen pair: 0 zygzdx and gtcj, 1 zx and qxkz, 2 xwkz and rztr, 3 jlytrgx and mdct; any
     * other value leaves all eight hidden.
     */
    private int lastClickPosition = 0;

    public void setShowUi(int position) {
        this.lastClickPosition = position;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {

        int position = helper.getAdapterPosition() + 1;
        // Ten rows per page: on page 2, adapter position 0 gives position 1 and num 1 + 10 = 11.
        int num = position + (mCurrentPage - 1) * 10;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        zygzdx = helper.getView(R.id.zygzdx);
        gtcj = helper.getView(R.id.gtcj);
        zx = helper.getView(R.id.zx);
        qxkz = helper.getView(R.id.qxkz);
        xwkz = helper.getView(R.id.xwkz);
        rztr = helper.getView(R.id.rztr);
        jlytrgx = helper.getView(R.id.jlytrgx);
        mdct = helper.getView(R.id.mdct);


        // Stripes by 1-based position, so the first row is white and the second uses
        // table_title_bac_1.
        if (position % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        // Hiding everything first matters because recycled rows keep the visibility from their
        // last bind.
        hideAll();

        if (lastClickPosition == 0) {
            zygzdx.setVisibility(View.VISIBLE);
            gtcj.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {

            zx.setVisibility(View.VISIBLE);
            qxkz.setVisibility(View.VISIBLE);

        } else if (lastClickPosition == 2) {


            xwkz.setVisibility(View.VISIBLE);
            rztr.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {


            jlytrgx.setVisibility(View.VISIBLE);
            mdct.setVisibility(View.VISIBLE);


        }

        helper.setText(R.id.num, num + "")
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.zygzdx, item.jobObj)
                .setText(R.id.gtcj, item.communicationScenario)
                .setText(R.id.zx, item.selfConfidence)
                .setText(R.id.qxkz, item.emotionalControl)
                .setText(R.id.xwkz, item.behaviorControl)
                .setText(R.id.rztr, item.knowingOthers)
                .setText(R.id.jlytrgx, item.buildRelationships)
                .setText(R.id.mdct, item.faceConflict)

        ;

    }

    /**
     * Hides all eight switchable columns; the fixed columns num, bm and gw are left as they are.
     */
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
