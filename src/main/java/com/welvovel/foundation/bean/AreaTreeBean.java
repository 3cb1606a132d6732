/*
 * Holds one node of an area tree for an expandable multi-type list, with child nodes nested in
 * list; every node reports item type 0.
 */
package com.welvovel.foundation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AreaTreeBean extends AbstractExpandableItem implements MultiItemEntity, Serializable {
    public Integer id;
    public boolean check=false;
    public Integer isGen;
    public Integer parentId;
    public String address;
    public String area;
    public List<AreaTreeBean> list;
    public Integer cengji=0;

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Returns -1 for every node, whatever its depth in the nesting.
     */
    @Override
    public int getLevel() {
        return -1;
    }
}
