/*
 * Lists each inventory statistic by name and head count, using the same item_rcpd_pdtj layout as
 * the department list.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTalentInventoryStatistics;
import com.syrozo.coe.R;

/**
 * 盘点统计
 * adapter
 */
public class PandianStaAdapter extends BaseQuickAdapter<ResponseTalentInventoryStatistics.TotalDtoBean, BaseViewHolder>{

    public PandianStaAdapter() {
        super(R.layout.item_rcpd_pdtj);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTalentInventoryStatistics.TotalDtoBean item) {
        // A null num shows "0人", so the row always reads as a count, and 12 shows "12人".
        helper.setText(R.id.tv_title,item.name)
                .setText(R.id.tv_num,item.num==null ? "0人":item.num+"人");
    }
}
