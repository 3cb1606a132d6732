/*
 * Connects the fragment's view fields to the views of its layout by id, and later disconnects
 * them. The constructor looks up each field's view in source, and each lookup requires the view to
 * exist and have the expected type. unbind clears the target reference and every field, and may
 * run only once.
 */
package com.syrozo.coe.ui.dashboard.xinchoujili;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.syrozo.coe.R;

public class XcRlcbzbfxFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private XcRlcbzbfxFragment target;

  public XcRlcbzbfxFragment_ViewBinding(XcRlcbzbfxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the given field description, if the id is missing or
    // the view has another type.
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
    XcRlcbzbfxFragment target = this.target;
    // A second call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are null, any code that still runs later must check them first, as getData1
    // does for swipeLayout.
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
