/*
 * Binds each diagnose-statistics item to the item_wlmb layout by writing its title into the name
 * view; no clicks or other fields are handled here.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseDiagnoseStatistics;
import com.syrozo.coe.R;

public class WlmbAdapter extends BaseQuickAdapter<ResponseDiagnoseStatistics, BaseViewHolder> {
    public WlmbAdapter() {
        super(R.layout.item_wlmb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseDiagnoseStatistics item) {
        helper.setText(R.id.tv_name, item.title);

    }
}
