/*
 * Shows an organization diagnosis screen: a total score with a radar chart and per-item score
 * grid, a four-row comparison table, and a statistics list whose visible parts follow a two-tab
 * selector. main sets up layout managers, the tab selector and chart styling, then starts three
 * independent requests. The pull-to-refresh listener starts the same three requests again. Each
 * response stores its payload in a field and then builds fresh adapters from it, so a section
 * fills in only when its request returns non-null data. The selected tab index is shared by the
 * click handler and the statistics builder, so the list matches the tab whichever happens first.
 */
package com.syrozo.coe.ui.workbench.organization.top;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseDiagnoseData;
import com.welvovel.foundation.api.response.ResponseDiagnoseStatistics;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.OrgDevelopModelAdapter;
import com.syrozo.coe.ui.workbench.organization.adapter.DiagnoseStatisticsAdapter;
import com.syrozo.coe.ui.workbench.organization.adapter.QuantileValueAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopHrzdFragment extends AbsFragment {

    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.radarChart)
    RadarChart radarChart;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.ll_radar)
    LinearLayout llRadar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView_A)
    RecyclerView recyclerViewA;
    @BindView(R.id.recyclerView_B)
    RecyclerView recyclerViewB;
    @BindView(R.id.recyclerView_C)
    RecyclerView recyclerViewC;
    @BindView(R.id.recyclerView_D)
    RecyclerView recyclerViewD;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.recyclerView_cptj)
    RecyclerView recyclerViewCptj;
    private ResponseDiagnoseData responseDiagnoseData;
    /**
     * Rows for the comparison table; after a successful response it holds four rows: a header row
     * first, then the three server rows, each with a label in front.
     */
    private List<List<String>> quantileValueData;

    /**
     * Index of the selected tab (0 or 1); read by initDiagnoseStatisticsUI so a list built later
     * still matches the current tab.
     */
    private int mCurrentPosition = 0;
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {"0-2分/2-3分", "3-4分/4-5分"};
    private LocalTitleAdapter localTitleAdapter;

    private List<ResponseDiagnoseStatistics> diagnoseStatistics;
    /**
     * Null until the first statistics response arrives, which is why the tab click handler checks
     * it before use.
     */
    private DiagnoseStatisticsAdapter diagnoseStatisticsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_top_hrzd;
    }

    /**
     * Layout managers are attached before any adapter is set, since every adapter here is created
     * later in a setup method or a network callback.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 5));

        recyclerViewA.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewB.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewC.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewD.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerView2.setLayoutManager(new FlexboxLayoutManager(mContext));

        recyclerViewCptj.setLayoutManager(new LinearLayoutManager(mContext));

        // The chart is styled before getData runs, so the styling is in place before initRadar
        // sets data on it.
        initTitle();
        initRadarChart();
        getData();
        getQuantileValueData();
        getDiagnoseStatisticsList();

        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the refresh listener; the first load already ran through the three calls
        // above.
        refreshData();
    }

    /**
     * Reruns all three loads on pull-to-refresh. Only getData stops the spinner, in its doFinally,
     * so the spinner stops when the diagnosis request ends, whether or not the other two have
     * finished.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                getQuantileValueData();
                getDiagnoseStatisticsList();
            }
        });
    }

    /**
     * Fills the tab list from the fixed two-entry array and marks mCurrentPosition (initially 0)
     * as chosen. The tabs live in recyclerView2 with a flexbox layout.
     */
    private void initTitle() {
        titles.addAll(Arrays.asList(title));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);

        // Updates the highlight and mCurrentPosition, then shows one pair of sections: tab 0 shows
        // ll1 and ll2, any other tab shows ll3 and ll4.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;

            // Hides all four sections first so that only the pair for the new tab stays visible.
            hideAll();

            if (position == 0) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
            } else {
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
            }

            if (diagnoseStatisticsAdapter != null) {
                diagnoseStatisticsAdapter.setShowUi(position);
            }
        });

        recyclerView2.setAdapter(localTitleAdapter);
    }

    private void hideAll() {
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        ll4.setVisibility(View.GONE);
    }

    /**
     * Each non-null response replaces the stored list and builds a new adapter; a null payload
     * leaves the current list on screen.
     */
    private void getDiagnoseStatisticsList() {
        ApiReporsitory.getInstance()
                .organizationTopDiagnoseStatisticsList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseDiagnoseStatistics>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseDiagnoseStatistics>> result) {
                        if (result.data != null) {
                            diagnoseStatistics = result.data;
                            initDiagnoseStatisticsUI();
                        }
                    }
                });
    }

    private void initDiagnoseStatisticsUI() {
        diagnoseStatisticsAdapter = new DiagnoseStatisticsAdapter();

        recyclerViewCptj.setAdapter(diagnoseStatisticsAdapter);

        diagnoseStatisticsAdapter.setNewData(diagnoseStatistics);
        // Applies the stored tab so the list matches the selector even if the user switched tabs
        // before the data arrived.
        diagnoseStatisticsAdapter.setShowUi(mCurrentPosition);
    }

    /**
     * Turns the server rows into the table: each of the first three rows gets a label at index 0,
     * then a header row of module names is inserted in front. For example, three server rows
     * become four rows, and initQuantileValue reads indices 0 to 3.
     */
    private void getQuantileValueData() {
        ApiReporsitory.getInstance()
                .organizationTopQuantileValue()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<List<String>>>>() {
                    @Override
                    public void onNext(HttpResult<List<List<String>>> result) {
                        if (result.data != null) {
                            quantileValueData = result.data;
                            // With fewer than three rows the method returns before labelling or
                            // building adapters, so the table stays as it was, even though the
                            // field already holds the new short list.
                            if (quantileValueData.size() < 3) {
                                return;
                            }
                            quantileValueData.get(0).add(0, "行业平均");
                            quantileValueData.get(1).add(0, "标杆值");
                            quantileValueData.get(2).add(0, "分位值");

                            List<String> hList = new ArrayList<>();
                            hList.add("模块");
                            hList.add("组织职位");
                            hList.add("绩效变革");
                            hList.add("薪酬激励");
                            hList.add("人才盘点");
                            hList.add("任职资格");
                            hList.add("牛人猎聘");
                            hList.add("培训发展");
                            hList.add("干部管理");
                            hList.add("企业文化");
                            hList.add("SSC工作");

                            // Inserting at index 0 moves the three data rows to indices 1 to 3,
                            // which is the order initQuantileValue expects.
                            quantileValueData.add(0, hList);

                            initQuantileValue();
                        }
                    }
                });
    }

    /**
     * Each row gets its own adapter and column: row 0 (header) goes to A, and rows 1, 2 and 3 go
     * to B, C and D. Needs at least four rows, which getQuantileValueData ensures before calling.
     */
    private void initQuantileValue() {
        QuantileValueAdapter moduleAdapter = new QuantileValueAdapter(R.layout.item_quantile_value, quantileValueData.get(0));
        QuantileValueAdapter averageAdapter = new QuantileValueAdapter(R.layout.item_quantile_value, quantileValueData.get(1));
        QuantileValueAdapter benchmarkAdapter = new QuantileValueAdapter(R.layout.item_quantile_value, quantileValueData.get(2));
        QuantileValueAdapter quantileAdapter = new QuantileValueAdapter(R.layout.item_quantile_value, quantileValueData.get(3));

        recyclerViewA.setAdapter(moduleAdapter);
        recyclerViewB.setAdapter(averageAdapter);
        recyclerViewC.setAdapter(benchmarkAdapter);
        recyclerViewD.setAdapter(quantileAdapter);
    }

    /**
     * Sets only the chart's look and its empty-state text; entries are added later by initRadar.
     * Rotation is off, and the legend and description are hidden.
     */
    private void initRadarChart() {
        radarChart.getDescription().setEnabled(false);

        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);

        radarChart.setRotationEnabled(false);
        radarChart.animateXY(1400, 1400, Easing.EaseInOutQuad);

        radarChart.setNoDataText("暂无数据");

        Legend legend = radarChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Loads the main diagnosis data. Whatever the outcome, doFinally stops the refresh spinner.
     */
    private void getData() {
        ApiReporsitory.getInstance()
                .diagnoseData()
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    // The null check covers a request that ends after the view bindings were
                    // cleared, because unbind sets swipeLayout to null.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<ResponseDiagnoseData>>() {
                    @Override
                    public void onNext(HttpResult<ResponseDiagnoseData> result) {
                        if (result.data != null) {
                            responseDiagnoseData = result.data;
                            initUi();
                        } else {
                            // With no payload only the empty-state text is set; any chart data
                            // shown earlier stays in place.
                            radarChart.setNoDataText("暂无数据");
                        }
                    }
                });

    }

    private void initUi() {
        // Score, radar and grid are filled only when status is 1; with any other status the screen
        // keeps what it showed before.
        if (responseDiagnoseData.status == 1) {
            tvScore.setText(responseDiagnoseData.totalScore.score + "分");

            //雷达图
            initRadar();

            OrgDevelopModelAdapter orgDevelopModelAdapter = new OrgDevelopModelAdapter();
            recyclerView1.setAdapter(orgDevelopModelAdapter);

            orgDevelopModelAdapter.setNewData(responseDiagnoseData.eachScore);
        }
    }

    /**
     * Builds one radar entry per eachScore item, parsing its score string as a float. The same
     * parsed value is used for the entry's value and for its attached data. Labels come from each
     * item's name in the same order. A score that is not numeric makes Float.parseFloat throw.
     */
    private void initRadar() {
        int cnt = responseDiagnoseData.eachScore.size();
        ArrayList<RadarEntry> entries = new ArrayList<>();
        String[] labels = new String[cnt];

        for (int i = 0; i < cnt; i++) {
            float val1 = Float.parseFloat(responseDiagnoseData.eachScore.get(i).score);
            float val2 = Float.parseFloat(responseDiagnoseData.eachScore.get(i).score);
            labels[i] = responseDiagnoseData.eachScore.get(i).name;

            RadarEntry radarEntry = new RadarEntry(val1, val2);
            radarEntry.setIcon(getResources().getDrawable(R.drawable.shape_circle_4));

            entries.add(radarEntry);
        }

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an axis position to an item name; the modulo keeps the index within the
                // array, so with 10 labels position 12 would show label 2.
                return labels[(int) value % labels.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);

        // The radial axis is fixed to the range 0 to 5 with labels hidden, so points are drawn
        // against that scale.
        YAxis yAxis = radarChart.getYAxis();
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(5f);
        yAxis.setDrawLabels(false);

        RadarDataSet set1 = new RadarDataSet(entries, "");
        set1.setColor(Color.argb(155, 19, 209, 190));
        set1.setFillColor(Color.rgb(19, 209, 190));
        set1.setDrawFilled(true);
        set1.setFillAlpha(20);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(true);
        data.setValueTextColor(Color.BLACK);
        // Each point's value text comes from the Float stored as the entry's data, which initRadar
        // set to the parsed score, so a score of 3.5 shows as "3.5".
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getRadarLabel(RadarEntry radarEntry) {
                return String.valueOf(((Float) radarEntry.getData()).floatValue());
            }
        });

        // invalidate redraws the chart after the data is replaced; without it a refresh might not
        // appear until the next redraw.
        radarChart.setData(data);
        radarChart.invalidate();
    }
}
