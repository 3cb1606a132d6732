/*
 * Connects SalaryOverviewFragment's eleven view fields to the views under a given root, and clears
 * them later. The constructor fills each field by id, and every lookup must find a view of the
 * stated type. unbind releases the fragment and nulls those same fields, and may run only once.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class SalaryOverviewFragment_ViewBinding implements Unbinder {
  private SalaryOverviewFragment target;

  /**
   * source must contain every id listed here. A missing id or a view of another type throws, and
   * the quoted text names the field that failed.
   */
  public SalaryOverviewFragment_ViewBinding(SalaryOverviewFragment target, View source) {
    this.target = target;
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvYjmb = Utils.findRequiredViewAsType(source, R.id.tv_yjmb, "field 'tvYjmb'", TextView.class);
    target.tvNx = Utils.findRequiredViewAsType(source, R.id.tv_nx, "field 'tvNx'", TextView.class);
    target.tvYx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'tvYx'", TextView.class);
    target.tvXcsj = Utils.findRequiredViewAsType(source, R.id.tv_xcsj, "field 'tvXcsj'", TextView.class);
  }

  @Override
  public void unbind() {
    SalaryOverviewFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // From here on the fragment's fields are null. The swipeLayout null check in getData's
    // finishing step covers a request that ends after this point.
    target.recyclerViewTitle = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
    target.tvYjmb = null;
    target.tvNx = null;
    target.tvYx = null;
    target.tvXcsj = null;
  }
}
