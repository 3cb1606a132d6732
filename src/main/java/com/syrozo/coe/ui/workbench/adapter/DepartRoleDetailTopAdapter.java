package com.syrozo.coe.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

/**
 * The role's permission (module) names, one small tag each, using the fixed layout
 * item_role_detail_top.
 */
public class DepartRoleDetailTopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DepartRoleDetailTopAdapter() {
        super(R.layout.item_role_detail_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
