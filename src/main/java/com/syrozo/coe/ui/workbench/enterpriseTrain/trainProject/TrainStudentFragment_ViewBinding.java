/*
 * Connects TrainStudentFragment's annotated view fields to the views in its inflated layout, and
 * clears them again. The constructor looks up each view by id and expected type. It fails with the
 * field name in the message if a required view is absent or of another type. unbind nulls every
 * field.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainProject;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class TrainStudentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null so that a second call can be detected.
     */
    private TrainStudentFragment target;

    public TrainStudentFragment_ViewBinding(TrainStudentFragment target, View source) {
        this.target = target;

        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
        target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
        target.tvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tvGw'", TextView.class);
        target.tvMyd = Utils.findRequiredViewAsType(source, R.id.tv_myd, "field 'tvMyd'", TextView.class);
        target.tvQdjl = Utils.findRequiredViewAsType(source, R.id.tv_qdjl, "field 'tvQdjl'", TextView.class);
        target.tvXd = Utils.findRequiredViewAsType(source, R.id.tv_xd, "field 'tvXd'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TrainStudentFragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binding no longer holds the fragment.
        this.target = null;

        // Nulling the fields lets the old views be released. Fragment code that touches them
        // afterwards sees null, which is why getData's cleanup checks swipeLayout.
        target.recyclerViewTitle = null;
        target.tvSjh = null;
        target.tvBm = null;
        target.tvGw = null;
        target.tvMyd = null;
        target.tvQdjl = null;
        target.tvXd = null;
        target.recyclerView = null;
        target.tvLast = null;
        target.tvNum = null;
        target.tvNext = null;
        target.rlBottomLastNext = null;
        target.swipeLayout = null;
    }
}
