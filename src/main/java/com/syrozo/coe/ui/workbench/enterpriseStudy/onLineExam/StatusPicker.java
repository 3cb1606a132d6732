/*
 * Pairs a picker label with its status code: the picker displays name through getPickerViewText,
 * and the caller reads status from the selected entry.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class StatusPicker implements IPickerViewData, Serializable {

    public String name;
    public Integer status;

    public StatusPicker(String name, Integer status) {
        this.name = name;
        this.status = status;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
