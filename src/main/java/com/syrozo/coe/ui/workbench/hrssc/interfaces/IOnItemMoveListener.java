/*
 * Reports a list item moved from starPos to endPos.
 */
package com.syrozo.coe.ui.workbench.hrssc.interfaces;

public interface IOnItemMoveListener {
    void onItemMove(int starPos, int endPos);
}
