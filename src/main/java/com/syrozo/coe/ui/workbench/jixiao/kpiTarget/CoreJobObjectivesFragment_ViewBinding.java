/*
 * Connects the fragment's view fields to the views of an inflated layout and clears them again
 * later. The constructor looks up each view by ID inside source and casts it to the field's type,
 * filling every annotated field of CoreJobObjectivesFragment. unbind nulls the same fields and
 * drops the fragment reference, so binding and unbinding must happen exactly once each, in that
 * order.
 */
package com.syrozo.coe.ui.workbench.jixiao.kpiTarget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class CoreJobObjectivesFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; it is set to null on unbind, which is how a repeated unbind is
   * detected.
   */
  private CoreJobObjectivesFragment target;

  /**
   * source must contain all eighteen IDs below. Each lookup raises an error that names the quoted
   * field if a view is missing or has the wrong type.
   */
  public CoreJobObjectivesFragment_ViewBinding(CoreJobObjectivesFragment target, View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvNd = Utils.findRequiredViewAsType(source, R.id.tv_nd, "field 'tvNd'", TextView.class);
    target.tvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tvXm'", TextView.class);
    target.tvKpi = Utils.findRequiredViewAsType(source, R.id.tv_kpi, "field 'tvKpi'", TextView.class);
    target.tvNdmb = Utils.findRequiredViewAsType(source, R.id.tv_ndmb, "field 'tvNdmb'", TextView.class);
    target.tvSynsjsj = Utils.findRequiredViewAsType(source, R.id.tv_synsjsj, "field 'tvSynsjsj'", TextView.class);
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
    CoreJobObjectivesFragment target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, so any callback arriving later
    // must null-check them, as getData's doFinally does for swipeLayout.
    target.tvXzbm = null;
    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvNd = null;
    target.tvXm = null;
    target.tvKpi = null;
    target.tvNdmb = null;
    target.tvSynsjsj = null;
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
