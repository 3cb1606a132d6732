/*
 * Course choice for a picker; getPickerViewText shows courseName, and the class is Serializable so
 * a choice can be kept in a Bundle.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 课程选择项
 */
public class CoursePicker implements IPickerViewData, Serializable {
    /**
     * audiodetailId : 38
     * courseName : com小英雄
     * type : 2
     */

    public Integer audiodetailId;
    public String courseName;
    public Integer type;

    @Override
    public String getPickerViewText() {
        return this.courseName;
    }
}
