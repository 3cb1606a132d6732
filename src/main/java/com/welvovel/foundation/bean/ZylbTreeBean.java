/*
 * Node type for the adapter library's expandable lists: children holds sub-nodes, check is a
 * selection flag starting false, and cengji starts at 0.
 */
package com.welvovel.foundation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ZylbTreeBean extends AbstractExpandableItem implements MultiItemEntity, Serializable {

    // 修改为不显示的字段
    public Integer isGen;

    public String postId;
    /**
     * 符合展开规则，0为头节点  继续往后延伸
     */
    public Integer parentId;

    /**
     * 用来展示  上级名字
     */
    public String parentName;



    public String postName;
    /**
     * 1 头节点  存在下级
     * 0  不些子节点   有2个规则
     */
    public Integer postType;
    /**
     * 上下级关系
     */
    public Integer postLevel;

    /**
     * 层级关系
     */
    public Integer cengji = 0;



    public List<ZylbTreeBean> children;



    public boolean check = false;


    /**
     * Always 0, so every node uses one view type whatever its depth; getLevel likewise always
     * returns -1.
     */
    @Override
    public int getItemType() {
        return 0;
    }


    @Override
    public int getLevel() {
        return -1;
    }
}
