/*
 * Connects eleven view fields of HRSSCshujuFragment to the views in its layout and disconnects
 * them again. The constructor looks up each id in source and assigns the view to the fragment.
 * unbind clears the same fields so the fragment no longer holds its views.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.syrozo.coe.R;

public class HRSSCshujuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks this binding as already cleared.
   */
  private HRSSCshujuFragment target;

  /**
   * findRequiredViewAsType fails with an exception naming the field when an id is missing from
   * source or the view has a different type. A layout that lacks any of these eleven views
   * therefore fails here instead of later on a null field.
   */
  public HRSSCshujuFragment_ViewBinding(HRSSCshujuFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvSelect1 = Utils.findRequiredViewAsType(source, R.id.tv_select_1, "field 'tvSelect1'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recyclerView_tab, "field 'recyclerViewTab'", RecyclerView.class);
    target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recyclerView_bottom, "field 'recyclerViewBottom'", RecyclerView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.tvSelect2 = Utils.findRequiredViewAsType(source, R.id.tv_select_2, "field 'tvSelect2'", TextView.class);
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pie_chart_1, "field 'pieChart1'", PieChart.class);
    target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pie_chart_2, "field 'pieChart2'", PieChart.class);
    target.pieChart3 = Utils.findRequiredViewAsType(source, R.id.pie_chart_3, "field 'pieChart3'", PieChart.class);
    target.pieChart4 = Utils.findRequiredViewAsType(source, R.id.pie_chart_4, "field 'pieChart4'", PieChart.class);
  }

  @Override
  public void unbind() {
    HRSSCshujuFragment target = this.target;
    // A second unbind throws because the first one nulled the target reference before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a view added to one list must also be
    // added to the other.
    target.swipeLayout = null;
    target.tvSelect1 = null;
    target.recyclerView = null;
    target.recyclerViewTab = null;
    target.recyclerViewBottom = null;
    target.barChart = null;
    target.tvSelect2 = null;
    target.pieChart1 = null;
    target.pieChart2 = null;
    target.pieChart3 = null;
    target.pieChart4 = null;
  }
}
