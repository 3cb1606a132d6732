/*
 * Looks up each view the interview evaluation record fragment uses in the given root view, stores
 * it in the matching field of that fragment, and clears those fields again on unbind. The
 * constructor must run before the fragment reads any of these fields, and unbind may succeed only
 * once per instance.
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

public class InterviewEvaluationRecordFragment_ViewBinding implements Unbinder {
  private InterviewEvaluationRecordFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested class,
   * and the quoted field name appears in that error. A layout that drops one of these ids
   * therefore fails here, when binding, rather than at first use.
   */
  public InterviewEvaluationRecordFragment_ViewBinding(InterviewEvaluationRecordFragment target,
      View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
    target.tvYpgw = Utils.findRequiredViewAsType(source, R.id.tv_ypgw, "field 'tvYpgw'", TextView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.tvMsjl = Utils.findRequiredViewAsType(source, R.id.tv_msjl, "field 'tvMsjl'", TextView.class);
    target.tvFj = Utils.findRequiredViewAsType(source, R.id.tv_fj, "field 'tvFj'", TextView.class);
    target.tvMspj = Utils.findRequiredViewAsType(source, R.id.tv_mspj, "field 'tvMspj'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InterviewEvaluationRecordFragment target = this.target;
    // Because this.target is cleared right after this check, a second unbind call always throws.
    // After a successful call every field listed below is null on the fragment and must not be
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvBm = null;
    target.tvYpgw = null;
    target.tvSjh = null;
    target.tvMsjl = null;
    target.tvFj = null;
    target.tvMspj = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
