/*
 * Connects PerGsjyz2Fragment's annotated view fields to the views in an inflated layout, and later
 * releases them. The constructor looks up each id in source and casts the view to the field's
 * type; unbind clears every field and the stored target.
 */
package com.syrozo.coe.ui.workbench.jixiao.hardBattleList;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PerGsjyz2Fragment_ViewBinding implements Unbinder {
    private PerGsjyz2Fragment target;

    public PerGsjyz2Fragment_ViewBinding(PerGsjyz2Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has the wrong type, naming the
        // field in its message.
        target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
        target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvHlmbyyq = Utils.findRequiredViewAsType(source, R.id.tv_hlmbyyq, "field 'tvHlmbyyq'", TextView.class);
        target.tvGjdz = Utils.findRequiredViewAsType(source, R.id.tv_gjdz, "field 'tvGjdz'", TextView.class);
        target.tvFzr = Utils.findRequiredViewAsType(source, R.id.tv_fzr, "field 'tvFzr'", TextView.class);
        target.recyclerViewGsjyz = Utils.findRequiredViewAsType(source, R.id.recyclerView_gsjyz, "field 'recyclerViewGsjyz'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PerGsjyz2Fragment target = this.target;
        // A second call to unbind fails here because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its views; getData checks swipeLayout for null
        // for this reason.
        target.tvXzbm = null;
        target.tvSelectYear = null;
        target.recyclerViewTitle = null;
        target.tvHlmbyyq = null;
        target.tvGjdz = null;
        target.tvFzr = null;
        target.recyclerViewGsjyz = null;
        target.swipeLayout = null;
    }
}
