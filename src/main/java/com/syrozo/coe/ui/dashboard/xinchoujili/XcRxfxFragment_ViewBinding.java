/*
 * Binds the fragment's eleven views. The constructor looks each one up by id in the given root
 * view and stores it in the matching fragment field, and unbind sets every one of those fields
 * back to null. These fields must be filled before any fragment code touches the views.
 */
package com.syrozo.coe.ui.dashboard.xinchoujili;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.syrozo.coe.R;

public class XcRxfxFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment; null marks bindings that are already cleared.
   */
  private XcRxfxFragment target;

  public XcRxfxFragment_ViewBinding(XcRxfxFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has another type.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvSelectYear1 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_1, "field 'tvSelectYear1'", TextView.class);
    target.tvSelectYear2 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_2, "field 'tvSelectYear2'", TextView.class);
    target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.line_chart_1, "field 'lineChart1'", LineChart.class);
    target.lineChart2 = Utils.findRequiredViewAsType(source, R.id.line_chart_2, "field 'lineChart2'", LineChart.class);
    target.tvNdmb1 = Utils.findRequiredViewAsType(source, R.id.tv_ndmb_1, "field 'tvNdmb1'", TextView.class);
    target.tvNdmb2 = Utils.findRequiredViewAsType(source, R.id.tv_ndmb_2, "field 'tvNdmb2'", TextView.class);
    target.tvSjwc1 = Utils.findRequiredViewAsType(source, R.id.tv_sjwc_1, "field 'tvSjwc1'", TextView.class);
    target.tvSjwc2 = Utils.findRequiredViewAsType(source, R.id.tv_sjwc_2, "field 'tvSjwc2'", TextView.class);
    target.tvSndwc1 = Utils.findRequiredViewAsType(source, R.id.tv_sndwc_1, "field 'tvSndwc1'", TextView.class);
    target.tvSndwc2 = Utils.findRequiredViewAsType(source, R.id.tv_sndwc_2, "field 'tvSndwc2'", TextView.class);
  }

  @Override
  public void unbind() {
    XcRxfxFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets code such as getData1's doFinally detect through a null check that
    // the views are gone.
    target.swipeLayout = null;
    target.tvSelectYear1 = null;
    target.tvSelectYear2 = null;
    target.lineChart1 = null;
    target.lineChart2 = null;
    target.tvNdmb1 = null;
    target.tvNdmb2 = null;
    target.tvSjwc1 = null;
    target.tvSjwc2 = null;
    target.tvSndwc1 = null;
    target.tvSndwc2 = null;
  }
}
