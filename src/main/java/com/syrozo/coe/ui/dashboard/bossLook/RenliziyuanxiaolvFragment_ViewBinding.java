/*
 * Attaches the views of a RenliziyuanxiaolvFragment layout to that fragment's fields and detaches
 * them later. The constructor resolves each id under source and writes the result straight onto
 * the target. The bound views include three bar charts, two LinearLayouts and four plain View
 * fields found without a type check. unbind reverses this: it clears the target link first, then
 * every field the constructor wrote. Call unbind only once, since a repeat throws.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class RenliziyuanxiaolvFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; its null state is the only record that the
   * bindings were released.
   */
  private RenliziyuanxiaolvFragment target;

  /**
   * Lookups run top to bottom. If an id is missing or its view has the wrong type, ButterKnife
   * throws IllegalStateException quoting that call's description, and fields assigned earlier stay
   * set on the target.
   */
  public RenliziyuanxiaolvFragment_ViewBinding(RenliziyuanxiaolvFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvSelectYear1 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_1, "field 'tvSelectYear1'", TextView.class);
    target.barChart1 = Utils.findRequiredViewAsType(source, R.id.bar_chart_1, "field 'barChart1'", BarChart.class);
    target.tvSelectYear2 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_2, "field 'tvSelectYear2'", TextView.class);
    target.barChart3 = Utils.findRequiredViewAsType(source, R.id.bar_chart_3, "field 'barChart3'", BarChart.class);
    target.barChart4 = Utils.findRequiredViewAsType(source, R.id.bar_chart_4, "field 'barChart4'", BarChart.class);
    target.tb1 = Utils.findRequiredViewAsType(source, R.id.tb_1, "field 'tb1'", TextView.class);
    // The four line fields use findRequiredView, which checks only that the id exists, so their
    // layout elements may be any View subclass.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.tb2 = Utils.findRequiredViewAsType(source, R.id.tb_2, "field 'tb2'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.tb11 = Utils.findRequiredViewAsType(source, R.id.tb_11, "field 'tb11'", TextView.class);
    target.line11 = Utils.findRequiredView(source, R.id.line_11, "field 'line11'");
    target.tb22 = Utils.findRequiredViewAsType(source, R.id.tb_22, "field 'tb22'", TextView.class);
    target.line22 = Utils.findRequiredView(source, R.id.line_22, "field 'line22'");
    target.tvRjyysrPercent = Utils.findRequiredViewAsType(source, R.id.tv_rjyysr_percent, "field 'tvRjyysrPercent'", TextView.class);
    target.tvRjyysr = Utils.findRequiredViewAsType(source, R.id.tv_rjyysr, "field 'tvRjyysr'", TextView.class);
    target.tvRjjlrPercent = Utils.findRequiredViewAsType(source, R.id.tv_rjjlr_percent, "field 'tvRjjlrPercent'", TextView.class);
    target.tvRjjlr = Utils.findRequiredViewAsType(source, R.id.tv_rjjlr, "field 'tvRjjlr'", TextView.class);
    target.tvXccbPercent = Utils.findRequiredViewAsType(source, R.id.tv_xccb_percent, "field 'tvXccbPercent'", TextView.class);
    target.tvXccb = Utils.findRequiredViewAsType(source, R.id.tv_xccb, "field 'tvXccb'", TextView.class);
    target.tvXccbzysbPercent = Utils.findRequiredViewAsType(source, R.id.tv_xccbzysb_percent, "field 'tvXccbzysbPercent'", TextView.class);
    target.tvXccbzysb = Utils.findRequiredViewAsType(source, R.id.tv_xccbzysb, "field 'tvXccbzysb'", TextView.class);
    // llTag1 and llTag2 are cast to LinearLayout, so changing their layout elements to another
    // container class makes binding fail at runtime.
    target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag_1, "field 'llTag1'", LinearLayout.class);
    target.llTag2 = Utils.findRequiredViewAsType(source, R.id.ll_tag_2, "field 'llTag2'", LinearLayout.class);
    target.tvYgrs = Utils.findRequiredViewAsType(source, R.id.tv_ygrs, "field 'tvYgrs'", TextView.class);
    target.tvYgrsPercent = Utils.findRequiredViewAsType(source, R.id.tv_ygrs_percent, "field 'tvYgrsPercent'", TextView.class);
    target.tvRjyfgz = Utils.findRequiredViewAsType(source, R.id.tv_rjyfgz, "field 'tvRjyfgz'", TextView.class);
    target.tvRjyfgzPercent = Utils.findRequiredViewAsType(source, R.id.tv_rjyfgz_percent, "field 'tvRjyfgzPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled before the fields are cleared, so a second call
    // hits the null check and throws.
    RenliziyuanxiaolvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to one list must be added to
    // the other, or the fragment keeps that view after unbind.
    target.swipeLayout = null;
    target.tvSelectYear1 = null;
    target.barChart1 = null;
    target.tvSelectYear2 = null;
    target.barChart3 = null;
    target.barChart4 = null;
    target.tb1 = null;
    target.line1 = null;
    target.tb2 = null;
    target.line2 = null;
    target.tb11 = null;
    target.line11 = null;
    target.tb22 = null;
    target.line22 = null;
    target.tvRjyysrPercent = null;
    target.tvRjyysr = null;
    target.tvRjjlrPercent = null;
    target.tvRjjlr = null;
    target.tvXccbPercent = null;
    target.tvXccb = null;
    target.tvXccbzysbPercent = null;
    target.tvXccbzysb = null;
    target.llTag1 = null;
    target.llTag2 = null;
    target.tvYgrs = null;
    target.tvYgrsPercent = null;
    target.tvRjyfgz = null;
    target.tvRjyfgzPercent = null;
  }
}
