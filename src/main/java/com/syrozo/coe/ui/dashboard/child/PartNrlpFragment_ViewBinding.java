/*
 * Binds the fragment's annotated view fields to views in its inflated layout and clears them
 * again. The constructor looks up each view by id with the expected type and stores it on the
 * target; unbind() nulls every one of those fields and drops the target so the views can be
 * released. unbind() works only once per binding.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PartNrlpFragment_ViewBinding implements Unbinder {
  private PartNrlpFragment target;

  /**
   * Each lookup is required: findRequiredViewAsType fails with the field name in its message if
   * the id is missing or the view is of another type.
   */
  public PartNrlpFragment_ViewBinding(PartNrlpFragment target, View source) {
    this.target = target;

    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.tvSjdgrs = Utils.findRequiredViewAsType(source, R.id.tv_sjdgrs, "field 'tvSjdgrs'", TextView.class);
    target.tvDgdcl = Utils.findRequiredViewAsType(source, R.id.tv_dgdcl, "field 'tvDgdcl'", TextView.class);
    target.tvTgyzrs = Utils.findRequiredViewAsType(source, R.id.tv_tgyzrs, "field 'tvTgyzrs'", TextView.class);
    target.tvLpdcl = Utils.findRequiredViewAsType(source, R.id.tv_lpdcl, "field 'tvLpdcl'", TextView.class);
    target.recyclerViewNrlp = Utils.findRequiredViewAsType(source, R.id.recyclerView_nrlp, "field 'recyclerViewNrlp'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PartNrlpFragment target = this.target;
    // A second unbind() call finds target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind() call hits the
    // guard above.
    this.target = null;

    target.recyclerViewTitle = null;
    target.tvSelectYear = null;
    target.tvSjdgrs = null;
    target.tvDgdcl = null;
    target.tvTgyzrs = null;
    target.tvLpdcl = null;
    target.recyclerViewNrlp = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
  }
}
