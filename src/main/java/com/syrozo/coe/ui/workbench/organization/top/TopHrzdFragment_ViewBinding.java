/*
 * Connects the fragment's annotated view fields to views in its inflated layout and later
 * disconnects them. The constructor looks up each view by id in the source view, checks its type
 * and stores it on the fragment. unbind sets every one of those fields back to null. The
 * fragment's code must not touch these fields after unbind, which is why its async callback checks
 * swipeLayout for null.
 */
package com.syrozo.coe.ui.workbench.organization.top;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.syrozo.coe.R;

public class TopHrzdFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards, which marks the bindings as cleared.
     */
    private TopHrzdFragment target;

    /**
     * Each lookup is required: if a view with the id is missing or has the wrong type, ButterKnife
     * throws and names the field using the given description text.
     */
    public TopHrzdFragment_ViewBinding(TopHrzdFragment target, View source) {
        this.target = target;

        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.radarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'radarChart'", RadarChart.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
        target.llRadar = Utils.findRequiredViewAsType(source, R.id.ll_radar, "field 'llRadar'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.recyclerViewA = Utils.findRequiredViewAsType(source, R.id.recyclerView_A, "field 'recyclerViewA'", RecyclerView.class);
        target.recyclerViewB = Utils.findRequiredViewAsType(source, R.id.recyclerView_B, "field 'recyclerViewB'", RecyclerView.class);
        target.recyclerViewC = Utils.findRequiredViewAsType(source, R.id.recyclerView_C, "field 'recyclerViewC'", RecyclerView.class);
        target.recyclerViewD = Utils.findRequiredViewAsType(source, R.id.recyclerView_D, "field 'recyclerViewD'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
        target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
        target.recyclerViewCptj = Utils.findRequiredViewAsType(source, R.id.recyclerView_cptj, "field 'recyclerViewCptj'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TopHrzdFragment target = this.target;
        // Calling unbind a second time fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are reset, so the binding no longer holds on
        // to the fragment.
        this.target = null;

        // Nulling every bound field releases the views and lets the fragment detect unbound state
        // with null checks.
        target.tvScore = null;
        target.radarChart = null;
        target.recyclerView1 = null;
        target.llRadar = null;
        target.nestedScrollView = null;
        target.swipeLayout = null;
        target.recyclerViewA = null;
        target.recyclerViewB = null;
        target.recyclerViewC = null;
        target.recyclerViewD = null;
        target.recyclerView2 = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.ll4 = null;
        target.recyclerViewCptj = null;
    }
}
