/*
 * Click callback carrying the clicked view and its list position.
 */
package com.syrozo.coe.ui.workbench.hrssc.interfaces;

import android.view.View;

public interface IOnItemClickListener {
    void onClick(View view, int position);
}
