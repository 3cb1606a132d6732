/*
 * An approval workflow option whose id selects the workflow type and whose name is the text
 * returned to the picker.
 */
package com.welvovel.foundation.bean.workbench;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ApprovalBean implements Serializable, IPickerViewData {

    public int id; // 根据id判断工作流类型
    public String name; // 名称
    public int unit;

    @Override
    public String getPickerViewText() {
        return name;
    }

}
