/*
 * Binds the statistic fragment's views for Butterknife. The constructor looks up each required
 * view and stores it in the fragment's field. It also gives the department and status labels
 * debouncing click listeners, and both call onViewClicked. unbind reverses this, clearing the
 * fields and detaching both listeners before the base class unbinds, and it may run only once.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovel.foundation.activity.BaseRefreshFragment_ViewBinding;
import com.syrozo.coe.R;

public class PandianStatisticFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private PandianStatisticFragment target;

  private View tvTopDeptView;
  private View tvTopStatusView;

  public PandianStatisticFragment_ViewBinding(final PandianStatisticFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view is missing or of the wrong type, naming the field in the
    // message.
    target.tvTopCount = Utils.findRequiredViewAsType(source, R.id.tv_top_count, "field 'tvTopCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_top_dept, "field 'tvTopDept' and method 'onViewClicked'");
    target.tvTopDept = Utils.castView(view, R.id.tv_top_dept, "field 'tvTopDept'", TextView.class);
    // The clickable views are kept here so unbind can still remove their listeners after the
    // fragment's fields are cleared.
    tvTopDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_status, "field 'tvTopStatus' and method 'onViewClicked'");
    target.tvTopStatus = Utils.castView(view, R.id.tv_top_status, "field 'tvTopStatus'", TextView.class);
    tvTopStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PandianStatisticFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopCount = null;
    target.tvTopDept = null;
    target.tvTopStatus = null;
    target.listview = null;
    target.swipeLayout = null;

    tvTopDeptView.setOnClickListener(null);
    tvTopDeptView = null;
    tvTopStatusView.setOnClickListener(null);
    tvTopStatusView = null;

    super.unbind();
  }
}
