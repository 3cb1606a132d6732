/*
 * Connects WelfareDesignFragment's annotated view fields to the views inside an inflated layout
 * and later clears them. The constructor looks up each id in the source view and assigns the typed
 * result to the matching field; unbind drops the fragment reference and sets every one of those
 * fields back to null. Once unbind has run, the fragment's views read as null, which is why the
 * fragment checks swipeLayout before touching it in a late callback.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.employeeWelfare;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class WelfareDesignFragment_ViewBinding implements Unbinder {
  private WelfareDesignFragment target;

  public WelfareDesignFragment_ViewBinding(WelfareDesignFragment target, View source) {
    this.target = target;

    // Each lookup is a required one: the quoted field name is used in the error ButterKnife raises
    // when the id is absent from source or the view has a different type.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvJhsj = Utils.findRequiredViewAsType(source, R.id.tv_jhsj, "field 'tvJhsj'", TextView.class);
    target.tvMbdx = Utils.findRequiredViewAsType(source, R.id.tv_mbdx, "field 'tvMbdx'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvMrys = Utils.findRequiredViewAsType(source, R.id.tv_mrys, "field 'tvMrys'", TextView.class);
    target.tvJhrs = Utils.findRequiredViewAsType(source, R.id.tv_jhrs, "field 'tvJhrs'", TextView.class);
    target.tvHjys = Utils.findRequiredViewAsType(source, R.id.tv_hjys, "field 'tvHjys'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WelfareDesignFragment target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without keeping the old view hierarchy
    // reachable through them.
    target.recyclerViewTitle = null;
    target.tvJhsj = null;
    target.tvMbdx = null;
    target.tvBz = null;
    target.tvMrys = null;
    target.tvJhrs = null;
    target.tvHjys = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
  }
}
