/*
 * Binds the views of a RunningCoachFragment layout to that fragment's fields and undoes the
 * binding. The constructor looks up each id under the source view with Butter Knife's
 * Utils.findRequiredViewAsType and assigns the result. That call throws when the id is missing or
 * the view is not of the requested class, and the quoted name appears in the error. unbind nulls
 * every field and drops the fragment, so only one unbind per instance succeeds.
 */
package com.syrozo.coe.ui.workbench.liepin.onboardFollowUp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class RunningCoachFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; set to null once unbinding happens.
   */
  private RunningCoachFragment target;

  /**
   * All thirteen ids, including the five column headers, must exist in the inflated layout, or
   * construction fails on the first missing one.
   */
  public RunningCoachFragment_ViewBinding(RunningCoachFragment target, View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
    target.tvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tvGw'", TextView.class);
    target.tvRzsj = Utils.findRequiredViewAsType(source, R.id.tv_rzsj, "field 'tvRzsj'", TextView.class);
    target.tvDsxm = Utils.findRequiredViewAsType(source, R.id.tv_dsxm, "field 'tvDsxm'", TextView.class);
    target.tvPpjh = Utils.findRequiredViewAsType(source, R.id.tv_ppjh, "field 'tvPpjh'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RunningCoachFragment target = this.target;
    // The guard turns a repeated unbind into an exception, since the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, code that runs late, such as a network callback, has to check the
    // fields before use.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvBm = null;
    target.tvGw = null;
    target.tvRzsj = null;
    target.tvDsxm = null;
    target.tvPpjh = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
