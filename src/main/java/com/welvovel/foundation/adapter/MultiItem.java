/*
 * Wraps a list row with the view type that BaseQuickAdapter uses to pick a layout, plus either a
 * data payload or an int key with an optional string value. Each constructor fills only its own
 * fields, and the rest stay null or 0.
 */
package com.welvovel.foundation.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItem<T> implements MultiItemEntity {
    private int mItemType;
    private T mData;
    private int mKey;
    private String mValue;

    public int getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public T getData() {
        return mData;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public MultiItem(int itemType, T data) {
        this.mItemType = itemType;
        this.mData = data;
    }

    public MultiItem(int itemType, int key) {
        this.mKey = key;
        this.mItemType = itemType;
    }

    public MultiItem(int itemType, int key, String value) {
        this.mItemType = itemType;
        this.mKey = key;
        this.mValue = value;
    }
}
