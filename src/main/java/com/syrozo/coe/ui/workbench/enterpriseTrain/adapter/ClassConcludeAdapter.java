/*
 * Binds yearly class summary records to a table row, switching the visible columns with setShowUi:
 * 0 shows bjcs and ljcjrs, 1 shows pxxss and pxmyd, 2 shows pxtgl, and any other value none. Rows
 * alternate background colours by one-based position, and the number column is that position with
 * no page offset.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class ClassConcludeAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {

    /**
     * Selected column group, starting at 0; setShowUi triggers a full rebind so every row picks up
     * the new group.
     */
    private int lastClickPosition = 0;

    public void setShowUi(int position) {
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }


    private LinearLayout llContainer;
    private TextView bjcs, ljcjrs, pxxss, pxmyd, pxtgl;

    public ClassConcludeAdapter() {
        super(R.layout.item_class_conclude);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int adapterPosition = helper.getAdapterPosition() + 1;
        llContainer = helper.getView(R.id.ll_container);
        bjcs = helper.getView(R.id.bjcs);
        ljcjrs = helper.getView(R.id.ljcjrs);
        pxxss = helper.getView(R.id.pxxss);
        pxmyd = helper.getView(R.id.pxmyd);
        pxtgl = helper.getView(R.id.pxtgl);
        // Example: the third row, adapterPosition 3, is odd and gets white; the fourth gets
        // table_title_bac_1.
        if ((adapterPosition % 2) == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if ((adapterPosition % 2) == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        // Columns are reset before one group is shown because holders are recycled.
        hideAll();
        if (lastClickPosition == 0) {
            bjcs.setVisibility(View.VISIBLE);
            ljcjrs.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            pxxss.setVisibility(View.VISIBLE);
            pxmyd.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            pxtgl.setVisibility(View.VISIBLE);
        }
        // Null numeric fields show as empty text and the rest are turned into strings; a passing
        // rate of 85 shows as 85%, while satisfaction is written as received.
        helper
                .setText(R.id.num, adapterPosition + "")
                .setText(R.id.nf, item.year)
                .setText(R.id.bjcs, item.classCount == null ? "" : item.classCount + "")
                .setText(R.id.ljcjrs, item.totalCount == null ? "" : item.totalCount + "")
                .setText(R.id.pxxss, item.trainHours == null ? "" : item.trainHours + "")
                .setText(R.id.pxmyd, item.satisfaction)
                .setText(R.id.pxtgl, item.passingRate == null ? "" : item.passingRate + "%");
    }

    /**
     * Relies on convert having just assigned these fields for the current row.
     */
    private void hideAll() {
        bjcs.setVisibility(View.GONE);
        ljcjrs.setVisibility(View.GONE);
        pxxss.setVisibility(View.GONE);
        pxmyd.setVisibility(View.GONE);
        pxtgl.setVisibility(View.GONE);
    }
}
