/*
 * Shows each position entry as a card with its name and registers tv_delete and iv_edit as
 * child-click targets. The owning screen reacts to those two ids.
 */
package com.syrozo.coe.ui.workbench.department.addposition;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.syrozo.coe.R;

import java.util.List;

public class DepartmentPosTypeAdapter extends BaseQuickAdapter<DepartmentPosBean, BaseViewHolder> {


    /**
     * The no-argument form always uses card2, which holds the delete and edit views that convert
     * registers.
     */
    public DepartmentPosTypeAdapter() {
        super(R.layout.item_dept_little_card2);
    }

    public DepartmentPosTypeAdapter(List<DepartmentPosBean> data) {
        super(data);
    }


    public DepartmentPosTypeAdapter(int layoutResId, List<DepartmentPosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentPosBean item) {

        helper.setText(R.id.tv_name, item.postName);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.iv_edit);

    }
}
