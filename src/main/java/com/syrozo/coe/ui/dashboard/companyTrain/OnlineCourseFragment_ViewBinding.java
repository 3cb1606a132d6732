/*
 * Connects an OnlineCourseFragment to the views of its layout and later lets them go. The
 * constructor looks up each view under source by its id and writes it straight into a field of the
 * fragment, so those fields must be reachable from this package. unbind undoes this by nulling the
 * same fields. The two calls pair up: one construction, then at most one unbind.
 */
package com.syrozo.coe.ui.dashboard.companyTrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class OnlineCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; unbind reads it and then clears it.
   */
  private OnlineCourseFragment target;

  /**
   * Each lookup throws when the id is not found under source or, for the typed lookups, when the
   * view has another class. The quoted field name is what that error message reports. Fields
   * assigned before a failing lookup keep their views.
   */
  public OnlineCourseFragment_ViewBinding(OnlineCourseFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView11 = Utils.findRequiredViewAsType(source, R.id.recyclerView_11, "field 'recyclerView11'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView33 = Utils.findRequiredViewAsType(source, R.id.recyclerView_33, "field 'recyclerView33'", RecyclerView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content_3, "field 'tvContent3'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content_4, "field 'tvContent4'", TextView.class);
    target.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content_5, "field 'tvContent5'", TextView.class);
    target.tvSelectYear1 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_1, "field 'tvSelectYear1'", TextView.class);
    target.tvSelectYear2 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_2, "field 'tvSelectYear2'", TextView.class);
    target.tvSelectMonth1 = Utils.findRequiredViewAsType(source, R.id.tv_select_month_1, "field 'tvSelectMonth1'", TextView.class);
    target.tvSelectMonth2 = Utils.findRequiredViewAsType(source, R.id.tv_select_month_2, "field 'tvSelectMonth2'", TextView.class);
    target.tb1 = Utils.findRequiredViewAsType(source, R.id.tb_1, "field 'tb1'", TextView.class);
    // The line views are fetched without a type check, so any View under these ids is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.tb2 = Utils.findRequiredViewAsType(source, R.id.tb_2, "field 'tb2'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.tb11 = Utils.findRequiredViewAsType(source, R.id.tb_11, "field 'tb11'", TextView.class);
    target.line11 = Utils.findRequiredView(source, R.id.line_11, "field 'line11'");
    target.tb22 = Utils.findRequiredViewAsType(source, R.id.tb_22, "field 'tb22'", TextView.class);
    target.line22 = Utils.findRequiredView(source, R.id.line_22, "field 'line22'");
    target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag_1, "field 'llTag1'", LinearLayout.class);
    target.llTag3 = Utils.findRequiredViewAsType(source, R.id.ll_tag_3, "field 'llTag3'", LinearLayout.class);
    target.llTag2 = Utils.findRequiredViewAsType(source, R.id.ll_tag_2, "field 'llTag2'", LinearLayout.class);
    target.llTag4 = Utils.findRequiredViewAsType(source, R.id.ll_tag_4, "field 'llTag4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnlineCourseFragment target = this.target;
    // A second call to unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view tree be collected while the fragment
    // instance lives on. Fragment code that touches these fields after unbind sees null.
    target.swipeLayout = null;
    target.recyclerView1 = null;
    target.recyclerView11 = null;
    target.recyclerView3 = null;
    target.recyclerView33 = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvContent4 = null;
    target.tvContent5 = null;
    target.tvSelectYear1 = null;
    target.tvSelectYear2 = null;
    target.tvSelectMonth1 = null;
    target.tvSelectMonth2 = null;
    target.tb1 = null;
    target.line1 = null;
    target.tb2 = null;
    target.line2 = null;
    target.tb11 = null;
    target.line11 = null;
    target.tb22 = null;
    target.line22 = null;
    target.llTag1 = null;
    target.llTag3 = null;
    target.llTag2 = null;
    target.llTag4 = null;
  }
}
