/*
 * Copies each view of MappingFragment out of the inflated layout into the fragment's fields, and
 * clears them again on unbind. The constructor does every lookup at once through
 * Utils.findRequiredViewAsType, which throws an exception naming the field when an id is missing
 * or has another view type. unbind may run only once; afterwards the fragment's view fields are
 * null, which is why MappingFragment's getData checks swipeLayout before using it.
 */
package com.syrozo.coe.ui.workbench.liepin.liepinPlan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class MappingFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, and that null is what marks the bindings as
     * cleared.
     */
    private MappingFragment target;

    public MappingFragment_ViewBinding(MappingFragment target, View source) {
        this.target = target;

        // Each lookup pairs a layout id with the field that receives the view, and the quoted
        // field name appears in the error if the view is absent. All fifteen @BindView fields of
        // MappingFragment are filled here, while its unbinder field is left alone.
        target.tvXzbm = Utils.findRequiredViewAsType(source,
                R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
        target.recyclerViewTitle = Utils.findRequiredViewAsType(source,
                R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvMbgs = Utils.findRequiredViewAsType(source,
                R.id.tv_mbgs, "field 'tvMbgs'", TextView.class);
        target.tvNx = Utils.findRequiredViewAsType(source,
                R.id.tv_nx, "field 'tvNx'", TextView.class);
        target.tvMbzw = Utils.findRequiredViewAsType(source,
                R.id.tv_mbzw, "field 'tvMbzw'", TextView.class);
        target.tvMbrxm = Utils.findRequiredViewAsType(source,
                R.id.tv_mbrxm, "field 'tvMbrxm'", TextView.class);
        target.tvSjh = Utils.findRequiredViewAsType(source,
                R.id.tv_sjh, "field 'tvSjh'", TextView.class);
        target.tvMbrwx = Utils.findRequiredViewAsType(source,
                R.id.tv_mbrwx, "field 'tvMbrwx'", TextView.class);
        target.tvJl = Utils.findRequiredViewAsType(source,
                R.id.tv_jl, "field 'tvJl'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvLast = Utils.findRequiredViewAsType(source,
                R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source,
                R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source,
                R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottomLastNext = Utils.findRequiredViewAsType(source,
                R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source,
                R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MappingFragment target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, fragment code that touches any of these view fields has to handle null.
        target.tvXzbm = null;
        target.recyclerViewTitle = null;
        target.tvMbgs = null;
        target.tvNx = null;
        target.tvMbzw = null;
        target.tvMbrxm = null;
        target.tvSjh = null;
        target.tvMbrwx = null;
        target.tvJl = null;
        target.recyclerView = null;
        target.tvLast = null;
        target.tvNum = null;
        target.tvNext = null;
        target.rlBottomLastNext = null;
        target.swipeLayout = null;
    }
}
