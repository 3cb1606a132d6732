/*
 * Wires the views of a ProbationReviewFragment layout into that fragment's fields, and clears them
 * again. The constructor finds each view by id under the given source view with Butter Knife's
 * Utils.findRequiredViewAsType and stores it in the matching fragment field. That call throws if
 * the id is absent or the view has another type, and the quoted field name goes into the error
 * message. unbind sets every field back to null and may run only once per binding.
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

public class ProbationReviewFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment until unbind runs; null afterwards marks this binding as already cleared.
   */
  private ProbationReviewFragment target;

  /**
   * The source view must already contain all thirteen ids, so this can only run after the
   * fragment's layout is inflated.
   */
  public ProbationReviewFragment_ViewBinding(ProbationReviewFragment target, View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvNdbm = Utils.findRequiredViewAsType(source, R.id.tv_ndbm, "field 'tvNdbm'", TextView.class);
    target.tvNdgw = Utils.findRequiredViewAsType(source, R.id.tv_ndgw, "field 'tvNdgw'", TextView.class);
    target.tvNdxc = Utils.findRequiredViewAsType(source, R.id.tv_ndxc, "field 'tvNdxc'", TextView.class);
    target.tvNrzrq = Utils.findRequiredViewAsType(source, R.id.tv_nrzrq, "field 'tvNrzrq'", TextView.class);
    target.tvLysp = Utils.findRequiredViewAsType(source, R.id.tv_lysp, "field 'tvLysp'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProbationReviewFragment target = this.target;
    // A second unbind call lands here, because the first call nulled the field on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout, so later
    // code must null-check them.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvNdbm = null;
    target.tvNdgw = null;
    target.tvNdxc = null;
    target.tvNrzrq = null;
    target.tvLysp = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
