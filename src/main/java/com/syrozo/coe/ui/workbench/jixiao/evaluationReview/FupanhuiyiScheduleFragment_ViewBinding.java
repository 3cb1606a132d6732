/*
 * Connects each view field of FupanhuiyiScheduleFragment to its view in the inflated layout and
 * clears those fields again. The constructor looks up every view by id and type and fails if a
 * required one is missing or of another type. unbind sets the same fields to null and can run only
 * once.
 */
package com.syrozo.coe.ui.workbench.jixiao.evaluationReview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class FupanhuiyiScheduleFragment_ViewBinding implements Unbinder {
  private FupanhuiyiScheduleFragment target;

  public FupanhuiyiScheduleFragment_ViewBinding(FupanhuiyiScheduleFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a layout without this id, or with a
    // view of another type here, fails when binding rather than on later use.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvZjr = Utils.findRequiredViewAsType(source, R.id.tv_zjr, "field 'tvZjr'", TextView.class);
    target.tvRq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tvRq'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.tvCjry = Utils.findRequiredViewAsType(source, R.id.tv_cjry, "field 'tvCjry'", TextView.class);
    target.tvDd = Utils.findRequiredViewAsType(source, R.id.tv_dd, "field 'tvDd'", TextView.class);
    target.tvJhrs = Utils.findRequiredViewAsType(source, R.id.tv_jhrs, "field 'tvJhrs'", TextView.class);
    target.tvFs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tvFs'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FupanhuiyiScheduleFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a late callback that touches these fields sees null, which is why the fragment
    // checks swipeLayout before stopping the refresh spinner.
    target.recyclerViewTitle = null;
    target.tvZjr = null;
    target.tvRq = null;
    target.tvSj = null;
    target.tvCjry = null;
    target.tvDd = null;
    target.tvJhrs = null;
    target.tvFs = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.swipeLayout = null;
    target.rlBottomLastNext = null;
  }
}
