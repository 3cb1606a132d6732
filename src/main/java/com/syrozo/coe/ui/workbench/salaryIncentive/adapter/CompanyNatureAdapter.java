/*
 * Binds company nature entries, each row showing the nature name next to its coefficient in the
 * row layout shared with the scale list.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseGmxzxs;
import com.syrozo.coe.R;

public class CompanyNatureAdapter extends BaseQuickAdapter<ResponseGmxzxs.PropertyListBean, BaseViewHolder> {

    public CompanyNatureAdapter() {
        super(R.layout.item_company_nature_scale);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseGmxzxs.PropertyListBean item) {
        // Both cells are filled straight from the item, with no formatting.
        helper.setText(R.id.name, item.property).setText(R.id.xishu, item.coefficient);
    }

}
