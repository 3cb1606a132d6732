/*
 * Shows two lecturer statistics sets, fetched from the same dashboard endpoint with type "1" and
 * type "2". Each set appears as a two-column card grid and a bar chart. main sets up both grids
 * and both charts before the first load, so later replies only have to supply data. Each reply
 * replaces the raw list, which feeds the bar chart and its axis labels, and rebuilds a copy with a
 * summed summary entry in front, which feeds the grid. Pull-to-refresh repeats both requests, but
 * only the type "1" request shows the loading dialog and stops the refresh spinner.
 */
package com.syrozo.coe.ui.dashboard.companyTrain;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.ui.dashboard.companyTrain.adapter.LectureManageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲师管理
 */
public class LecturerManageFragment extends AbsFragment {

    /**
     * The five view fields below are assigned by LecturerManageFragment_ViewBinding when the
     * layout is bound, and set back to null by its unbind.
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.bar_chart_1)
    BarChart barChart1;
    @BindView(R.id.bar_chart_2)
    BarChart barChart2;

    /**
     * Raw server lists for type "1" and type "2", null until the first reply with data. The chart
     * label formatters read them directly, so chart x index i always maps to element i here.
     */
    private List<DashboardBean> dataList1;
    private List<DashboardBean> dataList2;
    /**
     * Grid lists: the raw list plus a summary entry at index 0, so grid position 0 is the total
     * and grid position k+1 is raw element k. The same instances are refilled on every reply.
     */
    private List<DashboardBean> dataList1Copy = new ArrayList<>();
    private List<DashboardBean> dataList2Copy = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lecture_manage;
    }

    /**
     * Layout managers, decorations and chart styling are all set before getData runs, so the first
     * reply only has to attach adapters and chart data.
     */
    @Override
    protected void main(Bundle savedInstanceState) {

        setRecyclerView();

        initBar2();

        initBar1();

        swipeLayout.setColorSchemeResources(R.color.green);

        refreshData();
        getData();
    }


    /**
     * Only registers the pull-to-refresh listener; the loading itself is done by getData, which
     * main also calls once directly for the first fill.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void setRecyclerView() {
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Even adapter positions are the left column and odd ones the right. The outer edge gets a
        // full dp10 and the inner side half, so the gutter is dp10/2 + dp10/2 = dp10, matching the
        // outer margins. With dp10 = 30 px, the left card gets 30/15, the right card 15/30, and
        // the gap is 30.
        recyclerView1.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom = AppContext.dp10;
            }

        });

        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Same spacing rule as recyclerView1.
        recyclerView2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom = AppContext.dp10;
            }

        });
    }

    /**
     * Fires both requests at once. They are independent, so either grid and chart pair may update
     * before the other, and one request failing leaves the other pair's views unchanged.
     */
    private void getData() {
        ApiReporsitory.getInstance().corporateTrainingDashboardLecturerManagement("1")
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // The dialog and the refresh spinner are tied only to the type "1" request, so
                    // the spinner can stop while type "2" is still loading.
                    LoadingDialog.getInstance(mContext).dismiss();
                    // Guards against the case where unbind has already cleared the bound field
                    // before this block runs.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> o) {
                        // A reply with null data changes nothing, so the previous grid and chart
                        // stay on screen.
                        if (o.data != null) {
                            dataList1 = o.data;
                            // Clearing first keeps repeated refreshes from stacking a second
                            // summary entry. For example, raw counts 3 and 5 give the copy
                            // [summary 8, 3, 5] on every refresh.
                            dataList1Copy.clear();
                            dataList1Copy.addAll(dataList1);
                            // Integer sum of every raw totalCount. An empty list gives a summary
                            // of 0 and a grid holding only that entry, while setBarData1 returns
                            // early and leaves the old bars in place.
                            int count = 0;
                            for (int i = 0; i < dataList1Copy.size(); i++) {
                                count = count + dataList1Copy.get(i).totalCount;
                            }
                            DashboardBean dashboardBean = new DashboardBean();
                            dashboardBean.name = "讲师总数";
                            dashboardBean.totalCount = count;
                            // Inserted at index 0 so the summary is the first, top-left grid cell.
                            dataList1Copy.add(0, dashboardBean);
                            // The grid gets the copy while the chart takes the raw list, so the
                            // summary never becomes a bar.
                            initUiA();
                            setBarData1();
                        }
                    }
                });


        ApiReporsitory.getInstance().corporateTrainingDashboardLecturerManagement("2")
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> o) {
                        // Same handling as the type "1" reply, applied to dataList2, recyclerView2
                        // and barChart2.
                        if (o.data != null) {
                            dataList2 = o.data;
                            dataList2Copy.clear();
                            dataList2Copy.addAll(dataList2);
                            int count = 0;
                            for (int i = 0; i < dataList2Copy.size(); i++) {
                                count = count + dataList2Copy.get(i).totalCount;
                            }
                            DashboardBean dashboardBean = new DashboardBean();
                            dashboardBean.name = "讲师总数";
                            dashboardBean.totalCount = count;
                            dataList2Copy.add(0, dashboardBean);
                            initUiB();
                            setBarData2();
                        }
                    }
                });
    }

    private void initUiA() {
        // A fresh adapter is attached on every reply instead of notifying the previous one.
        LectureManageAdapter lectureManageAdapterA = new LectureManageAdapter(R.layout.item_massive, dataList1Copy);
        recyclerView1.setAdapter(lectureManageAdapterA);

    }

    private void initUiB() {
        LectureManageAdapter lectureManageAdapterB = new LectureManageAdapter(R.layout.item_massive, dataList2Copy);
        recyclerView2.setAdapter(lectureManageAdapterB);
    }

    private void setBarData2() {
        // A missing or empty list returns before touching the chart, so the last drawn bars
        // remain.
        if (dataList2 == null || dataList2.size() == 0) {
            return;
        }
        List<BarEntry> values = new ArrayList<>();
        // Each bar's x value is its list index, which is the value the x-axis formatter maps back
        // to a name.
        for (int i = 0; i < dataList2.size(); i++) {
            float val = 0;
            try {
                // totalCount is converted through its string form; if parsing throws, the bar
                // keeps a height of 0 and the loop continues.
                val = Float.parseFloat(dataList2.get(i).totalCount + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The bean itself is stored as the entry's data object, alongside x and y.
            values.add(new BarEntry(i, val, dataList2.get(i)));
        }

        List<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(Color.parseColor("#A4D6FD"), Color.parseColor("#59E4E8")));

        BarDataSet set = new BarDataSet(values, "");

        set.setGradientColors(gradientColors);
        set.setValueTextColor(Color.parseColor("#333333"));
        // Value labels are truncated to whole numbers, so 12.0 shows as "12".
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });
        // The bar width of 0.3 is in x units, so with bars one unit apart each bar fills 30% of
        // its slot.
        BarData data = new BarData(set);
        data.setValueTextSize(10);
        //柱子宽度
        data.setBarWidth(0.3f);
        //文字是否展示
        data.setDrawValues(false);

        // notifyDataSetChanged makes the chart recompute its axis ranges from the new data before
        // invalidate redraws it.
        barChart2.setData(data);
        barChart2.notifyDataSetChanged();
        barChart2.invalidate();
    }


    /**
     * Same steps as setBarData2, using the type "1" list and barChart1; only the second gradient
     * color differs.
     */
    private void setBarData1() {
        if (dataList1 == null || dataList1.size() == 0) {
            return;
        }
        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < dataList1.size(); i++) {
            float val = 0;
            try {
                val = Float.parseFloat(dataList1.get(i).totalCount + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            values.add(new BarEntry(i, val, dataList1.get(i)));
        }

        List<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(Color.parseColor("#A4D6FD"), Color.parseColor("#8A9AEC")));

        BarDataSet set = new BarDataSet(values, "");

        set.setGradientColors(gradientColors);
        set.setValueTextColor(Color.parseColor("#333333"));
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });
        BarData data = new BarData(set);
        data.setValueTextSize(10);
        //柱子宽度
        data.setBarWidth(0.3f);
        //文字是否展示
        data.setDrawValues(false);

        barChart1.setData(data);
        barChart1.notifyDataSetChanged();
        barChart1.invalidate();

    }

    /**
     * Styles barChart2 once, before any data arrives; setBarData2 later only swaps in a new data
     * set.
     */
    private void initBar2() {
        barChart2.setDrawBarShadow(false);

        barChart2.setDrawValueAboveBar(true);

        barChart2.getDescription().setEnabled(false);

        barChart2.setMaxVisibleValueCount(60);

        barChart2.setPinchZoom(false);
        barChart2.setDrawGridBackground(false);

        // Touch is enabled so that tapping a bar can highlight it and show the marker set at the
        // end of this method.
        barChart2.setClickable(true);
        barChart2.setTouchEnabled(true);
        barChart2.getAxisRight().setEnabled(false);

        barChart2.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // A transparent grid color hides the vertical grid lines while the axis line is still
        // drawn.
        barChart2.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));

        barChart2.getLegend().setEnabled(false);
        barChart2.setNoDataText("暂无数据");


        XAxis xAxis = barChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置是否画该轴
        xAxis.setDrawAxisLine(true);
        //xAxis  label的个数，和 是否精准控制个数
        xAxis.setGranularity(1f);
        // At most 5 labels, not forced to exactly 5; the granularity of 1 above keeps them on
        // whole indexes.
        xAxis.setLabelCount(5, false);
        // Starting the axis at -0.5 leaves half a slot before bar 0, so the first bar is not cut
        // off at the left edge.
        xAxis.setAxisMinimum(-0.5f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Reads dataList2 at draw time, so labels follow the latest reply. The modulo
                // keeps any index in range: value 5 with 4 entries gives index 1, and -0.5
                // truncates to index 0.
                if (dataList2.size() > 0) {
                    return dataList2.get((int) value % dataList2.size()).name;
                } else {
                    return "";
                }
            }
        });


        YAxis yAxisLeft = barChart2.getAxisLeft();
        YAxis yAxisRight = barChart2.getAxisRight();

        // Left-axis labels are whole numbers with the person unit appended, so 3.0 shows as "3人".
        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "人";
            }
        });
        //画网格
        yAxisLeft.setDrawGridLines(true);
        //虚线
        yAxisLeft.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0));
        // y轴的label的个数
        yAxisLeft.setLabelCount(6, true);
        //Y轴label的位置
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 设置y轴数据偏移量
        yAxisLeft.setSpaceTop(0f);
        // With a minimum of 0, no top space and six forced labels, the left axis spans 0 up to the
        // data maximum in five equal steps.
        yAxisLeft.setAxisMinimum(0f);
        yAxisRight.setAxisMinimum(0f);

        // Each chart gets its own marker bound to it, which is drawn for the highlighted bar.
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart2);

        barChart2.setMarker(mv);
    }

    /**
     * Mirrors initBar2 for barChart1; its x labels read dataList1 instead.
     */
    private void initBar1() {
        barChart1.setDrawBarShadow(false);

        barChart1.setDrawValueAboveBar(true);

        barChart1.getDescription().setEnabled(false);

        barChart1.setMaxVisibleValueCount(60);

        barChart1.setPinchZoom(false);
        barChart1.setDrawGridBackground(false);

        barChart1.setClickable(true);
        barChart1.setTouchEnabled(true);
        barChart1.getAxisRight().setEnabled(false);

        barChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart1.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));

        barChart1.getLegend().setEnabled(false);
        barChart1.setNoDataText("暂无数据");


        XAxis xAxis = barChart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置是否画该轴
        xAxis.setDrawAxisLine(true);
        //xAxis  label的个数，和 是否精准控制个数
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(-0.5f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (dataList1.size() > 0) {
                    return dataList1.get((int) value % dataList1.size()).name;
                } else {
                    return "";
                }
            }
        });


        YAxis yAxisLeft = barChart1.getAxisLeft();
        YAxis yAxisRight = barChart1.getAxisRight();

        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "人";
            }
        });
        //画网格
        yAxisLeft.setDrawGridLines(true);
        //虚线
        yAxisLeft.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0));
        // y轴的label的个数
        yAxisLeft.setLabelCount(6, true);
        //Y轴label的位置
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 设置y轴数据偏移量
        yAxisLeft.setSpaceTop(0f);
        yAxisLeft.setAxisMinimum(0f);
        yAxisRight.setAxisMinimum(0f);

        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart1);

        barChart1.setMarker(mv);
    }

}
