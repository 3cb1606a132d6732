/*
 * Connects each view field of OnlineCampFragment to its view in the inflated layout, and later
 * disconnects them. The constructor looks up every id in the source view. findRequiredViewAsType
 * fails if a view is absent or of the wrong class, naming the field in the message. unbind is the
 * reverse: it nulls the stored target and every bound field, and allows only one call.
 */
package com.syrozo.coe.ui.dashboard.companyTrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

/**
 * Each field assigned in the constructor has a matching null assignment in unbind; a new bound
 * view needs both.
 */
public class OnlineCampFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the flag that rejects a second
   * unbind.
   */
  private OnlineCampFragment target;

  /**
   * Runs on the UI thread, since it reads views from the inflated layout.
   */
  @UiThread
  public OnlineCampFragment_ViewBinding(OnlineCampFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.barChart1 = Utils.findRequiredViewAsType(source, R.id.bar_chart_1, "field 'barChart1'", BarChart.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content_3, "field 'tvContent3'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content_4, "field 'tvContent4'", TextView.class);
    target.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content_5, "field 'tvContent5'", TextView.class);
    target.tvContent6 = Utils.findRequiredViewAsType(source, R.id.tv_content_6, "field 'tvContent6'", TextView.class);
    target.tvContent7 = Utils.findRequiredViewAsType(source, R.id.tv_content_7, "field 'tvContent7'", TextView.class);
    target.tvContent8 = Utils.findRequiredViewAsType(source, R.id.tv_content_8, "field 'tvContent8'", TextView.class);
    target.tvJl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tvJl'", TextView.class);
    target.tvMyd = Utils.findRequiredViewAsType(source, R.id.tv_myd, "field 'tvMyd'", TextView.class);
    target.tvZssl = Utils.findRequiredViewAsType(source, R.id.tv_zssl, "field 'tvZssl'", TextView.class);
    target.tvPxrc = Utils.findRequiredViewAsType(source, R.id.tv_pxrc, "field 'tvPxrc'", TextView.class);
    target.tvPxrs = Utils.findRequiredViewAsType(source, R.id.tv_pxrs, "field 'tvPxrs'", TextView.class);
    target.tvByl = Utils.findRequiredViewAsType(source, R.id.tv_byl, "field 'tvByl'", TextView.class);
    target.tvWcl = Utils.findRequiredViewAsType(source, R.id.tv_wcl, "field 'tvWcl'", TextView.class);
    target.llJxz = Utils.findRequiredViewAsType(source, R.id.ll_jxz, "field 'llJxz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCampFragment target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    // After this the fragment's view fields are null, which is why its code checks swipeLayout for
    // null after asynchronous work.
    target.swipeLayout = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerViewTitle = null;
    target.barChart1 = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvContent4 = null;
    target.tvContent5 = null;
    target.tvContent6 = null;
    target.tvContent7 = null;
    target.tvContent8 = null;
    target.tvJl = null;
    target.tvMyd = null;
    target.tvZssl = null;
    target.tvPxrc = null;
    target.tvPxrs = null;
    target.tvByl = null;
    target.tvWcl = null;
    target.llJxz = null;
  }
}
