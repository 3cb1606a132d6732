/*
 * Connects the views of a XcGjjsbflFragment layout to its fields and clears them again. The
 * constructor looks up thirteen views by id, three groups of a year label, two text views and a
 * bar chart plus one SwipeRefreshLayout, and stores each in the matching field of target. unbind
 * sets every one of those fields back to null and may run only once.
 */
package com.syrozo.coe.ui.dashboard.xinchoujili;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class XcGjjsbflFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private XcGjjsbflFragment target;

  @UiThread
  public XcGjjsbflFragment_ViewBinding(XcGjjsbflFragment target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from source, or of another type, throws, and the
    // message names the field it was meant for.
    target.tvSelectYear1 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_1, "field 'tvSelectYear1'", TextView.class);
    target.tvSjwc1 = Utils.findRequiredViewAsType(source, R.id.tv_sjwc_1, "field 'tvSjwc1'", TextView.class);
    target.tvSndwc1 = Utils.findRequiredViewAsType(source, R.id.tv_sndwc_1, "field 'tvSndwc1'", TextView.class);
    target.barChart1 = Utils.findRequiredViewAsType(source, R.id.bar_chart_1, "field 'barChart1'", BarChart.class);
    target.tvSelectYear2 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_2, "field 'tvSelectYear2'", TextView.class);
    target.tvSjwc2 = Utils.findRequiredViewAsType(source, R.id.tv_sjwc_2, "field 'tvSjwc2'", TextView.class);
    target.tvSndwc2 = Utils.findRequiredViewAsType(source, R.id.tv_sndwc_2, "field 'tvSndwc2'", TextView.class);
    target.barChart2 = Utils.findRequiredViewAsType(source, R.id.bar_chart_2, "field 'barChart2'", BarChart.class);
    target.tvSelectYear3 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_3, "field 'tvSelectYear3'", TextView.class);
    target.tvSjwc3 = Utils.findRequiredViewAsType(source, R.id.tv_sjwc_3, "field 'tvSjwc3'", TextView.class);
    target.tvSndwc3 = Utils.findRequiredViewAsType(source, R.id.tv_sndwc_3, "field 'tvSndwc3'", TextView.class);
    target.barChart3 = Utils.findRequiredViewAsType(source, R.id.bar_chart_3, "field 'barChart3'", BarChart.class);
    // The refresh layout is shared by all three chart groups, so it has no numbered suffix.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XcGjjsbflFragment target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the state already marks the bindings as gone while
    // they are being cleared.
    this.target = null;

    // Clearing the fields keeps the fragment from holding on to the views after they are released.
    target.tvSelectYear1 = null;
    target.tvSjwc1 = null;
    target.tvSndwc1 = null;
    target.barChart1 = null;
    target.tvSelectYear2 = null;
    target.tvSjwc2 = null;
    target.tvSndwc2 = null;
    target.barChart2 = null;
    target.tvSelectYear3 = null;
    target.tvSjwc3 = null;
    target.tvSndwc3 = null;
    target.barChart3 = null;
    target.swipeLayout = null;
  }
}
