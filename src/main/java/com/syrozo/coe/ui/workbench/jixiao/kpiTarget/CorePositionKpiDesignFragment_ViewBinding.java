/*
 * ButterKnife binder that copies the fragment's views into its bound fields and later clears them.
 * The constructor must run after the fragment's layout is inflated, and unbind may be called only
 * once.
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

public class CorePositionKpiDesignFragment_ViewBinding implements Unbinder {
  private CorePositionKpiDesignFragment target;

  /**
   * Each lookup is required: findRequiredViewAsType throws if the id is missing from source or the
   * view has another type, and the quoted field name goes into that error.
   */
  public CorePositionKpiDesignFragment_ViewBinding(CorePositionKpiDesignFragment target,
      View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvYjhdw = Utils.findRequiredViewAsType(source, R.id.tv_yjhdw, "field 'tvYjhdw'", TextView.class);
    target.tvKpi1 = Utils.findRequiredViewAsType(source, R.id.tv_kpi1, "field 'tvKpi1'", TextView.class);
    target.tvKpi2 = Utils.findRequiredViewAsType(source, R.id.tv_kpi2, "field 'tvKpi2'", TextView.class);
    target.tvKpi3 = Utils.findRequiredViewAsType(source, R.id.tv_kpi3, "field 'tvKpi3'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CorePositionKpiDesignFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields read null, so code that runs later, such as the
    // swipeLayout check in getData's doFinally, has to test them.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvYjhdw = null;
    target.tvKpi1 = null;
    target.tvKpi2 = null;
    target.tvKpi3 = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
  }
}
