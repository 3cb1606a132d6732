/*
 * Butter Knife binding for ZaizhaogangweiFragment: the constructor looks up nine views in source
 * by id and assigns them to the fragment's fields, and unbind sets those same fields back to null.
 * Each lookup goes through findRequiredViewAsType, which throws with the quoted field name if the
 * view is missing or not of the expected type.
 */
package com.syrozo.coe.ui.dashboard.zhaopin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class ZaizhaogangweiFragment_ViewBinding implements Unbinder {
  private ZaizhaogangweiFragment target;

  /**
   * The fields form two groups of year label, month label, grid and bar chart; the first group's
   * year label is tvSelectYear, and the rest carry suffix 1 or 2.
   */
  public ZaizhaogangweiFragment_ViewBinding(ZaizhaogangweiFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.tvSelectMonth1 = Utils.findRequiredViewAsType(source, R.id.tv_select_month_1, "field 'tvSelectMonth1'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.barChart1 = Utils.findRequiredViewAsType(source, R.id.bar_chart_1, "field 'barChart1'", BarChart.class);
    target.tvSelectYear2 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_2, "field 'tvSelectYear2'", TextView.class);
    target.tvSelectMonth2 = Utils.findRequiredViewAsType(source, R.id.tv_select_month_2, "field 'tvSelectMonth2'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.barChart2 = Utils.findRequiredViewAsType(source, R.id.bar_chart_2, "field 'barChart2'", BarChart.class);
  }

  @Override
  public void unbind() {
    ZaizhaogangweiFragment target = this.target;
    // A second unbind throws instead of doing nothing; clearing target before the fields marks
    // this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.tvSelectYear = null;
    target.tvSelectMonth1 = null;
    target.recyclerView1 = null;
    target.barChart1 = null;
    target.tvSelectYear2 = null;
    target.tvSelectMonth2 = null;
    target.recyclerView2 = null;
    target.barChart2 = null;
  }
}
