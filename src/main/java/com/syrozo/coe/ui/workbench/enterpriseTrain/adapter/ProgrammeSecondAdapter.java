/*
 * Draws each child entry in one of two blocks inside the same item view. Type 1 shows ll_a with a
 * percentage label and an animated wave. Any other type shows ll_b with a plain count.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.WaveProgressView;

public class ProgrammeSecondAdapter extends BaseQuickAdapter<ResponseTrainCommon.ListBean, BaseViewHolder> {

    public ProgrammeSecondAdapter() {
        super(R.layout.item_programme_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon.ListBean item) {
        LinearLayout llA = helper.getView(R.id.ll_a);
        LinearLayout llB = helper.getView(R.id.ll_b);
        WaveProgressView waveProgress = helper.getView(R.id.wave);

        // Each branch makes exactly one block visible, which also resets a recycled view that
        // showed the other block.
        if (item.type == 1){
            llA.setVisibility(View.VISIBLE);
            llB.setVisibility(View.GONE);

            helper.setText(R.id.tv_name_1,item.name);
            // A null totalCount shows "0%" and sets the wave to 0; a count of 45 shows "45%" and
            // calls setProgressNum(45, 2000).
            helper.setText(R.id.text_progress,(item.totalCount == null ? "0%" : item.totalCount + "%"));
            waveProgress.setProgressNum(item.totalCount == null ? 0 : item.totalCount,2000);
        }else {
            llA.setVisibility(View.GONE);
            llB.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_name_2,item.name);
            // In the count block, a null totalCount leaves tv_num blank rather than showing 0.
            helper.setText(R.id.tv_num,(item.totalCount == null? "" : item.totalCount+""));
        }
    }
}
