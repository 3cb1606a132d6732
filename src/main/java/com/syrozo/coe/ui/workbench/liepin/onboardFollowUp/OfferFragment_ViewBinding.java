/*
 * Connects OfferFragment's annotated view fields to the views of its inflated layout, and releases
 * them again. The constructor looks up each id inside source and assigns the result to the
 * matching field. unbind nulls the same fields, so the fragment stops holding on to the view tree.
 */
package com.syrozo.coe.ui.workbench.liepin.onboardFollowUp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class OfferFragment_ViewBinding implements Unbinder {
  private OfferFragment target;

  /**
   * source must be the root of the fragment_offer layout. Every one of these ids is required
   * there.
   */
  public OfferFragment_ViewBinding(OfferFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and puts the quoted field description in the message.
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvNdbm = Utils.findRequiredViewAsType(source, R.id.tv_ndbm, "field 'tvNdbm'", TextView.class);
    target.tvNdgw = Utils.findRequiredViewAsType(source, R.id.tv_ndgw, "field 'tvNdgw'", TextView.class);
    target.tvFssj = Utils.findRequiredViewAsType(source, R.id.tv_fssj, "field 'tvFssj'", TextView.class);
    target.tvNrzrq = Utils.findRequiredViewAsType(source, R.id.tv_nrzrq, "field 'tvNrzrq'", TextView.class);
    target.tvPzjl = Utils.findRequiredViewAsType(source, R.id.tv_pzjl, "field 'tvPzjl'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OfferFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails at this check instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, OfferFragment code that reads these fields sees null. That is why
    // getData's doFinally checks swipeLayout before using it.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvNdbm = null;
    target.tvNdgw = null;
    target.tvFssj = null;
    target.tvNrzrq = null;
    target.tvPzjl = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
