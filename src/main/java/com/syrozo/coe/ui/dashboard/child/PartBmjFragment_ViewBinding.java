/*
 * Connects PartBmjFragment's view fields to the views in its inflated layout, and later
 * disconnects them. The constructor looks up each id in the source view and assigns it to the
 * matching field. unbind sets those same fields back to null so the fragment no longer holds the
 * views. One instance serves one fragment, and unbind may be called only once.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PartBmjFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here means the bindings were
   * already released.
   */
  private PartBmjFragment target;

  public PartBmjFragment_ViewBinding(PartBmjFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field if the id is missing or the
    // view has the wrong type, so a layout mismatch surfaces as soon as binding happens.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.tvBmj = Utils.findRequiredViewAsType(source, R.id.tv_bmj, "field 'tvBmj'", TextView.class);
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.tvJxpj = Utils.findRequiredViewAsType(source, R.id.tv_jxpj, "field 'tvJxpj'", TextView.class);
    target.tvJyd = Utils.findRequiredViewAsType(source, R.id.tv_jyd, "field 'tvJyd'", TextView.class);
    target.tvRgppd = Utils.findRequiredViewAsType(source, R.id.tv_rgppd, "field 'tvRgppd'", TextView.class);
    target.tvZysp = Utils.findRequiredViewAsType(source, R.id.tv_zysp, "field 'tvZysp'", TextView.class);
    target.tvZywx = Utils.findRequiredViewAsType(source, R.id.tv_zywx, "field 'tvZywx'", TextView.class);
    target.tvGljn = Utils.findRequiredViewAsType(source, R.id.tv_gljn, "field 'tvGljn'", TextView.class);
    target.tvLdlqz = Utils.findRequiredViewAsType(source, R.id.tv_ldlqz, "field 'tvLdlqz'", TextView.class);
    target.tvZzrt = Utils.findRequiredViewAsType(source, R.id.tv_zzrt, "field 'tvZzrt'", TextView.class);
    target.tvQscp = Utils.findRequiredViewAsType(source, R.id.tv_qscp, "field 'tvQscp'", TextView.class);
    target.tvYjmb = Utils.findRequiredViewAsType(source, R.id.tv_yjmb, "field 'tvYjmb'", TextView.class);
    target.tvZhppd = Utils.findRequiredViewAsType(source, R.id.tv_zhppd, "field 'tvZhppd'", TextView.class);
    target.recyclerViewBmj = Utils.findRequiredViewAsType(source, R.id.recyclerView_bmj, "field 'recyclerViewBmj'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PartBmjFragment target = this.target;
    // A second unbind call reaches this throw because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to the view hierarchy. Any code
    // that uses these fields after unbind will find null.
    target.recyclerViewTitle = null;
    target.tvSelectYear = null;
    target.tvBmj = null;
    target.tvXzbm = null;
    target.tvJxpj = null;
    target.tvJyd = null;
    target.tvRgppd = null;
    target.tvZysp = null;
    target.tvZywx = null;
    target.tvGljn = null;
    target.tvLdlqz = null;
    target.tvZzrt = null;
    target.tvQscp = null;
    target.tvYjmb = null;
    target.tvZhppd = null;
    target.recyclerViewBmj = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
  }
}
