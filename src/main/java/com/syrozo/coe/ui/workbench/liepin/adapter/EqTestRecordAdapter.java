/*
 * Binds emotional-intelligence test records to the rows of a paged table whose score columns are
 * shown in groups. convert numbers and stripes the row, hides the seven switchable cells through
 * hideAll, and reveals the group selected by lastClickPosition. It then fills every text cell and
 * appends a percent sign to the match percentage. setShowUi sets the group and rebinds all rows.
 * The TextView fields are shared and reflect the row bound last.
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

public class EqTestRecordAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    /**
     * Refreshed from the holder on every convert call. xm, bm and gw are set by id but never
     * hidden here, so this code always leaves them visible.
     */
    private TextView gwppd, zx, qxkz, xwkz, rztr, jlytrgx, mdct;
    /**
     * 0 shows gwppd, 1 shows zx and qxkz, 2 shows xwkz and rztr, 3 shows jlytrgx and mdct. Other
     * values hide all seven.
     */
    private int lastClickPosition = 0;


    private int mCurrentPage;

    public EqTestRecordAdapter(int layoutResId, List<ResponseNiurenCommon> data, int mCurrentPage) {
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
        // Numbered across pages at ten rows per page. For example, page 1 with adapter position 9
        // gives 10.
        int num = (mCurrentPage - 1) * 10 + index;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        gwppd = helper.getView(R.id.gwppd);
        zx = helper.getView(R.id.zx);
        qxkz = helper.getView(R.id.qxkz);
        xwkz = helper.getView(R.id.xwkz);
        rztr = helper.getView(R.id.rztr);
        jlytrgx = helper.getView(R.id.jlytrgx);
        mdct = helper.getView(R.id.mdct);


        //隔行交替背景色
        if (index % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (index % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }

        //控制显示
        hideAll();
        if (lastClickPosition == 0) {
            gwppd.setVisibility(View.VISIBLE);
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
                .setText(R.id.xm, item.username)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.zx, item.selfConfidence)
                .setText(R.id.qxkz, item.emotionalControl)
                .setText(R.id.xwkz, item.behaviorControl)
                .setText(R.id.rztr, item.knowingOthers)
                .setText(R.id.jlytrgx, item.buildRelationships)
                .setText(R.id.mdct, item.faceConflict);

        // "%" is appended only to a non-empty percentage. Otherwise gwppd is cleared.
        if (item.percentage != null && !"".equals(item.percentage)) {
            helper.setText(R.id.gwppd, item.percentage + "%");
        } else {
            helper.setText(R.id.gwppd, "");
        }


    }

    private void hideAll() {
        gwppd.setVisibility(View.GONE);
        zx.setVisibility(View.GONE);
        qxkz.setVisibility(View.GONE);
        xwkz.setVisibility(View.GONE);
        rztr.setVisibility(View.GONE);
        jlytrgx.setVisibility(View.GONE);
        mdct.setVisibility(View.GONE);
    }

}
