/*
 * Links each view field of CourseDevelopFragment to the view with the matching id under the given
 * root, and clears those fields again on unbind. The constructor fills all fourteen fields through
 * Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong type. unbind
 * works once: it sets target to null first, so a second call throws, and after it the fragment's
 * view fields are null.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class CourseDevelopFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields were filled. It is null after unbind, which marks the bindings as
     * cleared.
     */
    private CourseDevelopFragment target;

    public CourseDevelopFragment_ViewBinding(CourseDevelopFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when the id is missing or the view
        // has the wrong type.
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvKcms = Utils.findRequiredViewAsType(source, R.id.tv_kcms, "field 'tvKcms'", TextView.class);
        target.tvDgwcs = Utils.findRequiredViewAsType(source, R.id.tv_dgwcs, "field 'tvDgwcs'", TextView.class);
        target.tvJywcs = Utils.findRequiredViewAsType(source, R.id.tv_jywcs, "field 'tvJywcs'", TextView.class);
        target.tvAls = Utils.findRequiredViewAsType(source, R.id.tv_als, "field 'tvAls'", TextView.class);
        target.tvJsscs = Utils.findRequiredViewAsType(source, R.id.tv_jsscs, "field 'tvJsscs'", TextView.class);
        target.tvXyscs = Utils.findRequiredViewAsType(source, R.id.tv_xyscs, "field 'tvXyscs'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CourseDevelopFragment target = this.target;
        // A second unbind fails here because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, fragment code that runs late sees null views, which is why getData's
        // finally step checks swipeLayout.
        target.tvSelect = null;
        target.recyclerViewTitle = null;
        target.tvKcms = null;
        target.tvDgwcs = null;
        target.tvJywcs = null;
        target.tvAls = null;
        target.tvJsscs = null;
        target.tvXyscs = null;
        target.recyclerView = null;
        target.tvLast = null;
        target.tvNum = null;
        target.tvNext = null;
        target.rlBottomLastNext = null;
        target.swipeLayout = null;
    }
}
