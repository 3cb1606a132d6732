/*
 * Binds a TrainPlanFragment's swipe layout, two lists, bar chart and six counters to their views
 * by id, and clears them again in unbind.
 */
package com.syrozo.coe.ui.dashboard.companyTrain;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class TrainPlanFragment_ViewBinding implements Unbinder {
  private TrainPlanFragment target;

  /**
   * Each lookup throws when an id is missing under source or the view has another class, and names
   * the field in the message. The fragment's fields are written directly, so they must not be
   * private.
   */
  public TrainPlanFragment_ViewBinding(TrainPlanFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);
    // The typed lookup succeeds only if the view under this id is a BarChart or a subclass of it.
    target.barChart1 = Utils.findRequiredViewAsType(source, R.id.bar_chart_1, "field 'barChart1'", BarChart.class);
    target.tvPxxmJxz = Utils.findRequiredViewAsType(source, R.id.tv_pxxm_jxz, "field 'tvPxxmJxz'", TextView.class);
    target.tvPxxmWks = Utils.findRequiredViewAsType(source, R.id.tv_pxxm_wks, "field 'tvPxxmWks'", TextView.class);
    target.tvPxxmYjs = Utils.findRequiredViewAsType(source, R.id.tv_pxxm_yjs, "field 'tvPxxmYjs'", TextView.class);
    target.tvPxbJxz = Utils.findRequiredViewAsType(source, R.id.tv_pxb_jxz, "field 'tvPxbJxz'", TextView.class);
    target.tvPxbWks = Utils.findRequiredViewAsType(source, R.id.tv_pxb_wks, "field 'tvPxbWks'", TextView.class);
    target.tvPxbYjs = Utils.findRequiredViewAsType(source, R.id.tv_pxb_yjs, "field 'tvPxbYjs'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainPlanFragment target = this.target;
    // A repeat call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code must null-check these fields, as the request's finish step does
    // with swipeLayout.
    target.swipeLayout = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.barChart1 = null;
    target.tvPxxmJxz = null;
    target.tvPxxmWks = null;
    target.tvPxxmYjs = null;
    target.tvPxbJxz = null;
    target.tvPxbWks = null;
    target.tvPxbYjs = null;
  }
}
