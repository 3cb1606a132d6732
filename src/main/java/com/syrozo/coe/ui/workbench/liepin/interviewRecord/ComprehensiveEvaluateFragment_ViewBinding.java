/*
 * Fills each view field of ComprehensiveEvaluateFragment by looking up its resource id under a
 * given root view, and implements ButterKnife's Unbinder to null those same fields again. The
 * constructor does all lookups in one pass, and unbind undoes them once; a second unbind throws.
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

public class ComprehensiveEvaluateFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fields of the same fragment instance; it is null once
   * unbound.
   */
  private ComprehensiveEvaluateFragment target;

  /**
   * Each lookup requires the view to exist under source with the stated type; the quoted
   * description names the field in the error raised otherwise, so a layout missing any of these
   * ids fails here rather than later.
   */
  public ComprehensiveEvaluateFragment_ViewBinding(ComprehensiveEvaluateFragment target,
      View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.tvJl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tvJl'", TextView.class);
    target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
    target.tvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tvGw'", TextView.class);
    target.tvJxrgppd = Utils.findRequiredViewAsType(source, R.id.tv_jxrgppd, "field 'tvJxrgppd'", TextView.class);
    target.tvQsppd = Utils.findRequiredViewAsType(source, R.id.tv_qsppd, "field 'tvQsppd'", TextView.class);
    target.tvMspg = Utils.findRequiredViewAsType(source, R.id.tv_mspg, "field 'tvMspg'", TextView.class);
    target.tvZypj = Utils.findRequiredViewAsType(source, R.id.tv_zypj, "field 'tvZypj'", TextView.class);
    target.tvBsfs = Utils.findRequiredViewAsType(source, R.id.tv_bsfs, "field 'tvBsfs'", TextView.class);
    target.tvBjdc = Utils.findRequiredViewAsType(source, R.id.tv_bjdc, "field 'tvBjdc'", TextView.class);
    target.tvPj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tvPj'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ComprehensiveEvaluateFragment target = this.target;
    // Reading and clearing target first makes each binding usable for exactly one unbind, so a
    // repeated call fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so fragment code that can run after
    // unbinding, such as the request's doFinally, has to check them before use.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvSjh = null;
    target.tvJl = null;
    target.tvBm = null;
    target.tvGw = null;
    target.tvJxrgppd = null;
    target.tvQsppd = null;
    target.tvMspg = null;
    target.tvZypj = null;
    target.tvBsfs = null;
    target.tvBjdc = null;
    target.tvPj = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
