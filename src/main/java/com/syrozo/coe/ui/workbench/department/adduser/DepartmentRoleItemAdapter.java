/*
 * Shows each post's name in a row with a delete icon, whose visibility follows canDel; taps on the
 * icon are reported through the adapter's item-child click listener.
 */
package com.syrozo.coe.ui.workbench.department.adduser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.syrozo.coe.R;

import java.util.List;

public class DepartmentRoleItemAdapter extends BaseQuickAdapter<DepartmentPosBean, BaseViewHolder> {

    /**
     * Set from the constructor. False hides the delete icon, but its click is still registered.
     */
    private boolean canDel = true;

    public DepartmentRoleItemAdapter(int layoutResId, List<DepartmentPosBean> data, boolean candel) {
        super(layoutResId, data);
        this.canDel = candel;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentPosBean item) {
        helper.setText(R.id.tv_name, item.postName);
        helper.setVisible(R.id.iv_delete,canDel);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
