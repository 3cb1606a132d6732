/*
 * Shows a dashboard built from two requests: a tappable title strip that scrolls a nested scroll
 * view to its sections, a radar chart with a total score and per-item grid fed by diagnoseData,
 * and an organization list fed by organizationList. main sets up the layouts and chart styling
 * first, starts both requests, then registers pull-to-refresh, which reissues the same two
 * requests. Each response is kept in a field and rendered by its own init method. The views come
 * from the generated binding, and only the diagnose request stops the refresh spinner.
 */
package com.syrozo.coe.ui.dashboard.child;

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
import com.welvovel.foundation.api.response.ResponseOrganizationList;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.OrgDevelopAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.OrgDevelopModelAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TwoFragment extends AbsFragment {
    /**
     * Filled once from title by InitTitle and handed to the title adapter as its data list;
     * calling InitTitle again would append the four entries a second time.
     */
    private ArrayList<String> titles = new ArrayList<>();

    @BindView(R.id.ll_radar)
    LinearLayout llRadar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.radarChart)
    RadarChart radarChart;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private ResponseDiagnoseData responseDiagnoseData;
    private List<ResponseOrganizationList> organizationLists;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Four tab labels whose order must match the index cases in the title click handler: 0 is the
     * radar section, 1 and 2 the top of the organization list, 3 its bottom.
     */
    private String[] title = {"顶层设计", "组织设计", "职位管理", "人员管理"};

    @Override
    protected void main(Bundle savedInstanceState) {
        InitTitle();
        swipeLayout.setColorSchemeResources(R.color.green);
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        initRadarChart();
        getData();
        getOrganizationData();
        refreshData();
    }

    private void refreshData() {
        // Registered after the first load, so pulling fires the same two requests again; nothing
        // in this class cancels a request still in flight from an earlier call.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                getOrganizationData();
            }
        });
    }

    private void InitTitle() {
        titles.addAll(Arrays.asList(title));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(flexboxLayoutManager);
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Preselects index 0, the radar entry, before any tap.
        localTitleAdapter.singleChoose(0);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            localTitleAdapter.singleChoose(i);
            // Indexes 1 and 2 both jump to the top of the organization list and 3 to its bottom;
            // any other index only changes the selection.
            switch (i) {
                case 0:
                    nestedScrollView.scrollTo(0, llRadar.getTop());
                    break;
                case 1:
                case 2:
                    nestedScrollView.scrollTo(0, recyclerView2.getTop());
                    break;
                case 3:
                    nestedScrollView.scrollTo(0, recyclerView2.getBottom());
                    break;
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
    }

    /**
     * The subscription is tied to the fragment lifecycle. Null data leaves the previous list and
     * views as they were. The refresh spinner is stopped only when getData's request ends, not
     * here.
     */
    private void getOrganizationData() {
        ApiReporsitory.getInstance().organizationList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseOrganizationList>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseOrganizationList>> responseOrganizationListHttpResult) {
                        if (responseOrganizationListHttpResult.data != null) {
                            organizationLists = responseOrganizationListHttpResult.data;
                            initOrgUi();
                        }
                    }
                });
    }

    private void initOrgUi() {
        // Precondition: organizationLists is non-null, which getOrganizationData checks before
        // calling. An empty list hides the section instead of showing an empty adapter, and each
        // non-empty response replaces the adapter with a new one.
        if (organizationLists.size() > 0) {
            recyclerView2.setVisibility(View.VISIBLE);
            OrgDevelopAdapter orgDevelopAdapter = new OrgDevelopAdapter();
            recyclerView2.setAdapter(orgDevelopAdapter);
            orgDevelopAdapter.setNewData(organizationLists);
        } else {
            recyclerView2.setVisibility(View.GONE);
        }
    }

    private void getData() {
        ApiReporsitory.getInstance().diagnoseData()
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the spinner stops
                    // whether the request succeeds or fails; after unbind the field is already
                    // null, hence the check.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<ResponseDiagnoseData>>() {
                    @Override
                    public void onNext(HttpResult<ResponseDiagnoseData> responseDiagnoseDataHttpResult) {
                        // A null payload keeps the old scores on screen.
                        if (responseDiagnoseDataHttpResult.data != null) {
                            responseDiagnoseData = responseDiagnoseDataHttpResult.data;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Builds one radar entry per eachScore element in list order, so label i names the axis of
     * entry i. Each score string goes through Float.parseFloat, so a null or non-numeric score
     * throws and the chart is not updated. The parsed value is stored both as the entry's y value
     * and as its data object, which the value formatter below reads back.
     */
    private void initRadar() {
        List<RadarEntry> entries = new ArrayList<>();
        int size = responseDiagnoseData.eachScore.size();
        final float[] arr = new float[size];
        final String[] labels = new String[size];
        for (int i = 0; i < size; i++) {
            arr[i] = Float.parseFloat(responseDiagnoseData.eachScore.get(i).score) ;
            float value = Float.parseFloat(responseDiagnoseData.eachScore.get(i).score);
            labels[i] = responseDiagnoseData.eachScore.get(i).name;
            RadarEntry dataSet = new RadarEntry(arr[i], value);
            dataSet.setIcon(getResources().getDrawable(R.drawable.shape_circle_4));
            entries.add(dataSet);
        }

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The chart passes the axis index as a float, which is truncated and wrapped by
                // the label count: with 5 labels, 2.0 gives labels[2] and 6.0 would give
                // labels[1].
                return labels[(int) value % labels.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = radarChart.getYAxis();
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        // Fixes the radial scale to 0..5 instead of fitting it to the data, so shapes from
        // different responses are drawn on the same scale; the scale labels themselves are hidden.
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
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getRadarLabel(RadarEntry radarEntry) {
                // Prints the entry's data Float, e.g. data 4f shows "4.0" and 3.5f shows "3.5".
                return String.valueOf(((Float) radarEntry.getData()).floatValue());
            }
        });
        radarChart.setData(data);
        // invalidate makes the chart redraw with the data just set.
        radarChart.invalidate();
    }

    private void initRadarChart() {
        //基础样式设置
        radarChart.getDescription().setEnabled(false);

        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);

        radarChart.setRotationEnabled(false);
        radarChart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);

        Legend legend = radarChart.getLegend();
        legend.setEnabled(false);
    }

    private void initUi() {
        // Only status 1 shows the radar section, total score, chart and per-item grid, and then
        // totalScore and eachScore must be non-null. Any other status hides the radar section but
        // leaves recyclerView1 as it was.
        if (responseDiagnoseData.status==1) {
            llRadar.setVisibility(View.VISIBLE);
            tvScore.setText(responseDiagnoseData.totalScore.score + "分");
            initRadar();
            OrgDevelopModelAdapter orgDevelopModelAdapter = new OrgDevelopModelAdapter();
            recyclerView1.setAdapter(orgDevelopModelAdapter);
            orgDevelopModelAdapter.setNewData(responseDiagnoseData.eachScore);
        } else {
            llRadar.setVisibility(View.GONE);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_two;
    }

}
