/*
 * Binds company scale entries to the same row layout as the nature list, putting the scale name
 * and its coefficient into the same two text cells.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseGmxzxs;
import com.syrozo.coe.R;

public class CompanyScaleAdapter extends BaseQuickAdapter<ResponseGmxzxs.ScaleListBean, BaseViewHolder> {

    public CompanyScaleAdapter() {
        super(R.layout.item_company_nature_scale);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseGmxzxs.ScaleListBean item) {
        helper.setText(R.id.name, item.scale).setText(R.id.xishu, item.coefficient);
    }

}
