/*
 * Binds training project summaries to a table row whose toggled columns come from setShowUi: 0
 * shows mbdx, 1 shows zrcjhrc, 2 shows pxtsjhts, 3 shows pxmyd and pxtgl, and any other value
 * none. The number column is the one-based position with no page offset, and rows alternate
 * background colours by that position.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class ConcludeAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {

    /**
     * Selected column group, 0 by default; setShowUi forces a full rebind so the change appears on
     * every row.
     */
    private int lastClickPosition = 0;

    public void setShowUi(int position) {
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }


    private LinearLayout llContainer;
    private TextView mbdx, zrcjhrc, pxtsjhts, pxmyd, pxtgl;

    public ConcludeAdapter() {
        super(R.layout.item_conclude);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int adapterPosition = helper.getAdapterPosition() + 1;
        llContainer = helper.getView(R.id.ll_container);
        mbdx = helper.getView(R.id.mbdx);
        zrcjhrc = helper.getView(R.id.zrcjhrc);
        pxtsjhts = helper.getView(R.id.pxtsjhts);
        pxmyd = helper.getView(R.id.pxmyd);
        pxtgl = helper.getView(R.id.pxtgl);
        // Example: the second row, adapterPosition 2, is even and gets table_title_bac_1.
        if ((adapterPosition % 2) == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if ((adapterPosition % 2) == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        // Reset first because holders are recycled and may carry another group's visibility.
        hideAll();
        if (lastClickPosition == 0) {
            mbdx.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            zrcjhrc.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            pxtsjhts.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            pxmyd.setVisibility(View.VISIBLE);
            pxtgl.setVisibility(View.VISIBLE);
        }
        // Actual and planned values are joined as actual/plan, so 8 and 10 give 8/10, with the
        // days column built the same way; a null passing rate shows as empty, and otherwise a % is
        // appended.
        helper
                .setText(R.id.num, adapterPosition + "")
                .setText(R.id.nf, item.year)
                .setText(R.id.pxxmmc, item.name)
                .setText(R.id.mbdx, item.targetStudent)
                .setText(R.id.zrcjhrc, item.actualCount + "/" + item.planCount)
                .setText(R.id.pxtsjhts, item.actualDays + "/" + item.planDays)
                .setText(R.id.pxmyd, item.satisfaction)
                .setText(R.id.pxtgl, item.passingRate == null ? "" : item.passingRate + "%");
    }

    /**
     * Relies on convert having just pointed these fields at the row being bound.
     */
    private void hideAll() {
        mbdx.setVisibility(View.GONE);
        zrcjhrc.setVisibility(View.GONE);
        pxtsjhts.setVisibility(View.GONE);
        pxmyd.setVisibility(View.GONE);
        pxtgl.setVisibility(View.GONE);
    }
}
