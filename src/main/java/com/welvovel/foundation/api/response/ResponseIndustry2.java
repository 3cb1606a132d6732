/*
 * One industry tree node: children nest the same type to any depth, and name is the picker label.
 * Serializable covers the whole tree, since ArrayList is serializable.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseIndustry2 implements Serializable, IPickerViewData {

    public int id;
    public int parentId;
    public String name;
    public int isSelected;
    public String label;
    public ArrayList<ResponseIndustry2> children;


    @Override
    public String getPickerViewText() {
        return name;
    }
}
