package com.welvovel.foundation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

//支持嵌套
@SuppressWarnings("serial")
public class LeadershipLevelBean extends AbstractExpandableItem implements Serializable, MultiItemEntity {
	public final static int TYPE_LEVEL_1 = 0;
	public final static int TYPE_LEVEL_2 = 1;
	
	public String title;
	public String id;
	public String parentId;
	public int checked = 0;
	public int checkCount = 0;
	

	public List<LeadershipLevelBean> children;

	@Override
	public int getItemType() {
		// A node with at least one child is TYPE_LEVEL_1; a null or empty children list makes it
		// TYPE_LEVEL_2.
		return children != null && children.size() > 0 ? TYPE_LEVEL_1 :TYPE_LEVEL_2 ;
	}

	@Override
	public int getLevel() {
		// Returns -1 for every node, whatever its depth.
		return -1;
	}

	/**
	 * True when every child has checked == 1, so also for an empty children list. A group row
	 * is drawn ticked, and toggled, from this.
	 */
	public boolean allChildrenChecked() {
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i).checked != 1) {
				return false;
			}
		}
		return true;
	}
}
