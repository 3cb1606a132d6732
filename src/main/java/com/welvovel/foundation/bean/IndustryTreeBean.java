/*
 * Holds one industry tree node for an expandable multi-type list, with child nodes nested in
 * children; every node reports item type 0.
 */
package com.welvovel.foundation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class IndustryTreeBean extends AbstractExpandableItem implements MultiItemEntity, Serializable {
    public Integer id;
    public boolean check=false;
    public String name;
    public String label;
    public Integer parentId;
    public Integer isGen;
    public List<IndustryTreeBean> children;
    public Integer cengji=0;

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Returns -1 for every node, whatever its nesting depth.
     */
    @Override
    public int getLevel() {
        return -1;
    }
}
