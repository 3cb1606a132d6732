/*
 * Draws one RecyclerView as a flattened, expandable tree of departments, employees, positions and
 * roles, with a layout registered for each item type. Tapping a group row toggles it through the
 * base adapter's expand/collapse and stores it as the selection in checkBean or checkPosBean. The
 * hosting fragments read that selection when they open add screens. Indentation comes from a row's
 * ancestors string or its postLevel. editMode turns role rows into a single-choice picker, and
 * mType chooses what tapping an employee does.
 */
package com.syrozo.coe.ui.workbench.department;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.util.DpUtil;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.StaffingPreviewDialog;
import com.syrozo.coe.ui.workbench.organization.adapter.UserListAdapter;
import com.syrozo.coe.ui.workbench.organization.peopleManage.PersonnelFileActivity;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.List;

public class DepartmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The base indent unit, 10dp converted to pixels once when the class loads. Deeper rows use
     * whole multiples of it.
     */
    public static final int PADDING = DpUtil.dp2px(10);
    /**
     * The selected department, shown with a green marker. It starts as a bean built from two
     * nulls, and the group fragment sets it to the loaded root or to null.
     */
    public DepartmentBean checkBean = new DepartmentBean(null, null);
    /**
     * The selected position or role, shared by position, type-3 and type-4 rows. Null means
     * nothing is selected.
     */
    public DepartmentPosBean checkPosBean = null;

    private boolean editMode = false;

    /**
     * Maps each item type to its row layout. The listener constructor repeats this mapping, so a
     * new type must be registered in both.
     */
    public DepartmentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(DepartmentBean.TYPE_DEPT_TOP, R.layout.item_department_0);
        addItemType(DepartmentBean.TYPE_DEPT, R.layout.item_department_1);
        addItemType(DepartmentBean.TYPE_USER, R.layout.item_dept_user);
        addItemType(DepartmentBean.TYPE_ROLE_TYPE_1, R.layout.item_department_roletype1);
        addItemType(DepartmentBean.TYPE_ROLE_TYPE_2, R.layout.item_department_roletype2);
        addItemType(DepartmentBean.TYPE_ROLE, R.layout.item_department_role);
        addItemType(DepartmentBean.TYPE_ROLE_TYPE_3, R.layout.item_department_roletype3);
        addItemType(DepartmentBean.TYPE_ROLE_TYPE_4, R.layout.item_department_roletype4);
    }

    RecyclerView recyclerView;

    /**
     * The rebind that notifyDataSetChanged requests runs on a later layout pass, so rows are
     * redrawn after checkPosBean has been cleared.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
        //重置勾选
        checkPosBean = null;
    }


    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        final int type = helper.getItemViewType();
        switch (type) {
            case DepartmentBean.TYPE_DEPT:
                final DepartmentBean departmentBean = (DepartmentBean) item;
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(departmentBean.deptName + "(" + departmentBean.total + "人)");
                int padding = PADDING;
                if (!TextUtils.isEmpty(departmentBean.ancestors)) {
                    // Depth is the number of comma-separated ancestors. For example, "0,100,101"
                    // gives 3, so the padding is 10dp + 3×10dp = 40dp, in pixels.
                    int indent = departmentBean.ancestors.split(",").length;
                    padding += PADDING * indent;
                }
                helper.setImageResource(R.id.iv_point, !departmentBean.isExpanded() ? R.mipmap.icon_point_right : R.mipmap.icon_point_down);
                tv_name.setPadding(padding, 0, 0, 0);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is recorded as selected before it toggles. getAdapterPosition is
                        // read at click time because earlier expands or collapses may have moved
                        // the row. The full refresh then moves the green marker to this row.
                        checkBean = departmentBean;
                        int pos = helper.getAdapterPosition();
                        if (departmentBean.isExpanded()) {
                            collapse(pos, false, false);
                        } else {
                            expand(pos, false, false);
                        }
                        notifyDataSetChanged();
                    }
                });

                // Rows are matched to the selection by deptId, not by object identity, so a
                // reloaded copy of the same department still highlights.
                if (checkBean != null && checkBean.deptId.equals(departmentBean.deptId)) {
                    helper.setBackgroundColor(R.id.view_check, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setBackgroundColor(R.id.view_check, mContext.getResources().getColor(R.color.white));
                }
                break;
            case DepartmentBean.TYPE_USER:
                DepartmentUserBean departmentUserBean = (DepartmentUserBean) item;
                TextView tv_name2 = helper.getView(R.id.tv_name);
                Glide.with(mContext).load(departmentUserBean.headPortrait).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_avatar));
                // When the employee has position names, they are appended after a dash. A null or
                // empty value shows the name alone.
                if (departmentUserBean.postNames != null && !departmentUserBean.postNames.equals("")) {
                    tv_name2.setText(departmentUserBean.name + "-" + departmentUserBean.postNames);
                } else {
                    tv_name2.setText(departmentUserBean.name);
                }

                // Employee rows start at two units instead of one. For ancestors "0,100", the
                // indent is 2 + 2 = 4 units, or 40dp.
                int padding2 = PADDING * 2;
                if (!TextUtils.isEmpty(departmentUserBean.ancestors)) {
                    int indent = departmentUserBean.ancestors.split(",").length;
                    padding2 += PADDING * indent;
                }
                // This padding goes on the whole row, while department and position rows pad only
                // their name text.
                helper.itemView.setPadding(padding2, 0, 0, 0);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With mType 0, a preview dialog opens. With 1, the personnel file opens
                        // for the userId. With 2, the bean is passed to listener. Any other value
                        // does nothing.
                        if (mType == 0) {
                            StaffingPreviewDialog dialog = new StaffingPreviewDialog(mContext, departmentUserBean);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setCancelable(true);
                            dialog.show();
                        } else if (mType == 1) {
                            Intent intent = new Intent(mContext, PersonnelFileActivity.class);
                            intent.putExtra("userId", departmentUserBean.userId);
                            mContext.startActivity(intent);
                        } else if (mType == 2) {
                            listener.refreshPriorityUI(departmentUserBean);
                        }
                    }
                });
                break;
            case DepartmentBean.TYPE_ROLE_TYPE_1:
            case DepartmentBean.TYPE_ROLE_TYPE_2:
                final DepartmentPosBean dpb = (DepartmentPosBean) item;
                TextView tv_name51 = helper.getView(R.id.tv_name);
                tv_name51.setText(dpb.postName);
                int padding51 = PADDING;
                // The indent works out to PADDING × (1 + postLevel). For example, level 2 gives
                // 30dp, and level 0 or below keeps one unit.
                if (dpb.postLevel > 0) padding51 += padding51 * dpb.postLevel;
                tv_name51.setPadding(padding51, 0, 0, 0);
                helper.setImageResource(R.id.iv_point, !dpb.isExpanded() ? R.mipmap.icon_point_right : R.mipmap.icon_point_down);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position rows are selected and toggled on every tap, whatever editMode
                        // is.
                        checkPosBean = dpb;
                        int pos = helper.getAdapterPosition();
                        if (dpb.isExpanded()) {
                            collapse(pos, false, false);
                        } else {
                            expand(pos, false, false);
                        }
                        notifyDataSetChanged();
                    }
                });
                if (checkPosBean != null && checkPosBean.postId.equals(dpb.postId)) {
                    helper.setBackgroundColor(R.id.view_check, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setBackgroundColor(R.id.view_check, mContext.getResources().getColor(R.color.white));
                }
                break;

            case DepartmentBean.TYPE_ROLE:
                DepartmentPosBean dpb2 = (DepartmentPosBean) item;
                helper.setText(R.id.tv_name, dpb2.postName);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            case DepartmentBean.TYPE_DEPT_TOP:
                DepartmentBean departmentBean2 = (DepartmentBean) item;
                // The top row shows only the name and headcount and has no click handling.
                helper.setText(R.id.tv_name, departmentBean2.deptName + "(" + departmentBean2.total + "人)");
                break;

            case DepartmentBean.TYPE_ROLE_TYPE_3:
                final DepartmentPosBean rolegroup = (DepartmentPosBean) item;
                helper.setText(R.id.tv_name, rolegroup.roleName);
                int padding9 = PADDING;
                // Uses the same postLevel indent as position rows, but applies it to the whole
                // row.
                if (rolegroup.postLevel > 0) padding9 += padding9 * rolegroup.postLevel;
                helper.itemView.setPadding(padding9, 0, 0, 0);
                helper.setImageResource(R.id.iv_point, !rolegroup.isExpanded() ? R.mipmap.icon_point_right : R.mipmap.icon_point_down);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In edit mode a tap only selects the group. Otherwise it expands or
                        // collapses it, and the selection stays unchanged.
                        if (editMode) {
                            checkPosBean = rolegroup;
                        } else {
                            int pos = helper.getAdapterPosition();
                            if (rolegroup.isExpanded()) {
                                collapse(pos, false, false);
                            } else {
                                expand(pos, false, false);
                            }
                        }
                        notifyDataSetChanged();
                    }
                });
                // setGone shows the check box when its flag is true, so the box appears only in
                // edit mode.
                if (editMode) {
                    helper.setGone(R.id.check_status, true);
                } else {
                    helper.setGone(R.id.check_status, false);
                }

                // Role rows are matched by roleId, so at most one role-type row is checked at a
                // time.
                if (checkPosBean != null && checkPosBean.roleId.equals(rolegroup.roleId)) {
                    helper.setChecked(R.id.check_status, true);
                } else {
                    helper.setChecked(R.id.check_status, false);
                }

                break;
            case DepartmentBean.TYPE_ROLE_TYPE_4:
                final DepartmentPosBean role = (DepartmentPosBean) item;
                helper.setText(R.id.tv_name, role.roleName);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In edit mode a tap selects the role. Otherwise it opens the role detail
                        // page in the shared container activity, passing the role bean.
                        if (editMode) {
                            checkPosBean = role;
                            notifyDataSetChanged();
                        } else {
                            mContext.startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_DEPART_ROLE_DETAIL, role));
                        }
                    }
                });

                if (editMode) {
                    helper.setGone(R.id.check_status, true);
                } else {
                    helper.setGone(R.id.check_status, false);
                }

                if (checkPosBean != null && checkPosBean.roleId.equals(role.roleId)) {
                    helper.setChecked(R.id.check_status, true);
                } else {
                    helper.setChecked(R.id.check_status, false);
                }
                break;
        }
    }

    /**
     * Controls what tapping an employee row does, and is read at click time. The default 0 opens
     * the preview dialog.
     */
    private int mType = 0;

    public void setType(int type) {
        mType = type;
        notifyDataSetChanged();
    }

    List<DepartmentUserBean> userList;

    UserListAdapter userListAdapter;


    /**
     * Set only by the two-argument constructor, and called when mType is 2.
     */
    private PriorityListener listener;

    /**
     * Receives the employee row tapped while the adapter is in mode 2.
     */
    public interface PriorityListener {
        void refreshPriorityUI(DepartmentUserBean bean);
    }

    public DepartmentAdapter(List<MultiItemEntity> data, PriorityListener listener) {
        super(data);
        this.listener = listener;
        addItemType(DepartmentBean.TYPE_DEPT_TOP, R.layout.item_department_0);
        addItemType(DepartmentBean.TYPE_DEPT, R.layout.item_department_1);
        addItemType(DepartmentBean.TYPE_USER, R.layout.item_dept_user);
        addItemType(DepartmentBean.TYPE_ROLE_TYPE_1, R.layout.item_department_roletype1);
        addItemType(DepartmentBean.TYPE_ROLE_TYPE_2, R.layout.item_department_roletype2);
        addItemType(DepartmentBean.TYPE_ROLE, R.layout.item_department_role);
        addItemType(DepartmentBean.TYPE_ROLE_TYPE_3, R.layout.item_department_roletype3);
        addItemType(DepartmentBean.TYPE_ROLE_TYPE_4, R.layout.item_department_roletype4);
    }
}
