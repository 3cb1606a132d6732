/*
 * Binds the views of a NineTestResultActivity to its fields. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches a given source view. Each id is
 * looked up with the field's type and assigned. unbind later sets those fields back to null.
 */
package com.syrozo.coe.ui.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.syrozo.coe.R;

public class NineTestResultActivity_ViewBinding implements Unbinder {
  private NineTestResultActivity target;

  public NineTestResultActivity_ViewBinding(NineTestResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NineTestResultActivity_ViewBinding(NineTestResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or its view has another type, and names
    // the field in the message.
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'radarChart'", RadarChart.class);
    target.recyclerViewCareerMatchAdvice = Utils.findRequiredViewAsType(source, R.id.recyclerView_career_match_advice, "field 'recyclerViewCareerMatchAdvice'", RecyclerView.class);
    target.recyclerViewCareerDevelopAdvice = Utils.findRequiredViewAsType(source, R.id.recyclerView_career_develop_advice, "field 'recyclerViewCareerDevelopAdvice'", RecyclerView.class);
    target.recyclerViewPersonalityAnalysis = Utils.findRequiredViewAsType(source, R.id.recyclerView_personality_analysis, "field 'recyclerViewPersonalityAnalysis'", RecyclerView.class);
    target.reTest = Utils.findRequiredViewAsType(source, R.id.re_test, "field 'reTest'", TextView.class);
    target.recyclerViewDominantPersonality = Utils.findRequiredViewAsType(source, R.id.recyclerView_dominant_personality, "field 'recyclerViewDominantPersonality'", RecyclerView.class);
    target.recyclerViewPersonalityCareerMatch = Utils.findRequiredViewAsType(source, R.id.recyclerView_personality_career_match, "field 'recyclerViewPersonalityCareerMatch'", RecyclerView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NineTestResultActivity target = this.target;
    // unbind works only once. The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.radarChart = null;
    target.recyclerViewCareerMatchAdvice = null;
    target.recyclerViewCareerDevelopAdvice = null;
    target.recyclerViewPersonalityAnalysis = null;
    target.reTest = null;
    target.recyclerViewDominantPersonality = null;
    target.recyclerViewPersonalityCareerMatch = null;
    target.llCard = null;
  }
}
