/*
 * Holds one organization-structure node for an expandable multi-type list, with child nodes nested
 * in children.
 */
package com.welvovel.foundation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DeptTreeBean extends AbstractExpandableItem implements MultiItemEntity, Serializable {

    public static final int TYPE_DEPT = 0;
    public static final int TYPE_DEPT_TOP = 8;

    public String organizationStructuresId;
    public Integer organizationFormatId;
    public String organizationFormatName;
    public String organizationFormatParentId;
    public Integer sort;
    public Integer isGen;
    public boolean check=false;
    public List<DeptTreeBean> children;
    public Integer cengji=0;

    /**
     * Always returns TYPE_DEPT; TYPE_DEPT_TOP (8) is declared but not returned by this method.
     */
    @Override
    public int getItemType() {
        return TYPE_DEPT;
    }

    /**
     * Returns -1 for every node, whatever its nesting depth.
     */
    @Override
    public int getLevel() {
        return -1;
    }
}
