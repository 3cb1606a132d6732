/*
 * Connects each annotated view field of PartKpidcFragment to the view with the matching id in the
 * given root, and clears those fields again in unbind. Each lookup fails at once if the id is
 * missing or the view has another type, and the quoted field description names the field in that
 * error. The fields are usable only between construction and unbind. A second unbind throws,
 * because target is set to null on the first one and acts as the cleared marker.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PartKpidcFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private PartKpidcFragment target;

  public PartKpidcFragment_ViewBinding(PartKpidcFragment target, View source) {
    this.target = target;

    // Order does not matter here; each field is looked up independently in source.
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tvTimeType'", TextView.class);
    target.recyclerViewKpidc = Utils.findRequiredViewAsType(source, R.id.recyclerView_kpidc, "field 'recyclerViewKpidc'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvBmNum = Utils.findRequiredViewAsType(source, R.id.tv_bm_num, "field 'tvBmNum'", TextView.class);
    target.tvZbNum = Utils.findRequiredViewAsType(source, R.id.tv_zb_num, "field 'tvZbNum'", TextView.class);
    target.dcNum = Utils.findRequiredViewAsType(source, R.id.dc_num, "field 'dcNum'", TextView.class);
    target.tvDcl = Utils.findRequiredViewAsType(source, R.id.tv_dcl, "field 'tvDcl'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PartKpidcFragment target = this.target;
    // Checks the cleared marker before touching any field, so a double unbind fails loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call takes the throwing branch.
    this.target = null;

    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvXzbm = null;
    target.progressBar = null;
    target.tvTimeType = null;
    target.recyclerViewKpidc = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.tvBmNum = null;
    target.tvZbNum = null;
    target.dcNum = null;
    target.tvDcl = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.rlBottomLastNext = null;
  }
}
