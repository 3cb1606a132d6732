/*
 * Looks up each bound view by id in the fragment's root view and assigns it to the matching
 * fragment field; unbind later clears every field and can run only once.
 */
package com.syrozo.coe.ui.workbench.jixiao.kpiTarget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ObjectiveIncentiveSchemeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so that a second call is detected.
     */
    private ObjectiveIncentiveSchemeFragment target;

    public ObjectiveIncentiveSchemeFragment_ViewBinding(ObjectiveIncentiveSchemeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name goes into that error message.
        target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
        target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvNd = Utils.findRequiredViewAsType(source, R.id.tv_nd, "field 'tvNd'", TextView.class);
        target.tvFffa = Utils.findRequiredViewAsType(source, R.id.tv_fffa, "field 'tvFffa'", TextView.class);
        target.tvNx = Utils.findRequiredViewAsType(source, R.id.tv_nx, "field 'tvNx'", TextView.class);
        target.tvYgdgz = Utils.findRequiredViewAsType(source, R.id.tv_ygdgz, "field 'tvYgdgz'", TextView.class);
        target.tvFdjj = Utils.findRequiredViewAsType(source, R.id.tv_fdjj, "field 'tvFdjj'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ObjectiveIncentiveSchemeFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops holding the fragment.
        this.target = null;

        // Nulling the fields lets the views be released with the layout; fragment code that may
        // run after this, such as the doFinally in getData, has to check for null.
        target.tvXzbm = null;
        target.tvSelectYear = null;
        target.recyclerViewTitle = null;
        target.tvNd = null;
        target.tvFffa = null;
        target.tvNx = null;
        target.tvYgdgz = null;
        target.tvFdjj = null;
        target.recyclerView = null;
        target.swipeLayout = null;
        target.tvLast = null;
        target.tvNum = null;
        target.tvNext = null;
        target.rlBottomLastNext = null;
    }
}
