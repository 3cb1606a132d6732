/*
 * ButterKnife view binding for PerGsjyzjd2Fragment: the constructor looks up every bound view by
 * id in the given root view and assigns it to the fragment's matching field. unbind nulls those
 * same fields and drops the fragment reference, so views are not held after the layout is gone.
 */
package com.syrozo.coe.ui.workbench.jixiao.perDashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PerGsjyzjd2Fragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check at the start of unbind relies on this.
     */
    private PerGsjyzjd2Fragment target;

    /**
     * findRequiredViewAsType fails with an exception naming the field if an id is missing from
     * source or its view is not of the expected type, so the layout must contain all fourteen ids.
     */
    public PerGsjyzjd2Fragment_ViewBinding(PerGsjyzjd2Fragment target, View source) {
        this.target = target;

        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
        target.tvHlmbyyq = Utils.findRequiredViewAsType(source, R.id.tv_hlmbyyq, "field 'tvHlmbyyq'", TextView.class);
        target.tvNddcl = Utils.findRequiredViewAsType(source, R.id.tv_nddcl, "field 'tvNddcl'", TextView.class);
        target.tvDyjd = Utils.findRequiredViewAsType(source, R.id.tv_dyjd, "field 'tvDyjd'", TextView.class);
        target.tvDejd = Utils.findRequiredViewAsType(source, R.id.tv_dejd, "field 'tvDejd'", TextView.class);
        target.tvDsanjd = Utils.findRequiredViewAsType(source, R.id.tv_dsanjd, "field 'tvDsanjd'", TextView.class);
        target.tvDsijd = Utils.findRequiredViewAsType(source, R.id.tv_dsijd, "field 'tvDsijd'", TextView.class);
        target.tvFzr = Utils.findRequiredViewAsType(source, R.id.tv_fzr, "field 'tvFzr'", TextView.class);
        target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
        target.tvYzxmsl = Utils.findRequiredViewAsType(source, R.id.tv_yzxmsl, "field 'tvYzxmsl'", TextView.class);
        target.tvYzxmzdcl = Utils.findRequiredViewAsType(source, R.id.tv_yzxmzdcl, "field 'tvYzxmzdcl'", TextView.class);
        target.recyclerViewGsjyzjd = Utils.findRequiredViewAsType(source, R.id.recyclerView_gsjyzjd, "field 'recyclerViewGsjyzjd'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PerGsjyzjd2Fragment target = this.target;
        // A second unbind call throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above catches any repeat call.
        this.target = null;

        target.recyclerViewTitle = null;
        target.tvSelectYear = null;
        target.tvHlmbyyq = null;
        target.tvNddcl = null;
        target.tvDyjd = null;
        target.tvDejd = null;
        target.tvDsanjd = null;
        target.tvDsijd = null;
        target.tvFzr = null;
        target.tvXzbm = null;
        target.tvYzxmsl = null;
        target.tvYzxmzdcl = null;
        target.recyclerViewGsjyzjd = null;
        target.swipeLayout = null;
    }
}
