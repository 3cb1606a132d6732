/*
 * Connects the fragment's ten annotated view fields to views found by id in the given layout, and
 * sets them back to null on unbind.
 */
package com.syrozo.coe.ui.workbench.pandian2.pandiantongji;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class BumentongjiFragment_ViewBinding implements Unbinder {
  private BumentongjiFragment target;

  public BumentongjiFragment_ViewBinding(BumentongjiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks a view with this id or the view is of
    // another type, so each id must exist in the fragment's layout.
    target.recyclerViewPdtj = Utils.findRequiredViewAsType(source, R.id.recyclerView_pdtj, "field 'recyclerViewPdtj'", RecyclerView.class);
    target.recyclerViewBmtj = Utils.findRequiredViewAsType(source, R.id.recyclerView_bmtj, "field 'recyclerViewBmtj'", RecyclerView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvRgcp = Utils.findRequiredViewAsType(source, R.id.tv_rgcp, "field 'tvRgcp'", TextView.class);
    target.tvQscp = Utils.findRequiredViewAsType(source, R.id.tv_qscp, "field 'tvQscp'", TextView.class);
    target.tvRgpp = Utils.findRequiredViewAsType(source, R.id.tv_rgpp, "field 'tvRgpp'", TextView.class);
    target.tvLdl = Utils.findRequiredViewAsType(source, R.id.tv_ldl, "field 'tvLdl'", TextView.class);
    target.tvZysp = Utils.findRequiredViewAsType(source, R.id.tv_zysp, "field 'tvZysp'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BumentongjiFragment target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point fragment code that touches these fields sees null, which is why the
    // fragments null-check swipeLayout in their doFinally blocks.
    target.recyclerViewPdtj = null;
    target.recyclerViewBmtj = null;
    target.recyclerViewTitle = null;
    target.tvRgcp = null;
    target.tvQscp = null;
    target.tvRgpp = null;
    target.tvLdl = null;
    target.tvZysp = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
