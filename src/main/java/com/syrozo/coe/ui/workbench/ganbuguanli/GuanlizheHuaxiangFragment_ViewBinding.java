/*
 * Connects GuanlizheHuaxiangFragment's rlv field to the view with id rlv, and clears it again on
 * unbind.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class GuanlizheHuaxiangFragment_ViewBinding implements Unbinder {
    private GuanlizheHuaxiangFragment target;

    public GuanlizheHuaxiangFragment_ViewBinding(GuanlizheHuaxiangFragment target, View source) {
        this.target = target;

        // Throws if the layout has no such view or it is not a RecyclerView.
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GuanlizheHuaxiangFragment target = this.target;
        // A second unbind throws, because the first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv = null;
    }
}
