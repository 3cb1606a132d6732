/*
 * Connects an OnBoardingListFragment to its layout: the constructor looks up each of ten views by
 * id under source and stores it in the fragment's matching field, and unbind sets those fields
 * back to null. Butterknife's Utils.findRequiredViewAsType throws an exception naming the field
 * when a view is absent or of another type, so the layout must contain every id listed here.
 */
package com.syrozo.coe.ui.workbench.liepin.liepinDashboard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class OnBoardingListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this marks the bindings as cleared.
   */
  private OnBoardingListFragment target;

  public OnBoardingListFragment_ViewBinding(OnBoardingListFragment target, View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvOfferTime = Utils.findRequiredViewAsType(source, R.id.tv_offer_time, "field 'tvOfferTime'", TextView.class);
    target.tvRzrq = Utils.findRequiredViewAsType(source, R.id.tv_rzrq, "field 'tvRzrq'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnBoardingListFragment target = this.target;
    // A second unbind throws here, because the first one cleared target; the fragment's fields are
    // nulled only after this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvOfferTime = null;
    target.tvRzrq = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
