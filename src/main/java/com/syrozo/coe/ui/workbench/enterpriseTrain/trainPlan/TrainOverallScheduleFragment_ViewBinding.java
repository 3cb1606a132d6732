/*
 * Connects the fragment's annotated view fields to the views of an inflated layout and later
 * clears them. The constructor looks up each id in the source view and stores the view in the
 * matching field. unbind sets every one of those fields back to null.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class TrainOverallScheduleFragment_ViewBinding implements Unbinder {
  private TrainOverallScheduleFragment target;

  /**
   * Each lookup names its field, so a missing or wrongly typed view fails with a message that
   * points to that field; all thirteen fields are set before the constructor returns.
   */
  public TrainOverallScheduleFragment_ViewBinding(TrainOverallScheduleFragment target,
      View source) {
    this.target = target;

    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.tvPxzt = Utils.findRequiredViewAsType(source, R.id.tv_pxzt, "field 'tvPxzt'", TextView.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tvPxfs = Utils.findRequiredViewAsType(source, R.id.tv_pxfs, "field 'tvPxfs'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrainOverallScheduleFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared. Afterwards the fragment sees null in every
    // bound field, which is why its doFinally checks swipeLayout.
    this.target = null;

    target.recyclerViewTitle = null;
    target.tvSj = null;
    target.tvPxzt = null;
    target.tvJs = null;
    target.tvSc = null;
    target.tvPxfs = null;
    target.tvBz = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
