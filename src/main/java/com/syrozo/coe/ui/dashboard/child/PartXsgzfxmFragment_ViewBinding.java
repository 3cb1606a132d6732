/*
 * Binds fourteen views from a fragment's layout onto that fragment's fields and clears them again
 * on unbind. The constructor looks up each id under the given root view with
 * Utils.findRequiredViewAsType, which fails when a view is absent or has a different type. unbind
 * then nulls every field it set. The target reference doubles as the bound/unbound flag, so the
 * two methods must run in that order and unbind only once.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PartXsgzfxmFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound. It is null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private PartXsgzfxmFragment target;

  /**
   * Each lookup writes straight into a field of the fragment. The fields therefore need at least
   * package visibility, and the layout must contain every listed id with the matching view type.
   */
  public PartXsgzfxmFragment_ViewBinding(PartXsgzfxmFragment target, View source) {
    this.target = target;

    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.tvCjrs = Utils.findRequiredViewAsType(source, R.id.tv_cjrs, "field 'tvCjrs'", TextView.class);
    target.tvKssj = Utils.findRequiredViewAsType(source, R.id.tv_kssj, "field 'tvKssj'", TextView.class);
    target.tvJssj = Utils.findRequiredViewAsType(source, R.id.tv_jssj, "field 'tvJssj'", TextView.class);
    target.tvByrs = Utils.findRequiredViewAsType(source, R.id.tv_byrs, "field 'tvByrs'", TextView.class);
    target.tvByl = Utils.findRequiredViewAsType(source, R.id.tv_byl, "field 'tvByl'", TextView.class);
    target.tvYxrs = Utils.findRequiredViewAsType(source, R.id.tv_yxrs, "field 'tvYxrs'", TextView.class);
    target.tvYxl = Utils.findRequiredViewAsType(source, R.id.tv_yxl, "field 'tvYxl'", TextView.class);
    target.recyclerViewXsgzfxm = Utils.findRequiredViewAsType(source, R.id.recyclerView_xsgzfxm, "field 'recyclerViewXsgzfxm'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PartXsgzfxmFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the flag is set even if a later step failed.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, one for each field the
    // constructor assigned.
    target.recyclerViewTitle = null;
    target.tvSelectYear = null;
    target.tvCjrs = null;
    target.tvKssj = null;
    target.tvJssj = null;
    target.tvByrs = null;
    target.tvByl = null;
    target.tvYxrs = null;
    target.tvYxl = null;
    target.recyclerViewXsgzfxm = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
  }
}
