/*
 * Binds GlzrgpppjFragment's five view fields and clears them again. The constructor looks up each
 * view by id in source, and findRequiredViewAsType throws if a view is absent or has a different
 * type. unbind nulls the same fields and may run only once, which is why the fragment null-checks
 * swipeLayout in late callbacks.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class GlzrgpppjFragment_ViewBinding implements Unbinder {
  private GlzrgpppjFragment target;

  @UiThread
  public GlzrgpppjFragment_ViewBinding(GlzrgpppjFragment target, View source) {
    this.target = target;

    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlzrgpppjFragment target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectYear = null;
    target.tvXzbm = null;
    target.recyclerView = null;
    target.barChart = null;
    target.swipeLayout = null;
  }
}
