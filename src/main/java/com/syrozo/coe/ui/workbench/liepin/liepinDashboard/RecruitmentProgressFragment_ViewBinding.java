/*
 * Connects a RecruitmentProgressFragment to its layout: the constructor looks up each of twelve
 * views by id under source and writes it into the fragment's matching field, and unbind nulls
 * those same fields. Butterknife's Utils.findRequiredViewAsType throws an exception naming the
 * field when a view is missing or has another type, so the fragment's layout must provide every id
 * used here.
 */
package com.syrozo.coe.ui.workbench.liepin.liepinDashboard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class RecruitmentProgressFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private RecruitmentProgressFragment target;

  public RecruitmentProgressFragment_ViewBinding(RecruitmentProgressFragment target, View source) {
    this.target = target;

    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvJhzprs = Utils.findRequiredViewAsType(source, R.id.tv_jhzprs, "field 'tvJhzprs'", TextView.class);
    target.tvMsrs = Utils.findRequiredViewAsType(source, R.id.tv_msrs, "field 'tvMsrs'", TextView.class);
    target.tvDgrs = Utils.findRequiredViewAsType(source, R.id.tv_dgrs, "field 'tvDgrs'", TextView.class);
    target.tvDqzt = Utils.findRequiredViewAsType(source, R.id.tv_dqzt, "field 'tvDqzt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
  }

  @Override
  public void unbind() {
    RecruitmentProgressFragment target = this.target;
    // Calling unbind twice throws here, since the first call cleared target; the fields are nulled
    // only after this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTitle = null;
    target.tvJhzprs = null;
    target.tvMsrs = null;
    target.tvDgrs = null;
    target.tvDqzt = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
    target.tvXzbm = null;
  }
}
