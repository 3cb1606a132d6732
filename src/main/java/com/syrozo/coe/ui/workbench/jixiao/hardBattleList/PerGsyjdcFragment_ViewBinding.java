/*
 * Binds thirty-six views of PerGsyjdcFragment from its layout into the fragment's fields, and
 * later releases them. The constructor must run with the inflated layout as source before the
 * fragment touches any of these fields. unbind sets every one of them back to null. After that,
 * the fragment's null check on swipeLayout in its request callback keeps a late reply from
 * touching a released view. Each binding can be unbound only once.
 */
package com.syrozo.coe.ui.workbench.jixiao.hardBattleList;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PerGsyjdcFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind clears it, and that null is how a repeated unbind
   * is detected.
   */
  private PerGsyjdcFragment target;

  public PerGsyjdcFragment_ViewBinding(PerGsyjdcFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view has
    // a different type. A layout missing any of these ids fails here rather than on first use.
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvYearGoal = Utils.findRequiredViewAsType(source, R.id.tv_year_goal, "field 'tvYearGoal'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
    target.label3 = Utils.findRequiredViewAsType(source, R.id.label3, "field 'label3'", TextView.class);
    target.yssrGoal = Utils.findRequiredViewAsType(source, R.id.yssr_goal, "field 'yssrGoal'", TextView.class);
    target.yssrLjdc = Utils.findRequiredViewAsType(source, R.id.yssr_ljdc, "field 'yssrLjdc'", TextView.class);
    target.yssrMbwcl = Utils.findRequiredViewAsType(source, R.id.yssr_mbwcl, "field 'yssrMbwcl'", TextView.class);
    target.yszzlGoal = Utils.findRequiredViewAsType(source, R.id.yszzl_goal, "field 'yszzlGoal'", TextView.class);
    target.yszzlLjdc = Utils.findRequiredViewAsType(source, R.id.yszzl_ljdc, "field 'yszzlLjdc'", TextView.class);
    target.yszzlMbwcl = Utils.findRequiredViewAsType(source, R.id.yszzl_mbwcl, "field 'yszzlMbwcl'", TextView.class);
    target.jlrGoal = Utils.findRequiredViewAsType(source, R.id.jlr_goal, "field 'jlrGoal'", TextView.class);
    target.jlrLjdc = Utils.findRequiredViewAsType(source, R.id.jlr_ljdc, "field 'jlrLjdc'", TextView.class);
    target.jlrMbwcl = Utils.findRequiredViewAsType(source, R.id.jlr_mbwcl, "field 'jlrMbwcl'", TextView.class);
    target.jlrzzlGoal = Utils.findRequiredViewAsType(source, R.id.jlrzzl_goal, "field 'jlrzzlGoal'", TextView.class);
    target.jlrzzlLjdc = Utils.findRequiredViewAsType(source, R.id.jlrzzl_ljdc, "field 'jlrzzlLjdc'", TextView.class);
    target.jlrzzlMbwcl = Utils.findRequiredViewAsType(source, R.id.jlrzzl_mbwcl, "field 'jlrzzlMbwcl'", TextView.class);
    // tableNd and tableJd are the two tables that the fragment's tabs switch between. Both must
    // exist, since the tab handler hides both on every tap.
    target.tableNd = Utils.findRequiredViewAsType(source, R.id.table_nd, "field 'tableNd'", TableLayout.class);
    target.yssrDyjd = Utils.findRequiredViewAsType(source, R.id.yssr_dyjd, "field 'yssrDyjd'", TextView.class);
    target.yssrDejd = Utils.findRequiredViewAsType(source, R.id.yssr_dejd, "field 'yssrDejd'", TextView.class);
    target.yssrDsanjd = Utils.findRequiredViewAsType(source, R.id.yssr_dsanjd, "field 'yssrDsanjd'", TextView.class);
    target.yssrDsijd = Utils.findRequiredViewAsType(source, R.id.yssr_dsijd, "field 'yssrDsijd'", TextView.class);
    target.yszzlDyjd = Utils.findRequiredViewAsType(source, R.id.yszzl_dyjd, "field 'yszzlDyjd'", TextView.class);
    target.yszzlDejd = Utils.findRequiredViewAsType(source, R.id.yszzl_dejd, "field 'yszzlDejd'", TextView.class);
    target.yszzlDsanjd = Utils.findRequiredViewAsType(source, R.id.yszzl_dsanjd, "field 'yszzlDsanjd'", TextView.class);
    target.yszzlDsijd = Utils.findRequiredViewAsType(source, R.id.yszzl_dsijd, "field 'yszzlDsijd'", TextView.class);
    target.jlrDyjd = Utils.findRequiredViewAsType(source, R.id.jlr_dyjd, "field 'jlrDyjd'", TextView.class);
    target.jlrDejd = Utils.findRequiredViewAsType(source, R.id.jlr_dejd, "field 'jlrDejd'", TextView.class);
    target.jlrDsanjd = Utils.findRequiredViewAsType(source, R.id.jlr_dsanjd, "field 'jlrDsanjd'", TextView.class);
    target.jlrDsijd = Utils.findRequiredViewAsType(source, R.id.jlr_dsijd, "field 'jlrDsijd'", TextView.class);
    target.jlrzzlDyjd = Utils.findRequiredViewAsType(source, R.id.jlrzzl_dyjd, "field 'jlrzzlDyjd'", TextView.class);
    target.jlrzzlDejd = Utils.findRequiredViewAsType(source, R.id.jlrzzl_dejd, "field 'jlrzzlDejd'", TextView.class);
    target.jlrzzlDsanjd = Utils.findRequiredViewAsType(source, R.id.jlrzzl_dsanjd, "field 'jlrzzlDsanjd'", TextView.class);
    target.jlrzzlDsijd = Utils.findRequiredViewAsType(source, R.id.jlrzzl_dsijd, "field 'jlrzzlDsijd'", TextView.class);
    target.tableJd = Utils.findRequiredViewAsType(source, R.id.table_jd, "field 'tableJd'", TableLayout.class);
    // The fragment's main uses swipeLayout first, setting its colours and refresh listener, so
    // this binding must finish before main runs.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Keeps a local reference so the fields can still be cleared after this.target has been
    // nulled.
    PerGsyjdcFragment target = this.target;
    // A repeated unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to one list needs a
    // matching line in the other, or the fragment keeps holding that view after unbind.
    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvYearGoal = null;
    target.label2 = null;
    target.label3 = null;
    target.yssrGoal = null;
    target.yssrLjdc = null;
    target.yssrMbwcl = null;
    target.yszzlGoal = null;
    target.yszzlLjdc = null;
    target.yszzlMbwcl = null;
    target.jlrGoal = null;
    target.jlrLjdc = null;
    target.jlrMbwcl = null;
    target.jlrzzlGoal = null;
    target.jlrzzlLjdc = null;
    target.jlrzzlMbwcl = null;
    target.tableNd = null;
    target.yssrDyjd = null;
    target.yssrDejd = null;
    target.yssrDsanjd = null;
    target.yssrDsijd = null;
    target.yszzlDyjd = null;
    target.yszzlDejd = null;
    target.yszzlDsanjd = null;
    target.yszzlDsijd = null;
    target.jlrDyjd = null;
    target.jlrDejd = null;
    target.jlrDsanjd = null;
    target.jlrDsijd = null;
    target.jlrzzlDyjd = null;
    target.jlrzzlDejd = null;
    target.jlrzzlDsanjd = null;
    target.jlrzzlDsijd = null;
    target.tableJd = null;
    target.swipeLayout = null;
  }
}
