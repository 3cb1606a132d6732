/*
 * Renders the department chooser tree in two row styles, a top row and indented child rows, and
 * marks a row checked when its deptId is in the id list passed in by the caller. The adapter keeps
 * a reference to that same list object, so the caller changes it and then refreshes this adapter
 * to redraw the checks. Taps on the name are reported as child clicks, for the caller to toggle
 * the selection. Taps elsewhere on a child row expand or collapse it.
 */
package com.syrozo.coe.ui.workbench.department.adduser;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

import java.util.List;

public class DepartmentChooseDeptAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Indent step for child rows.
     */
    public final static int PADDING = DpUtil.dp2px(10);
    List<String> mDepts;

    public DepartmentChooseDeptAdapter(List<MultiItemEntity> data, List<String> depts) {
        super(data);

        addItemType(DepartmentBean.TYPE_DEPT_TOP, R.layout.item_department_choose_0);
        addItemType(DepartmentBean.TYPE_DEPT, R.layout.item_department_choose_1);
        mDepts = depts;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case DepartmentBean.TYPE_DEPT_TOP:
                DepartmentBean bean = (DepartmentBean) item;
                helper.setText(R.id.tv_name, bean.deptName);
                if (mDepts.contains(bean.deptId)) {
                    helper.setChecked(R.id.tv_name, true);
                } else {
                    helper.setChecked(R.id.tv_name, false);

                }
                // The top row only reports name taps and has no row tap handler here, so the
                // caller opens it rather than the user.
                helper.addOnClickListener(R.id.tv_name);
                break;
            case DepartmentBean.TYPE_DEPT:
                DepartmentBean departmentBean = (DepartmentBean) item;
                TextView view = helper.getView(R.id.tv_name);
                view.setText(departmentBean.deptName);

                // The indent grows by one step per comma-separated ancestor: ancestors "0,1,5"
                // give PADDING plus 3 × PADDING, four steps in all; empty ancestors keep a single
                // step.
                int left = PADDING;

                if (!TextUtils.isEmpty(departmentBean.ancestors)) {
                    String[] split = departmentBean.ancestors.split(",");
                    left += PADDING * split.length;
                }
                helper.itemView.setPadding(left, 0, 0, 0);
                // The arrow reflects the expansion state read at bind time.
                helper.setImageResource(R.id.iv_point, departmentBean.isExpanded() ?
                        R.mipmap.icon_point_down : R.mipmap.icon_point_right);

                if (mDepts.contains(departmentBean.deptId)) {
                    helper.setChecked(R.id.tv_name, true);
                } else {
                    helper.setChecked(R.id.tv_name, false);

                }
                helper.addOnClickListener(R.id.tv_name);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time because expanding or collapsing rows
                        // above shifts where this row sits.
                        int pos = helper.getAdapterPosition();
                        if (departmentBean.isExpanded()) {
                            //collapse后面还可以再跟一个布尔值（notify），可以手动控制是否刷新
                            collapse(pos, false, false);
                        } else {
                            // Both flags are passed as false, and the whole list is then refreshed
                            // with notifyDataSetChanged so arrows and checks update.
                            expand(pos, false, false);
                        }
                        notifyDataSetChanged();
                    }
                });

                break;
        }
    }
}
