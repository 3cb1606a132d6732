/*
 * Scale entry that can serve as a picker item, with scale as its text. Its id is a primitive int,
 * so it defaults to 0 when not set.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ResponseScale implements IPickerViewData , Serializable {

    public int id;
    public String parentId;
    public String scale;
    public String sequenceId;
    public Boolean checked;

    @Override
    public String getPickerViewText() {
        return scale;
    }
}
