/*
 * Binds JxJxdcFragment's views for Butter Knife. The constructor looks up each of the fragment's
 * thirteen bound views by id in the source view and assigns it to the matching field. A missing id
 * or wrong view type makes the lookup throw, with the quoted field name in the message. unbind
 * clears every field, which is why the fragment's fetch callback null-checks swipeLayout.
 */
package com.syrozo.coe.ui.dashboard.jixiao;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class JxJxdcFragment_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and nulled by unbind, marking the binding as cleared.
     */
    private JxJxdcFragment target;

    public JxJxdcFragment_ViewBinding(JxJxdcFragment target, View source) {
        this.target = target;

        // line1 and line2 use the untyped lookup because their fields are plain View. The rest are
        // cast to the declared type.
        target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
        target.tvYysr = Utils.findRequiredViewAsType(source, R.id.tv_yysr, "field 'tvYysr'", TextView.class);
        target.tvJlr = Utils.findRequiredViewAsType(source, R.id.tv_jlr, "field 'tvJlr'", TextView.class);
        target.tvYysrmbwcl = Utils.findRequiredViewAsType(source, R.id.tv_yysrmbwcl, "field 'tvYysrmbwcl'", TextView.class);
        target.tvJlrmbwcl = Utils.findRequiredViewAsType(source, R.id.tv_jlrmbwcl, "field 'tvJlrmbwcl'", TextView.class);
        target.tvYysrtbzzl = Utils.findRequiredViewAsType(source, R.id.tv_yysrtbzzl, "field 'tvYysrtbzzl'", TextView.class);
        target.tvJlrtbzzl = Utils.findRequiredViewAsType(source, R.id.tv_jlrtbzzl, "field 'tvJlrtbzzl'", TextView.class);
        target.tb1 = Utils.findRequiredViewAsType(source, R.id.tb_1, "field 'tb1'", TextView.class);
        target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
        target.tb2 = Utils.findRequiredViewAsType(source, R.id.tb_2, "field 'tb2'", TextView.class);
        target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
        target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        JxJxdcFragment target = this.target;
        // A second unbind throws instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectYear = null;
        target.tvYysr = null;
        target.tvJlr = null;
        target.tvYysrmbwcl = null;
        target.tvJlrmbwcl = null;
        target.tvYysrtbzzl = null;
        target.tvJlrtbzzl = null;
        target.tb1 = null;
        target.line1 = null;
        target.tb2 = null;
        target.line2 = null;
        target.barChart = null;
        target.swipeLayout = null;
    }
}
