/*
 * Connects SalaryDataPkFragment's @BindView fields to the views of its layout and clears them
 * again. The constructor fills each field from the source view by id, and unbind sets the same
 * fields back to null. After that, code in the fragment that can still run, such as its request
 * callback, has to check them before use.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.talentsAnalyse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class SalaryDataPkFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private SalaryDataPkFragment target;

  public SalaryDataPkFragment_ViewBinding(SalaryDataPkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name goes into that message.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvSr = Utils.findRequiredViewAsType(source, R.id.tv_sr, "field 'tvSr'", TextView.class);
    target.tvMlr = Utils.findRequiredViewAsType(source, R.id.tv_mlr, "field 'tvMlr'", TextView.class);
    target.tvJlr = Utils.findRequiredViewAsType(source, R.id.tv_jlr, "field 'tvJlr'", TextView.class);
    target.tvPjrs = Utils.findRequiredViewAsType(source, R.id.tv_pjrs, "field 'tvPjrs'", TextView.class);
    target.tvRjsr = Utils.findRequiredViewAsType(source, R.id.tv_rjsr, "field 'tvRjsr'", TextView.class);
    target.tvRjlr = Utils.findRequiredViewAsType(source, R.id.tv_rjlr, "field 'tvRjlr'", TextView.class);
    target.tvXccbze = Utils.findRequiredViewAsType(source, R.id.tv_xccbze, "field 'tvXccbze'", TextView.class);
    target.tvXczbml = Utils.findRequiredViewAsType(source, R.id.tv_xczbml, "field 'tvXczbml'", TextView.class);
    target.tvXczbxs = Utils.findRequiredViewAsType(source, R.id.tv_xczbxs, "field 'tvXczbxs'", TextView.class);
    target.tvRjrlcb = Utils.findRequiredViewAsType(source, R.id.tv_rjrlcb, "field 'tvRjrlcb'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SalaryDataPkFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above.
    this.target = null;

    target.recyclerViewTitle = null;
    target.tvSr = null;
    target.tvMlr = null;
    target.tvJlr = null;
    target.tvPjrs = null;
    target.tvRjsr = null;
    target.tvRjlr = null;
    target.tvXccbze = null;
    target.tvXczbml = null;
    target.tvXczbxs = null;
    target.tvRjrlcb = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
