/*
 * Connects the fragment's view fields to the inflated layout. The constructor looks up each ID
 * under source, requiring the view to exist with the given type, and stores it in the target.
 * unbind reverses this by nulling each field and dropping the target reference.
 */
package com.syrozo.coe.ui.dashboard.companyTrain;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class LecturerManageFragment_ViewBinding implements Unbinder {
  private LecturerManageFragment target;

  public LecturerManageFragment_ViewBinding(LecturerManageFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.barChart1 = Utils.findRequiredViewAsType(source, R.id.bar_chart_1, "field 'barChart1'", BarChart.class);
    target.barChart2 = Utils.findRequiredViewAsType(source, R.id.bar_chart_2, "field 'barChart2'", BarChart.class);
  }

  @Override
  public void unbind() {
    LecturerManageFragment target = this.target;
    // A second unbind call finds the target already cleared and throws, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.recyclerView2 = null;
    target.recyclerView1 = null;
    target.barChart1 = null;
    target.barChart2 = null;
  }
}
