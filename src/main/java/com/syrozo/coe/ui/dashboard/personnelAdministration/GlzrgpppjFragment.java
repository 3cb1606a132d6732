/*
 * Shows a yearly dashboard list as both a two-column card grid and a bar chart, filtered by a year
 * and an optional department. main sets up the year picker, chart, grid and pull-to-refresh, then
 * runs the first load. getData sends currentYear, organizationFormatId and
 * organizationStructuresId to the repository, drops the first returned item, and feeds the rest to
 * both the grid adapter and the chart. Picking a year, returning from department selection, or
 * pulling to refresh changes that shared state or reloads it, and each path ends in getData.
 * dataList is also read by BarXValueFormater to label the x axis.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.GlzrgpppjAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GlzrgpppjFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Both ids start at -1 and are sent as-is until onActivityResult overwrites them together from
     * the department picker's result.
     */
    private int organizationFormatId = -1;
    private String organizationStructuresId = "-1";

    /**
     * Rebuilt on every year-label click; package-visible because TimePickerLayoutListener's
     * buttons call returnData and dismiss on it.
     */
    TimePickerView pvTime;
    private String currentYear;//当前年份

    /**
     * Holds the response minus its first item, so index 0 here is the server's second entry; the
     * x-axis formatter reads it on every redraw.
     */
    private List<DashboardBean> dataList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_glzrgpppj_2;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // The year is kept as a string because getData passes it straight to the request.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();//初始化时间选择器

        initBar();
        tvXzbm.setOnClickListener(this);
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the listener; the initial load comes from the getData call below.
        refreshData();
        getData();

    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getData();
                    }
                }
        );
    }

    /**
     * 两列网格布局，并设置条目间距
     */
    private void setRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Even adapter positions are the left column. Position 0 gets dp10 on the left and
                // dp10/2 on the right, and position 1 gets dp10/2 then dp10. Outer edges therefore
                // get a full dp10, and the two half-gaps add up to dp10 between columns.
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
     * 时间选择器
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            // The picker does not open while the configured validity time is empty.
            if ("".equals(AppConfig.getInstance().getValidityTime())){
                return;
            }

            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            // A new picker is created on each click, starting at today's date. A confirmed
            // selection updates both the label and currentYear, then reloads.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new TimePickerLayoutListener(GlzrgpppjFragment.this))
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }


    private void getData() {
        ApiReporsitory.getInstance()
                .dashboardManagerJobMatchingChoose(currentYear, organizationFormatId, organizationStructuresId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                        // When data is null nothing is replaced, so the grid and chart keep
                        // showing the previous load.
                        if (listHttpResult.data != null) {
                            // 跳过第一条数据
                            dataList = listHttpResult.data.subList(Math.min(1, listHttpResult.data.size()), listHttpResult.data.size());
                            initUiA(dataList);
                            setBarData(dataList);

                        }
                    }
                });
    }

    private void initUiA(List<DashboardBean> data) {
        // A fresh adapter replaces the previous one on every load instead of updating it.
        GlzrgpppjAdapter mctxdadjtjAdapter = new GlzrgpppjAdapter(R.layout.item_massive_2, data);
        recyclerView.setAdapter(mctxdadjtjAdapter);

    }


    private void setBarData(List<DashboardBean> datalist) {
        // An empty list clears the previous bars and returns early.
        if (datalist == null || datalist.size() == 0) {
            barChart.clear();
            return;
        }
        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float val = 0;
            try {
                // A count that cannot be parsed as a float is drawn as a zero-height bar.
                val = Float.parseFloat(datalist.get(i).count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // X values start at 1 to line up with BarXValueFormater's cases 1 to 4 and the 0.5
            // axis minimum.
            yVals1.add(new BarEntry(i + 1, val, datalist.get(i)));//第一个参数是x值，第二个参数是数值，第三个参数是附带的数据
        }

        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "");
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "";
            }
        });
        // The colors are applied by entry index in rotation, so with six bars the fifth and sixth
        // repeat the first two colors.
        set1.setColors(new int[]{R.color.green_5, R.color.green_9, R.color.juce_11, R.color.juce}, mContext);
        set1.setValueTextColor(Color.parseColor("#333333"));
        BarData data = new BarData(set1);
        data.setValueTextSize(10f);
        // The width is in x units. With one unit per bar, each bar takes 30% of its slot.
        data.setBarWidth(.3f);
        data.setDrawValues(false);
        barChart.setData(data);
        // This is applied after setData because the visible range depends on the loaded x range.
        // At most six slots show at once.
        barChart.setVisibleXRangeMaximum(6);
        // The chart recalculates its axis ranges from the new data before redrawing.
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    /**
     * Maps x positions 1 to 4 onto the names of dataList entries 0 to 3. The first two are cut to
     * at most 2 characters and the next two to at most 3. Any other position, or an empty list,
     * gives an empty label.
     */
    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (dataList == null || dataList.size() == 0) {
                return "";
            }
            if (value == 1 && dataList.size() > 0) {
                // The Math.min bound keeps short names whole. For example, a one-character name
                // under a limit of 2 is returned unchanged.
                return dataList.get(0).name.substring(0, Math.min(2, dataList.get(0).name.length()));
            } else if (value == 2 && dataList.size() > 1) {
                return dataList.get(1).name.substring(0, Math.min(2, dataList.get(1).name.length()));
            } else if (value == 3 && dataList.size() > 2) {
                return dataList.get(2).name.substring(0, Math.min(3, dataList.get(2).name.length()));
            } else if (value == 4 && dataList.size() > 3) {
                return dataList.get(3).name.substring(0, Math.min(3, dataList.get(3).name.length()));
            }
            return "";
        }
    }


    /**
     * 配置BarChart
     */
    private void initBar() {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        //最大可见柱状数量
        barChart.setMaxVisibleValueCount(60);
        //是否可以双指缩放
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        //点击状态
        barChart.setClickable(true);
        //设置是否可以触摸
        barChart.setTouchEnabled(true);
        //是否显示右边的Y轴
        barChart.getAxisRight().setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        //网格线颜色设为透明
        barChart.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        //是否显示图例
        barChart.getLegend().setEnabled(false);
        //不可拖动
        barChart.setDragEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        //x轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        //图表中x点的间隔
        xAxis.setGranularity(1f);
        //绘制x标签数，true的话会强制绘制指定的数值(可能会导致x轴标记不均匀)，false的话labels并不会完全铺满x轴
        xAxis.setLabelCount(3, false);
        //设置图表左边第一个点的偏移
        xAxis.setAxisMinimum(0.5f);
        xAxis.setValueFormatter(new BarXValueFormater());

        //获得左侧坐标轴
        YAxis axisLeft = barChart.getAxisLeft();
        YAxis axisRight = barChart.getAxisRight();

        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis values are truncated to integers and suffixed with "人", so 4.0 reads
                // "4人".
                return (int) value + "人";
            }
        });
        //是否绘制网格线
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));
        //绘制左侧坐标数量，true的话会强制绘制指定的数值(可能会导致坐标轴不均匀)
        axisLeft.setLabelCount(6, true);
        //设置y轴将显示在图表的那一边
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置顶部留白占坐标轴范围的百分比
        axisLeft.setSpaceTop(0f);
        // Bars grow from a zero baseline, even when every count is large.
        axisLeft.setAxisMinimum(0);
        axisRight.setAxisMinimum(0);
        //自定义点击效果
        CustomMarkerView markerView = new CustomMarkerView(mContext);
        // The marker gets the chart reference so it can position itself within the chart bounds.
        markerView.setChartView(barChart);

        barChart.setMarker(markerView);
        barChart.setNoDataText("暂无数据");
    }

    @Override
    public void onClick(View view) {
        // Request code 33 is what onActivityResult matches to read the chosen department back.
        if (view.getId() == R.id.tv_xzbm) {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            intent.putExtra("select_gen", 1);
            startActivityForResult(intent, 33);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or any other request code, leaves the ids and the label untouched.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            organizationFormatId = (int) data.getSerializableExtra("mDeptId");
            organizationStructuresId = (String) data.getSerializableExtra("mOrganizationStructuresId");
            // An id of -1 means no department, so the label is cleared. Otherwise the returned
            // name is shown, and either way the data reloads.
            if (organizationFormatId == -1) {
                tvXzbm.setText("");
            } else {
                String departmentName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(departmentName);

            }
            getData();
        }
    }

}
