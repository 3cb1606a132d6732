/*
 * Binds the view fields of an XcRjsrfxFragment to views found by ID in its layout, and releases
 * them later. The constructor looks up each ID under source and stores the result in the
 * fragment's matching field. unbind sets every one of those fields back to null and drops the
 * fragment reference, so it can succeed only once per binding.
 */
package com.syrozo.coe.ui.dashboard.xinchoujili;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.syrozo.coe.R;

public class XcRjsrfxFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between construction and unbind. A null value marks the bindings as
     * already cleared.
     */
    private XcRjsrfxFragment target;

    /**
     * Every lookup is required: a missing ID, or a view of another type, fails with a message
     * naming the field. The layout and the fragment fields therefore have to change together.
     */
    public XcRjsrfxFragment_ViewBinding(XcRjsrfxFragment target, View source) {
        this.target = target;

        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.tvSelectYear1 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_1, "field 'tvSelectYear1'", TextView.class);
        target.barChart1 = Utils.findRequiredViewAsType(source, R.id.bar_chart_1, "field 'barChart1'", BarChart.class);
        target.barChart2 = Utils.findRequiredViewAsType(source, R.id.bar_chart_2, "field 'barChart2'", BarChart.class);
        target.tvSelectYear2 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_2, "field 'tvSelectYear2'", TextView.class);
        target.barChart3 = Utils.findRequiredViewAsType(source, R.id.bar_chart_3, "field 'barChart3'", BarChart.class);
        target.barChart4 = Utils.findRequiredViewAsType(source, R.id.bar_chart_4, "field 'barChart4'", BarChart.class);
        target.tb1 = Utils.findRequiredViewAsType(source, R.id.tb_1, "field 'tb1'", TextView.class);
        // The line views are looked up without a type check, so any View satisfies them.
        target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
        target.tb2 = Utils.findRequiredViewAsType(source, R.id.tb_2, "field 'tb2'", TextView.class);
        target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
        target.tb11 = Utils.findRequiredViewAsType(source, R.id.tb_11, "field 'tb11'", TextView.class);
        target.line11 = Utils.findRequiredView(source, R.id.line_11, "field 'line11'");
        target.tb22 = Utils.findRequiredViewAsType(source, R.id.tb_22, "field 'tb22'", TextView.class);
        target.line22 = Utils.findRequiredView(source, R.id.line_22, "field 'line22'");
        target.tvSjwc1 = Utils.findRequiredViewAsType(source, R.id.tv_sjwc_1, "field 'tvSjwc1'", TextView.class);
        target.tvSjwc2 = Utils.findRequiredViewAsType(source, R.id.tv_sjwc_2, "field 'tvSjwc2'", TextView.class);
        target.tvSndwc1 = Utils.findRequiredViewAsType(source, R.id.tv_sndwc_1, "field 'tvSndwc1'", TextView.class);
        target.tvSndwc2 = Utils.findRequiredViewAsType(source, R.id.tv_sndwc_2, "field 'tvSndwc2'", TextView.class);
        target.tvDyjd1 = Utils.findRequiredViewAsType(source, R.id.tv_dyjd_1, "field 'tvDyjd1'", TextView.class);
        target.tvDyjd2 = Utils.findRequiredViewAsType(source, R.id.tv_dyjd_2, "field 'tvDyjd2'", TextView.class);
        target.tvDejd1 = Utils.findRequiredViewAsType(source, R.id.tv_dejd_1, "field 'tvDejd1'", TextView.class);
        target.tvDejd2 = Utils.findRequiredViewAsType(source, R.id.tv_dejd_2, "field 'tvDejd2'", TextView.class);
        target.tvDsanjd1 = Utils.findRequiredViewAsType(source, R.id.tv_dsanjd_1, "field 'tvDsanjd1'", TextView.class);
        target.tvDsanjd2 = Utils.findRequiredViewAsType(source, R.id.tv_dsanjd_2, "field 'tvDsanjd2'", TextView.class);
        target.tvDsijd1 = Utils.findRequiredViewAsType(source, R.id.tv_dsijd_1, "field 'tvDsijd1'", TextView.class);
        target.tvDsijd2 = Utils.findRequiredViewAsType(source, R.id.tv_dsijd_2, "field 'tvDsijd2'", TextView.class);
    }

    @Override
    public void unbind() {
        XcRjsrfxFragment target = this.target;
        // A second call to unbind throws instead of succeeding silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call reaches the check above.
        this.target = null;

        // Every field bound in the constructor is nulled here, which drops the fragment's
        // references to the views. Fragment code that touches these fields after unbind will find
        // null.
        target.swipeLayout = null;
        target.tvSelectYear1 = null;
        target.barChart1 = null;
        target.barChart2 = null;
        target.tvSelectYear2 = null;
        target.barChart3 = null;
        target.barChart4 = null;
        target.tb1 = null;
        target.line1 = null;
        target.tb2 = null;
        target.line2 = null;
        target.tb11 = null;
        target.line11 = null;
        target.tb22 = null;
        target.line22 = null;
        target.tvSjwc1 = null;
        target.tvSjwc2 = null;
        target.tvSndwc1 = null;
        target.tvSndwc2 = null;
        target.tvDyjd1 = null;
        target.tvDyjd2 = null;
        target.tvDejd1 = null;
        target.tvDejd2 = null;
        target.tvDsanjd1 = null;
        target.tvDsanjd2 = null;
        target.tvDsijd1 = null;
        target.tvDsijd2 = null;
    }
}
