/*
 * Shows three yearly bar charts, each comparing a figure for a chosen year with last year's
 * figure, from the salaryDashboardAccumulationFund, salaryDashboardSocialSecurity and
 * salaryDashboardWelfareExpenses requests. main sets every panel to the current calendar year,
 * wires the year pickers and pull-to-refresh, styles the charts, then requests all three panels.
 * Each getData method keeps its response, writes the two totals into text views and builds a
 * two-item list in dataList1, 2 or 3, which its setBarData method turns into bars. The x-axis
 * formatters read those same list fields at draw time to label bar positions 1 and 2, so a chart's
 * labels follow the list its last response left.
 */
package com.syrozo.coe.ui.dashboard.xinchoujili;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Panels are numbered 1 to 3 throughout, and members with suffix n serve only panel n. Panel 1's
 * year is currentYear, with no suffix. pvTime is shared by all three pickers.
 */
public class XcGjjsbflFragment extends AbsFragment {
    @BindView(R.id.bar_chart_1)
    BarChart barChart1;
    @BindView(R.id.bar_chart_2)
    BarChart barChart2;
    @BindView(R.id.bar_chart_3)
    BarChart barChart3;
    /**
     * Tapping one of these opens its panel's year picker. Its text is set together with that
     * panel's year string, in main and in onTimeSelect, so the two match.
     */
    @BindView(R.id.tv_select_year_1)
    TextView tvSelectYear1;
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    @BindView(R.id.tv_select_year_3)
    TextView tvSelectYear3;
    /**
     * Pulling reruns all three requests. Its spinner is stopped only in getData1's doFinally.
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Each shows its panel's completion from the response with a W suffix, or 0W when it is null.
     * The tvSndwc views do the same for lastYearCompletion.
     */
    @BindView(R.id.tv_sjwc_1)
    TextView tvSjwc1;
    @BindView(R.id.tv_sjwc_2)
    TextView tvSjwc2;
    @BindView(R.id.tv_sjwc_3)
    TextView tvSjwc3;
    @BindView(R.id.tv_sndwc_1)
    TextView tvSndwc1;
    @BindView(R.id.tv_sndwc_2)
    TextView tvSndwc2;
    @BindView(R.id.tv_sndwc_3)
    TextView tvSndwc3;

    /**
     * Replaced on each tap. The cancel and confirm buttons read this field when clicked, not when
     * built, so they act on the picker built most recently, which is the one on screen.
     */
    private TimePickerView pvTime;
    /**
     * Years sent with each request. They start at the current year and are replaced by the
     * picker's choice just before the matching getData call.
     */
    String currentYear;
    String currentYear2;
    String currentYear3;
    /**
     * Last non-null response per panel. The texts and the chart list are built from it.
     */
    private DashboardBean dataObj1;
    private DashboardBean dataObj2;
    private DashboardBean dataObj3;
    /**
     * Two-item lists, this year then last year, rebuilt on each response. The x-axis formatters
     * also read them at draw time, so labels stay blank while these are null, before the first
     * response.
     */
    ArrayList<DashboardBean> dataList1;
    ArrayList<DashboardBean> dataList2;
    ArrayList<DashboardBean> dataList3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xc_gjjsbfl;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Each panel starts on the current calendar year, so the first requests below ask for it.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear1.setText(currentYear);
        currentYear2 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear2.setText(currentYear2);
        currentYear3 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear3.setText(currentYear3);

        // These only install click listeners. No picker is built until a tap.
        selectYear();
        selectYear2();
        selectYear3();


        // Styling and formatters are set before any data, so the first setData call already draws
        // with them.
        initBar1();
        initBar2();
        initBar3();
        swipeLayout.setColorSchemeResources(R.color.green);

        // Installs the pull-to-refresh listener only. It fetches nothing itself.
        refreshData();

