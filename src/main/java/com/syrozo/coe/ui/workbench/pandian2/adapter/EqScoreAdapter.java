/*
 * Binds each circle-list entry of a report to a fixed item layout, putting its child name in the
 * title view and its child grade in the score view.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePandianReport;
import com.syrozo.coe.R;

public class EqScoreAdapter extends BaseQuickAdapter<ResponsePandianReport.CircleListBean, BaseViewHolder> {
    public EqScoreAdapter() {
        super(R.layout.item_eq_score);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePandianReport.CircleListBean item) {
        helper.setText(R.id.tv_title,item.childName)
                .setText(R.id.tv_score,item.childGrade);
    }
}
