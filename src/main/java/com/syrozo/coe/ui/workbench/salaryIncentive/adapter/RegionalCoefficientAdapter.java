/*
 * Binds each regional coefficient entry into an item_regional_coefficient row, showing its address
 * in the city view and its coefficient in the xishu view. Both values are passed straight to
 * setText with no formatting.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseDyxs;
import com.syrozo.coe.R;

public class RegionalCoefficientAdapter extends BaseQuickAdapter<ResponseDyxs.ListBean, BaseViewHolder> {

    public RegionalCoefficientAdapter() {
        super(R.layout.item_regional_coefficient);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseDyxs.ListBean item) {
        helper.setText(R.id.city, item.address)
                .setText(R.id.xishu, item.coefficient);
    }
}
