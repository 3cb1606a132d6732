/*
 * Connects the fragment's annotated view fields to the views of its inflated layout and clears
 * them again. The constructor looks up each field's view by resource id in source and stores it on
 * the target. unbind drops the reference to the fragment and nulls those same fields, and it can
 * run only once per binding.
 */
package com.syrozo.coe.ui.workbench.liepin.interviewRecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class EqTestRecordFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private EqTestRecordFragment target;

  public EqTestRecordFragment_ViewBinding(EqTestRecordFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the stated view type, and the quoted text names
    // the field in the error raised otherwise.
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvGwppd = Utils.findRequiredViewAsType(source, R.id.tv_gwppd, "field 'tvGwppd'", TextView.class);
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
    EqTestRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call fails at the check above instead of running
    // again.
    this.target = null;

    // Nulls the same fields the constructor set, so the fragment holds no views afterwards; this
    // is why the fragment's doFinally checks swipeLayout for null.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvGwppd = null;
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
