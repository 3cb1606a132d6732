/*
 * Models a department node in an expandable multi-type list, holding child departments and member
 * users; the item type separates the root node, whose id is "0", from ordinary departments. The
 * TYPE_ constants are shared item-type codes that DepartmentPosBean, DepartmentAddBean and
 * DepartmentUserBean also return.
 */
package com.welvovel.foundation.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.AppConfig;

import java.io.Serializable;
import java.util.List;

public class DepartmentBean extends AbstractExpandableItem implements MultiItemEntity , Serializable {

    public static final int TYPE_DEPT = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_ADD = 4;
    public static final int TYPE_ROLE = 7;
    public static final int TYPE_ROLE_TYPE_1 = 5;
    public static final int TYPE_ROLE_TYPE_2 = 6;
    public static final int TYPE_ROLE_TYPE_3 = 9;
    public static final int TYPE_ROLE_TYPE_4 = 10;
    public static final int TYPE_DEPT_TOP = 8;

    /**
     * 部门id
     */
    public String deptId;
    /**
     * 父id
     */
    public String parentId;
    /**
     * 部门名称
     */
    public String deptName;
    public boolean check=false;
    public int total;
    public String ancestors;
    public String parentName;
    public List<DepartmentBean> children;
    public List<DepartmentUserBean> userList;

    public DepartmentBean() {
    }

    /**
     * An empty or null deptId becomes "0", which makes the node the root, and an empty name falls
     * back to the company name from AppConfig; for example, new DepartmentBean(null, null) gives
     * deptId "0" and getItemType 8. The no-argument constructor leaves deptId null, which gives
     * TYPE_DEPT.
     */
    public DepartmentBean(String deptId, String deptName) {
        if (TextUtils.isEmpty(deptId))this.deptId="0";
        else this.deptId = deptId;
        if (TextUtils.isEmpty(deptName))this.deptName=AppConfig.getInstance().getCompanyName();
        else this.deptName = deptName;
    }

    @Override
    public int getItemType() {
        if ("0".equals(deptId)){
            return TYPE_DEPT_TOP;
        }else {
            return TYPE_DEPT;
        }
    }

    @Override
    public int getLevel() {
        return -1;
    }
}
