/*
 * Binds PositionEqMatchFragment's view fields to views in its inflated layout by id, and releases
 * them again. The constructor fills every field from the source view, and unbind sets them all
 * back to null. That is why the fragment checks swipeLayout for null in its request callback. Each
 * instance binds one target and may be unbound only once.
 */
package com.syrozo.coe.ui.workbench.liepin.evaluationQuestionBank;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PositionEqMatchFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private PositionEqMatchFragment target;

  public PositionEqMatchFragment_ViewBinding(PositionEqMatchFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks that id or the view
    // has another type, so the layout and the field types must stay in step.
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvZygzdx = Utils.findRequiredViewAsType(source, R.id.tv_zygzdx, "field 'tvZygzdx'", TextView.class);
    target.tvGtcj = Utils.findRequiredViewAsType(source, R.id.tv_gtcj, "field 'tvGtcj'", TextView.class);
    target.tvZx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZx'", TextView.class);
    target.tvQxkz = Utils.findRequiredViewAsType(source, R.id.tv_qxkz, "field 'tvQxkz'", TextView.class);
    target.tvXwkz = Utils.findRequiredViewAsType(source, R.id.tv_xwkz, "field 'tvXwkz'", TextView.class);
    target.tvRztr = Utils.findRequiredViewAsType(source, R.id.tv_rztr, "field 'tvRztr'", TextView.class);
    target.tvJlytrgx = Utils.findRequiredViewAsType(source, R.id.tv_jlytrgx, "field 'tvJlytrgx'", TextView.class);
    target.tvMdct = Utils.findRequiredViewAsType(source, R.id.tv_mdct, "field 'tvMdct'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PositionEqMatchFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding also drops its own reference to the fragment.
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment object lives on; code that
    // runs later, such as the request callback, must not assume these fields are set.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvZygzdx = null;
    target.tvGtcj = null;
    target.tvZx = null;
    target.tvQxkz = null;
    target.tvXwkz = null;
    target.tvRztr = null;
    target.tvJlytrgx = null;
    target.tvMdct = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