        // The three requests run independently, so panels may fill in any order, and each response
        // updates only its own views.
        getData1();
        getData2();
        getData3();
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads each panel with the year currently selected for it, not the calendar
                // year.
                getData1();
                getData2();
                getData3();
            }
        });
    }

    private void selectYear() {

        tvSelectYear1.setOnClickListener(view -> {
            // The tap is ignored, and no picker is built, when AppConfig reports an empty validity
            // time.
            if ("".equals(AppConfig.getInstance().getValidityTime()))
                return;
            // The picker opens on today's date each time, not on the year last chosen for this
            // panel.
            Calendar selectedDate = Calendar.getInstance();
            // setType shows only the first wheel, the year. The custom layout supplies the
            // buttons, so a chosen date reaches onTimeSelect only when confirm calls returnData.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // CommonUtils.getYear feeds both the label and the request year, so they
                    // cannot disagree. The panel then reloads for that year.
                    tvSelectYear1.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData1();

                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // Both ids must exist in pickerview_custom_time, or findViewById
                            // returns null and setting the listener fails.
                            TextView ivCancel = (TextView) v.findViewById(R.id.btnCancel);
                            TextView ivSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            // Cancel closes without returnData, so the year, label and chart stay
                            // unchanged.
                            ivCancel.setOnClickListener(view -> pvTime.dismiss());
                            ivSubmit.setOnClickListener(view -> {
                                // Delivers the wheel's year to onTimeSelect, which updates the
                                // label and starts the reload, then closes the picker.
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

    private void selectYear2() {

        // Same picker as selectYear, but the choice goes to tvSelectYear2 and currentYear2, and
        // getData2 reloads the second panel.
        tvSelectYear2.setOnClickListener(view -> {
            if ("".equals(AppConfig.getInstance().getValidityTime()))
                return;
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);
                    getData2();

                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView ivCancel = (TextView) v.findViewById(R.id.btnCancel);
                            TextView ivSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            ivCancel.setOnClickListener(view -> pvTime.dismiss());
                            ivSubmit.setOnClickListener(view -> {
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

    private void selectYear3() {

        // Same picker as selectYear, but the choice goes to tvSelectYear3 and currentYear3, and
        // getData3 reloads the third panel.
        tvSelectYear3.setOnClickListener(view -> {
            if ("".equals(AppConfig.getInstance().getValidityTime()))
                return;
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear3.setText(CommonUtils.getYear(date));
                    currentYear3 = CommonUtils.getYear(date);
                    getData3();

                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView ivCancel = (TextView) v.findViewById(R.id.btnCancel);
                            TextView ivSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            ivCancel.setOnClickListener(view -> pvTime.dismiss());
                            ivSubmit.setOnClickListener(view -> {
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

    private void setBarData1(List<DashboardBean> datalist) {
        // A null or empty list returns early and leaves whatever the chart last drew. getData1
        // always passes two items, so this only matters for other callers.
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> barEntryList = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float y = 0;
            try {
                // Appending an empty string turns a null count into the text "null". That text
                // fails to parse and, like any non-numeric count, leaves y at 0 instead of
                // throwing. For example, "12.5" gives 12.5f and "abc" gives 0.
                y = Float.parseFloat(datalist.get(i).count + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Bars sit at x = 1, 2, and so on, which the formatter's 1f and 2f cases label. The
            // bean rides along as entry data for the marker. For example, counts "12.5" and "8"
            // give entries (1, 12.5) and (2, 8).
            barEntryList.add(new BarEntry(i + 1, y, datalist.get(i)));
        }

        BarDataSet set1;

        set1 = new BarDataSet(barEntryList, "");
        set1.setColor(Color.parseColor("#66DCBF"));
        set1.setValueTextColor(Color.parseColor("#333333"));

        BarData data = new BarData(set1);
        data.setValueTextSize(10f);
        // Entries are one x unit apart, so a width of 0.3 leaves wide gaps between the bars.
        data.setBarWidth(0.3f);
        // Values above bars are hidden because the text views already show the totals.
        data.setDrawValues(false);
        barChart1.setData(data);
        // notifyDataSetChanged recomputes the chart's ranges from the new data, and invalidate
        // schedules the redraw.
        barChart1.notifyDataSetChanged();
        barChart1.invalidate();

    }

    private void setBarData2(List<DashboardBean> datalist) {
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> barEntryList = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float y = 0;
            try {
                // Parses like setBarData1: a null count becomes "null" and falls back to 0.
                y = Float.parseFloat(datalist.get(i).count + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            barEntryList.add(new BarEntry(i + 1, y, datalist.get(i)));
        }

        BarDataSet set1;

        set1 = new BarDataSet(barEntryList, "");
        set1.setColor(Color.parseColor("#66DCBF"));
        set1.setValueTextColor(Color.parseColor("#333333"));

        BarData data = new BarData(set1);
        data.setValueTextSize(10f);
        data.setBarWidth(0.3f);
        data.setDrawValues(false);
        barChart2.setData(data);
        barChart2.notifyDataSetChanged();
        barChart2.invalidate();

    }

    private void setBarData3(List<DashboardBean> datalist) {
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> barEntryList = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float y = 0;
            try {
                // count is parsed directly here, so it must be non-null. A null would throw
                // NullPointerException, which this catch does not handle. getData3 substitutes "0"
                // for null, so its list meets this.
                y = Float.parseFloat(datalist.get(i).count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            barEntryList.add(new BarEntry(i + 1, y, datalist.get(i)));
        }

        BarDataSet set1;

        set1 = new BarDataSet(barEntryList, "");
        set1.setColor(Color.parseColor("#66DCBF"));
        set1.setValueTextColor(Color.parseColor("#333333"));

        BarData data = new BarData(set1);
        data.setValueTextSize(10f);
        data.setBarWidth(0.3f);
        data.setDrawValues(false);
        barChart3.setData(data);
        barChart3.notifyDataSetChanged();
        barChart3.invalidate();

    }

    private void initBar1() {

        barChart1.setDrawBarShadow(false);
        barChart1.setDrawValueAboveBar(true);
        //图表描述信息
        barChart1.getDescription().setEnabled(false);
        barChart1.setMaxVisibleValueCount(60);
        barChart1.setPinchZoom(false);
        barChart1.setDrawGridBackground(false);

        //设置是否可以点击
        barChart1.setClickable(true);
        //设置是否可以触摸
        barChart1.setTouchEnabled(true);
        //右边的y坐标轴不显示
        barChart1.getAxisRight().setEnabled(false);

        //设置x坐标轴
        XAxis xAxis1 = barChart1.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A transparent grid color hides the vertical grid lines while the x-axis line itself is
        // still drawn.
        barChart1.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));

        //设置图例不显示
        Legend legend1 = barChart1.getLegend();
        legend1.setEnabled(false);

        // This text shows until setBarData1 first supplies entries, including when no response
        // with data ever arrives.
        barChart1.setNoDataText("暂无数据");

        //设置柱的x坐标轴
        XAxis xAxis = barChart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // With granularity 1 and axis minimum 0, labels land on whole x values, so only positions
        // 1 and 2 can get names. The label count of 5 is not forced, so the chart may draw fewer.
        xAxis.setGranularity(1f);//设置分割点的最小间距为1个单位
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0f);
        // The formatter reads dataList1 each time it draws, not a copy taken now.
        xAxis.setValueFormatter(new BarXValueFormater());

        //设置Y坐标轴
        YAxis axisLeft = barChart1.getAxisLeft();
        YAxis axisRight = barChart1.getAxisRight();
        // The int cast truncates toward zero, so 12.7 shows as 12W.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "W";//格式化y轴标签
            }
        });

        axisLeft.setDrawGridLines(true);//绘制y轴网格线
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));//虚线: 线长 线间距, 开始位置
        // Forcing 6 labels spreads them evenly from 0 to the top value, and the formatter
        // truncates each one. For example, a top of 12.5 gives 0, 2.5, 5, 7.5, 10, 12.5, shown as
        // 0W, 2W, 5W, 7W, 10W, 12W.
        axisLeft.setLabelCount(6, true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // No headroom is added above the tallest bar. With minimum 0, the left axis spans from 0
        // to the largest count.
        axisLeft.setSpaceTop(0f);
        axisLeft.setAxisMinimum(0f);
        axisRight.setAxisMinimum(0f);


        // setChartView links the marker to this chart. Tapping a bar shows the marker for that
        // entry.
        CustomMarkerView mymarkerView = new CustomMarkerView(mContext, 2);
        mymarkerView.setChartView(barChart1);
        barChart1.setMarker(mymarkerView);

    }

    private void initBar2() {

        barChart2.setDrawBarShadow(false);
        barChart2.setDrawValueAboveBar(true);
        //图表描述信息
        barChart2.getDescription().setEnabled(false);
        barChart2.setMaxVisibleValueCount(60);
        barChart2.setPinchZoom(false);
        barChart2.setDrawGridBackground(false);

        //设置是否可以点击
        barChart2.setClickable(true);
        //设置是否可以触摸
        barChart2.setTouchEnabled(true);
        //右边的y坐标轴不显示
        barChart2.getAxisRight().setEnabled(false);

        //设置x坐标轴
        XAxis xAxis1 = barChart2.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart2.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));

        //设置图例不显示
        Legend legend1 = barChart2.getLegend();
        legend1.setEnabled(false);

        barChart2.setNoDataText("暂无数据");

        //设置柱的x坐标轴
        XAxis xAxis = barChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);//设置分割点的最小间距为1个单位
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0f);
        // Setup matches initBar1 except for this formatter, which reads dataList2.
        xAxis.setValueFormatter(new BarXValueFormater2());

        //设置Y坐标轴
        YAxis axisLeft = barChart2.getAxisLeft();
        YAxis axisRight = barChart2.getAxisRight();
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "W";//格式化y轴标签
            }
        });

        axisLeft.setDrawGridLines(true);//绘制y轴网格线
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));//虚线: 线长 线间距, 开始位置
        axisLeft.setLabelCount(6, true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(0f);
        axisLeft.setAxisMinimum(0f);
        axisRight.setAxisMinimum(0f);


        CustomMarkerView mymarkerView = new CustomMarkerView(mContext, 2);
        mymarkerView.setChartView(barChart2);
        barChart2.setMarker(mymarkerView);

    }

    private void initBar3() {

        barChart3.setDrawBarShadow(false);
        barChart3.setDrawValueAboveBar(true);
        //图表描述信息
        barChart3.getDescription().setEnabled(false);
        barChart3.setMaxVisibleValueCount(60);
        barChart3.setPinchZoom(false);
        barChart3.setDrawGridBackground(false);

        //设置是否可以点击
        barChart3.setClickable(true);
        //设置是否可以触摸
        barChart3.setTouchEnabled(true);
        //右边的y坐标轴不显示
        barChart3.getAxisRight().setEnabled(false);

        //设置x坐标轴
        XAxis xAxis1 = barChart3.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart3.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));

        //设置图例不显示
        Legend legend1 = barChart3.getLegend();
        legend1.setEnabled(false);
        // Only the third chart disables dragging. Apart from that and its formatter, setup matches
        // initBar1.
        barChart3.setDragEnabled(false);

        barChart3.setNoDataText("暂无数据");

        //设置柱的x坐标轴
        XAxis xAxis = barChart3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);//设置分割点的最小间距为1个单位
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new BarXValueFormater3());

        //设置Y坐标轴
        YAxis axisLeft = barChart3.getAxisLeft();
        YAxis axisRight = barChart3.getAxisRight();
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "W";//格式化y轴标签
            }
        });

        axisLeft.setDrawGridLines(true);//绘制y轴网格线
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));//虚线: 线长 线间距, 开始位置
        axisLeft.setLabelCount(6, true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(0f);
        axisLeft.setAxisMinimum(0f);
        axisRight.setAxisMinimum(0f);


        CustomMarkerView mymarkerView = new CustomMarkerView(mContext, 2);
        mymarkerView.setChartView(barChart3);
        barChart3.setMarker(mymarkerView);

    }

    /**
     * Maps x positions to names. 1f returns the first item's name and 2f the second's, each only
     * if the list is long enough. Any other position, including the axis minimum 0, gets an empty
     * label, as does every position before the first response. Exact float comparison works
     * because granularity 1 keeps label positions on whole numbers.
     */
    class BarXValueFormater extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {

            if (dataList1 != null) {
                if (value == 1f) {
                    if (dataList1.size() > 0)
                        return dataList1.get(0).name;

                } else if (value == 2f) {
                    if (dataList1.size() > 1)
                        return dataList1.get(1).name;

                }
            }
            return "";

        }
    }

    /**
     * Same mapping as BarXValueFormater, over dataList2.
     */
    class BarXValueFormater2 extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {

            if (dataList2 != null) {
                if (value == 1f) {
                    if (dataList2.size() > 0)
                        return dataList2.get(0).name;

                } else if (value == 2f) {
                    if (dataList2.size() > 1)
                        return dataList2.get(1).name;

                }
            }
            return "";

        }
    }

    /**
     * Same mapping as BarXValueFormater, over dataList3.
     */
    class BarXValueFormater3 extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {

            if (dataList3 != null) {
                if (value == 1f) {
                    if (dataList3.size() > 0)
                        return dataList3.get(0).name;

                } else if (value == 2f) {
                    if (dataList3.size() > 1)
                        return dataList3.get(1).name;

                }
            }
            return "";

        }
    }

    /**
     * Fetches panel 1 for currentYear, with the subscription composed through the base fragment's
     * bindToLifecycle. Only this request shows the loading dialog and stops the refresh spinner.
     * doFinally runs after completion, error or disposal, so the dialog is dismissed whatever the
     * outcome.
     */
    final void getData1() {
        ApiReporsitory.getInstance().
                salaryDashboardAccumulationFund(currentYear)
                .compose(this.<HttpResult<DashboardBean>>bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout can be null if the views were unbound before the request ended.
                    if (swipeLayout != null)
                        swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> dashboardBeanHttpResult) {
                        // A null data payload changes nothing, so the previous texts and bars
                        // remain.
                        if (dashboardBeanHttpResult.data != null) {
                            dataObj1 = dashboardBeanHttpResult.data;

                            // For example, a completion of "35" shows 35W, and a null completion
                            // shows 0W.
                            tvSjwc1.setText(dataObj1.completion == null ? "0W" : dataObj1.completion + "W");
                            tvSndwc1.setText(dataObj1.lastYearCompletion == null ? "0W" : dataObj1.lastYearCompletion + "W");

                            DashboardBean dashboardBean1 = new DashboardBean();
                            DashboardBean dashboardBean2 = new DashboardBean();
                            // The chart beans substitute "0" for null, so setBarData1 parses them
                            // to 0. The new beans carry only count and name.
                            dashboardBean1.count = dataObj1.completion == null ? "0" : dataObj1.completion;
                            dashboardBean2.count = dataObj1.lastYearCompletion == null ? "0" : dataObj1.lastYearCompletion;
                            dashboardBean1.name = "实际完成";
                            dashboardBean2.name = "上年度完成";

                            // The new list replaces the field before drawing, so the formatter,
                            // which reads the field, labels the new bars.
                            dataList1 = new ArrayList<>();
                            dataList1.add(dashboardBean1);
                            dataList1.add(dashboardBean2);
                            setBarData1(dataList1);


                        }

                    }
                });
    }

    /**
     * Same flow as getData1, for the social security request with currentYear2, filling tvSjwc2,
     * tvSndwc2 and barChart2. It shows no loading dialog and does not stop the refresh spinner.
     */
    final void getData2() {

        ApiReporsitory.getInstance().
                salaryDashboardSocialSecurity(currentYear2)
                .compose(this.<HttpResult<DashboardBean>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> dashboardBeanHttpResult) {

                        if (dashboardBeanHttpResult.data != null) {
                            dataObj2 = dashboardBeanHttpResult.data;

                            tvSjwc2.setText(dataObj2.completion == null ? "0W" : dataObj2.completion + "W");
                            tvSndwc2.setText(dataObj2.lastYearCompletion == null ? "0W" : dataObj2.lastYearCompletion + "W");

                            DashboardBean dashboardBean1 = new DashboardBean();
                            DashboardBean dashboardBean2 = new DashboardBean();
                            dashboardBean1.count = dataObj2.completion == null ? "0" : dataObj2.completion;
                            dashboardBean2.count = dataObj2.lastYearCompletion == null ? "0" : dataObj2.lastYearCompletion;
                            dashboardBean1.name = "实际完成";
                            dashboardBean2.name = "上年度完成";

                            dataList2 = new ArrayList<>();
                            dataList2.add(dashboardBean1);
                            dataList2.add(dashboardBean2);
                            setBarData2(dataList2);


                        }

                    }
                });
    }

    /**
     * Same flow as getData1, for the welfare expenses request with currentYear3, filling tvSjwc3,
     * tvSndwc3 and barChart3. It shows no loading dialog and does not stop the refresh spinner.
     */
    final void getData3() {

        ApiReporsitory.getInstance().
                salaryDashboardWelfareExpenses(currentYear3)
                .compose(this.<HttpResult<DashboardBean>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> dashboardBeanHttpResult) {

                        if (dashboardBeanHttpResult.data != null) {
                            dataObj3 = dashboardBeanHttpResult.data;

                            tvSjwc3.setText(dataObj3.completion == null ? "0W" : dataObj3.completion + "W");
                            tvSndwc3.setText(dataObj3.lastYearCompletion == null ? "0W" : dataObj3.lastYearCompletion + "W");

                            DashboardBean dashboardBean1 = new DashboardBean();
                            DashboardBean dashboardBean2 = new DashboardBean();
                            // Both counts are non-null after these lines, which setBarData3's
                            // direct parse requires.
                            dashboardBean1.count = dataObj3.completion == null ? "0" : dataObj3.completion;
                            dashboardBean2.count = dataObj3.lastYearCompletion == null ? "0" : dataObj3.lastYearCompletion;
                            dashboardBean1.name = "实际完成";
                            dashboardBean2.name = "上年度完成";

                            dataList3 = new ArrayList<>();
                            dataList3.add(dashboardBean1);
                            dataList3.add(dashboardBean2);
                            setBarData3(dataList3);


                        }

                    }
                });
    }


}
