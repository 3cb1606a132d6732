/*
 * Post entry that can serve as a picker item. getPickerViewText returns name, and parentId and
 * sequenceId link entries as Strings.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ResponseSalaryPost implements IPickerViewData , Serializable {

    public String id;
    public String parentId;
    public String name;
    public String sequenceId;
    public Boolean checked;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
