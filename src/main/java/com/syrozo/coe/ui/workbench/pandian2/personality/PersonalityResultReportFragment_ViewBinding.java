/*
 * Connects the fragment's annotated view fields to the views in its inflated layout and later
 * clears them. The constructor looks up each id in source and casts it to the field's declared
 * type. unbind sets those fields back to null. One binding object serves one fragment instance,
 * and it can be unbound only once.
 */
package com.syrozo.coe.ui.workbench.pandian2.personality;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.syrozo.coe.R;

public class PersonalityResultReportFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private PersonalityResultReportFragment target;

  /**
   * source is the root view to search. Each lookup names its field so that a missing or wrongly
   * typed view can be reported in the error.
   */
  public PersonalityResultReportFragment_ViewBinding(PersonalityResultReportFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType requires the view to exist: a layout without one of these ids fails
    // here instead of leaving the field null.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivBac = Utils.findRequiredViewAsType(source, R.id.iv_bac, "field 'ivBac'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvWorkingYear = Utils.findRequiredViewAsType(source, R.id.tv_working_year, "field 'tvWorkingYear'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.radarChartRenge = Utils.findRequiredViewAsType(source, R.id.radarChart_renge, "field 'radarChartRenge'", RadarChart.class);
    target.recyclerViewRenge = Utils.findRequiredViewAsType(source, R.id.recyclerView_renge, "field 'recyclerViewRenge'", RecyclerView.class);
    target.tvMbgw = Utils.findRequiredViewAsType(source, R.id.tv_mbgw, "field 'tvMbgw'", TextView.class);
    target.progressBarMb = Utils.findRequiredViewAsType(source, R.id.progressBar_mb, "field 'progressBarMb'", ProgressBar.class);
    target.tvPpd = Utils.findRequiredViewAsType(source, R.id.tv_ppd, "field 'tvPpd'", TextView.class);
    target.progressBarPpd = Utils.findRequiredViewAsType(source, R.id.progressBar_ppd, "field 'progressBarPpd'", ProgressBar.class);
    target.llRenge = Utils.findRequiredViewAsType(source, R.id.ll_renge, "field 'llRenge'", LinearLayout.class);
    target.recyclerViewDominantPersonality = Utils.findRequiredViewAsType(source, R.id.recyclerView_dominant_personality, "field 'recyclerViewDominantPersonality'", RecyclerView.class);
    target.recyclerViewCareerMatchAdvice = Utils.findRequiredViewAsType(source, R.id.recyclerView_career_match_advice, "field 'recyclerViewCareerMatchAdvice'", RecyclerView.class);
    target.recyclerViewCareerDevelopAdvice = Utils.findRequiredViewAsType(source, R.id.recyclerView_career_develop_advice, "field 'recyclerViewCareerDevelopAdvice'", RecyclerView.class);
    target.recyclerViewPersonalityAnalysis = Utils.findRequiredViewAsType(source, R.id.recyclerView_personality_analysis, "field 'recyclerViewPersonalityAnalysis'", RecyclerView.class);
  }

  /**
   * Releases every view reference so the fragment holds none of them after its view is destroyed.
   */
  @Override
  public void unbind() {
    PersonalityResultReportFragment target = this.target;
    // A second call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    // Nulls the same nineteen fields, in the same order, that the constructor assigned.
    target.ivLogo = null;
    target.ivBac = null;
    target.tvName = null;
    target.tvEducation = null;
    target.tvPost = null;
    target.tvWorkingYear = null;
    target.tvCompleteTime = null;
    target.ivErweima = null;
    target.radarChartRenge = null;
    target.recyclerViewRenge = null;
    target.tvMbgw = null;
    target.progressBarMb = null;
    target.tvPpd = null;
    target.progressBarPpd = null;
    target.llRenge = null;
    target.recyclerViewDominantPersonality = null;
    target.recyclerViewCareerMatchAdvice = null;
    target.recyclerViewCareerDevelopAdvice = null;
    target.recyclerViewPersonalityAnalysis = null;
  }
}
