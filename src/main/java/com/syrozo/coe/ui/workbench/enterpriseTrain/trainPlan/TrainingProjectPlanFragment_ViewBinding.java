/*
 * Connects the TrainingProjectPlanFragment fields to views found in an inflated layout, and later
 * releases them. The constructor looks up fifteen views by id in the source view and assigns each
 * one to its field. unbind clears those fields again, and it may run only once per binding
 * instance.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class TrainingProjectPlanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TrainingProjectPlanFragment target;

  public TrainingProjectPlanFragment_ViewBinding(TrainingProjectPlanFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with the given id and type to exist under source. If none is
    // found, it throws, and the quoted field description names the field in the error.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvBzr = Utils.findRequiredViewAsType(source, R.id.tv_bzr, "field 'tvBzr'", TextView.class);
    target.tvKsjssj = Utils.findRequiredViewAsType(source, R.id.tv_ksjssj, "field 'tvKsjssj'", TextView.class);
    target.tvMbxy = Utils.findRequiredViewAsType(source, R.id.tv_mbxy, "field 'tvMbxy'", TextView.class);
    target.tvJhrs = Utils.findRequiredViewAsType(source, R.id.tv_jhrs, "field 'tvJhrs'", TextView.class);
    target.tvPxdd = Utils.findRequiredViewAsType(source, R.id.tv_pxdd, "field 'tvPxdd'", TextView.class);
    target.tvKcdg = Utils.findRequiredViewAsType(source, R.id.tv_kcdg, "field 'tvKcdg'", TextView.class);
    target.tvZtrcqd = Utils.findRequiredViewAsType(source, R.id.tv_ztrcqd, "field 'tvZtrcqd'", TextView.class);
    target.tvPxys = Utils.findRequiredViewAsType(source, R.id.tv_pxys, "field 'tvPxys'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrainingProjectPlanFragment target = this.target;
    // A repeated call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the fragment afterward.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the views of the released
    // layout.
    target.recyclerViewTitle = null;
    target.tvBzr = null;
    target.tvKsjssj = null;
    target.tvMbxy = null;
    target.tvJhrs = null;
    target.tvPxdd = null;
    target.tvKcdg = null;
    target.tvZtrcqd = null;
    target.tvPxys = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
