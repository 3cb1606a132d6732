/*
 * Connects TwoFragment's view fields to the inflated layout: the constructor looks up each view by
 * id under source and assigns it, and unbind sets them all back to null. Butterknife's
 * findRequiredViewAsType throws if an id is absent or the view has another type, so the layout and
 * the fields must stay in step. Fragment code that can run after unbind, such as the refresh
 * spinner callback, has to null-check these fields.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.syrozo.coe.R;

/**
 * TwoFragment_ViewBinding
 */

public class TwoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and the null then marks the bindings as already
   * cleared.
   */
  private TwoFragment target;

  public TwoFragment_ViewBinding(TwoFragment target, View source) {
    this.target = target;

    target.llRadar = Utils.findRequiredViewAsType(source, R.id.ll_radar, "field 'llRadar'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'radarChart'", RadarChart.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    TwoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind call throws instead of running again.
    this.target = null;

    target.llRadar = null;
    target.tvScore = null;
    target.radarChart = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerViewTitle = null;
    target.swipeLayout = null;
    target.nestedScrollView = null;
  }
}
