/*
 * Long-press callback carrying the pressed view and its list position.
 */
package com.syrozo.coe.ui.workbench.hrssc.interfaces;

import android.view.View;

public interface IOnItemLongClickListener {
    void onLongClick(View view, int position);
}
