/*
 * Binds the views of ZhaopinshuliangFragment in the ButterKnife style. The constructor looks up
 * nine views in source by id and assigns them to the target's fields. unbind nulls those fields
 * and drops the target, so the binding can be cleared only once.
 */
package com.syrozo.coe.ui.dashboard.zhaopin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.syrozo.coe.R;

public class ZhaopinshuliangFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs. A null value marks the bindings as cleared.
     */
    private ZhaopinshuliangFragment target;

    public ZhaopinshuliangFragment_ViewBinding(ZhaopinshuliangFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type, so a broken layout fails at bind time.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
        target.tvSelectMonth1 = Utils.findRequiredViewAsType(source, R.id.tv_select_month_1, "field 'tvSelectMonth1'", TextView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.line_chart_1, "field 'lineChart1'", LineChart.class);
        target.tvSelectYear2 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_2, "field 'tvSelectYear2'", TextView.class);
        target.tvSelectMonth2 = Utils.findRequiredViewAsType(source, R.id.tv_select_month_2, "field 'tvSelectMonth2'", TextView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.lineChart2 = Utils.findRequiredViewAsType(source, R.id.line_chart_2, "field 'lineChart2'", LineChart.class);
    }

    @Override
    public void unbind() {
        ZhaopinshuliangFragment target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the fragment from holding views after its view is gone.
        target.swipeLayout = null;
        target.tvSelectYear = null;
        target.tvSelectMonth1 = null;
        target.recyclerView1 = null;
        target.lineChart1 = null;
        target.tvSelectYear2 = null;
        target.tvSelectMonth2 = null;
        target.recyclerView2 = null;
        target.lineChart2 = null;
    }
}
