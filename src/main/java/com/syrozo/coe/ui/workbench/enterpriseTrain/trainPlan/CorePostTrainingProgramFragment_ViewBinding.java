/*
 * Connects the fragment's view fields to views in a given layout, and releases them. The
 * constructor looks up each of the 16 ids in source and assigns the view to the matching field of
 * target. unbind then sets every one of those fields back to null and drops the reference to
 * target, so calls must come in that order and unbind may run once.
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

public class CorePostTrainingProgramFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private CorePostTrainingProgramFragment target;

  public CorePostTrainingProgramFragment_ViewBinding(CorePostTrainingProgramFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted name appears in that error message.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvSygw = Utils.findRequiredViewAsType(source, R.id.tv_sygw, "field 'tvSygw'", TextView.class);
    target.tvXmmb = Utils.findRequiredViewAsType(source, R.id.tv_xmmb, "field 'tvXmmb'", TextView.class);
    target.tvFzr = Utils.findRequiredViewAsType(source, R.id.tv_fzr, "field 'tvFzr'", TextView.class);
    target.tvYjrs = Utils.findRequiredViewAsType(source, R.id.tv_yjrs, "field 'tvYjrs'", TextView.class);
    target.tvYjzq = Utils.findRequiredViewAsType(source, R.id.tv_yjzq, "field 'tvYjzq'", TextView.class);
    target.tvKssj = Utils.findRequiredViewAsType(source, R.id.tv_kssj, "field 'tvKssj'", TextView.class);
    target.tvXmys = Utils.findRequiredViewAsType(source, R.id.tv_xmys, "field 'tvXmys'", TextView.class);
    target.tvXmjh = Utils.findRequiredViewAsType(source, R.id.tv_xmjh, "field 'tvXmjh'", TextView.class);
    target.tvPxhb = Utils.findRequiredViewAsType(source, R.id.tv_pxhb, "field 'tvPxhb'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CorePostTrainingProgramFragment target = this.target;
    // A second unbind fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later call sees the bindings are gone.
    this.target = null;

    // Once these are null, fragment code that touches views after unbind must check for null, as
    // getData does for swipeLayout.
    target.recyclerViewTitle = null;
    target.tvSygw = null;
    target.tvXmmb = null;
    target.tvFzr = null;
    target.tvYjrs = null;
    target.tvYjzq = null;
    target.tvKssj = null;
    target.tvXmys = null;
    target.tvXmjh = null;
    target.tvPxhb = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
