// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview / com.contrarywind): a small working replacement written from this app's calls.
package com.contrarywind.interfaces;

/** A picker item that supplies its own display text. */
public interface IPickerViewData {
    String getPickerViewText();
}
