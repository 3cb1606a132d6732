/*
 * Assigns the fragment's bound fields from the inflated view, and later clears them all. The
 * constructor looks up each view by id with ButterKnife's findRequiredViewAsType, which fails with
 * the quoted field name when a view is missing or has the wrong type. unbind sets every bound
 * field to null and forgets the fragment, so a second unbind throws. The fragment's null check on
 * swipeLayout in getData's doFinally exists for requests that finish after this clearing.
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

public class YearTrainPlanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, and that null marks the bindings as
   * cleared.
   */
  private YearTrainPlanFragment target;

  /**
   * Each id must exist in the view passed in and match the declared type; otherwise the lookup
   * fails here and not on first use.
   */
  public YearTrainPlanFragment_ViewBinding(YearTrainPlanFragment target, View source) {
    this.target = target;

    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvMbxy = Utils.findRequiredViewAsType(source, R.id.tv_mbxy, "field 'tvMbxy'", TextView.class);
    target.tvJhrs = Utils.findRequiredViewAsType(source, R.id.tv_jhrs, "field 'tvJhrs'", TextView.class);
    target.tvJhts = Utils.findRequiredViewAsType(source, R.id.tv_jhts, "field 'tvJhts'", TextView.class);
    target.tvKkdd = Utils.findRequiredViewAsType(source, R.id.tv_kkdd, "field 'tvKkdd'", TextView.class);
    target.tvKkjksj = Utils.findRequiredViewAsType(source, R.id.tv_kkjksj, "field 'tvKkjksj'", TextView.class);
    target.tvJhzt = Utils.findRequiredViewAsType(source, R.id.tv_jhzt, "field 'tvJhzt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YearTrainPlanFragment target = this.target;
    // Guards against unbinding twice: only the first call finds a target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above trips even on a
    // repeated call.
    this.target = null;

    // From here the fragment's view fields are null, so any code that runs later and touches them
    // must check for null first.
    target.recyclerViewTitle = null;
    target.tvMbxy = null;
    target.tvJhrs = null;
    target.tvJhts = null;
    target.tvKkdd = null;
    target.tvKkjksj = null;
    target.tvJhzt = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
