/*
 * Shows a training dashboard page made of six counters, a grouped bar chart and two lists, filled
 * from three server requests. main first configures the chart and both lists, then registers
 * pull-to-refresh, then calls getData; the refresh listener calls getData again on each pull. The
 * first response feeds dataList1 into the counters and into setBarData1. setBarData1 rebuilds
 * zuzhuangList, which BarXValueFormater reads for the x-axis labels. Each of the other two
 * responses replaces the adapter of one list, and only the first request drives the loading dialog
 * and the refresh spinner.
 */
package com.syrozo.coe.ui.dashboard.companyTrain;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.syrozo.coe.ui.dashboard.companyTrain.adapter.OfflineTrainClassAdapter;
import com.syrozo.coe.ui.dashboard.companyTrain.adapter.OfflineTrainProjectAdapter;

import java.util.ArrayList;
import java.util.List;

public class TrainPlanFragment extends AbsFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;
    @BindView(R.id.bar_chart_1)
    BarChart barChart1;
    /**
     * Holds the first response. Indexes 0 to 2 feed the tvPxxm counters and indexes 3 to 5 feed
     * the tvPxb counters, both in the order Jxz, Wks, Yjs.
     */
    private List<DashboardBean> dataList1;
    private List<DashboardBean> dataList2;
    private List<DashboardBean> dataList3;
    @BindView(R.id.tv_pxxm_wks)
    TextView tvPxxmWks;
    @BindView(R.id.tv_pxxm_yjs)
    TextView tvPxxmYjs;
    @BindView(R.id.tv_pxxm_jxz)
    TextView tvPxxmJxz;
    @BindView(R.id.tv_pxb_jxz)
    TextView tvPxbJxz;
    @BindView(R.id.tv_pxb_wks)
    TextView tvPxbWks;
    @BindView(R.id.tv_pxb_yjs)
    TextView tvPxbYjs;
    /**
     * Holds the beans built by setBarData1, one per bar group, and BarXValueFormater reads it at
     * draw time. Each refresh replaces the list, so the labels follow the latest response.
     */
    private List<DashboardBean> zuzhuangList;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_plan;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        initBar();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getData();
    }


    /**
     * Only registers the listener; the first load comes from main. Each pull runs all three
     * requests again.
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
     * Both lists scroll vertically. Each item gets AppContext.dp10 on its left, right and bottom
     * but nothing on top, so the gap between rows comes from the bottom offset alone.
     */
    private void setRecyclerView() {
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = AppContext.dp10;
                outRect.right = AppContext.dp10;
                outRect.bottom = AppContext.dp10;
            }
        });
        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView3.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = AppContext.dp10;
                outRect.right = AppContext.dp10;
                outRect.bottom = AppContext.dp10;
            }
        });
    }

    /**
     * The three requests are independent and may finish in any order, each tied to the fragment
     * through bindToLifecycle. Only the first one shows the loading dialog and stops the refresh
     * spinner, so the spinner can stop while the two lists are still loading.
     */
    private void getData() {
        ApiReporsitory.getInstance().corporateTrainingDashboardTrainingPlan()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();

                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The null check covers a finish that arrives after unbind has cleared the
                    // view fields.
                    if (swipeLayout != null) swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                        // When data is null, the previous list and the views stay as they were.
                        if (listHttpResult.data != null) {
                            dataList1 = listHttpResult.data;
                            initUiA();
                            setBarData1();
                        }
                    }
                });
        ApiReporsitory.getInstance().corporateTrainingDashboardOfflineTrainingPrograms()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                        if (listHttpResult.data != null) {
                            dataList2 = listHttpResult.data;
                            initUiB();
                        }
                    }
                });
        ApiReporsitory.getInstance().corporateTrainingDashboardOfflineTrainingCourses()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                        if (listHttpResult.data != null) {
                            dataList3 = listHttpResult.data;
                            initUiC();
                        }
                    }
                });
    }

    /**
     * Needs at least six entries; with fewer, all six counters keep their old text. The string
     * concatenation turns totalCount into text before it goes to setText.
     */
    private void initUiA() {
        if (dataList1.size() >= 6){
            tvPxxmJxz.setText(""+dataList1.get(0).totalCount);
            tvPxxmWks.setText(""+dataList1.get(1).totalCount);
            tvPxxmYjs.setText(""+dataList1.get(2).totalCount);
            tvPxbJxz.setText(""+dataList1.get(3).totalCount);
            tvPxbWks.setText(""+dataList1.get(4).totalCount);
            tvPxbYjs.setText(""+dataList1.get(5).totalCount);
        }

    }

    /**
     * A new adapter is created for every response and replaces the previous one instead of
     * updating it.
     */
    private void initUiB() {
        OfflineTrainProjectAdapter trainProjectAdapter = new OfflineTrainProjectAdapter(R.layout.item_offline_train_project, dataList2);
        recyclerView2.setAdapter(trainProjectAdapter);

    }

    private void initUiC() {
        OfflineTrainClassAdapter trainClassAdapter = new OfflineTrainClassAdapter(R.layout.item_offline_train_class, dataList3);
        recyclerView3.setAdapter(trainClassAdapter);
    }

    private void initBar() {
        barChart1.setDrawBarShadow(false);
        barChart1.setDrawValueAboveBar(true);
        barChart1.getDescription().setEnabled(false);
        barChart1.setMaxVisibleValueCount(60);
        barChart1.setPinchZoom(false);//比例缩放
        barChart1.setDrawGridBackground(false);
        barChart1.setClickable(true);
        barChart1.setTouchEnabled(true);
        // 能够拖动
        barChart1.setDragEnabled(true);
        //隐藏右侧y轴
        barChart1.getAxisRight().setEnabled(false);
        //设置x轴位置
        barChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        //隐藏x轴网格
        barChart1.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        //是否显示图例
        barChart1.getLegend().setEnabled(true);
        //设置空数据文字
        barChart1.setNoDataText("暂无数据");
        //设置图例属性
        Legend l = barChart1.getLegend();
        // modify the legend ...
        //设置考标在底部
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //设置考标字体在左边
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //图例绘制在图表内部
        l.setDrawInside(true);
        //设置考标字体大小
        l.setTextSize(14f);
        //设置图例水平排列
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //设置图表距离考标向上间隔
        barChart1.setExtraOffsets(0, 0, 0, 30);

        //设置显示类型
        l.setForm(Legend.LegendForm.LINE);
        //设置渲染形状大小
        l.setFormSize(14);
        l.setFormLineWidth(9f);
        //设置颜色文字
        l.setTextColor(getResources().getColor(R.color.gray));
        // Granularity 1 keeps the x labels on whole numbers, which is where BarXValueFormater has
        // names. The minimum of 0 set here is later replaced by 0.5 in setBarData1.
        XAxis xAxis = barChart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        //设置间孔为1
        xAxis.setGranularity(1f);
        //设置标签个数
        xAxis.setLabelCount(5, false);
        //设置线开始在0
        xAxis.setAxisMinimum(0);
        //X方向显示格式
        xAxis.setValueFormatter(new BarXValueFormater());
        YAxis leftAxis = barChart1.getAxisLeft();
        YAxis rightAxis = barChart1.getAxisRight();
        //Y方向显示格式
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Y labels are truncated, not rounded, so 2.8 is shown as 2.
                return "" + (int) value;//格式化

            }
        });
        //显示Y轴网格线
        leftAxis.setDrawGridLines(true);
        //设置Y轴网格虚线，线长10，间距5
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{
                10, 5, 10, 5}, 0f));
        //设置标签个数
        leftAxis.setLabelCount(6, true);
        //设置标签位置
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置Y向顶部多预留部分
        leftAxis.setSpaceTop(0f);
        //设置最小的Y轴值为0
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart1); // For bounds control
        barChart1.setMarker(mv); // Set the marker to the chart

    }


    /**
     * Builds groups only from a list of exactly six entries. With any other size, zuzhuangList
     * stays empty and the chart gets two empty data sets, even though initUiA still fills the
     * counters when there are more than six.
     */
    private void setBarData1() {
        if (dataList1 == null){
            return;
        }
        zuzhuangList = new ArrayList<>();
        // Each group pairs an entry from the first half with its counterpart in the second half:
        // group 1 takes indexes 0 and 3, group 2 takes 1 and 4, and group 3 takes 2 and 5. The
        // first of each pair goes to onlineCount and the second to offlineCount, both as strings.
        if (dataList1.size() == 6){
            DashboardBean d1 = new DashboardBean();
            DashboardBean d4 = new DashboardBean();
            DashboardBean d7 = new DashboardBean();
            d1.name = "进行中";
            d1.onlineCount = dataList1.get(0).totalCount + "";
            d1.offlineCount = dataList1.get(3).totalCount + "";
            d4.name = "未开始";
            d4.onlineCount = dataList1.get(1).totalCount + "";
            d4.offlineCount = dataList1.get(4).totalCount + "";
            d7.name = "已结束";
            d7.onlineCount = dataList1.get(2).totalCount + "";
            d7.offlineCount = dataList1.get(5).totalCount + "";
            zuzhuangList.add(d1);
            zuzhuangList.add(d4);
            zuzhuangList.add(d7);
        }

        List<BarEntry> yVals1 = new ArrayList<>();
        List<BarEntry> yVals2 = new ArrayList<>();
        // The counts are parsed back to floats, and a value that does not parse is logged and
        // plotted as 0. The same strings are copied into target and completion, and the bean is
        // passed along as each entry's data object.
        for (int i = 0; i < zuzhuangList.size(); i++) {
            float val1 = 0;
            float val2 = 0;
            try {
                val1 = Float.parseFloat(zuzhuangList.get(i).onlineCount);
                val2 = Float.parseFloat(zuzhuangList.get(i).offlineCount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            zuzhuangList.get(i).target = zuzhuangList.get(i).onlineCount;
            zuzhuangList.get(i).completion = zuzhuangList.get(i).offlineCount;
            // The x value of i + 1 is only a starting point; groupBars below moves each entry to
            // its place inside the group.
            yVals1.add(new BarEntry(i + 1, val1, zuzhuangList.get(i)));
            yVals2.add(new BarEntry(i + 1, val2, zuzhuangList.get(i)));
        }
        BarDataSet set1 = new BarDataSet(yVals1, "培训项目");
        BarDataSet set2 = new BarDataSet(yVals2, "培训班");
        set1.setColor(Color.parseColor("#FC8152"));
        set2.setColor(Color.parseColor("#697AEC"));
        // With a bar width of 0.25, a bar space of 0.05 and a group space of 0.4, each group is
        // 0.4 + 2 × (0.25 + 0.05) = 1 unit wide. Starting at 0.5, the first group spans 0.5 to 1.5
        // with its two bars at 0.85 and 1.15, so the groups centre on 1, 2 and 3.
        BarData data = new BarData(set1, set2);
        // 막대 너비 설정
        data.setBarWidth(.25f);
        //X축 그룹 설정
        data.groupBars(0.5f, 0.4f, 0.05f);
        data.setDrawValues(false);
        // Matches the fromX of groupBars so the first group is not cut off at the left edge; this
        // replaces the 0 set in initBar.
        barChart1.getXAxis().setAxisMinimum(0.5f);

        data.setValueTextSize(10);

        // Once data is set, at most four x units are visible at a time, so all three groups fit.
        // notifyDataSetChanged and invalidate then make the chart recompute and redraw.
        barChart1.setData(data);

        //최대 그래프 수를 설정A
        barChart1.setVisibleXRangeMaximum(4);

        // 현재 표시되는 막대의 수를 변경해야하는 deta 변경
        barChart1.notifyDataSetChanged();

        //그래프 갱신
        barChart1.invalidate();

    }

    /**
     * Values 1 to 4 take indexes 0 to 3 when the list has that many entries. Otherwise, with more
     * than four entries, the index wraps: for example, value 7 with five entries gives (7 - 1) % 5
     * = 1, the second name. Anything else gets an empty label, so with three groups, value 4 shows
     * nothing.
     */
    class BarXValueFormater extends ValueFormatter {
        public BarXValueFormater() {
        }

        @Override
        public String getFormattedValue(float value) {
            if (value == 1 && zuzhuangList.size() > 0) {
                return zuzhuangList.get(0).name;
            } else if (value == 2 && zuzhuangList.size() > 1) {
                return zuzhuangList.get(1).name;
            } else if (value == 3 && zuzhuangList.size() > 2) {
                return zuzhuangList.get(2).name;
            } else if (value == 4 && zuzhuangList.size() > 3) {
                return zuzhuangList.get(3).name;
            } else if (zuzhuangList.size() > 4) {
                return zuzhuangList.get(((int) value - 1) % zuzhuangList.size()).name;
            } else {
                return "";
            }
        }
    }

}
