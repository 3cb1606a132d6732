/*
 * Binds each chosen department to a caller-supplied card layout, which must contain tv_name and
 * iv_delete.
 */
package com.syrozo.coe.ui.workbench.department.adduser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.DepartmentBean;
import com.syrozo.coe.R;

import java.util.List;

/**
 * Card for a chosen department: shows its name with a delete icon.
 */
public class DepartmentGroupItemAdapter extends BaseQuickAdapter<DepartmentBean, BaseViewHolder> {

    public DepartmentGroupItemAdapter(int layoutResId, List<DepartmentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_name, item.deptName);
        // A tap on iv_delete goes to the item child click listener with the row position; this
        // adapter removes nothing itself.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
