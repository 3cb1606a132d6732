/*
 * Stands for an add entry in department lists and always reports item type TYPE_ADD (4) from
 * DepartmentBean.
 */
package com.welvovel.foundation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class DepartmentAddBean implements MultiItemEntity , Serializable {
    @Override
    public int getItemType() {
        return DepartmentBean.TYPE_ADD;
    }
}
