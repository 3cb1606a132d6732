/*
 * Connects ConcludeFragment's nine annotated view fields to views in the inflated layout and
 * releases them again. The constructor finds each view by id under source and casts it, and fails
 * with the quoted field name if a view is missing or of another type. unbind forgets the target
 * and sets every field to null, leaving the fragment with no view references.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ConcludeFragment_ViewBinding implements Unbinder {
  private ConcludeFragment target;

  public ConcludeFragment_ViewBinding(ConcludeFragment target, View source) {
    // Kept so that unbind knows which fragment to clear.
    this.target = target;

    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvMbdx = Utils.findRequiredViewAsType(source, R.id.tv_mbdx, "field 'tvMbdx'", TextView.class);
    target.tvZrcjhrc = Utils.findRequiredViewAsType(source, R.id.tv_zrcjhrc, "field 'tvZrcjhrc'", TextView.class);
    target.tvPxtsjhts = Utils.findRequiredViewAsType(source, R.id.tv_pxtsjhts, "field 'tvPxtsjhts'", TextView.class);
    target.tvPxmyd = Utils.findRequiredViewAsType(source, R.id.tv_pxmyd, "field 'tvPxmyd'", TextView.class);
    target.tvPxtgl = Utils.findRequiredViewAsType(source, R.id.tv_pxtgl, "field 'tvPxtgl'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConcludeFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, late callbacks in the fragment must null-check views, as getData's doFinally
    // does for swipeLayout.
    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvMbdx = null;
    target.tvZrcjhrc = null;
    target.tvPxtsjhts = null;
    target.tvPxmyd = null;
    target.tvPxtgl = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
