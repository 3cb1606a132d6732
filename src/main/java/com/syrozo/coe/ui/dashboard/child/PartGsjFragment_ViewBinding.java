/*
 * Connects a PartGsjFragment to the views of an inflated layout and disconnects it again,
 * following the ButterKnife Unbinder contract. The constructor finds eighteen views by resource id
 * and stores them in the fragment's fields, which the fragment's main and its listeners then use
 * directly. unbind sets the same eighteen fields back to null, and the set of fields here has to
 * match the fragment's @BindView fields.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PartGsjFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind clears it first, so a second call is detected.
   */
  private PartGsjFragment target;

  public PartGsjFragment_ViewBinding(PartGsjFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // class, naming the field by the quoted string, so a layout lacking one of these ids fails
    // here rather than later inside the fragment.
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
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
    target.recyclerViewGsj = Utils.findRequiredViewAsType(source, R.id.recyclerView_gsj, "field 'recyclerViewGsj'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PartGsjFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later use of them from the fragment
    // would throw a NullPointerException.
    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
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
    target.recyclerViewGsj = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
  }
}
