/*
 * Binds the NiurenliepinFragment's swipe container, three chart views, two recycler lists and
 * several text fields from its layout, then releases them on request. The constructor assigns each
 * target field from a required lookup under source. unbind clears the stored target, then every
 * field the constructor set, in the same order. unbind is valid only once per instance.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.syrozo.coe.R;
import com.openxu.cview.chart.rosechart.NightingaleRoseChart;

public class NiurenliepinFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null marks a cleared binder.
   */
  private NiurenliepinFragment target;

  /**
   * source must already contain every listed id. A missing id, or a view of the wrong class,
   * aborts the constructor with an IllegalStateException, and fields assigned before it stay in
   * place.
   */
  public NiurenliepinFragment_ViewBinding(NiurenliepinFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.tvSelectMonth1 = Utils.findRequiredViewAsType(source, R.id.tv_select_month_1, "field 'tvSelectMonth1'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.tvSelectYear2 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_2, "field 'tvSelectYear2'", TextView.class);
    target.tvSelectMonth2 = Utils.findRequiredViewAsType(source, R.id.tv_select_month_2, "field 'tvSelectMonth2'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.tvSelectYear3 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_3, "field 'tvSelectYear3'", TextView.class);
    target.tvSelectMonth3 = Utils.findRequiredViewAsType(source, R.id.tv_select_month_3, "field 'tvSelectMonth3'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    // roseChartSmall is cast to NightingaleRoseChart, so the layout element with this id must be
    // that class or a subclass.
    target.roseChartSmall = Utils.findRequiredViewAsType(source, R.id.roseChartSmall, "field 'roseChartSmall'", NightingaleRoseChart.class);
    target.tvJhzp = Utils.findRequiredViewAsType(source, R.id.tv_jhzp, "field 'tvJhzp'", TextView.class);
    target.tvSjdg = Utils.findRequiredViewAsType(source, R.id.tv_sjdg, "field 'tvSjdg'", TextView.class);
    target.tvSyzp = Utils.findRequiredViewAsType(source, R.id.tv_syzp, "field 'tvSyzp'", TextView.class);
  }

  @Override
  public void unbind() {
    NiurenliepinFragment target = this.target;
    // Throwing here rather than returning makes a double unbind a visible error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.tvSelectYear = null;
    target.tvSelectMonth1 = null;
    target.barChart = null;
    target.tvSelectYear2 = null;
    target.tvSelectMonth2 = null;
    target.recyclerView1 = null;
    target.lineChart = null;
    target.tvSelectYear3 = null;
    target.tvSelectMonth3 = null;
    target.recyclerView2 = null;
    target.roseChartSmall = null;
    target.tvJhzp = null;
    target.tvSjdg = null;
    target.tvSyzp = null;
  }
}
