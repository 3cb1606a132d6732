/*
 * Binds PartPdjgFragment's annotated view fields to the views in its layout and clears them again.
 * The constructor looks up each field's view in source by id, casts it to the field's type and
 * assigns it to the fragment. unbind sets the fragment reference and every bound field back to
 * null. It may run only once per binding.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

/**
 * Holds the fragment only between construction and unbind.
 */
public class PartPdjgFragment_ViewBinding implements Unbinder {
  private PartPdjgFragment target;

  /**
   * findRequiredViewAsType fails at once, naming the field in its message, if an id is missing
   * from the layout or its view has another type. The fragment's fields are therefore all set
   * before main uses them.
   */
  public PartPdjgFragment_ViewBinding(PartPdjgFragment target, View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvPjsj = Utils.findRequiredViewAsType(source, R.id.tv_pjsj, "field 'tvPjsj'", TextView.class);
    target.tvRgppd = Utils.findRequiredViewAsType(source, R.id.tv_rgppd, "field 'tvRgppd'", TextView.class);
    target.tvQscp = Utils.findRequiredViewAsType(source, R.id.tv_qscp, "field 'tvQscp'", TextView.class);
    target.tvRgpp = Utils.findRequiredViewAsType(source, R.id.tv_rgpp, "field 'tvRgpp'", TextView.class);
    target.tvZysp = Utils.findRequiredViewAsType(source, R.id.tv_zysp, "field 'tvZysp'", TextView.class);
    target.tvPjdj = Utils.findRequiredViewAsType(source, R.id.tv_pjdj, "field 'tvPjdj'", TextView.class);
    target.recyclerViewPdjg = Utils.findRequiredViewAsType(source, R.id.recyclerView_pdjg, "field 'recyclerViewPdjg'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.llLdl = Utils.findRequiredViewAsType(source, R.id.ll_ldl, "field 'llLdl'", LinearLayout.class);
    target.tvGljnpj = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj, "field 'tvGljnpj'", TextView.class);
    target.tvLdlqzpg = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg, "field 'tvLdlqzpg'", TextView.class);
    target.tvZzrt = Utils.findRequiredViewAsType(source, R.id.tv_zzrt, "field 'tvZzrt'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PartPdjgFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Every bound field is nulled, so the fragment keeps no references to views of a layout that
    // is gone.
    target.tvXzbm = null;
    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvPjsj = null;
    target.tvRgppd = null;
    target.tvQscp = null;
    target.tvRgpp = null;
    target.tvZysp = null;
    target.tvPjdj = null;
    target.recyclerViewPdjg = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.llLdl = null;
    target.tvGljnpj = null;
    target.tvLdlqzpg = null;
    target.tvZzrt = null;
    target.rlBottomLastNext = null;
  }
}
