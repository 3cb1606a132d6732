/*
 * Binds each ListBean2 entry into the same item_list_child row layout, writing its name and total
 * count, with "0" for a null count.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCompanyStudy;
import com.syrozo.coe.R;

/**
 * 学习统计
 */

public class CampItem3StaAdapter extends BaseQuickAdapter<ResponseCompanyStudy.ListBean.ListBean2, BaseViewHolder> {
    public CampItem3StaAdapter() {
        super(R.layout.item_list_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCompanyStudy.ListBean.ListBean2 item) {
        // Concatenation with an empty string turns the count into text.
        helper.setText(R.id.tv_status, item.totalCount == null ? "0" : item.totalCount + "")
                .setText(R.id.tv_name, item.name);
    }
}
