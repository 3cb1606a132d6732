/*
 * Describes a department member shown as a user row (item type 1), with identity taken from userId
 * alone.
 */
package com.welvovel.foundation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Objects;

public class DepartmentUserBean implements MultiItemEntity , Serializable {

    public String userId;
    public Integer state;
    public String headPortrait;
    public String mobile;
    public String username;
    public String name;
    public String deptName;
    public String deptIds;
    public String deptId;
    public boolean check;
    public String ancestors;
    public String roleIds;
    public String postNames;
    public String branchOfficeId;
    public int type;

    /**
     * Two beans are equal when both are exactly this class and hold equal userId values; check and
     * every other field are ignored, and two null userIds count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DepartmentUserBean that = (DepartmentUserBean) o;
        return Objects.equals(userId, that.userId);
    }

    /**
     * Hashes only userId to stay consistent with equals; a null userId hashes to 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }

    @Override
    public int getItemType() {
        return DepartmentBean.TYPE_USER;
    }
}
