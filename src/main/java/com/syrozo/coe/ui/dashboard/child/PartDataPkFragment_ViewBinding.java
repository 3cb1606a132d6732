/*
 * Connects a PartDataPkFragment to the views of an inflated layout and disconnects it again,
 * following the ButterKnife Unbinder contract. The constructor looks up twelve views by resource
 * id, two RecyclerViews and ten TextViews, and writes them straight into the fragment's fields.
 * unbind clears those same fields so the fragment no longer holds the view tree.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PartDataPkFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private PartDataPkFragment target;

  public PartDataPkFragment_ViewBinding(PartDataPkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted string names the field in that error message.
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
    target.recyclerViewDataPk = Utils.findRequiredViewAsType(source, R.id.recyclerView_data_pk, "field 'recyclerViewDataPk'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PartDataPkFragment target = this.target;
    // Unbinding twice is treated as an error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.recyclerViewDataPk = null;
  }
}
