/*
 * Shows a grouped bar chart of salary percentile values (10th, 25th, 50th, 75th and 90th) for each
 * core post in one year, optionally filtered to a single post chosen from a two-level picker. main
 * wires up the year picker, the chart styling and pull-to-refresh, then starts two independent
 * requests: one for the post tree that fills the picker, and one for the percentile rows that fill
 * the chart. Every filter change calls getData with the shared fields currentYear and mPostId;
 * this includes picking a year, picking or resetting a post, and the refresh gesture. The response
 * is flattened into dataList, which both setBarData and the x-axis formatter read.
 */
package com.syrozo.coe.ui.dashboard.xinchoujili;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.bean.workbench.PostBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.NumberUtils;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 核心岗位工资分位值分析
 */
public class XcHxgwfwzfxFragment extends AbsFragment {


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.tv_select_zylb)
    TextView tvSelectZylb;

    private List<PostBean> postList;
    /**
     * Holds only top-level posts that have at least one child, so index i here lines up with index
     * i in options2Items; the picker depends on that alignment.
     */
    private ArrayList<PostBean> options1Items;
    /**
     * Holds the children of each entry in options1Items, in the same order.
     */
    ArrayList<ArrayList<PostBean>> options2Items;
    /**
     * Holds the year as a string. It starts at the current calendar year and is passed to the
     * request unchanged.
     */
    String currentYear;
    /**
     * An empty value means no post filter. The picker sets it, and the picker's cancel button
     * clears it back to empty.
     */
    String mPostId = "";
    /**
     * Holds the last non-empty response. An empty response does not replace it, so the formatter
     * and setBarData keep reading the previous rows.
     */
    private List<DashboardBean> dataList;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xc_hxgwfwzfx;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        // initBar must run before any data arrives, because setBarData only supplies data and
        // relies on the axis, legend and marker setup done here.
        initBar();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        // The post tree and the chart data load in parallel. The post picker ignores clicks until
        // the post tree has arrived.
        getPostData();
        getData();
        selectPost();
    }

    //职业类别
    private void selectPost() {
        tvSelectZylb.setOnClickListener(view -> {
            // The tree loads asynchronously, so a click before it arrives, or after it produced no
            // post with children, does nothing.
            if (options1Items == null || options1Items.isEmpty()) {
                return;
            }
            //条件选择器
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    mPostId = options2Items.get(options1).get(option2).postId;
                    tvSelectZylb.setText(options2Items.get(options1).get(option2)
                            .getPickerViewText());
                    getData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v -> {
                        TextView tvCancel = v.findViewById(R.id.btnCancel);
                        TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        // Cancel works as a reset here: it clears the post filter and reloads the
                        // unfiltered chart, rather than only closing the picker.
                        tvCancel.setOnClickListener(view1 -> {
                            // 重置
                            mPostId = "";
                            tvSelectZylb.setText("");
                            getData();
                            pvOptions.dismiss();
                        });
                        tvSubmit.setOnClickListener(view1 -> {
                            // returnData makes the picker call onOptionsSelect with the current
                            // wheel positions, and that callback is where the filter actually
                            // changes.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .build();
            // A new picker is built on every click, so it always reflects the most recently loaded
            // options.
            pvOptions.setPicker(options1Items, options2Items);
            pvOptions.show();
        });
    }

    //刷新数据
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void getPostData() {
        ApiReporsitory.getInstance()
                .regulatePostPostTree()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<PostBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<PostBean>> result) {
                        // A null or empty response keeps the previous options.
                        if (result.data != null && result.data.size() > 0) {
                            postList = result.data;
                            options1Items = new ArrayList<>();
                            options2Items = new ArrayList<>();
                            options1Items.addAll(postList);
                            // options1Items starts as a copy of every top-level post, and
                            // childless posts are then removed so each remaining entry matches one
                            // list appended to options2Items. For example, posts A (2 children), B
                            // (0) and C (1) give options1Items [A, C] and options2Items [[A's
                            // two], [C's one]].
                            for (int i = 0; i < postList.size(); i++) {
                                if (postList.get(i).children.size() > 0) {
                                    ArrayList<PostBean> list3 = new ArrayList<>();
                                    for (int i1 = 0; i1 < postList.get(i).children.size(); i1++) {
                                        list3.add(postList.get(i).children.get(i1));
                                    }
                                    options2Items.add(list3);
                                } else {
                                    // The post is removed by object from the copy, not by index,
                                    // so the loop over postList is not shifted.
                                    options1Items.remove(postList.get(i));
                                }

                            }
                        }
                    }
                });
    }

    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;

    //选择年份
    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            // The year picker ignores clicks while the app config's validity time is an empty
            // string.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            // The wheel opens on today's date, not on the year already selected.
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The same CommonUtils.getYear result feeds both the label and the request
                    // parameter, so the two stay in step.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvCancel = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            // Cancel only closes the picker, and the year stays unchanged.
                            tvCancel.setOnClickListener(view1 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(view1 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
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


    private void setBarData() {
        // There is nothing to draw until a non-empty response has arrived.
        if (dataList == null)
            return;
        List<BarEntry> shiziValues = new ArrayList<BarEntry>();
        List<BarEntry> zhonziValues = new ArrayList<BarEntry>();
        List<BarEntry> shubiaoValues = new ArrayList<BarEntry>();
        List<BarEntry> qizhiValues = new ArrayList<BarEntry>();
        List<BarEntry> chaoziValues = new ArrayList<BarEntry>();
        for (int i = 0; i < dataList.size(); i++) {
            float val1 = 0;
            float val2 = 0;
            float val3 = 0;
            float val4 = 0;
            float val5 = 0;
            // A field that fails to parse stays 0; the other percentiles keep their values, and
            // the row is still plotted.
            val1 = NumberUtils.parseValue(dataList.get(i).quantileValue10);
            val2 = NumberUtils.parseValue(dataList.get(i).quantileValue25);
            val3 = NumberUtils.parseValue(dataList.get(i).quantileValue50);
            val4 = NumberUtils.parseValue(dataList.get(i).quantileValue75);
            val5 = NumberUtils.parseValue(dataList.get(i).quantileValue90);
            // Row i becomes x = i + 1 in all five series, so the first row sits at x = 1. The row
            // object is attached as the entry's data.
            shiziValues.add(new BarEntry(i + 1, val1, dataList.get(i)));
            zhonziValues.add(new BarEntry(i + 1, val2, dataList.get(i)));
            shubiaoValues.add(new BarEntry(i + 1, val3, dataList.get(i)));
            qizhiValues.add(new BarEntry(i + 1, val4, dataList.get(i)));
            chaoziValues.add(new BarEntry(i + 1, val5, dataList.get(i)));
        }

        BarDataSet shiziSet;
        BarDataSet zhonziSet;
        BarDataSet shubiaoSet;
        BarDataSet qizhiSet;
        BarDataSet chaoziSet;


        shiziSet = new BarDataSet(shiziValues, "10分位");
        zhonziSet = new BarDataSet(zhonziValues, "25分位");
        shubiaoSet = new BarDataSet(shubiaoValues, "50分位");
        qizhiSet = new BarDataSet(qizhiValues, "75分位");
        chaoziSet = new BarDataSet(chaoziValues, "90分位");

        shiziSet.setColor(Color.parseColor("#DDF8FF"));
        zhonziSet.setColor(Color.parseColor("#BAF1FF"));
        shubiaoSet.setColor(Color.parseColor("#98EAFF"));
        qizhiSet.setColor(Color.parseColor("#76E3FF"));
        chaoziSet.setColor(Color.parseColor("#54DDFF"));

        // The order of the series sets the order of bars inside each group, from the 10th
        // percentile (lightest) to the 90th (darkest).
        BarData data = new BarData(shiziSet, zhonziSet, shubiaoSet, qizhiSet, chaoziSet);
        data.setBarWidth(0.07f);
        // With width 0.07 and bar space 0.05, five bars take 5 × (0.07 + 0.05) = 0.6; adding group
        // space 0.4 makes each group span exactly 1.0. Starting at 0.5 places group i from i + 0.5
        // to i + 1.5, centred on x = i + 1, where the formatter puts its label. Changing any of
        // these numbers breaks that alignment.
        data.groupBars(0.5f, 0.4f, 0.05f);

        data.setDrawValues(false);

        // This overrides the minimum of 0 set in initBar, so the first group starts at the left
        // edge.
        barChart.getXAxis().setAxisMinimum(0.5f);
        data.setValueTextSize(10f);
        barChart.setData(data);

        // At most four groups are visible at once. Later rows are reached by dragging, which
        // initBar enables. This call must come after setData.
        barChart.setVisibleXRangeMaximum(4f);

        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }


    private void initBar() {
        //通用设置
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        // 如果60+条目的话,设置绘制的最大值是60，这样的话，如果加载的数据超过了60，就不会绘制具体数值
        barChart.setMaxVisibleValueCount(60);

        // 禁止 pinch-zoom. 如果禁止, x- 和 y-axis 不能独立缩放.
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setClickable(true);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);

        //不要右侧的y轴
        barChart.getAxisRight().setEnabled(false);


        XAxis xAxis = barChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(getResources().getColor(android.R.color.transparent));

        Legend legend = barChart.getLegend();
        legend.setEnabled(true);
        barChart.setNoDataText("暂无数据");
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setDrawInside(true);
        legend.setTextSize(14f);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        // The extra bottom offset leaves room for the legend, which is drawn inside the chart at
        // the bottom.
        barChart.setExtraOffsets(0, 0, 0, 30);

        legend.setForm(Legend.LegendForm.LINE);
        legend.setFormSize(14f);
        legend.setFormLineWidth(9);
        legend.setTextColor(getResources().getColor(R.color.gray));

        /*x轴设置*/
        XAxis xAxis1 = barChart.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis1.setDrawAxisLine(true);
        // Granularity 1 keeps the axis labels on whole numbers, which the formatter maps to rows.
        xAxis1.setGranularity(1f);
        xAxis1.setLabelCount(5, false);

        xAxis1.setAxisMinimum(0f);
        xAxis1.setValueFormatter(new BarXValueFormater());

        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        // 格式化左侧y轴
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are truncated to int, so 1234.9 shows as "1234".
                return "" + (int) value;
            }
        });
        //Y轴虚线设置
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));
        // Forces exactly six evenly spaced labels from the axis minimum to its maximum.
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        // Together with the minimum below, the axis starts at zero and adds no headroom above the
        // tallest bar.
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0f);


        rightAxis.setAxisMinimum(0f);
        // 自定义的标记View
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart);

        barChart.setMarker(mv);
    }

    /**
     * Maps x positions to post names from dataList and must stay consistent with the x = i + 1
     * placement used in setBarData.
     */
    class BarXValueFormater extends ValueFormatter {


        @Override
        public String getFormattedValue(float value) {
            // Values 1 to 4 map directly to rows 0 to 3 when those rows exist. With more than four
            // rows, other values use a modulo lookup: with 6 rows, x = 5 gives index 4 and x = 7
            // wraps to index 0. With four or fewer rows, a value past the last row gets an empty
            // label.
            if (value == 1 && dataList.size() > 0)
                return dataList.get(0).postName;
            if (value == 2 && dataList.size() > 1)
                return dataList.get(1).postName;
            if (value == 3 && dataList.size() > 2)
                return dataList.get(2).postName;
            if (value == 4 && dataList.size() > 3)
                return dataList.get(3).postName;
            if (dataList.size() > 4)
                return dataList.get(((int) value - 1) % dataList.size()).postName;
            return "";
        }
    }

    final void getData() {
        // Fetches the rows for currentYear and mPostId. The loading dialog appears on subscribe,
        // and doFinally hides it and stops the refresh spinner whether the call completes or
        // fails.
        ApiReporsitory.getInstance()
                .salaryDashboardCorePositionPercentileValue(currentYear, mPostId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The bound view can be null once the bindings have been cleared.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> response) {
                        if (response.data != null && response.data.size() > 0) {
                            dataList = response.data;
                            // The chart reads the top-level percentile fields, so the first entry
                            // of each row's quantileValueList is copied up into them. Each row
                            // therefore needs at least one entry in that list.
                            for (int i = 0; i < dataList.size(); i++) {
                                dataList.get(i).quantileValue10 = dataList.get(i).quantileValueList.get(0).quantileValue10;
                                dataList.get(i).quantileValue25 = dataList.get(i).quantileValueList.get(0).quantileValue25;
                                dataList.get(i).quantileValue50 = dataList.get(i).quantileValueList.get(0).quantileValue50;
                                dataList.get(i).quantileValue75 = dataList.get(i).quantileValueList.get(0).quantileValue75;
                                dataList.get(i).quantileValue90 = dataList.get(i).quantileValueList.get(0).quantileValue90;
                            }

                            emptyView.setVisibility(View.GONE);
                            barChart.setVisibility(View.VISIBLE);
                            setBarData();
                        } else {
                            // An empty result hides the chart but leaves dataList unchanged.
                            emptyView.setVisibility(View.VISIBLE);
                            barChart.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
