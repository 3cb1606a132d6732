/*
 * Binds each department user row to its name, mobile and department text, and registers the delete
 * button as a child click so the hosting screen's item-child listener receives the tap with the
 * row position.
 */
package com.syrozo.coe.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.syrozo.coe.R;

public class DepartRoleUserAdapter extends BaseQuickAdapter<DepartmentUserBean, BaseViewHolder> {

    public DepartRoleUserAdapter() {
        super(R.layout.item_role_detail_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentUserBean item) {

        helper.setText(R.id.name, item.name)
                .setText(R.id.mobile, item.mobile)
                .setText(R.id.department, item.deptName)
                .addOnClickListener(R.id.delete);
    }
}
