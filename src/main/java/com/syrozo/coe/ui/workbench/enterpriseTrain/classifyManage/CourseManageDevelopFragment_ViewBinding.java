/*
 * Binds each view field of a CourseManageDevelopFragment to the view with the matching id in its
 * inflated layout, and clears them again. The constructor looks up every id in source through
 * Butter Knife's Utils.findRequiredViewAsType and writes the result into the fragment's
 * package-visible fields. That lookup throws when an id is absent or its view has a different
 * type. unbind sets every one of those fields back to null and drops the target, so each binding
 * can be unbound once.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.classifyManage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class CourseManageDevelopFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it is null after unbind, which is how a repeated
     * unbind is detected.
     */
    private CourseManageDevelopFragment target;

    /**
     * Must receive the root view of the fragment's layout after inflation; the string passed with
     * each id only names the field in the error raised when that lookup fails.
     */
    public CourseManageDevelopFragment_ViewBinding(CourseManageDevelopFragment target, View source) {
        this.target = target;

        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvJhks = Utils.findRequiredViewAsType(source, R.id.tv_jhks, "field 'tvJhks'", TextView.class);
        target.tvShrq = Utils.findRequiredViewAsType(source, R.id.tv_shrq, "field 'tvShrq'", TextView.class);
        target.tvKfr = Utils.findRequiredViewAsType(source, R.id.tv_kfr, "field 'tvKfr'", TextView.class);
        target.tvKcdg = Utils.findRequiredViewAsType(source, R.id.tv_kcdg, "field 'tvKcdg'", TextView.class);
        target.tvJy = Utils.findRequiredViewAsType(source, R.id.tv_jy, "field 'tvJy'", TextView.class);
        target.tvSkal = Utils.findRequiredViewAsType(source, R.id.tv_skal, "field 'tvSkal'", TextView.class);
        target.tvJssc = Utils.findRequiredViewAsType(source, R.id.tv_jssc, "field 'tvJssc'", TextView.class);
        target.tvXysc = Utils.findRequiredViewAsType(source, R.id.tv_xysc, "field 'tvXysc'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CourseManageDevelopFragment target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the fragment once this returns.
        this.target = null;

        // Clears the same sixteen fields the constructor set, so the fragment keeps no views after
        // unbind.
        target.tvSelect = null;
        target.recyclerViewTitle = null;
        target.tvJhks = null;
        target.tvShrq = null;
        target.tvKfr = null;
        target.tvKcdg = null;
        target.tvJy = null;
        target.tvSkal = null;
        target.tvJssc = null;
        target.tvXysc = null;
        target.recyclerView = null;
        target.tvLast = null;
        target.tvNum = null;
        target.tvNext = null;
        target.rlBottomLastNext = null;
        target.swipeLayout = null;
    }
}
