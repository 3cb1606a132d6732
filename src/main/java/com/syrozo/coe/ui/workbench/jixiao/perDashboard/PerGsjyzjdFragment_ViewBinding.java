/*
 * Connects the fragment's annotated view fields to views in its inflated layout, and clears them
 * again. The constructor looks up each id in the source view and assigns it to the matching field.
 * unbind sets every one of those fields to null, after which the fragment's null check on
 * swipeLayout matters. One binding instance serves one target, and a second unbind throws.
 */
package com.syrozo.coe.ui.workbench.jixiao.perDashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PerGsjyzjdFragment_ViewBinding implements Unbinder {
  private PerGsjyzjdFragment target;

  /**
   * Each lookup is required. A missing id or a wrong view class fails here with a message naming
   * the field, so the layout must contain all fourteen ids.
   */
  public PerGsjyzjdFragment_ViewBinding(PerGsjyzjdFragment target, View source) {
    this.target = target;

    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.tvHlmbyyq = Utils.findRequiredViewAsType(source, R.id.tv_hlmbyyq, "field 'tvHlmbyyq'", TextView.class);
    target.tvNddcl = Utils.findRequiredViewAsType(source, R.id.tv_nddcl, "field 'tvNddcl'", TextView.class);
    target.tvDyjd = Utils.findRequiredViewAsType(source, R.id.tv_dyjd, "field 'tvDyjd'", TextView.class);
    target.tvDejd = Utils.findRequiredViewAsType(source, R.id.tv_dejd, "field 'tvDejd'", TextView.class);
    target.tvDsanjd = Utils.findRequiredViewAsType(source, R.id.tv_dsanjd, "field 'tvDsanjd'", TextView.class);
    target.tvDsijd = Utils.findRequiredViewAsType(source, R.id.tv_dsijd, "field 'tvDsijd'", TextView.class);
    target.tvFzr = Utils.findRequiredViewAsType(source, R.id.tv_fzr, "field 'tvFzr'", TextView.class);
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.tvYzxmsl = Utils.findRequiredViewAsType(source, R.id.tv_yzxmsl, "field 'tvYzxmsl'", TextView.class);
    target.tvYzxmzdcl = Utils.findRequiredViewAsType(source, R.id.tv_yzxmzdcl, "field 'tvYzxmzdcl'", TextView.class);
    target.recyclerViewGsjyzjd = Utils.findRequiredViewAsType(source, R.id.recyclerView_gsjyzjd, "field 'recyclerViewGsjyzjd'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PerGsjyzjdFragment target = this.target;
    // Guards against a second call. The target reference is dropped before the fields are cleared,
    // so this object no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment keeps no views. Code that runs later, such as the
    // request's doFinally, has to check for null.
    target.recyclerViewTitle = null;
    target.tvSelectYear = null;
    target.tvHlmbyyq = null;
    target.tvNddcl = null;
    target.tvDyjd = null;
    target.tvDejd = null;
    target.tvDsanjd = null;
    target.tvDsijd = null;
    target.tvFzr = null;
    target.tvXzbm = null;
    target.tvYzxmsl = null;
    target.tvYzxmzdcl = null;
    target.recyclerViewGsjyzjd = null;
    target.swipeLayout = null;
  }
}
