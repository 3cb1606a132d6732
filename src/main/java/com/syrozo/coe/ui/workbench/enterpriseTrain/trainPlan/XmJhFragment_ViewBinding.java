/*
 * Connects the XmJhFragment fields to eight views of an inflated layout and releases them again in
 * unbind, which may be called only once.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class XmJhFragment_ViewBinding implements Unbinder {
  private XmJhFragment target;

  public XmJhFragment_ViewBinding(XmJhFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type. The quoted text names the
    // field in that error.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvKsjssj = Utils.findRequiredViewAsType(source, R.id.tv_ksjssj, "field 'tvKsjssj'", TextView.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.tvYjsc = Utils.findRequiredViewAsType(source, R.id.tv_yjsc, "field 'tvYjsc'", TextView.class);
    target.tvKcdg = Utils.findRequiredViewAsType(source, R.id.tv_kcdg, "field 'tvKcdg'", TextView.class);
    target.tvPxfs = Utils.findRequiredViewAsType(source, R.id.tv_pxfs, "field 'tvPxfs'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XmJhFragment target = this.target;
    // target is cleared just below, so a repeated unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding views of the released layout.
    target.recyclerViewTitle = null;
    target.tvKsjssj = null;
    target.tvJs = null;
    target.tvYjsc = null;
    target.tvKcdg = null;
    target.tvPxfs = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
