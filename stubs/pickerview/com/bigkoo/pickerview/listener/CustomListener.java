// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview / com.contrarywind): a small working replacement written from this app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the view inflated from the custom layout, to wire up its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
