/*
 * Connects each annotated view field of GwyPersonalityMatchFragment to the view with the matching
 * id inside source, and later releases them. The constructor must run before the fragment touches
 * any bound field. unbind clears the fields and can succeed only once per binding.
 */
package com.syrozo.coe.ui.workbench.pandian2.personality;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class GwyPersonalityMatchFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks this binding as already released.
   */
  private GwyPersonalityMatchFragment target;

  public GwyPersonalityMatchFragment_ViewBinding(GwyPersonalityMatchFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has a different type, so the layout must contain all fourteen views.
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvZygzdx = Utils.findRequiredViewAsType(source, R.id.tv_zygzdx, "field 'tvZygzdx'", TextView.class);
    target.tvGzjg = Utils.findRequiredViewAsType(source, R.id.tv_gzjg, "field 'tvGzjg'", TextView.class);
    target.tvZrg = Utils.findRequiredViewAsType(source, R.id.tv_zrg, "field 'tvZrg'", TextView.class);
    target.tvFrg = Utils.findRequiredViewAsType(source, R.id.tv_frg, "field 'tvFrg'", TextView.class);
    target.tvCrg = Utils.findRequiredViewAsType(source, R.id.tv_crg, "field 'tvCrg'", TextView.class);
    target.tvYxjbsz = Utils.findRequiredViewAsType(source, R.id.tv_yxjbsz, "field 'tvYxjbsz'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GwyPersonalityMatchFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference before clearing the fields, so this binding no longer holds the
    // fragment.
    this.target = null;

    // Nulling the view fields lets the fragment outlive its views; code that runs afterwards, such
    // as the doFinally block in getData, has to check these fields for null.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvZygzdx = null;
    target.tvGzjg = null;
    target.tvZrg = null;
    target.tvFrg = null;
    target.tvCrg = null;
    target.tvYxjbsz = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
  }
}
