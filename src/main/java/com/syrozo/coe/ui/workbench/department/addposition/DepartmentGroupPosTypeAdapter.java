/*
 * Binds mixed rows to two card layouts by item type. TYPE_ROLE_TYPE_1 and TYPE_ROLE_TYPE_2 share
 * card1 and only show the name. TYPE_ROLE uses card2 and also registers its delete and edit views
 * as child-click targets. Every item is cast to DepartmentPosBean, so the list may hold only those
 * beans.
 */
package com.syrozo.coe.ui.workbench.department.addposition;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.syrozo.coe.R;

import java.util.List;

public class DepartmentGroupPosTypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public DepartmentGroupPosTypeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(DepartmentBean.TYPE_ROLE_TYPE_1, R.layout.item_dept_little_card1);
        addItemType(DepartmentBean.TYPE_ROLE_TYPE_2, R.layout.item_dept_little_card1);
        addItemType(DepartmentBean.TYPE_ROLE, R.layout.item_dept_little_card2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case DepartmentBean.TYPE_ROLE_TYPE_1:
            case DepartmentBean.TYPE_ROLE_TYPE_2:

                // Header-style rows register no child clicks, so tapping them gives no edit or
                // delete.
                helper.setText(R.id.tv_name, ((DepartmentPosBean) item).postName);
                break;
            case DepartmentBean.TYPE_ROLE:
                helper.setText(R.id.tv_name, ((DepartmentPosBean) item).postName);
                helper.addOnClickListener(R.id.tv_delete);
                helper.addOnClickListener(R.id.iv_edit);

                break;

        }
    }
}
