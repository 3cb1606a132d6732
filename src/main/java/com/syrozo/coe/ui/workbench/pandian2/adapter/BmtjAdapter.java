/*
 * Lists departments with their total count, one row per department in item_list_child_2; the
 * constructor takes no data, so rows are supplied later.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePdtj;
import com.syrozo.coe.R;

public class BmtjAdapter extends BaseQuickAdapter<ResponsePdtj.DeptListBean, BaseViewHolder> {

    public BmtjAdapter() {
        super(R.layout.item_list_child_2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResponsePdtj.DeptListBean deptListBean) {
        baseViewHolder.setText(R.id.tv_name, deptListBean.deptName);
        // A null total shows as "0" instead of "null".
        baseViewHolder.setText(R.id.tv_status, deptListBean.totalCount == null ? 0 + "" : deptListBean.totalCount + "");
    }
}
