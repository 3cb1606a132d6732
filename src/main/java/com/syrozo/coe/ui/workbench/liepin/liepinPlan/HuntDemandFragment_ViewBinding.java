/*
 * Connects HuntDemandFragment's view fields to the views in its inflated layout and later releases
 * them. The constructor looks up each of the fifteen ids in source and assigns it to the matching
 * field, and unbind nulls the same fields so the fragment no longer holds its views.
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

public class HuntDemandFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private HuntDemandFragment target;

  public HuntDemandFragment_ViewBinding(HuntDemandFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the error names the quoted field, so a layout change that drops or retypes a view fails
    // at bind time rather than later.
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvRs = Utils.findRequiredViewAsType(source, R.id.tv_rs, "field 'tvRs'", TextView.class);
    target.tvNxjyx = Utils.findRequiredViewAsType(source, R.id.tv_nxjyx, "field 'tvNxjyx'", TextView.class);
    target.tvKpimb = Utils.findRequiredViewAsType(source, R.id.tv_kpimb, "field 'tvKpimb'", TextView.class);
    target.tvGzdd = Utils.findRequiredViewAsType(source, R.id.tv_gzdd, "field 'tvGzdd'", TextView.class);
    target.tvDgsj = Utils.findRequiredViewAsType(source, R.id.tv_dgsj, "field 'tvDgsj'", TextView.class);
    target.tvXqfqr = Utils.findRequiredViewAsType(source, R.id.tv_xqfqr, "field 'tvXqfqr'", TextView.class);
    target.tvSjzpjg = Utils.findRequiredViewAsType(source, R.id.tv_sjzpjg, "field 'tvSjzpjg'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HuntDemandFragment target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, which is why getData's doFinally checks
    // swipeLayout before using it.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvRs = null;
    target.tvNxjyx = null;
    target.tvKpimb = null;
    target.tvGzdd = null;
    target.tvDgsj = null;
    target.tvXqfqr = null;
    target.tvSjzpjg = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
