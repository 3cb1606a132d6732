/*
 * Connects JxHdyzxmdcFragment's view fields to views in an inflated layout and releases them. The
 * constructor looks up each of the seven required ids in source through
 * Utils.findRequiredViewAsType and assigns it to the matching field. unbind() later sets those
 * fields back to null.
 */
package com.syrozo.coe.ui.dashboard.jixiao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class JxHdyzxmdcFragment_ViewBinding implements Unbinder {
  private JxHdyzxmdcFragment target;

  public JxHdyzxmdcFragment_ViewBinding(JxHdyzxmdcFragment target, View source) {
    this.target = target;

    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.tvSelectJd = Utils.findRequiredViewAsType(source, R.id.tv_select_jd, "field 'tvSelectJd'", TextView.class);
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JxHdyzxmdcFragment target = this.target;
    // A second unbind() throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, which is why getData checks swipeLayout
    // before using it.
    target.tvSelectYear = null;
    target.tvSelectJd = null;
    target.tvXzbm = null;
    target.recyclerview = null;
    target.barChart = null;
    target.llChart = null;
    target.swipeLayout = null;
  }
}
