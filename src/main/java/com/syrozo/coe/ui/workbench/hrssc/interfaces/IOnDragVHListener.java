/*
 * Callbacks for a drag item's selection and release during reordering.
 */
package com.syrozo.coe.ui.workbench.hrssc.interfaces;

public interface IOnDragVHListener {
    /**
     * Item被选中时调用
     */
    void onItemSelected();

    /**
     * Item拖拽结束后调用
     */
    void onItemFinish();
}
