/*
 * Renders each CampDtoBean item into an item_learn_js row: its name, percent text, head count and
 * a progress bar filled from the same percent value.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCompanyStudy;
import com.syrozo.coe.R;

/**
 * 训练营进度adapter
 */

public class CampItemStaAdapter extends BaseQuickAdapter<ResponseCompanyStudy.CampDtoBean.ItemListBean, BaseViewHolder> {
    public CampItemStaAdapter() {
        super(R.layout.item_learn_js);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCompanyStudy.CampDtoBean.ItemListBean item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_percent, item.percent == null ? "0%" : item.percent + "%")
                .setText(R.id.tv_num, item.totalCount == null ? "0位" : item.totalCount + "位");
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // A null percent counts as 0. Otherwise percent must be a whole-number string, since a
        // value such as "12.5" makes Integer.parseInt throw.
        progressBar.setProgress(Integer.parseInt(item.percent == null ? "0" : item.percent));
    }
}
