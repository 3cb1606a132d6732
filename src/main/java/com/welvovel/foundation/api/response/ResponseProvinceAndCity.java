/*
 * Region node for pickers, labelled by name; children holds nested regions, and code and pcode are
 * ints that read 0 when unset.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

public class ResponseProvinceAndCity implements IPickerViewData {

    public String name;
    public int code;
    public int pcode;
    public ArrayList<ResponseProvinceAndCity> children;


    @Override
    public String getPickerViewText() {
        return name;
    }

}
