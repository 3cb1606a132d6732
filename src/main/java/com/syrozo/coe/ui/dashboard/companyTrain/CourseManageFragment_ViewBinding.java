/*
 * Connects CourseManageFragment's seven annotated view fields to the inflated layout. The
 * constructor looks up each id in the source view and assigns the matching field; unbind() clears
 * every field once and throws IllegalStateException if called a second time.
 */
package com.syrozo.coe.ui.dashboard.companyTrain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class CourseManageFragment_ViewBinding implements Unbinder {
  private CourseManageFragment target;

  @UiThread
  public CourseManageFragment_ViewBinding(CourseManageFragment target, View source) {
    this.target = target;

    // Requires each view to exist in the layout with the given type; the string names the field in
    // the error raised when it doesn't.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.barChart1 = Utils.findRequiredViewAsType(source, R.id.bar_chart_1, "field 'barChart1'", BarChart.class);
    target.barChart2 = Utils.findRequiredViewAsType(source, R.id.bar_chart_2, "field 'barChart2'", BarChart.class);
    target.barChart3 = Utils.findRequiredViewAsType(source, R.id.bar_chart_3, "field 'barChart3'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseManageFragment target = this.target;
    // The target reference is cleared first, so a second call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView1 = null;
    target.barChart1 = null;
    target.barChart2 = null;
    target.barChart3 = null;
  }
}
