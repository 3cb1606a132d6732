/*
 * Connects the fragment's view fields to views in its inflated layout and later releases them. The
 * constructor looks up each id in the source view and stores the result in the matching field,
 * failing if an id is missing or of the wrong type. unbind clears the same fields and may run only
 * once per binding.
 */
package com.syrozo.coe.ui.workbench.pandian2.rengangpipei;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class RengangResultReportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are managed; set in the constructor and cleared on the first unbind,
   * which is how a second unbind is detected.
   */
  private RengangResultReportFragment target;

  public RengangResultReportFragment_ViewBinding(RengangResultReportFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, when the id is absent
    // from source or the view found is not of the requested class.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivBac = Utils.findRequiredViewAsType(source, R.id.iv_bac, "field 'ivBac'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvWorkingYear = Utils.findRequiredViewAsType(source, R.id.tv_working_year, "field 'tvWorkingYear'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.barChartRgpp = Utils.findRequiredViewAsType(source, R.id.bar_chart_rgpp, "field 'barChartRgpp'", BarChart.class);
    // arrow3 is declared as a plain View, so only its presence is checked, not its class.
    target.arrow3 = Utils.findRequiredView(source, R.id.arrow3, "field 'arrow3'");
    target.tvZysp = Utils.findRequiredViewAsType(source, R.id.tv_zysp, "field 'tvZysp'", TextView.class);
    target.progressBarZysp = Utils.findRequiredViewAsType(source, R.id.progressBar_zysp, "field 'progressBarZysp'", ProgressBar.class);
    target.progressBar21 = Utils.findRequiredViewAsType(source, R.id.progressBar_21, "field 'progressBar21'", ProgressBar.class);
    target.tvKpi1 = Utils.findRequiredViewAsType(source, R.id.tv_kpi_1, "field 'tvKpi1'", TextView.class);
    target.tvMb1 = Utils.findRequiredViewAsType(source, R.id.tv_mb_1, "field 'tvMb1'", TextView.class);
    target.tvKpi2 = Utils.findRequiredViewAsType(source, R.id.tv_kpi_2, "field 'tvKpi2'", TextView.class);
    target.tvMb2 = Utils.findRequiredViewAsType(source, R.id.tv_mb_2, "field 'tvMb2'", TextView.class);
    target.tvZhpj = Utils.findRequiredViewAsType(source, R.id.tv_zhpj, "field 'tvZhpj'", TextView.class);
    target.tvPddj = Utils.findRequiredViewAsType(source, R.id.tv_pddj, "field 'tvPddj'", TextView.class);
    target.llRgpp = Utils.findRequiredViewAsType(source, R.id.ll_rgpp, "field 'llRgpp'", LinearLayout.class);
    target.llRgpp2 = Utils.findRequiredViewAsType(source, R.id.ll_rgpp2, "field 'llRgpp2'", LinearLayout.class);
    target.gjkpicc = Utils.findRequiredViewAsType(source, R.id.gjkpicc, "field 'gjkpicc'", TextView.class);
    target.zysppj = Utils.findRequiredViewAsType(source, R.id.zysppj, "field 'zysppj'", TextView.class);
    target.jjzd = Utils.findRequiredViewAsType(source, R.id.jjzd, "field 'jjzd'", TextView.class);
    target.xxgn = Utils.findRequiredViewAsType(source, R.id.xxgn, "field 'xxgn'", TextView.class);
    target.yycx = Utils.findRequiredViewAsType(source, R.id.yycx, "field 'yycx'", TextView.class);
    target.zrx = Utils.findRequiredViewAsType(source, R.id.zrx, "field 'zrx'", TextView.class);
    target.zylwl = Utils.findRequiredViewAsType(source, R.id.zylwl, "field 'zylwl'", TextView.class);
    target.gjxmch = Utils.findRequiredViewAsType(source, R.id.gjxmch, "field 'gjxmch'", TextView.class);
    target.yldkh = Utils.findRequiredViewAsType(source, R.id.yldkh, "field 'yldkh'", TextView.class);
    // The fields set here must match the fragment's @BindView fields one to one; a field added
    // there without an entry here stays null.
    target.tv_zh_score = Utils.findRequiredViewAsType(source, R.id.tv_zh_score, "field 'tv_zh_score'", TextView.class);
  }

  @Override
  public void unbind() {
    RengangResultReportFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views, which would otherwise keep
    // the old view hierarchy reachable after the fragment's view is destroyed.
    target.ivLogo = null;
    target.ivBac = null;
    target.tvName = null;
    target.tvEducation = null;
    target.tvPost = null;
    target.tvWorkingYear = null;
    target.tvCompleteTime = null;
    target.ivErweima = null;
    target.barChartRgpp = null;
    target.arrow3 = null;
    target.tvZysp = null;
    target.progressBarZysp = null;
    target.progressBar21 = null;
    target.tvKpi1 = null;
    target.tvMb1 = null;
    target.tvKpi2 = null;
    target.tvMb2 = null;
    target.tvZhpj = null;
    target.tvPddj = null;
    target.llRgpp = null;
    target.llRgpp2 = null;
    target.gjkpicc = null;
    target.zysppj = null;
    target.jjzd = null;
    target.xxgn = null;
    target.yycx = null;
    target.zrx = null;
    target.zylwl = null;
    target.gjxmch = null;
    target.yldkh = null;
    target.tv_zh_score = null;
  }
}
