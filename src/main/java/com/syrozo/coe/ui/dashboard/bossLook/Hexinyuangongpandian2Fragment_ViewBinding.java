/*
 * Connects twelve view fields of Hexinyuangongpandian2Fragment, made up of year, month and
 * department text views, four lists and two bar charts, to the views in its layout. The
 * constructor fills the fields from source by id, and unbind sets each of them back to null. Only
 * one bind and unbind pair is allowed per instance.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class Hexinyuangongpandian2Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. After that it is null and acts as the
   * marker that the bindings are gone.
   */
  private Hexinyuangongpandian2Fragment target;

  /**
   * Each lookup requires the id to exist in source and the view to have the declared type.
   * Otherwise it throws with a message naming the field, so a layout that lacks one of these
   * twelve views fails right here.
   */
  public Hexinyuangongpandian2Fragment_ViewBinding(Hexinyuangongpandian2Fragment target,
      View source) {
    this.target = target;

    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.barChartRengangpipeitongji = Utils.findRequiredViewAsType(source, R.id.bar_chart_rengangpipeitongji, "field 'barChartRengangpipeitongji'", BarChart.class);
    target.tvSelectYear2 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_2, "field 'tvSelectYear2'", TextView.class);
    target.tvSelectMonth = Utils.findRequiredViewAsType(source, R.id.tv_select_month, "field 'tvSelectMonth'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectYear3 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_3, "field 'tvSelectYear3'", TextView.class);
    target.tvXzbm2 = Utils.findRequiredViewAsType(source, R.id.tv_xzbm_2, "field 'tvXzbm2'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView_4, "field 'recyclerView4'", RecyclerView.class);
    target.barChartZhuanyeshuiping = Utils.findRequiredViewAsType(source, R.id.bar_chart_zhuanyeshuiping, "field 'barChartZhuanyeshuiping'", BarChart.class);
  }

  @Override
  public void unbind() {
    Hexinyuangongpandian2Fragment target = this.target;
    // The target reference is cleared before the fields, so any later call takes this branch and
    // throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here so the fragment keeps no views after
    // unbinding. Any field added to the constructor needs a matching line here.
    target.tvSelectYear = null;
    target.tvXzbm = null;
    target.barChartRengangpipeitongji = null;
    target.tvSelectYear2 = null;
    target.tvSelectMonth = null;
    target.recyclerView = null;
    target.tvSelectYear3 = null;
    target.tvXzbm2 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.barChartZhuanyeshuiping = null;
  }
}
