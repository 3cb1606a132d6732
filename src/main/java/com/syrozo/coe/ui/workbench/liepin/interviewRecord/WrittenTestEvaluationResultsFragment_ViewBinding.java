/*
 * Connects the fragment's view fields to the views of its inflated layout, then releases them
 * again. The constructor looks up each of the fourteen views by id with findRequiredViewAsType.
 * That call fails with an exception naming the field if a view is missing or has another type.
 * unbind later sets the same fields to null, so the fragment must not touch these views after it
 * runs.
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

public class WrittenTestEvaluationResultsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; it becomes null after unbind, which marks the bindings
   * as cleared.
   */
  private WrittenTestEvaluationResultsFragment target;

  public WrittenTestEvaluationResultsFragment_ViewBinding(WrittenTestEvaluationResultsFragment target, View source) {
    this.target = target;

    // The ids and view types used here must match the @BindView annotations on the fragment's
    // fields, or the lookup throws when the view is created.
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
    target.tvYpgw = Utils.findRequiredViewAsType(source, R.id.tv_ypgw, "field 'tvYpgw'", TextView.class);
    target.tvBsdj = Utils.findRequiredViewAsType(source, R.id.tv_bsdj, "field 'tvBsdj'", TextView.class);
    target.tvBsfs = Utils.findRequiredViewAsType(source, R.id.tv_bsfs, "field 'tvBsfs'", TextView.class);
    target.tvPjjg = Utils.findRequiredViewAsType(source, R.id.tv_pjjg, "field 'tvPjjg'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WrittenTestEvaluationResultsFragment target = this.target;
    // unbind may run only once; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why getData checks swipeLayout
    // before using it.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvSjh = null;
    target.tvBm = null;
    target.tvYpgw = null;
    target.tvBsdj = null;
    target.tvBsfs = null;
    target.tvPjjg = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
