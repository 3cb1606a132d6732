/*
 * Binds each department row to its name and makes the delete and edit controls report taps to the
 * activity's child-click listener. Taps elsewhere on the row reach the item-click listener. The
 * no-argument constructor uses item_dept_little_card2.
 */
package com.syrozo.coe.ui.workbench.department.adddept;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.DepartmentBean;
import com.syrozo.coe.R;

import java.util.List;

public class DepartmentGroupItemAdapter2 extends BaseQuickAdapter<DepartmentBean, BaseViewHolder> {

	public DepartmentGroupItemAdapter2(int layoutResId, @Nullable List<DepartmentBean> data) {
		super(layoutResId, data);
	}

	public DepartmentGroupItemAdapter2(@Nullable List<DepartmentBean> data) {
		super(data);
	}

	public DepartmentGroupItemAdapter2() {
		super(R.layout.item_dept_little_card2);
	}

	@Override
	protected void convert(BaseViewHolder helper, DepartmentBean item) {
		helper.setText(R.id.tv_name,item.deptName);
		helper.addOnClickListener(R.id.tv_delete);
		helper.addOnClickListener(R.id.iv_edit);
	}
}
