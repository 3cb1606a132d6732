/*
 * Connects SmyjFragment's annotated view fields to the views in its inflated layout, and clears
 * them again later. The constructor looks up each id in the source view and casts it to the
 * field's type. unbind then nulls every field and forgets the target, so later callbacks such as
 * the fragment's doFinally see null views. Whether target is null tells whether the binding is
 * still live.
 */
package com.syrozo.coe.ui.workbench.organization.top;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class SmyjFragment_ViewBinding implements Unbinder {
  private SmyjFragment target;

  public SmyjFragment_ViewBinding(SmyjFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. A layout missing any of these twelve views therefore fails at bind time rather
    // than at first use.
    target.tvsm = Utils.findRequiredViewAsType(source, R.id.tvsm, "field 'tvsm'", TextView.class);
    target.recyclerViewSm = Utils.findRequiredViewAsType(source, R.id.recyclerView_sm, "field 'recyclerViewSm'", RecyclerView.class);
    target.tvYj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'tvYj'", TextView.class);
    target.recyclerViewYj = Utils.findRequiredViewAsType(source, R.id.recyclerView_yj, "field 'recyclerViewYj'", RecyclerView.class);
    target.tvNmb = Utils.findRequiredViewAsType(source, R.id.tv_nmb, "field 'tvNmb'", TextView.class);
    target.recyclerViewNmb = Utils.findRequiredViewAsType(source, R.id.recyclerView_nmb, "field 'recyclerViewNmb'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SmyjFragment target = this.target;
    // Because target is cleared on the first unbind, any second call fails here instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree once its layout is
    // torn down.
    target.tvsm = null;
    target.recyclerViewSm = null;
    target.tvYj = null;
    target.recyclerViewYj = null;
    target.tvNmb = null;
    target.recyclerViewNmb = null;
    target.llContent = null;
    target.ivLogo = null;
    target.tvTips = null;
    target.btnRefresh = null;
    target.emptyView = null;
    target.swipeLayout = null;
  }
}
