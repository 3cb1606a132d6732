/*
 * Connects ProfessionalLevelResultActivity's score, chart, list and button fields to their views,
 * and clears them again. The two-argument constructor searches under the given root view, and the
 * one-argument form passes the activity window's decor view. unbind first drops the target, then
 * nulls the nine fields so the activity no longer holds its views.
 */
package com.syrozo.coe.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.syrozo.coe.R;

public class ProfessionalLevelResultActivity_ViewBinding implements Unbinder {
  private ProfessionalLevelResultActivity target;

  @UiThread
  public ProfessionalLevelResultActivity_ViewBinding(ProfessionalLevelResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionalLevelResultActivity_ViewBinding(ProfessionalLevelResultActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class;
    // radarChart must be a RadarChart for the activity's chart calls to work.
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'radarChart'", RadarChart.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.tvReTest = Utils.findRequiredViewAsType(source, R.id.tv_re_test, "field 'tvReTest'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvContrastCompany = Utils.findRequiredViewAsType(source, R.id.tv_contrast_company, "field 'tvContrastCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionalLevelResultActivity target = this.target;
    // The target is cleared before the fields are nulled; calling unbind again finds it null and
    // throws, so the views are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalScore = null;
    target.tvContent1 = null;
    target.progressBar = null;
    target.radarChart = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.tvReTest = null;
    target.llCard = null;
    target.tvContrastCompany = null;
  }
}
