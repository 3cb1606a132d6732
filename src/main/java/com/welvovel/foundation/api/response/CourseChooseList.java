package com.welvovel.foundation.api.response;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Node of an expandable course tree, whose children list nests the same type. Every node reports
 * item type 0 and level -1 whatever its depth, and cengji starts at 0 while the other Integer
 * fields start null.
 */
public class CourseChooseList extends AbstractExpandableItem implements MultiItemEntity, Serializable {
    public String value;
    public String label;
    public Integer id;
    public Integer cengji=0;
    public Integer courseType;
    public String name;
    public List<CourseChooseList> children;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return -1;
    }
}
