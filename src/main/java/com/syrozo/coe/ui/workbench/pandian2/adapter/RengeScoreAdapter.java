/*
 * Binds a list of name/score pairs into the fixed item_renge_score layout, one row per element,
 * with rows supplied to the base adapter after construction.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePandianReport;
import com.syrozo.coe.R;

public class RengeScoreAdapter extends BaseQuickAdapter<ResponsePandianReport.FractionBean, BaseViewHolder> {

    public RengeScoreAdapter() {
        super(R.layout.item_renge_score);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePandianReport.FractionBean item) {
        helper.setText(R.id.tv_title, item.name)
        .setText(R.id.tv_score, item.score);
    }
}
