/*
 * Binds StaffPlanFragment's annotated view fields to the views of an inflated layout, and later
 * lets them go. The constructor finds each view by id under source and assigns it to the matching
 * fragment field. unbind reverses this by setting every one of those fields back to null. The two
 * work as a pair: one unbind for each binding, after which the fragment no longer holds any view
 * from that layout.
 */
package com.syrozo.coe.ui.workbench.organization.positionManage;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class StaffPlanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from the constructor until unbind, and unbind also uses
   * it as its already-cleared flag.
   */
  private StaffPlanFragment target;

  /**
   * source is the root of the inflated layout. Each lookup fails with an exception naming the
   * field if the id is missing or the view has a different type, so a layout that drops or retypes
   * one of these ids fails here, at binding time.
   */
  public StaffPlanFragment_ViewBinding(StaffPlanFragment target, View source) {
    this.target = target;

    // The quoted string is used only in that error message.
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvGwjb = Utils.findRequiredViewAsType(source, R.id.tv_gwjb, "field 'tvGwjb'", TextView.class);
    target.tvMqrs = Utils.findRequiredViewAsType(source, R.id.tv_mqrs, "field 'tvMqrs'", TextView.class);
    target.tvBzjh = Utils.findRequiredViewAsType(source, R.id.tv_bzjh, "field 'tvBzjh'", TextView.class);
    target.tvYiyue = Utils.findRequiredViewAsType(source, R.id.tv_yiyue, "field 'tvYiyue'", TextView.class);
    target.tvEryue = Utils.findRequiredViewAsType(source, R.id.tv_eryue, "field 'tvEryue'", TextView.class);
    target.tvSanyue = Utils.findRequiredViewAsType(source, R.id.tv_sanyue, "field 'tvSanyue'", TextView.class);
    target.tvSiyue = Utils.findRequiredViewAsType(source, R.id.tv_siyue, "field 'tvSiyue'", TextView.class);
    target.tvWuyue = Utils.findRequiredViewAsType(source, R.id.tv_wuyue, "field 'tvWuyue'", TextView.class);
    target.tvLiuyue = Utils.findRequiredViewAsType(source, R.id.tv_liuyue, "field 'tvLiuyue'", TextView.class);
    target.tvQiyue = Utils.findRequiredViewAsType(source, R.id.tv_qiyue, "field 'tvQiyue'", TextView.class);
    target.tvBayue = Utils.findRequiredViewAsType(source, R.id.tv_bayue, "field 'tvBayue'", TextView.class);
    target.tvJiuyue = Utils.findRequiredViewAsType(source, R.id.tv_jiuyue, "field 'tvJiuyue'", TextView.class);
    target.tvShiyue = Utils.findRequiredViewAsType(source, R.id.tv_shiyue, "field 'tvShiyue'", TextView.class);
    target.tvShiyiyue = Utils.findRequiredViewAsType(source, R.id.tv_shiyiyue, "field 'tvShiyiyue'", TextView.class);
    target.tvShieryue = Utils.findRequiredViewAsType(source, R.id.tv_shieryue, "field 'tvShieryue'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.xiaoji = Utils.findRequiredViewAsType(source, R.id.xiaoji, "field 'xiaoji'", TextView.class);
    target.mqrs = Utils.findRequiredViewAsType(source, R.id.mqrs, "field 'mqrs'", TextView.class);
    target.bzjh = Utils.findRequiredViewAsType(source, R.id.bzjh, "field 'bzjh'", TextView.class);
    target.yiyue = Utils.findRequiredViewAsType(source, R.id.yiyue, "field 'yiyue'", TextView.class);
    target.eryue = Utils.findRequiredViewAsType(source, R.id.eryue, "field 'eryue'", TextView.class);
    target.sanyue = Utils.findRequiredViewAsType(source, R.id.sanyue, "field 'sanyue'", TextView.class);
    target.siyue = Utils.findRequiredViewAsType(source, R.id.siyue, "field 'siyue'", TextView.class);
    target.wuyue = Utils.findRequiredViewAsType(source, R.id.wuyue, "field 'wuyue'", TextView.class);
    target.liuyue = Utils.findRequiredViewAsType(source, R.id.liuyue, "field 'liuyue'", TextView.class);
    target.qiyue = Utils.findRequiredViewAsType(source, R.id.qiyue, "field 'qiyue'", TextView.class);
    target.bayue = Utils.findRequiredViewAsType(source, R.id.bayue, "field 'bayue'", TextView.class);
    target.jiuyue = Utils.findRequiredViewAsType(source, R.id.jiuyue, "field 'jiuyue'", TextView.class);
    target.shiyue = Utils.findRequiredViewAsType(source, R.id.shiyue, "field 'shiyue'", TextView.class);
    target.shiyiyue = Utils.findRequiredViewAsType(source, R.id.shiyiyue, "field 'shiyiyue'", TextView.class);
    target.shieryue = Utils.findRequiredViewAsType(source, R.id.shieryue, "field 'shieryue'", TextView.class);
    // Together with the lines above, this covers each @BindView field of the fragment. A field
    // added there needs a line here and a matching line in unbind.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    StaffPlanFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above instead
    // of nulling the fields again.
    this.target = null;

    // From here on, the fragment's view fields are null. Fragment code that can still run
    // afterwards, such as initData's doFinally, has to check them first, as it does for
    // swipeLayout.
    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvGwjb = null;
    target.tvMqrs = null;
    target.tvBzjh = null;
    target.tvYiyue = null;
    target.tvEryue = null;
    target.tvSanyue = null;
    target.tvSiyue = null;
    target.tvWuyue = null;
    target.tvLiuyue = null;
    target.tvQiyue = null;
    target.tvBayue = null;
    target.tvJiuyue = null;
    target.tvShiyue = null;
    target.tvShiyiyue = null;
    target.tvShieryue = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.xiaoji = null;
    target.mqrs = null;
    target.bzjh = null;
    target.yiyue = null;
    target.eryue = null;
    target.sanyue = null;
    target.siyue = null;
    target.wuyue = null;
    target.liuyue = null;
    target.qiyue = null;
    target.bayue = null;
    target.jiuyue = null;
    target.shiyue = null;
    target.shiyiyue = null;
    target.shieryue = null;
    target.nestedScrollView = null;
  }
}
