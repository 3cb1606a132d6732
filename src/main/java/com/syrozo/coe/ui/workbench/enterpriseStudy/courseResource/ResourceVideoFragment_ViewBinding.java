/*
 * Binds the fragment's view fields to the views in the fragment's layout and clears them again
 * later. The constructor looks up each view by id with Utils.findRequiredViewAsType, which fails
 * if a view is missing or has the wrong type, and writes it straight into the fragment's
 * package-private fields. unbind sets every one of those fields to null and drops the target, so
 * the fragment must not touch its views after that.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.courseResource;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ResourceVideoFragment_ViewBinding implements Unbinder {

    /**
     * Holds the bound fragment, and becomes null after unbind to mark that the bindings are
     * cleared.
     */
    private ResourceVideoFragment target;

    public ResourceVideoFragment_ViewBinding(ResourceVideoFragment target, View source) {
        this.target = target;
        // The quoted field name goes into the error message if the lookup fails.
        target.recyclerViewTitle = Utils.findRequiredViewAsType(source,R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvKj = Utils.findRequiredViewAsType(source, R.id.tv_kj, "field 'tvKj'", TextView.class);
        target.tvMb = Utils.findRequiredViewAsType(source, R.id.tv_mb, "field 'tvMb'", TextView.class);
        target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
        target.tvDx = Utils.findRequiredViewAsType(source, R.id.tv_dx, "field 'tvDx'", TextView.class);
        target.tvSc= Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
        target.tvSczt= Utils.findRequiredViewAsType(source, R.id.tv_sczt, "field 'tvSczt'", TextView.class);
        target.recyclerView= Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvLast= Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNum= Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNext= Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottomLastNext= Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
        target.swipeLayout= Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ResourceVideoFragment target = this.target;
        // A second call to unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Once these fields are null, any late callback in the fragment has to check for null
        // before using a view, as getData does with swipeLayout.
        target.recyclerViewTitle = null;
        target.tvKj = null;
        target.tvMb = null;
        target.tvLy = null;
        target.tvDx = null;
        target.tvSc= null;
        target.tvSczt= null;
        target.recyclerView= null;
        target.tvLast= null;
        target.tvNum= null;
        target.tvNext= null;
        target.rlBottomLastNext= null;
        target.swipeLayout= null;
    }
}
