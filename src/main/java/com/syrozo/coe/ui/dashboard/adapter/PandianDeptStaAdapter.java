/*
 * Lists each department with its inventoried head count, using the item_rcpd_pdtj layout.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTalentInventoryStatistics;
import com.syrozo.coe.R;

/**
 * 盘点部门分布
 * adapter
 */
public class PandianDeptStaAdapter extends BaseQuickAdapter<ResponseTalentInventoryStatistics.DeptListBean, BaseViewHolder>{

    public PandianDeptStaAdapter() {
        super(R.layout.item_rcpd_pdtj);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTalentInventoryStatistics.DeptListBean item) {
        // A null totalCount shows "0". Unlike PandianStaAdapter, no 人 suffix is added, so the two
        // lists share a layout but not a label format.
        helper.setText(R.id.tv_title,item.deptName)
                .setText(R.id.tv_num,item.totalCount==null ? "0" : item.totalCount+"");
    }
}
