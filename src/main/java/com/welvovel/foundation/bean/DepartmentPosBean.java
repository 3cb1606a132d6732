/*
 * Models a post or role node for an expandable list and a picker. A node with no roleId acts as a
 * post and one with a roleId acts as a role, and that choice drives both the picker text and the
 * item type.
 */
package com.welvovel.foundation.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;
import com.welvovel.foundation.AppConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepartmentPosBean extends AbstractExpandableItem implements MultiItemEntity, IPickerViewData, Serializable {

    public static final int ROLE_TYPE_TYPE = 0;
    public static final int ROLE_TYPE_POS = 1;

    /**
     * 岗位id
     */
    public String postId;
    /**
     * 角色id
     */
    public String roleId;
    /**
     * 父id
     */
    public String parentId;
//    0 虚拟  1真实
    public int postType=0;
    public int postLevel=-1;
    /**
     * 岗位岗位角色名字
     */
    public String postName;
    public String deptName;
    public String deptId;
    public String statusState;
    public String statusDesc;
    /**
     * 岗位角色分类
     */
    public String roleName;
    public String parentName;
    public int roleType=0;
    public int roleLevel=-1;
    public List<DepartmentPosBean> children;

    public DepartmentPosBean() {
    }

    /**
     * The deptId argument fills postId and the name fills postName; an empty id becomes "0" and an
     * empty name becomes the company name from AppConfig, with postLevel -1 and an empty child
     * list.
     */
    public DepartmentPosBean(String deptId, String deptName) {
        if (TextUtils.isEmpty(deptId))this.postId="0";
        else this.postId = deptId;
        this.postLevel=-1;
        if (TextUtils.isEmpty(deptName))this.postName=AppConfig.getInstance().getCompanyName();
        else this.postName = deptName;
        children=new ArrayList<>();
    }

    @Override
    public String getPickerViewText() {
        if (TextUtils.isEmpty(roleId))return postName;
        return roleName;
    }

    /**
     * For posts, postType 0 gives 5 at postLevel 0 and 6 otherwise, postType 1 gives 7, and any
     * other value gives 5. For roles, roleType 0 gives 9, 1 gives 10, and any other value gives 5.
     * A node built by the two-argument constructor (postType 0, postLevel -1, no roleId) yields 6.
     */
    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(roleId)) {
            if (postType == 0)
                return postLevel==0?DepartmentBean.TYPE_ROLE_TYPE_1 :DepartmentBean.TYPE_ROLE_TYPE_2;
            return postType == 1? DepartmentBean.TYPE_ROLE :DepartmentBean.TYPE_ROLE_TYPE_1;
        }
        if (roleType==0) return DepartmentBean.TYPE_ROLE_TYPE_3;
        return roleType==1? DepartmentBean.TYPE_ROLE_TYPE_4 :DepartmentBean.TYPE_ROLE_TYPE_1;
    }

    @Override
    public int getLevel() {
        return -1;
    }
}
