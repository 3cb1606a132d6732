/*
 * Binds the fragment's view fields for ButterKnife. The constructor looks up each required view by
 * id in the source view and writes it into the fragment's package-visible field. unbind nulls
 * those same fields and the stored target, so later code in the fragment must check for null, as
 * it does with swipeLayout.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class CampClassManageFragment_ViewBinding implements Unbinder {
  private CampClassManageFragment target;

  /**
   * Each lookup requires the id to be present with the given type; the quoted field name
   * identifies the field when the lookup fails.
   */
  public CampClassManageFragment_ViewBinding(CampClassManageFragment target, View source) {
    this.target = target;

    target.tvSelectPlan = Utils.findRequiredViewAsType(source, R.id.tv_select_plan, "field 'tvSelectPlan'", TextView.class);
    target.tvSelectCoach = Utils.findRequiredViewAsType(source, R.id.tv_select_coach, "field 'tvSelectCoach'", TextView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvJl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tvJl'", TextView.class);
    target.tvFb = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'tvFb'", TextView.class);
    target.tvKyjysj = Utils.findRequiredViewAsType(source, R.id.tv_kyjysj, "field 'tvKyjysj'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Must be called at most once per binding; it takes the target and clears the stored reference
   * before nulling the view fields.
   */
  @Override
  public void unbind() {
    CampClassManageFragment target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectPlan = null;
    target.tvSelectCoach = null;
    target.tvSelectStatus = null;
    target.recyclerViewTitle = null;
    target.tvJl = null;
    target.tvFb = null;
    target.tvKyjysj = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
