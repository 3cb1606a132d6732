/*
 * Connects the views of a PandianResultReportFragment layout to that fragment's fields and clears
 * them again. The constructor resolves each view by id under the given root and assigns it
 * directly to a field of the target, so those fields cannot be private. The bound types are text
 * and image views, progress bars, layouts, lists, and MPAndroidChart radar and bar charts.
 * unbind() sets the same fields back to null, so after that call the fragment's code must not use
 * them until a new binding is made. The target reference is the only state the two methods share.
 */
package com.syrozo.coe.ui.workbench.pandian2.pandiantongji;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.syrozo.coe.R;

public class PandianResultReportFragment_ViewBinding implements Unbinder {
  /**
   * Holds a value from construction until unbind(); null afterwards, which makes a repeat unbind()
   * throw.
   */
  private PandianResultReportFragment target;

  /**
   * Each lookup is independent, so their order does not matter. Any failure still ends
   * construction, and views found earlier stay assigned. ButterKnife's Utils throws
   * IllegalStateException if an id is absent under source or its view cannot be cast to the
   * requested class, and the message carries the quoted field text.
   */
  public PandianResultReportFragment_ViewBinding(PandianResultReportFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvWorkingYear = Utils.findRequiredViewAsType(source, R.id.tv_working_year, "field 'tvWorkingYear'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.tvEqScore = Utils.findRequiredViewAsType(source, R.id.tv_eq_score, "field 'tvEqScore'", TextView.class);
    target.tvEqDescribe = Utils.findRequiredViewAsType(source, R.id.tv_eq_describe, "field 'tvEqDescribe'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
    // Four fields are bound as RadarChart: this one, the next, radarChartGljn and
    // radarChartLdlqzpg. The fragment can therefore call chart methods without casting, and a
    // layout that puts another class at one of these ids fails at binding time rather than on
    // first use.
    target.radarChartRenge = Utils.findRequiredViewAsType(source, R.id.radarChart_renge, "field 'radarChartRenge'", RadarChart.class);
    target.radarChartEq = Utils.findRequiredViewAsType(source, R.id.radarChart_eq, "field 'radarChartEq'", RadarChart.class);
    // A container is bound like any leaf view, with the same required check and cast to
    // RelativeLayout.
    target.chartGroup = Utils.findRequiredViewAsType(source, R.id.chart_group, "field 'chartGroup'", RelativeLayout.class);
    target.recyclerViewRenge = Utils.findRequiredViewAsType(source, R.id.recyclerView_renge, "field 'recyclerViewRenge'", RecyclerView.class);
    target.recyclerViewEq = Utils.findRequiredViewAsType(source, R.id.recyclerView_eq, "field 'recyclerViewEq'", RecyclerView.class);
    // The only BarChart in the layout; its id and class must match here or construction fails at
    // this line.
    target.barChartRgpp = Utils.findRequiredViewAsType(source, R.id.bar_chart_rgpp, "field 'barChartRgpp'", BarChart.class);
    // ProgressBar fields are bound here and at progressBarMb and progressBarPpd. They are only
    // found and cast, and no progress value or maximum is set in this class.
    target.progressBar21 = Utils.findRequiredViewAsType(source, R.id.progressBar_21, "field 'progressBar21'", ProgressBar.class);
    target.tvKpi1 = Utils.findRequiredViewAsType(source, R.id.tv_kpi_1, "field 'tvKpi1'", TextView.class);
    target.tvPddj = Utils.findRequiredViewAsType(source, R.id.tv_pddj, "field 'tvPddj'", TextView.class);
    target.tvMb1 = Utils.findRequiredViewAsType(source, R.id.tv_mb_1, "field 'tvMb1'", TextView.class);
    target.tvKpi2 = Utils.findRequiredViewAsType(source, R.id.tv_kpi_2, "field 'tvKpi2'", TextView.class);
    target.tvMb2 = Utils.findRequiredViewAsType(source, R.id.tv_mb_2, "field 'tvMb2'", TextView.class);
    target.tvZhpj = Utils.findRequiredViewAsType(source, R.id.tv_zhpj, "field 'tvZhpj'", TextView.class);
    target.radarChartGljn = Utils.findRequiredViewAsType(source, R.id.radarChart_gljn, "field 'radarChartGljn'", RadarChart.class);
    target.tvGljnZhScore = Utils.findRequiredViewAsType(source, R.id.tv_gljn_zh_score, "field 'tvGljnZhScore'", TextView.class);
    target.gljnpjZwxn = Utils.findRequiredViewAsType(source, R.id.gljnpj_zwxn, "field 'gljnpjZwxn'", TextView.class);
    target.gljnpjBmjx = Utils.findRequiredViewAsType(source, R.id.gljnpj_bmjx, "field 'gljnpjBmjx'", TextView.class);
    target.gljnpjXrkr = Utils.findRequiredViewAsType(source, R.id.gljnpj_xrkr, "field 'gljnpjXrkr'", TextView.class);
    target.gljnpjRwdd = Utils.findRequiredViewAsType(source, R.id.gljnpj_rwdd, "field 'gljnpjRwdd'", TextView.class);
    target.gljnpjZhzz = Utils.findRequiredViewAsType(source, R.id.gljnpj_zhzz, "field 'gljnpjZhzz'", TextView.class);
    target.gljnpjRcpd = Utils.findRequiredViewAsType(source, R.id.gljnpj_rcpd, "field 'gljnpjRcpd'", TextView.class);
    target.gljnpjTddz = Utils.findRequiredViewAsType(source, R.id.gljnpj_tddz, "field 'gljnpjTddz'", TextView.class);
    target.gljnpjTdjc = Utils.findRequiredViewAsType(source, R.id.gljnpj_tdjc, "field 'gljnpjTdjc'", TextView.class);
    target.radarChartLdlqzpg = Utils.findRequiredViewAsType(source, R.id.radarChart_ldlqzpg, "field 'radarChartLdlqzpg'", RadarChart.class);
    target.tvLdlqzpgZhScore = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg_zh_score, "field 'tvLdlqzpgZhScore'", TextView.class);
    target.ldlqzpgBjjgrly = Utils.findRequiredViewAsType(source, R.id.ldlqzpg_bjjgrly, "field 'ldlqzpgBjjgrly'", TextView.class);
    target.ldlqzpgGky = Utils.findRequiredViewAsType(source, R.id.ldlqzpg_gky, "field 'ldlqzpgGky'", TextView.class);
    target.ldlqzpgQjsx = Utils.findRequiredViewAsType(source, R.id.ldlqzpg_qjsx, "field 'ldlqzpgQjsx'", TextView.class);
    target.ldlqzpgXsjs = Utils.findRequiredViewAsType(source, R.id.ldlqzpg_xsjs, "field 'ldlqzpgXsjs'", TextView.class);
    target.ldlqzpgXtsk = Utils.findRequiredViewAsType(source, R.id.ldlqzpg_xtsk, "field 'ldlqzpgXtsk'", TextView.class);
    target.ldlqzpgFxjc = Utils.findRequiredViewAsType(source, R.id.ldlqzpg_fxjc, "field 'ldlqzpgFxjc'", TextView.class);
    target.ldlqzpgZzbg = Utils.findRequiredViewAsType(source, R.id.ldlqzpg_zzbg, "field 'ldlqzpgZzbg'", TextView.class);
    target.ldlqzpgMbsf = Utils.findRequiredViewAsType(source, R.id.ldlqzpg_mbsf, "field 'ldlqzpgMbsf'", TextView.class);
    target.ldlqzpgRyjq = Utils.findRequiredViewAsType(source, R.id.ldlqzpg_ryjq, "field 'ldlqzpgRyjq'", TextView.class);
    target.ldlqzpgZzxj = Utils.findRequiredViewAsType(source, R.id.ldlqzpg_zzxj, "field 'ldlqzpgZzxj'", TextView.class);
    // Both image fields are cast to ImageView, so any other widget class at these ids is rejected
    // with IllegalStateException.
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // Unlike the other fields, arrow3 uses findRequiredView, which only checks that the id exists
    // and returns a plain View without a cast. The field must therefore be declared as View or a
    // supertype, and any widget class in the layout at this id is accepted.
    target.arrow3 = Utils.findRequiredView(source, R.id.arrow3, "field 'arrow3'");
    target.tvMbgw = Utils.findRequiredViewAsType(source, R.id.tv_mbgw, "field 'tvMbgw'", TextView.class);
    target.tvPpd = Utils.findRequiredViewAsType(source, R.id.tv_ppd, "field 'tvPpd'", TextView.class);
    target.progressBarMb = Utils.findRequiredViewAsType(source, R.id.progressBar_mb, "field 'progressBarMb'", ProgressBar.class);
    target.progressBarPpd = Utils.findRequiredViewAsType(source, R.id.progressBar_ppd, "field 'progressBarPpd'", ProgressBar.class);
    // The five LinearLayout fields from here to llLdlqzpg are bound last. They are looked up only
    // by id, so they need not contain the views bound above.
    target.llRenge = Utils.findRequiredViewAsType(source, R.id.ll_renge, "field 'llRenge'", LinearLayout.class);
    target.llEq = Utils.findRequiredViewAsType(source, R.id.ll_eq, "field 'llEq'", LinearLayout.class);
    target.llRgpp = Utils.findRequiredViewAsType(source, R.id.ll_rgpp, "field 'llRgpp'", LinearLayout.class);
    target.llGljnpj = Utils.findRequiredViewAsType(source, R.id.ll_gljnpj, "field 'llGljnpj'", LinearLayout.class);
    target.llLdlqzpg = Utils.findRequiredViewAsType(source, R.id.ll_ldlqzpg, "field 'llLdlqzpg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying and clearing the target before touching any field means a second call fails at the
    // null check. The fragment's fields are then left as the first call set them.
    PandianResultReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor one field at a time. A field added to the constructor but
    // not here would keep its view, and the layout it belongs to, reachable from the fragment
    // after unbind().
    target.tvName = null;
    target.tvEducation = null;
    target.tvPost = null;
    target.tvWorkingYear = null;
    target.tvCompleteTime = null;
    target.tvEqScore = null;
    target.tvEqDescribe = null;
    target.tvGood = null;
    target.tvBad = null;
    target.radarChartRenge = null;
    target.radarChartEq = null;
    target.chartGroup = null;
    target.recyclerViewRenge = null;
    target.recyclerViewEq = null;
    target.barChartRgpp = null;
    target.progressBar21 = null;
    target.tvKpi1 = null;
    target.tvPddj = null;
    target.tvMb1 = null;
    target.tvKpi2 = null;
    target.tvMb2 = null;
    target.tvZhpj = null;
    target.radarChartGljn = null;
    target.tvGljnZhScore = null;
    target.gljnpjZwxn = null;
    target.gljnpjBmjx = null;
    target.gljnpjXrkr = null;
    target.gljnpjRwdd = null;
    target.gljnpjZhzz = null;
    target.gljnpjRcpd = null;
    target.gljnpjTddz = null;
    target.gljnpjTdjc = null;
    target.radarChartLdlqzpg = null;
    target.tvLdlqzpgZhScore = null;
    target.ldlqzpgBjjgrly = null;
    target.ldlqzpgGky = null;
    target.ldlqzpgQjsx = null;
    target.ldlqzpgXsjs = null;
    target.ldlqzpgXtsk = null;
    target.ldlqzpgFxjc = null;
    target.ldlqzpgZzbg = null;
    target.ldlqzpgMbsf = null;
    target.ldlqzpgRyjq = null;
    target.ldlqzpgZzxj = null;
    target.ivErweima = null;
    target.ivLogo = null;
    // arrow3 is cleared like the typed fields, because clearing needs no cast.
    target.arrow3 = null;
    target.tvMbgw = null;
    target.tvPpd = null;
    target.progressBarMb = null;
    target.progressBarPpd = null;
    target.llRenge = null;
    target.llEq = null;
    target.llRgpp = null;
    target.llGljnpj = null;
    // After the last field is cleared, this binding object no longer references the fragment or
    // any of its views.
    target.llLdlqzpg = null;
  }
}
