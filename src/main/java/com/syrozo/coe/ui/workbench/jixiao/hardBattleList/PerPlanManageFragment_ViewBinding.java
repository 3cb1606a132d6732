/*
 * Binds the fragment's fifteen view fields by id from the inflated layout and clears them again on
 * unbind. Each lookup fails if no view has that id or the view is of another type. unbind drops
 * the target and sets every field to null, so a second unbind throws.
 */
package com.syrozo.coe.ui.workbench.jixiao.hardBattleList;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PerPlanManageFragment_ViewBinding implements Unbinder {
  private PerPlanManageFragment target;

  /**
   * Each lookup puts its field name in the message it gives when the id is missing or has the
   * wrong type.
   */
  public PerPlanManageFragment_ViewBinding(PerPlanManageFragment target, View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNiandujihua = Utils.findRequiredViewAsType(source, R.id.tv_niandujihua, "field 'tvNiandujihua'", TextView.class);
    target.tvDiyijidu = Utils.findRequiredViewAsType(source, R.id.tv_diyijidu, "field 'tvDiyijidu'", TextView.class);
    target.tvDierjidu = Utils.findRequiredViewAsType(source, R.id.tv_dierjidu, "field 'tvDierjidu'", TextView.class);
    target.tvDisanjidu = Utils.findRequiredViewAsType(source, R.id.tv_disanjidu, "field 'tvDisanjidu'", TextView.class);
    target.tvDisijidu = Utils.findRequiredViewAsType(source, R.id.tv_disijidu, "field 'tvDisijidu'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PerPlanManageFragment target = this.target;
    // target is cleared before the fields, so this check lets unbind run only once; afterwards the
    // fragment's view fields are null, which is why doFinally checks swipeLayout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXzbm = null;
    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvName = null;
    target.tvNiandujihua = null;
    target.tvDiyijidu = null;
    target.tvDierjidu = null;
    target.tvDisanjidu = null;
    target.tvDisijidu = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
  }
}
