/*
 * Binds a grid cell with a count as its blue_3 title and a name beneath it.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

import java.util.List;

public class ProductStatisticsAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {
    public ProductStatisticsAdapter(int layoutResId, List<ResponseStudyCommon> data) {
        super(layoutResId, data);
    }

    public ProductStatisticsAdapter(List<ResponseStudyCommon> data) {
        super(data);
    }

    public ProductStatisticsAdapter() {
        super(R.layout.item_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        // The colour is resolved from resources through the adapter's context and set on every
        // bind.
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue_3));
        // totalCount is shown as given, with no null fallback, unlike the percentage adapters.
        helper.setText(R.id.tv_title,item.totalCount)
                .setText(R.id.tv_name,item.name);
    }
}
