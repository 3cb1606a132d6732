/*
 * Connects LeadershipStatisticFragment's views to its fields and routes clicks on tv_top_dept and
 * tv_top_status to onViewClicked. The constructor needs the inflated layout, because each required
 * lookup throws on a missing id. unbind reverses every step and may run only once.
 */
package com.syrozo.coe.ui.workbench.leadership;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovel.foundation.activity.BaseRefreshFragment_ViewBinding;
import com.syrozo.coe.R;

public class LeadershipStatisticFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private LeadershipStatisticFragment target;

  /**
   * The clickable views are kept in fields so unbind can remove their listeners later.
   */
  private View view7f0909da;

  private View view7f0909db;

  public LeadershipStatisticFragment_ViewBinding(final LeadershipStatisticFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvTopCount = Utils.findRequiredViewAsType(source, R.id.tv_top_count, "field 'tvTopCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_top_dept, "field 'tvTopDept' and method 'onViewClicked'");
    target.tvTopDept = Utils.castView(view, R.id.tv_top_dept, "field 'tvTopDept'", TextView.class);
    view7f0909da = view;
    // The debouncing listener drops repeat clicks that arrive before an accepted one has been
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_status, "field 'tvTopStatus' and method 'onViewClicked'");
    target.tvTopStatus = Utils.castView(view, R.id.tv_top_status, "field 'tvTopStatus'", TextView.class);
    view7f0909db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeadershipStatisticFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopCount = null;
    target.tvTopDept = null;
    target.tvTopStatus = null;
    target.listview = null;
    target.swipeLayout = null;

    // Listeners are removed from the views themselves, so a stray click after unbind cannot reach
    // the cleared target. super.unbind runs last to clear the base class's bindings.
    view7f0909da.setOnClickListener(null);
    view7f0909da = null;
    view7f0909db.setOnClickListener(null);
    view7f0909db = null;

    super.unbind();
  }
}
