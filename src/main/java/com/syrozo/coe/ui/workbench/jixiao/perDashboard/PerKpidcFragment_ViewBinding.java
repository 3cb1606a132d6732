/*
 * Connects each view field of PerKpidcFragment to its view in the inflated layout, and releases
 * those references on unbind. The constructor looks up each field by its layout id through
 * Utils.findRequiredViewAsType, which throws if the id is missing or the view has another type.
 * The layout must therefore contain all eighteen ids with matching types.
 */
package com.syrozo.coe.ui.workbench.jixiao.perDashboard;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PerKpidcFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private PerKpidcFragment target;

  /**
   * source must be the root view of the fragment's layout; the string passed with each lookup
   * names the field in the error message if that lookup fails.
   */
  public PerKpidcFragment_ViewBinding(PerKpidcFragment target, View source) {
    this.target = target;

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
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second call throws
    // IllegalStateException instead of running again.
    PerKpidcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this each view field of the fragment is null, which is why getData's doFinally checks
    // swipeLayout before using it.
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
    target.swipeLayout = null;
    target.rlBottomLastNext = null;
  }
}
