/*
 * Picker option that pairs a display label with a value. The picker shows only the label through
 * getPickerViewText, while the value is kept for the caller to read after a selection.
 */
package com.syrozo.coe.ui.dashboard.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class MonthBean implements IPickerViewData {
    public MonthBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String label;
    public String value;
    public int tag;

    @Override
    public String getPickerViewText() {
        return this.label;
    }
}
