/*
 * Binds the views that PerGsjyzFragment needs from its layout, and later releases them. The
 * constructor looks up eight views by id and assigns each one straight into a fragment field.
 * unbind then nulls the same eight fields so the fragment no longer holds its views. A binding can
 * be unbound only once.
 */
package com.syrozo.coe.ui.workbench.jixiao.hardBattleList;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PerGsjyzFragment_ViewBinding implements Unbinder {
  private PerGsjyzFragment target;

  public PerGsjyzFragment_ViewBinding(PerGsjyzFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not of the given type. The layout must therefore contain all eight ids.
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvHlmbyyq = Utils.findRequiredViewAsType(source, R.id.tv_hlmbyyq, "field 'tvHlmbyyq'", TextView.class);
    target.tvGjdz = Utils.findRequiredViewAsType(source, R.id.tv_gjdz, "field 'tvGjdz'", TextView.class);
    target.tvFzr = Utils.findRequiredViewAsType(source, R.id.tv_fzr, "field 'tvFzr'", TextView.class);
    target.recyclerViewGsjyz = Utils.findRequiredViewAsType(source, R.id.recyclerView_gsjyz, "field 'recyclerViewGsjyz'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PerGsjyzFragment target = this.target;
    // The first unbind cleared target to null, so a second call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXzbm = null;
    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvHlmbyyq = null;
    target.tvGjdz = null;
    target.tvFzr = null;
    target.recyclerViewGsjyz = null;
    target.swipeLayout = null;
  }
}
