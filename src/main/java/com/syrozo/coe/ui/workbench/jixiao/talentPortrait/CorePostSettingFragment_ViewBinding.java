/*
 * Connects a core-post settings fragment to its layout. The constructor looks up thirteen views in
 * the inflated view by resource id and stores each one, cast to its expected type, in a field of
 * the fragment. unbind later clears those same fields. The fragment can use its views only between
 * these two calls. The binding keeps the fragment in target so unbind knows what to clear, and a
 * binding can be unbound only once.
 */
package com.syrozo.coe.ui.workbench.jixiao.talentPortrait;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class CorePostSettingFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment. It is set to null on unbind, which is how a second
   * call is detected.
   */
  private CorePostSettingFragment target;

  @UiThread
  public CorePostSettingFragment_ViewBinding(CorePostSettingFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class. A layout missing any of these views therefore fails at bind time,
    // not later with a null field.
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvKpiymb = Utils.findRequiredViewAsType(source, R.id.tv_kpiymb, "field 'tvKpiymb'", TextView.class);
    target.tvGjyzxm = Utils.findRequiredViewAsType(source, R.id.tv_gjyzxm, "field 'tvGjyzxm'", TextView.class);
    target.tvGjxmdz = Utils.findRequiredViewAsType(source, R.id.tv_gjxmdz, "field 'tvGjxmdz'", TextView.class);
    target.tvNf = Utils.findRequiredViewAsType(source, R.id.tv_nf, "field 'tvNf'", TextView.class);
    target.tvBzrs = Utils.findRequiredViewAsType(source, R.id.tv_bzrs, "field 'tvBzrs'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorePostSettingFragment target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the view tree, so fragment code
    // running after unbind sees null and must check for it.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvKpiymb = null;
    target.tvGjyzxm = null;
    target.tvGjxmdz = null;
    target.tvNf = null;
    target.tvBzrs = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
  }
}
