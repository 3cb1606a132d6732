/*
 * Connects the views of a PandianPdjgFragment layout to that fragment's fields, then lets them go
 * again. The constructor finds each view by id under the given root and stores it directly in a
 * field of the target. unbind() sets the same fields back to null. The target reference is the
 * only state the two methods share, and it shows whether the binding is still live.
 */
package com.syrozo.coe.ui.workbench.pandian2.pandiantongji;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PandianPdjgFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), which treats null here as proof that unbind()
   * has already run.
   */
  private PandianPdjgFragment target;

  /**
   * Every lookup is required. ButterKnife's Utils throws IllegalStateException if an id is missing
   * under source or its view is not of the requested class, and the quoted field text appears in
   * the message. A failure stops construction, and fields bound before it stay set.
   */
  public PandianPdjgFragment_ViewBinding(PandianPdjgFragment target, View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvRgppd = Utils.findRequiredViewAsType(source, R.id.tv_rgppd, "field 'tvRgppd'", TextView.class);
    target.tvQscp = Utils.findRequiredViewAsType(source, R.id.tv_qscp, "field 'tvQscp'", TextView.class);
    target.tvRgpp = Utils.findRequiredViewAsType(source, R.id.tv_rgpp, "field 'tvRgpp'", TextView.class);
    target.tvGljnpj = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj, "field 'tvGljnpj'", TextView.class);
    target.tvLdlqzpg = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg, "field 'tvLdlqzpg'", TextView.class);
    target.tvZzrt = Utils.findRequiredViewAsType(source, R.id.tv_zzrt, "field 'tvZzrt'", TextView.class);
    target.tvZysp = Utils.findRequiredViewAsType(source, R.id.tv_zysp, "field 'tvZysp'", TextView.class);
    target.tvYjmb = Utils.findRequiredViewAsType(source, R.id.tv_yjmb, "field 'tvYjmb'", TextView.class);
    target.tvPjdj = Utils.findRequiredViewAsType(source, R.id.tv_pjdj, "field 'tvPjdj'", TextView.class);
    target.tvCpbg = Utils.findRequiredViewAsType(source, R.id.tv_cpbg, "field 'tvCpbg'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before any view field is touched, so a second unbind()
    // throws here instead of running again.
    PandianPdjgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared in this list, so a new binding must be
    // added to both places.
    target.tvXzbm = null;
    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvRgppd = null;
    target.tvQscp = null;
    target.tvRgpp = null;
    target.tvGljnpj = null;
    target.tvLdlqzpg = null;
    target.tvZzrt = null;
    target.tvZysp = null;
    target.tvYjmb = null;
    target.tvPjdj = null;
    target.tvCpbg = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
