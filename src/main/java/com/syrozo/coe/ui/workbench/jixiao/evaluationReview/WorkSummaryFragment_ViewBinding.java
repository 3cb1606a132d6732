/*
 * Links WorkSummaryFragment's annotated view fields to the views of its inflated layout and
 * releases them again. The constructor looks up each view by id in source and writes it into the
 * fragment's package-private field of the same name. unbind nulls those same fields and the stored
 * target, so each binding can be cleared only once.
 */
package com.syrozo.coe.ui.workbench.jixiao.evaluationReview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class WorkSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  private WorkSummaryFragment target;

  /**
   * Each lookup fails if the id is absent from source or the view has a different class, and the
   * quoted field name labels that error. Every listed id must exist in the fragment's layout.
   */
  public WorkSummaryFragment_ViewBinding(WorkSummaryFragment target, View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNianduzongjie = Utils.findRequiredViewAsType(source, R.id.tv_nianduzongjie, "field 'tvNianduzongjie'", TextView.class);
    target.tvDiyijidu = Utils.findRequiredViewAsType(source, R.id.tv_diyijidu, "field 'tvDiyijidu'", TextView.class);
    target.tvDierjidu = Utils.findRequiredViewAsType(source, R.id.tv_dierjidu, "field 'tvDierjidu'", TextView.class);
    target.tvDisanjidu = Utils.findRequiredViewAsType(source, R.id.tv_disanjidu, "field 'tvDisanjidu'", TextView.class);
    target.tvDisijidu = Utils.findRequiredViewAsType(source, R.id.tv_disijidu, "field 'tvDisijidu'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvNd = Utils.findRequiredViewAsType(source, R.id.tv_nd, "field 'tvNd'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkSummaryFragment target = this.target;
    // A second unbind on the same binding stops here with an exception instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no views. This is why the fragment's request callback checks
    // swipeLayout for null before using it.
    target.tvXzbm = null;
    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvName = null;
    target.tvNianduzongjie = null;
    target.tvDiyijidu = null;
    target.tvDierjidu = null;
    target.tvDisanjidu = null;
    target.tvDisijidu = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.swipeLayout = null;
    target.tvNd = null;
    target.rlBottomLastNext = null;
  }
}
