/*
 * Connects the views of CepingXiangmuFragment's layout to its fields by id, and clears them again.
 * The constructor looks up each of the twelve views in the given root and assigns it to the
 * matching field. unbind sets every one of those fields back to null and drops the fragment
 * reference, so it can succeed only once.
 */
package com.syrozo.coe.ui.workbench.pandian2.rengangpipei;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

/**
 * 盘点-> 人岗匹配
 */

public class CepingXiangmuFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private CepingXiangmuFragment target;

  public CepingXiangmuFragment_ViewBinding(CepingXiangmuFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type, and the quoted field name
    // identifies which field failed if the layout lacks the view or holds another type.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvPszq = Utils.findRequiredViewAsType(source, R.id.tv_pszq, "field 'tvPszq'", TextView.class);
    target.tvPsr = Utils.findRequiredViewAsType(source, R.id.tv_psr, "field 'tvPsr'", TextView.class);
    target.tvBpsr = Utils.findRequiredViewAsType(source, R.id.tv_bpsr, "field 'tvBpsr'", TextView.class);
    target.tvPsjd = Utils.findRequiredViewAsType(source, R.id.tv_psjd, "field 'tvPsjd'", TextView.class);
    target.tvKpssj = Utils.findRequiredViewAsType(source, R.id.tv_kpssj, "field 'tvKpssj'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CepingXiangmuFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the fragment is null, so the fragment's request callbacks
    // that null-check swipeLayout skip it.
    target.recyclerViewTitle = null;
    target.tvPszq = null;
    target.tvPsr = null;
    target.tvBpsr = null;
    target.tvPsjd = null;
    target.tvKpssj = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
