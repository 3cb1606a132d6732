/*
 * Shows a course dashboard in three sections, each a two-column grid of cards above a bar chart.
 * main() styles the three charts and grids first, hooks pull-to-refresh to getData(), then loads
 * once. getData() sends three independent requests: the curriculum-planning result fills
 * dataList1, recyclerView1 and the grouped online/offline chart barChart1, and the two
 * course-development results fill dataList2/3, their grids and the single-series charts
 * barChart2/3. The charts' x-axis label formatters read those same lists each time the chart
 * draws, so each list must hold the data currently set on its chart.
 */
package com.syrozo.coe.ui.dashboard.companyTrain;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.ui.dashboard.companyTrain.adapter.CoursePlanAdapter;

import java.util.ArrayList;
import java.util.List;

// 课程管理-企训
public class CourseManageFragment extends AbsFragment {
    /**
     * Assigned by CourseManageFragment_ViewBinding from these ids; list N and chart N together
     * show the same dataset.
     */
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;
    @BindView(R.id.bar_chart_1)
    BarChart barChart1;
    @BindView(R.id.bar_chart_2)
    BarChart barChart2;
    @BindView(R.id.bar_chart_3)
    BarChart barChart3;

    /**
     * Set to null by unbind(), which is why getData() checks it before use.
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Replaced on each non-null planning response; setBarData1 also writes target and completion
     * into these beans, and BarXValueFormater reads names from it while drawing.
     */
    private List<DashboardBean> dataList1;
    /**
     * Filled by the course-development request with argument "1"; the barChart2 axis formatter
     * indexes into it.
     */
    private List<DashboardBean> dataList2;
    /**
     * Filled by the course-development request with argument "2"; the barChart3 axis formatter
     * indexes into it.
     */
    private List<DashboardBean> dataList3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_manage;
    }

    /**
     * Views are configured before the first getData() so responses land in charts and grids that
     * are already styled; the refresh listener only reacts to later pulls.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        initBar();
        setRecyclerView();
        initBar2();
        initBar3();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getData();
    }

    /**
     * Only registers the listener; the initial load is the explicit getData() in main().
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    /**
     * Gives all three grids the same spacing. Worked example with dp10 = 30: a left-column card
     * gets left 30, right 15, a right-column card left 15, right 30, so outer edges get 30 and the
     * two halves make a 30 gap between columns. An odd dp10 such as 25 gives halves of 12 (integer
     * division), so the middle gap is 24.
     */
    private void setRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView1.setLayoutManager(manager);
        recyclerView1.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Even adapter positions are the left column of the 2-span grid; a child with no
                // position (-1) gives -1 % 2 == -1 and is spaced as a right-column card.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                // Vertical space below every card, so rows are separated and the last row has a
                // bottom margin.
                outRect.bottom =AppContext.dp10;
            }
        });
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 2);
        recyclerView2.setLayoutManager(manager2);
        recyclerView2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom =AppContext.dp10;
            }
        });

        GridLayoutManager manager3 = new GridLayoutManager(mContext, 2);
        recyclerView3.setLayoutManager(manager3);
        recyclerView3.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom =AppContext.dp10;
            }
        });
    }

    /**
     * The three requests are subscribed independently and may finish in any order; each callback
     * touches only its own list, grid and chart. Only the planning request shows the loading
     * dialog, and its doFinally dismisses it and stops the refresh spinner, whether or not the
     * other two have finished.
     */
    private void getData() {
        ApiReporsitory.getInstance().corporateTrainingDashboardCurriculumPlanning()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The view may already be unbound when the request finishes, leaving this
                    // field null.
                    if (swipeLayout != null)
                        swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // A response with null data keeps the previous list, adapter and chart
                        // unchanged.
                        if (result.data != null) {
                            dataList1 = result.data;
                            // The adapter is given the list before setBarData1 writes
                            // target/completion into the same bean objects.
                            initUiA();
                            setBarData1();
                        }
                    }
                });
        // Same endpoint as the next request; only the argument "1" or "2" decides which dataset
        // comes back.
        ApiReporsitory.getInstance().corporateTrainingDashboardCourseDevelopment("1")
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        if (result.data != null) {
                            dataList2 = result.data;
                            initUiB();
                            setBarData2();
                        }
                    }
                });
        ApiReporsitory.getInstance().corporateTrainingDashboardCourseDevelopment("2")
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        if (result.data != null) {
                            dataList3 = result.data;
                            initUiC();
                            setBarData3();
                        }
                    }
                });
    }

    /**
     * A new adapter is built on every load, replacing the previous one rather than updating it.
     */
    private void initUiA() {
        CoursePlanAdapter adapter = new CoursePlanAdapter(R.layout.item_massive,dataList1);
        recyclerView1.setAdapter(adapter);
    }

    private void initUiB() {
        CoursePlanAdapter adapter = new CoursePlanAdapter(R.layout.item_massive,dataList2);
        recyclerView2.setAdapter(adapter);
    }

    private void initUiC() {
        CoursePlanAdapter adapter = new CoursePlanAdapter(R.layout.item_massive,dataList3);
        recyclerView3.setAdapter(adapter);
    }



    /**
     * An empty or null list returns early, so a refresh that comes back empty leaves the old bars
     * on screen.
     */
    private void setBarData2() {
        if (dataList2 == null || dataList2.size() == 0) return;
        List<BarEntry> listA = new ArrayList<>();
        for (int i = 0; i < dataList2.size(); i++) {
            float a = 0;
            try {
                // Concatenating with "" turns the field into text before parsing: 12 becomes "12"
                // and then 12f; a null reference becomes "null", fails to parse and leaves the bar
                // at 0.
                a = Float.parseFloat(dataList2.get(i).totalCount + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Bars sit at x = 0, 1, 2, …; attaching the bean gives the chart's highlight and
            // marker access to the whole item.
            listA.add(new BarEntry(i, a, dataList2.get(i)));
        }

        BarDataSet setA = new BarDataSet(listA, "");
        setA.setColor(Color.parseColor("#6FEDD3"));
        setA.setValueTextColor(Color.parseColor("#333333"));
        setA.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates toward zero, e.g. 7.9 shows as "7"; value labels are turned off below,
                // so this only matters if they are re-enabled.
                return (int) value + "";
            }
        });

        BarData data = new BarData(setA);
        data.setValueTextSize(10f);
        // Width is in x units; with bars one unit apart, 0.3 leaves 0.7 of empty space between
        // neighbours.
        data.setBarWidth(0.3f);
        data.setDrawValues(false);//是否显示数值
        barChart2.setData(data);

        // notifyDataSetChanged makes the chart recompute its ranges from the new data; invalidate
        // then redraws it.
        barChart2.notifyDataSetChanged();
        barChart2.invalidate();
    }

    /**
     * Same build as setBarData2, but for dataList3 and barChart3 in a different colour.
     */
    private void setBarData3() {
        if (dataList3 == null || dataList3.size() == 0) return;
        List<BarEntry> listA = new ArrayList<>();
        for (int i = 0; i < dataList3.size(); i++) {
            float a = 0;
            try {
                a = Float.parseFloat(dataList3.get(i).totalCount + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            listA.add(new BarEntry(i, a, dataList3.get(i)));
        }

        BarDataSet setA = new BarDataSet(listA, "");
        setA.setColor(Color.parseColor("#B4EF88"));
        setA.setValueTextColor(Color.parseColor("#333333"));
        setA.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "";
            }
        });

        BarData data = new BarData(setA);
        data.setValueTextSize(10f);
        data.setBarWidth(0.3f);
        data.setDrawValues(false);//是否显示数值
        barChart3.setData(data);

        barChart3.notifyDataSetChanged();
        barChart3.invalidate();
    }

    /**
     * One-time styling of barChart2; data arrives later through setBarData2, and axis labels are
     * looked up in dataList2 at draw time.
     */
    private void initBar2() {
        //实现柱状图的代码部分
        barChart2.setDrawBarShadow(false);//是否在柱形图后面添加一个灰色柱形
        barChart2.setDrawValueAboveBar(true);//将文字显示在柱形图的上方，默认是在上方
        barChart2.getDescription().setEnabled(false);//设置没有描述信息
        barChart2.setMaxVisibleValueCount(60);//设置最大显示数据个数
        barChart2.setPinchZoom(false);//是否进行缩放
        barChart2.setDrawGridBackground(false);
        barChart2.setClickable(true);
        barChart2.setTouchEnabled(true);
        barChart2.getAxisRight().setEnabled(false);//取消右侧坐标
        barChart2.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);//x轴设置在底部
        barChart2.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));//透明网格线
        barChart2.getLegend().setEnabled(false);//关闭标注
        barChart2.setNoDataText("暂无数据");

        //X轴设置数据显示
        XAxis xAxis = barChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//显示的在底部
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        // Half a unit of space before the bar at x = 0 so it is not cut off at the left edge.
        xAxis.setAxisMinimum(-0.5f);//坐标轴最小值
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels fall on whole x values (granularity 1); the index wraps with modulo, so
                // with 3 items x = 2 shows item 2 and x = 3 would show item 0 again.
                if (dataList2.size() > 0)
                    return dataList2.get(((int) value) % dataList2.size()).name;
                return "";
            }
        });
        YAxis leftAxis = barChart2.getAxisLeft();//左侧y轴
        YAxis rightAxis = barChart2.getAxisRight();//右侧y轴
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Whole numbers followed by the unit character, e.g. 4.0 becomes "4门".
                return (int) value + "门";
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));//虚线样式
        // Forces exactly six evenly spaced labels from min to max; with a maximum of 7 the steps
        // are 0, 1.4, 2.8, 4.2, 5.6, 7, which the formatter shows as 0, 1, 2, 4, 5, 7.
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//文字位置
        leftAxis.setSpaceTop(0f);//顶部空间距离云顶端距离
        // Anchors the axis at zero so bar heights are proportional to their counts; the right axis
        // is disabled but gets the same minimum.
        leftAxis.setAxisMinimum(0);
        rightAxis.setAxisMinimum(0);
        // Popup shown for a tapped bar; setChartView lets it keep itself inside the chart bounds.
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart2); // For bounds control
        barChart2.setMarker(mv);
    }

    /**
     * Same styling as initBar2, for barChart3, with labels taken from dataList3.
     */
    private void initBar3() {
        //实现柱状图的代码部分
        barChart3.setDrawBarShadow(false);//是否在柱形图后面添加一个灰色柱形
        barChart3.setDrawValueAboveBar(true);//将文字显示在柱形图的上方，默认是在上方
        barChart3.getDescription().setEnabled(false);//设置没有描述信息
        barChart3.setMaxVisibleValueCount(60);//设置最大显示数据个数
        barChart3.setPinchZoom(false);//是否进行缩放
        barChart3.setDrawGridBackground(false);
        barChart3.setClickable(true);
        barChart3.setTouchEnabled(true);
        barChart3.getAxisRight().setEnabled(false);//取消右侧坐标
        barChart3.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);//x轴设置在底部
        barChart3.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));//透明网格线
        barChart3.getLegend().setEnabled(false);//关闭标注
        barChart3.setNoDataText("暂无数据");

        //X轴设置数据显示
        XAxis xAxis = barChart3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//显示的在底部
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(-0.5f);//坐标轴最小值
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (dataList3.size() > 0)
                    return dataList3.get(((int) value) % dataList3.size()).name;
                return "";
            }
        });
        YAxis leftAxis = barChart3.getAxisLeft();//左侧y轴
        YAxis rightAxis = barChart3.getAxisRight();//右侧y轴
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "门";
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));//虚线样式
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//文字位置
        leftAxis.setSpaceTop(0f);//顶部空间距离云顶端距离
        leftAxis.setAxisMinimum(0);
        rightAxis.setAxisMinimum(0);
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart3); // For bounds control
        barChart3.setMarker(mv);
    }

    /**
     * Styles barChart1, which unlike the other two charts shows its legend (one entry per
     * dataset), allows dragging to scroll through groups, and takes labels from BarXValueFormater.
     */
    private void initBar() {
        //实现柱状图的代码部分
        barChart1.setDrawBarShadow(false);//是否在柱形图后面添加一个灰色柱形
        barChart1.setDrawValueAboveBar(true);//将文字显示在柱形图的上方，默认是在上方
        barChart1.getDescription().setEnabled(false);//设置没有描述信息
        barChart1.setMaxVisibleValueCount(60);//设置最大显示数据个数
        barChart1.setPinchZoom(false);//是否进行缩放
        barChart1.setDrawGridBackground(false);
        barChart1.setClickable(true);
        barChart1.setTouchEnabled(true);
        barChart1.setDragEnabled(true);
        barChart1.getAxisRight().setEnabled(false);//取消右侧坐标
        barChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);//x轴设置在底部
        barChart1.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));//透明网格线
        barChart1.getLegend().setEnabled(true);//显示默认的标注
        barChart1.setNoDataText("暂无数据");

        //标注设置区域
        Legend l = barChart1.getLegend();//自定义标注
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//显示的底部
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//显示在左边
        l.setDrawInside(true);//true是在内部，false在外部
        l.setTextSize(14f);//字体大小
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);//显示水平
        // 30 of extra bottom offset leaves room for the legend, which is drawn inside the chart
        // area at the bottom left.
        barChart1.setExtraOffsets(0f, 0f, 0f, 30f);
        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(14f);
        l.setFormLineWidth(9f);
        l.setTextColor(getResources().getColor(R.color.gray));

        //X轴设置数据显示
        XAxis xAxis = barChart1.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//显示的在底部
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        // Temporary; setBarData1 moves the minimum to 0.5 to match where the bar groups start.
        xAxis.setAxisMinimum(0f);//坐标轴最小值
        xAxis.setValueFormatter(new BarXValueFormater());
        YAxis leftAxis = barChart1.getAxisLeft();//左侧y轴
        YAxis rightAxis = barChart1.getAxisRight();//右侧y轴
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "门";
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));//虚线样式
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//文字位置
        leftAxis.setSpaceTop(0f);//顶部空间距离云顶端距离
        leftAxis.setAxisMinimum(0);
        rightAxis.setAxisMinimum(0);
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart1); // For bounds control
        barChart1.setMarker(mv);
    }

    /**
     * Builds two series, online and offline counts, with one pair of bars per item; an empty list
     * yields two empty series rather than returning early.
     */
    private void setBarData1() {
        if (dataList1 == null) return;
        List<BarEntry> data1 = new ArrayList<>();
        List<BarEntry> data2 = new ArrayList<>();
        for (int i = 0; i < dataList1.size(); i++) {
            float float1 = 0, float2 = 0;
            try {
                float1 = Float.parseFloat(dataList1.get(i).onlineCount + "");
                float2 = Float.parseFloat(dataList1.get(i).offlineCount + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Copies the counts into target and completion on each bean; the same bean is attached
            // to both entries below.
            dataList1.get(i).target = dataList1.get(i).onlineCount;
            dataList1.get(i).completion = dataList1.get(i).offlineCount;
            // x = i + 1 is only provisional; groupBars below recomputes the x of every entry.
            data1.add(new BarEntry(i + 1f, float1, dataList1.get(i)));
            data2.add(new BarEntry(i + 1f, float2, dataList1.get(i)));
        }
        BarDataSet bindata1 = new BarDataSet(data1, "线上课程");
        BarDataSet bindata2 = new BarDataSet(data2, "线下课程");
        //设置多属性柱状图的每个柱体的颜色
        bindata1.setColor(Color.parseColor("#6FEDD3"));
        bindata2.setColor(Color.parseColor("#B4EF88"));


        BarData bardata = new BarData(bindata1, bindata2);

        // groupBars takes (fromX, groupSpace, barSpace), so 0.40 is the gap between groups and
        // 0.05 the gap after each bar. Group width = 2 × (0.25 + 0.05) + 0.40 = 1.0, so group i
        // spans 0.5 + i to 1.5 + i with its centre at i + 1, which is where BarXValueFormater
        // places item i's name.
        float groupSpace = 0.05f;
        float barspace = 0.40f;
        float barwidth = 0.25f;
        bardata.setBarWidth(barwidth);//设置柱子的宽度
        bardata.groupBars(0.5f, barspace, groupSpace);//设置向右的偏移间距
        bardata.setDrawValues(false);//是否显示数值
        // Matches groupBars' starting x of 0.5 so the first group starts at the left edge.
        barChart1.getXAxis().setAxisMinimum(0.5f);
        bardata.setValueTextSize(10f);

        barChart1.setData(bardata);
        // At most four x units, i.e. four groups, are visible at once; the rest can be reached by
        // dragging.
        barChart1.setVisibleXRangeMaximum(4);

        barChart1.notifyDataSetChanged();
        barChart1.invalidate();
    }


    /**
     * Maps group centres to item names: x = 1 through 4 give items 0 to 3 when that many exist.
     * With more than four items, other values use (x − 1) modulo size, e.g. 6 items and x = 5 give
     * item 4; with four or fewer items any other value gets an empty label.
     */
    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (value == 1 && dataList1.size() > 0)
                return dataList1.get(0).name;
            if (value == 2 && dataList1.size() > 1)
                return dataList1.get(1).name;
            if (value == 3 && dataList1.size() > 2)
                return dataList1.get(2).name;
            if (value == 4 && dataList1.size() > 3)
                return dataList1.get(3).name;
            if (dataList1.size() > 4)
                return dataList1.get(((int) value - 1) % dataList1.size()).name;
            return "";
        }
    }
}
