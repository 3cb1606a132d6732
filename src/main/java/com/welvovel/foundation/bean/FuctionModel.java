/*
 * Represents a tree of menu entries for an expandable list and a picker; an entry with children is
 * drawn as a group, and the picker shows menuName.
 */
package com.welvovel.foundation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class FuctionModel extends AbstractExpandableItem implements MultiItemEntity, Serializable , IPickerViewData {

    public static final int TYPE_GROUP = 0;
    public static final int TYPE_ITEM = 1;

    public String menuId;
    public String parentId;
    public String menuName;
    public String icon;
    public String perms;
    public String routePath;
    public String moduleId;
    public String moduleName;
    public String remark;
    public String menuType;
    public String redirectPath;
    public List<FuctionModel> children;
    public boolean checked;
    public boolean checkid;
    public int level;

    /**
     * An entry is TYPE_GROUP only when children is non-null and non-empty; a null or empty list
     * gives TYPE_ITEM, so leaf entries need no list.
     */
    @Override
    public int getItemType() {
        return children!=null&&children.size()>0?TYPE_GROUP:TYPE_ITEM;
    }

    @Override
    public String getPickerViewText() {
        return menuName;
    }

    /**
     * Reports level 0 for every entry; the public level field is separate and is not read here.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
