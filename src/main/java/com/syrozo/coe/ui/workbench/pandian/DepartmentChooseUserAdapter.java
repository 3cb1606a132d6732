/*
 * Binds three kinds of tree row: top department, department and user. Department rows open and
 * close on tap. User rows show a check box driven by the selection list passed in, and report taps
 * on their name as child clicks so the owning screen can change the selection.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

import java.util.List;

public class DepartmentChooseUserAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Base indent unit in pixels; each ancestor adds one more unit.
     */
    public static final int PADDING = DpUtil.dp2px(10);
    /**
     * Keeps the caller's list itself, so the caller's additions and removals show on the next
     * bind.
     */
    private List<DepartmentUserBean> mUser;


    public DepartmentChooseUserAdapter(List<MultiItemEntity> data,List<DepartmentUserBean> user) {
        super(data);
        addItemType(DepartmentBean.TYPE_DEPT_TOP, R.layout.item_department_0);
        addItemType(DepartmentBean.TYPE_DEPT, R.layout.item_department_1);
        addItemType(DepartmentBean.TYPE_USER, R.layout.item_department_choose_user);
        mUser = user;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case DepartmentBean.TYPE_DEPT_TOP:
                helper.setText(R.id.tv_name, ((DepartmentBean) item).deptName);
                break;
            case DepartmentBean.TYPE_DEPT:
                DepartmentBean departmentBean = (DepartmentBean) item;
                helper.setVisible(R.id.view_check, false);
                ((TextView) helper.getView(R.id.tv_name)).setText(departmentBean.deptName + "(" + departmentBean.total + ")");
                // The indent is PADDING times one plus the number of comma-separated ancestor ids.
                // Example: ancestors "0,100,101" split into 3 parts, giving 10dp + 3 × 10dp =
                // 40dp.
                int paddingLeft0 = PADDING;
                if (!TextUtils.isEmpty(departmentBean.ancestors)) {
                    paddingLeft0 = paddingLeft0 + departmentBean.ancestors.split(",").length * paddingLeft0;
                }
                helper.itemView.setPadding(paddingLeft0, 0, 0, 0);
                helper.setImageResource(R.id.iv_point, departmentBean.isExpanded() ? R.mipmap.icon_point_down : R.mipmap.icon_point_right);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because rows shift as branches open
                        // and close. expand and collapse run without animation or their own
                        // notification, and notifyDataSetChanged then redraws every row, including
                        // the arrow icon.
                        int pos = helper.getAdapterPosition();
                        if (departmentBean.isExpanded()) {
                            collapse(pos, false, false);
                        } else {
                            expand(pos, false, false);
                        }
                        notifyDataSetChanged();
                    }
                });
                break;
            case DepartmentBean.TYPE_USER:
                DepartmentUserBean bean = (DepartmentUserBean) item;
                ((TextView) helper.getView(R.id.tv_name)).setText(bean.name);
                int paddingLeft = PADDING;
                if (!TextUtils.isEmpty(bean.ancestors)) {
                    paddingLeft = paddingLeft + bean.ancestors.split(",").length * paddingLeft;
                }
                helper.itemView.setPadding(paddingLeft, 0, 0, 0);
                if (mUser.contains(bean)) {
                    helper.setChecked(R.id.checkbox, true);
                } else {
                    helper.setChecked(R.id.checkbox, false);
                }
                // Makes tv_name a child-click target, which reaches the activity's
                // OnItemChildClickListener; the check box itself is not registered.
                helper.addOnClickListener(R.id.tv_name);
                break;
        }
    }
}
