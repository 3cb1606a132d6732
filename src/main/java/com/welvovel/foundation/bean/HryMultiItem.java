/*
 * Wraps a payload, or a key/value pair, with an item type so that one multi-type list adapter can
 * mix rows of different kinds. Each constructor fixes the type, and the fields are private with
 * getters only, so none can be reassigned after construction.
 */
package com.welvovel.foundation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HryMultiItem<T> implements MultiItemEntity {
    /**
     * 类型
     */
    public static final int ITEM_TYPE = 0;
    /**
     * 日期
     */
    public static final int DATE = 1;
    /**
     * 课程标题
     */
    public static final int ITEM_CLASS = 2;
    /**
     * 课程内容
     */
    public static final int ITEM_STUDY = 3;
    /**
     * Codes overlap across groups: 3 is ITEM_STUDY, ITEM_HOMEWORK_LABEL and STUDY_TOP, and 1 is
     * DATE, ITEM_TYPE_MISSION and ITEM_EMPTY. Within one list, items must therefore use a single
     * group for getItemType to tell rows apart.
     */
    public static final int ITEM_HOMEWORK_LABEL = 3;
    /**
     * 直播等子列表
     */
    public static final int ITEM_TYPE_SUB = 4;

    public static final int ITEM_TYPE_MISSION = 1;
    public static final int ITEM_TYPE_HOMEWORK = 2;
    public static final int ITEM_EMPTY = 1;
    public static final int ITEM_MORE = 4;
    public static final int STUDY_NONE = 2;
    public static final int STUDY_TOP = 3;
    public static final int STUDY_BOTTOM = 4;
    public static final int STUDY_BOTH = 5;

    private T mData;
    private int mItemType;
    private int mKey;
    private String mValue;

    public T getData() {
        return mData;
    }

    public int getKey() {
        return mKey;
    }
    public String getValue() {
        return mValue;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public HryMultiItem(int itemType, T data) {
        mItemType = itemType;
        this.mData = data;
    }

    public HryMultiItem(int itemType, int key) {
        mKey = key;
        mItemType = itemType;
    }

    public HryMultiItem(int itemType, int key, String value) {
        mItemType = itemType;
        mKey = key;
        mValue = value;
    }
}
