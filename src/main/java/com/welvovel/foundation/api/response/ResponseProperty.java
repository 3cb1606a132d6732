/*
 * Selectable property item labelled by property through getPickerViewText; checked is a boxed
 * Boolean, so it is null, not false, when never set.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ResponseProperty implements IPickerViewData, Serializable {


    public int id;
    public String property;
    public String sequenceId;
    public String parentId;
    public Boolean checked;


    @Override
    public String getPickerViewText() {
        return property;
    }
}
