/*
 * Connects SignListFragment's annotated view fields to views looked up by id in the inflated
 * layout, and clears those fields again on unbind. Lookups are by resource id and expected type,
 * and a failed lookup is reported with the field name given here.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainProject;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

/**
 * Holds the fragment whose fields it filled until unbind is called.
 */
public class SignListFragment_ViewBinding implements Unbinder {
  private SignListFragment target;

  /**
   * Every field is required: findRequiredViewAsType throws if the layout has no view with that id
   * or if the view is of a different type.
   */
  public SignListFragment_ViewBinding(SignListFragment target, View source) {
    this.target = target;

    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvKsjssj = Utils.findRequiredViewAsType(source, R.id.tv_ksjssj, "field 'tvKsjssj'", TextView.class);
    target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
    target.tvDd = Utils.findRequiredViewAsType(source, R.id.tv_dd, "field 'tvDd'", TextView.class);
    target.tvZjls = Utils.findRequiredViewAsType(source, R.id.tv_zjls, "field 'tvZjls'", TextView.class);
    target.tvBzr = Utils.findRequiredViewAsType(source, R.id.tv_bzr, "field 'tvBzr'", TextView.class);
    target.tvJhrs = Utils.findRequiredViewAsType(source, R.id.tv_jhrs, "field 'tvJhrs'", TextView.class);
    target.tvQdewm = Utils.findRequiredViewAsType(source, R.id.tv_qdewm, "field 'tvQdewm'", TextView.class);
    target.tvXyxq = Utils.findRequiredViewAsType(source, R.id.tv_xyxq, "field 'tvXyxq'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvSdrs = Utils.findRequiredViewAsType(source, R.id.tv_sdrs, "field 'tvSdrs'", TextView.class);
    target.tvDzjc = Utils.findRequiredViewAsType(source, R.id.tv_dzjc, "field 'tvDzjc'", TextView.class);
  }

  @Override
  public void unbind() {
    SignListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null; code that runs later, such as a request
    // finishing, must check for null before touching them.
    target.recyclerViewTitle = null;
    target.tvKsjssj = null;
    target.tvTs = null;
    target.tvDd = null;
    target.tvZjls = null;
    target.tvBzr = null;
    target.tvJhrs = null;
    target.tvQdewm = null;
    target.tvXyxq = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
    target.tvSdrs = null;
    target.tvDzjc = null;
  }
}
