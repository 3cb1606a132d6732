/*
 * Finds every view field of NinePointRecordFragment by id in the given root view, including tvLx,
 * tvGwppd and the nine tvScore columns, and sets them all back to null on unbind. The fragment's
 * main setup reads these fields, so this constructor has to run first. unbind ends the binding,
 * and a second call fails.
 */
package com.syrozo.coe.ui.workbench.liepin.interviewRecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class NinePointRecordFragment_ViewBinding implements Unbinder {
  private NinePointRecordFragment target;

  public NinePointRecordFragment_ViewBinding(NinePointRecordFragment target, View source) {
    this.target = target;

    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
    target.tvGwppd = Utils.findRequiredViewAsType(source, R.id.tv_gwppd, "field 'tvGwppd'", TextView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score_1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'tvScore2'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score_3, "field 'tvScore3'", TextView.class);
    target.tvScore4 = Utils.findRequiredViewAsType(source, R.id.tv_score_4, "field 'tvScore4'", TextView.class);
    target.tvScore5 = Utils.findRequiredViewAsType(source, R.id.tv_score_5, "field 'tvScore5'", TextView.class);
    target.tvScore6 = Utils.findRequiredViewAsType(source, R.id.tv_score_6, "field 'tvScore6'", TextView.class);
    target.tvScore7 = Utils.findRequiredViewAsType(source, R.id.tv_score_7, "field 'tvScore7'", TextView.class);
    target.tvScore8 = Utils.findRequiredViewAsType(source, R.id.tv_score_8, "field 'tvScore8'", TextView.class);
    target.tvScore9 = Utils.findRequiredViewAsType(source, R.id.tv_score_9, "field 'tvScore9'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NinePointRecordFragment target = this.target;
    // this.target is nulled right after this check, so a repeated unbind throws
    // IllegalStateException instead of quietly succeeding. The assignments below then leave the
    // fragment holding no references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvLx = null;
    target.tvGwppd = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvScore3 = null;
    target.tvScore4 = null;
    target.tvScore5 = null;
    target.tvScore6 = null;
    target.tvScore7 = null;
    target.tvScore8 = null;
    target.tvScore9 = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}
