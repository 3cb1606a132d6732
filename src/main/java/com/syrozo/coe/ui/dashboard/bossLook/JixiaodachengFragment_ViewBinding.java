/*
 * Wires the views of a JixiaodachengFragment layout into that fragment's fields, and later
 * releases them. The constructor looks up each view under source by resource id and stores it
 * directly on the target, so those fields must be visible from this package. unbind then clears
 * the stored target and the same fields. The binder is single-use: build it once the layout
 * exists, and call unbind at most once, because a second call throws.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can release its views through that interface
 * alone.
 */
public class JixiaodachengFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private JixiaodachengFragment target;

  /**
   * If an id is absent from source or its view has another type, the lookup throws
   * IllegalStateException quoting that call's description, and fields assigned before it stay set.
   */
  public JixiaodachengFragment_ViewBinding(JixiaodachengFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.tvSelectYear2 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_2, "field 'tvSelectYear2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.tb1 = Utils.findRequiredViewAsType(source, R.id.tb_1, "field 'tb1'", TextView.class);
    // line1 and line2 use the untyped lookup, so any View class is accepted for them and only
    // presence is checked.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.tb2 = Utils.findRequiredViewAsType(source, R.id.tb_2, "field 'tb2'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.tvYysr = Utils.findRequiredViewAsType(source, R.id.tv_yysr, "field 'tvYysr'", TextView.class);
    target.tvJlr = Utils.findRequiredViewAsType(source, R.id.tv_jlr, "field 'tvJlr'", TextView.class);
    target.tvYysrmbwcl = Utils.findRequiredViewAsType(source, R.id.tv_yysrmbwcl, "field 'tvYysrmbwcl'", TextView.class);
    target.tvJlrmbwcl = Utils.findRequiredViewAsType(source, R.id.tv_jlrmbwcl, "field 'tvJlrmbwcl'", TextView.class);
    target.tvYysrtbzzl = Utils.findRequiredViewAsType(source, R.id.tv_yysrtbzzl, "field 'tvYysrtbzzl'", TextView.class);
    target.tvJlrtbzzl = Utils.findRequiredViewAsType(source, R.id.tv_jlrtbzzl, "field 'tvJlrtbzzl'", TextView.class);
    target.tvYzxmsl = Utils.findRequiredViewAsType(source, R.id.tv_yzxmsl, "field 'tvYzxmsl'", TextView.class);
    target.tvHdyzxmsl = Utils.findRequiredViewAsType(source, R.id.tv_hdyzxmsl, "field 'tvHdyzxmsl'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be nulled first, so a second unbind sees null and throws
    // instead of clearing again.
    JixiaodachengFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field means the fragment no longer holds these views after unbind.
    target.swipeLayout = null;
    target.barChart = null;
    target.tvXzbm = null;
    target.tvSelectYear = null;
    target.tvSelectYear2 = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.tb1 = null;
    target.line1 = null;
    target.tb2 = null;
    target.line2 = null;
    target.tvYysr = null;
    target.tvJlr = null;
    target.tvYysrmbwcl = null;
    target.tvJlrmbwcl = null;
    target.tvYysrtbzzl = null;
    target.tvJlrtbzzl = null;
    target.tvYzxmsl = null;
    target.tvHdyzxmsl = null;
  }
}
