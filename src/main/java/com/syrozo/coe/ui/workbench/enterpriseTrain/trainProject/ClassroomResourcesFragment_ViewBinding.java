/*
 * Fills the fragment's bound fields from the inflated view and clears them again on unbind. Each
 * view is found by id through ButterKnife's findRequiredViewAsType, which fails, naming the quoted
 * field, when a view is missing or has another type. unbind sets every bound field to null and
 * drops the fragment reference, so a second call throws. The fragment's null check on swipeLayout
 * in doFinally exists for requests that finish after this clearing.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainProject;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ClassroomResourcesFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private ClassroomResourcesFragment target;

  /**
   * A missing id or a wrong view type fails during this lookup, not later when the fragment uses
   * the field.
   */
  public ClassroomResourcesFragment_ViewBinding(ClassroomResourcesFragment target, View source) {
    this.target = target;

    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    target.tvSb = Utils.findRequiredViewAsType(source, R.id.tv_sb, "field 'tvSb'", TextView.class);
    target.tvMj = Utils.findRequiredViewAsType(source, R.id.tv_mj, "field 'tvMj'", TextView.class);
    target.tvKrnrs = Utils.findRequiredViewAsType(source, R.id.tv_krnrs, "field 'tvKrnrs'", TextView.class);
    target.tvFy = Utils.findRequiredViewAsType(source, R.id.tv_fy, "field 'tvFy'", TextView.class);
    target.tvZp = Utils.findRequiredViewAsType(source, R.id.tv_zp, "field 'tvZp'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassroomResourcesFragment target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above holds even on a repeated call.
    this.target = null;

    // After this the fragment's view fields are null, and any callback that runs later must check
    // them before use.
    target.recyclerViewTitle = null;
    target.tvWz = null;
    target.tvSb = null;
    target.tvMj = null;
    target.tvKrnrs = null;
    target.tvFy = null;
    target.tvZp = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
