/*
 * Connects each view field of EqTestResultFragment to its view in the inflated layout, and later
 * disconnects them all. The constructor looks up each id under source and casts it to the field's
 * type; Butterknife's findRequiredViewAsType throws when an id is missing, naming the quoted field
 * in its message. unbind drops the fragment reference first and then nulls every field, so the
 * fragment must not use its views afterwards. This is why getData's doFinally checks swipeLayout
 * for null.
 */
package com.syrozo.coe.ui.workbench.pandian2.eq;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.syrozo.coe.R;

public class EqTestResultFragment_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind; its null state marks the binding as cleared.
   */
  private EqTestResultFragment target;

  /**
   * source must contain all twenty ids, such as the root of fragment_eq_test_result; each lookup
   * either assigns a typed view or throws.
   */
  public EqTestResultFragment_ViewBinding(EqTestResultFragment target, View source) {
    this.target = target;

    target.recyclerViewLabel = Utils.findRequiredViewAsType(source, R.id.recyclerView_label, "field 'recyclerViewLabel'", RecyclerView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvZx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZx'", TextView.class);
    target.tvQxkz = Utils.findRequiredViewAsType(source, R.id.tv_qxkz, "field 'tvQxkz'", TextView.class);
    target.tvXwkz = Utils.findRequiredViewAsType(source, R.id.tv_xwkz, "field 'tvXwkz'", TextView.class);
    target.tvRztr = Utils.findRequiredViewAsType(source, R.id.tv_rztr, "field 'tvRztr'", TextView.class);
    target.tvJlytrgx = Utils.findRequiredViewAsType(source, R.id.tv_jlytrgx, "field 'tvJlytrgx'", TextView.class);
    target.tvMdct = Utils.findRequiredViewAsType(source, R.id.tv_mdct, "field 'tvMdct'", TextView.class);
    target.tvGwppd = Utils.findRequiredViewAsType(source, R.id.tv_gwppd, "field 'tvGwppd'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerViewStaTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_sta_title, "field 'recyclerViewStaTitle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EqTestResultFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding references to the old view tree after it
    // is torn down.
    target.recyclerViewLabel = null;
    target.pieChart = null;
    target.etSearch = null;
    target.ivClose = null;
    target.tvSearch = null;
    target.recyclerViewTitle = null;
    target.tvZx = null;
    target.tvQxkz = null;
    target.tvXwkz = null;
    target.tvRztr = null;
    target.tvJlytrgx = null;
    target.tvMdct = null;
    target.tvGwppd = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
    target.recyclerViewStaTitle = null;
  }
}
