/*
 * Connects each bound view field of PositionPersonalityMatchFragment to its view in the inflated
 * layout and later clears them again. The constructor looks up all fourteen ids in source through
 * Utils.findRequiredViewAsType, which fails with the given field description when a view is
 * missing or of another type. unbind sets the same fields to null, which is why the fragment
 * checks swipeLayout for null when a request finishes.
 */
package com.syrozo.coe.ui.workbench.liepin.evaluationQuestionBank;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PositionPersonalityMatchFragment_ViewBinding implements Unbinder {
  private PositionPersonalityMatchFragment target;

  /**
   * Must run before the fragment touches any bound field; every lookup uses source, the fragment's
   * inflated root view.
   */
  public PositionPersonalityMatchFragment_ViewBinding(PositionPersonalityMatchFragment target,
      View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvZygzdx = Utils.findRequiredViewAsType(source, R.id.tv_zygzdx, "field 'tvZygzdx'", TextView.class);
    target.tvGzjgkpi = Utils.findRequiredViewAsType(source, R.id.tv_gzjgkpi, "field 'tvGzjgkpi'", TextView.class);
    target.tvZrg = Utils.findRequiredViewAsType(source, R.id.tv_zrg, "field 'tvZrg'", TextView.class);
    target.tvFrg = Utils.findRequiredViewAsType(source, R.id.tv_frg, "field 'tvFrg'", TextView.class);
    target.tvCrg = Utils.findRequiredViewAsType(source, R.id.tv_crg, "field 'tvCrg'", TextView.class);
    target.tvZdyx = Utils.findRequiredViewAsType(source, R.id.tv_zdyx, "field 'tvZdyx'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PositionPersonalityMatchFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so later calls see the bindings as gone even though the
    // local copy is still used below.
    this.target = null;

    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvZygzdx = null;
    target.tvGzjgkpi = null;
    target.tvZrg = null;
    target.tvFrg = null;
    target.tvCrg = null;
    target.tvZdyx = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
