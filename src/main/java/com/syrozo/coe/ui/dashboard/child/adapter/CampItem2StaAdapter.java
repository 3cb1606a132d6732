/*
 * Binds each CampDtoBean item into an item_list_child row, writing its name and its total count,
 * with "0" shown when the count is null; the constructor fixes the row layout.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCompanyStudy;
import com.syrozo.coe.R;

/**
 * 训练营进度统计
 */

public class CampItem2StaAdapter extends BaseQuickAdapter<ResponseCompanyStudy.CampDtoBean.ItemListBean, BaseViewHolder> {
    public CampItem2StaAdapter() {
        super(R.layout.item_list_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCompanyStudy.CampDtoBean.ItemListBean item) {
        helper.setText(R.id.tv_status, item.totalCount == null ? "0" : item.totalCount)
                .setText(R.id.tv_name, item.name);
    }
}
