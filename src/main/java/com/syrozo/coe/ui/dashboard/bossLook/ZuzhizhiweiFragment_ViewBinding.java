/*
 * Looks up each annotated view of ZuzhizhiweiFragment in the inflated layout and stores it in the
 * matching field, then clears those fields again on unbind.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class ZuzhizhiweiFragment_ViewBinding implements Unbinder {
  private ZuzhizhiweiFragment target;

  /**
   * findRequiredViewAsType fails when an id is missing or holds another view type; the string
   * names the field in that error.
   */
  public ZuzhizhiweiFragment_ViewBinding(ZuzhizhiweiFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.tvDqzzrs = Utils.findRequiredViewAsType(source, R.id.tv_dqzzrs, "field 'tvDqzzrs'", TextView.class);
    target.tvRzrs = Utils.findRequiredViewAsType(source, R.id.tv_rzrs, "field 'tvRzrs'", TextView.class);
    target.tvLzrs = Utils.findRequiredViewAsType(source, R.id.tv_lzrs, "field 'tvLzrs'", TextView.class);
    target.tvLzl = Utils.findRequiredViewAsType(source, R.id.tv_lzl, "field 'tvLzl'", TextView.class);
  }

  @Override
  public void unbind() {
    ZuzhizhiweiFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, code that runs later, such as the request's doFinally, must
    // check the views for null.
    target.swipeLayout = null;
    target.tvSelectYear = null;
    target.barChart = null;
    target.tvDqzzrs = null;
    target.tvRzrs = null;
    target.tvLzrs = null;
    target.tvLzl = null;
  }
}
