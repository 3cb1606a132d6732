/*
 * Connects RcRgpptjFragment's view fields to its layout: the constructor looks up each required
 * view in source by id, checks its type and assigns it to the matching field of the target. unbind
 * clears the stored target first, so a second call throws, and then sets all five view fields back
 * to null. That is why the fragment null-checks swipeLayout in its asynchronous callback.
 */
package com.syrozo.coe.ui.dashboard.talentInventory;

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

public class RcRgpptjFragment_ViewBinding implements Unbinder {
  private RcRgpptjFragment target;

  @UiThread
  public RcRgpptjFragment_ViewBinding(RcRgpptjFragment target, View source) {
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
    RcRgpptjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectYear = null;
    target.tvXzbm = null;
    target.recyclerView = null;
    target.barChart = null;
    target.swipeLayout = null;
  }
}
