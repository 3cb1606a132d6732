/*
 * Fills LecturerStatisticsFragment's rlv field from the view with id rlv, and on its one allowed
 * unbind sets it back to null.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class LecturerStatisticsFragment_ViewBinding implements Unbinder {
    private LecturerStatisticsFragment target;

    public LecturerStatisticsFragment_ViewBinding(LecturerStatisticsFragment target, View source) {
        this.target = target;

        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LecturerStatisticsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv = null;
    }
}
