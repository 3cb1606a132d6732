/*
 * Shows two yearly dashboard panels, each filled from its own ApiReporsitory call keyed by a year
 * string. getData1 and getData2 turn the returned DashboardBean into six text fields and two bar
 * charts per panel: a two-bar chart of completion against last-year completion, and a four-bar
 * chart of the four quarter values. The dataList fields built in those calls are shared with the
 * inner X-axis formatter classes, which read them at draw time to label bars placed at x = 1..n.
 * Year pickers rewrite currentYear or currentYear2 and refetch one panel. Pull-to-refresh
 * refetches both panels, and the tab headers switch which chart of each pair is visible.
 */
package com.syrozo.coe.ui.dashboard.xinchoujili;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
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

public class XcRjsrfxFragment extends AbsFragment implements View.OnClickListener {
    /**
     * All views are bound by ButterKnife from the layout returned by getLayoutId. tb1 and tb2,
     * with underlines line1 and line2, are the tab pair of the first panel and toggle barChart1
     * against barChart2 in onClick.
     */
    @BindView(R.id.tb_1)
    TextView tb1;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.tb_2)
    TextView tb2;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * First-panel views, written only by getData1: the year label, the two completion texts, and
     * the four quarter texts.
     */
    @BindView(R.id.tv_select_year_1)
    TextView tvSelectYear1;
    @BindView(R.id.tv_sjwc_1)
    TextView tvSjwc1;
    @BindView(R.id.tv_sndwc_1)
    TextView tvSndwc1;
    @BindView(R.id.bar_chart_1)
    BarChart barChart1;
    @BindView(R.id.tv_dyjd_1)
    TextView tvDyjd1;
    @BindView(R.id.tv_dejd_1)
    TextView tvDejd1;
    @BindView(R.id.tv_dsanjd_1)
    TextView tvDsanjd1;
    @BindView(R.id.tv_dsijd_1)
    TextView tvDsijd1;
    @BindView(R.id.bar_chart_2)
    BarChart barChart2;
    /**
     * Second-panel tab pair: tb11 and tb22, with underlines line11 and line22, toggle barChart3
     * against barChart4 in onClick.
     */
    @BindView(R.id.tb_11)
    TextView tb11;
    @BindView(R.id.line_11)
    View line11;
    @BindView(R.id.tb_22)
    TextView tb22;
    @BindView(R.id.line_22)
    View line22;

    /**
     * Second-panel views, written only by getData2, in the same layout as the first panel's
     * fields.
     */
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    @BindView(R.id.tv_sjwc_2)
    TextView tvSjwc2;
    @BindView(R.id.tv_sndwc_2)
    TextView tvSndwc2;
    @BindView(R.id.bar_chart_3)
    BarChart barChart3;
    @BindView(R.id.tv_dyjd_2)
    TextView tvDyjd2;
    @BindView(R.id.tv_dejd_2)
    TextView tvDejd2;
    @BindView(R.id.tv_dsanjd_2)
    TextView tvDsanjd2;
    @BindView(R.id.tv_dsijd_2)
    TextView tvDsijd2;
    @BindView(R.id.bar_chart_4)
    BarChart barChart4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xc_rjsrfx;
    }

    /**
     * Order matters here. Both year strings must be set before the first fetch, because getData1
     * and getData2 send them as the request parameter. The charts are configured before data
     * arrives, so formatters and markers are already attached when setData runs.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        // Both panels start on the device calendar's current year. Each panel then changes its own
        // year independently through its picker.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear1.setText(currentYear);

        currentYear2 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear2.setText(currentYear2);

        // These calls only register click listeners. No picker is built until a year label is
        // tapped.
        selectYear();
        selectYear2();
        initBar1();
        initBar2();
        initBar3();
        initBar4();
        swipeLayout.setColorSchemeResources(R.color.green);
        // Registers the pull-to-refresh listener only. The initial load comes from the two direct
        // calls that follow.
        refreshData();
        getData1();
        getData2();

        // The fragment itself handles all four tab headers; onClick tells them apart by view id.
        tb1.setOnClickListener(this);
        tb2.setOnClickListener(this);
        tb11.setOnClickListener(this);
        tb22.setOnClickListener(this);
    }

    /**
     * A refresh reloads both panels for whatever years are currently selected. The spinner is
     * turned off in getData1's doFinally.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData1();
                getData2();
            }
        });
    }

    /**
     * One picker field is shared by both year selectors. Each tap builds a new picker and
     * overwrites this field. The cancel and confirm lambdas read the field when pressed, so they
     * act on the most recently built picker.
     */
    private TimePickerView pvTime;

    /**
     * Tapping the first year label opens a year picker. Confirming stores the chosen year and
     * reloads the first panel only.
     */
    private void selectYear() {
        tvSelectYear1.setOnClickListener(view -> {
            // While AppConfig's validity time equals the empty string, the tap does nothing and no
            // picker is built.
            if("".equals(AppConfig.getInstance().getValidityTime())){
                return;
            }
            // The picker always opens on the current date, not on the year already shown in the
            // label.
            Calendar selectedDate = Calendar.getInstance();
            // The setType array enables only the first wheel, so the user picks a year alone.
            // Confirming reaches onTimeSelect through returnData.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // currentYear must be updated before getData1, because the request reads that
                    // field rather than taking a parameter.
                    tvSelectYear1.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData1();
                }
            }).setDate(selectedDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    // The custom layout supplies its own buttons. Confirm calls returnData, which
                    // fires onTimeSelect with the wheel's date, then closes the picker. Cancel
                    // closes it without calling onTimeSelect.
                    TextView tvCancle = (TextView) v.findViewById(R.id.btnCancel);
                    TextView tvQueding = (TextView) v.findViewById(R.id.btnSubmit);
                    tvCancle.setOnClickListener(v1 -> pvTime.dismiss());
                    tvQueding.setOnClickListener(v1 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                }
            }).setContentTextSize(18).setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f).setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false).setDividerColor(getResources().getColor(R.color.gray_line_1)).build();
            pvTime.show();
        });
    }

    /**
     * Second-panel twin of selectYear. It writes tvSelectYear2 and currentYear2 and reloads
     * through getData2, while sharing the same pvTime field.
     */
    private void selectYear2() {
        tvSelectYear2.setOnClickListener(view -> {
            if("".equals(AppConfig.getInstance().getValidityTime())){
                return;
            }
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // currentYear2 is set before getData2 because that request reads the field.
                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);
                    getData2();
                }
            }).setDate(selectedDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvCancle = (TextView) v.findViewById(R.id.btnCancel);
                    TextView tvQueding = (TextView) v.findViewById(R.id.btnSubmit);
                    tvCancle.setOnClickListener(v1 -> pvTime.dismiss());
                    tvQueding.setOnClickListener(v1 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                }
            }).setContentTextSize(18).setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f).setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false).setDividerColor(getResources().getColor(R.color.gray_line_1)).build();
            pvTime.show();
        });
    }

    /**
     * Converts the list into one bar per item, with item i placed at x = i + 1 and the bean
     * attached as the entry's data. It then replaces barChart1's data. The count is parsed as a
     * float, so "12.5" gives a bar of height 12.5.
     */
    private void setBarData1(List<DashboardBean> datalist) {
        // On null or empty input the chart keeps whatever data it had. If it never received data,
        // it shows its no-data text.
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> yValueList = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float value = 0;
            try {
                // Appending "" turns a null count into the text "null", which fails to parse and
                // leaves the bar at 0 instead of throwing.
                value = Float.parseFloat(datalist.get(i).count + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // x starts at 1 so that positions 1f, 2f, ... match the exact values the X-axis
            // formatters test for.
            yValueList.add(new BarEntry(i + 1, value, datalist.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(yValueList, "");
        barDataSet.setColor(Color.parseColor("#66DCBF"));
        barDataSet.setValueTextColor(Color.parseColor("#333333"));
        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(10f);
        // Bar width is in x-axis units, so each bar spans 0.3 around its whole-number position.
        barData.setBarWidth(0.3f);
        //柱状图上面的值不显示
        barData.setDrawValues(false);
        barChart1.setData(barData);
        // notifyDataSetChanged recomputes axis ranges from the new entries, and invalidate redraws
        // the chart.
        barChart1.notifyDataSetChanged();
        barChart1.invalidate();
    }

    /**
     * The two first-panel items, actual and last-year completion, are built in getData1.
     * BarXValueFormater reads them for bar labels.
     */
    ArrayList<DashboardBean> dataList1;

    /**
     * Same conversion as setBarData1, but for barChart2, which getData1 feeds four quarter items.
     */
    private void setBarData2(List<DashboardBean> datalist) {
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> yValueList = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float value = 0;
            try {
                value = Float.parseFloat(datalist.get(i).count + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            yValueList.add(new BarEntry(i + 1, value, datalist.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(yValueList, "");
        barDataSet.setColor(Color.parseColor("#66DCBF"));
        barDataSet.setValueTextColor(Color.parseColor("#333333"));
        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.3f);
        //柱状图上面的值不显示
        barData.setDrawValues(false);
        barChart2.setData(barData);
        barChart2.notifyDataSetChanged();
        barChart2.invalidate();
    }

    /**
     * The four first-panel quarter items, built in getData1 and read by BarXValueFormater2.
     */
    ArrayList<DashboardBean> dataList2;

    /**
     * Unlike setBarData1, the count is parsed directly, without appending "", so it must be
     * non-null. getData2 substitutes "0" for every null field before calling this.
     */
    private void setBarData3(List<DashboardBean> datalist) {
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> yValueList = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float value = 0;
            try {
                value = Float.parseFloat(datalist.get(i).count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            yValueList.add(new BarEntry(i + 1, value, datalist.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(yValueList, "");
        barDataSet.setColor(Color.parseColor("#66DCBF"));
        barDataSet.setValueTextColor(Color.parseColor("#333333"));
        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.3f);
        //柱状图上面的值不显示
        barData.setDrawValues(false);
        barChart3.setData(barData);
        barChart3.notifyDataSetChanged();
        barChart3.invalidate();
    }

    /**
     * The two second-panel completion items, built in getData2 and read by BarXValueFormater3.
     */
    ArrayList<DashboardBean> dataList3;

    /**
     * Quarter chart of the second panel. Its count is also parsed directly, relying on getData2's
     * "0" substitution.
     */
    private void setBarData4(List<DashboardBean> datalist) {
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> yValueList = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float value = 0;
            try {
                value = Float.parseFloat(datalist.get(i).count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            yValueList.add(new BarEntry(i + 1, value, datalist.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(yValueList, "");
        barDataSet.setColor(Color.parseColor("#66DCBF"));
        barDataSet.setValueTextColor(Color.parseColor("#333333"));
        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.3f);
        //柱状图上面的值不显示
        barData.setDrawValues(false);
        barChart4.setData(barData);
        barChart4.notifyDataSetChanged();
        barChart4.invalidate();
    }

    /**
     * The four second-panel quarter items, built in getData2 and read by BarXValueFormater4.
     */
    ArrayList<DashboardBean> dataList4;

    /**
     * One-time styling of barChart1: no legend, no description, X labels at the bottom, and only
     * the left Y axis visible, starting at 0. Tapping a bar shows the marker view.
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
        // The right axis is hidden. Its minimum is still set to 0 further down, which has no
        // visible effect.
        barChart1.getAxisRight().setEnabled(false);
        barChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart1.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChart1.getLegend().setEnabled(false);
        barChart1.setNoDataText("暂无数据");
        XAxis xAxis = barChart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // A granularity of 1 keeps X labels on whole numbers. These are the only values the
        // formatter's exact float comparisons can match.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        // Starting the X axis at 0 leaves space left of the first bar at x = 1. The formatter
        // returns "" for the label at 0.
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new BarXValueFormater());   //设置x轴的自定义对象
        YAxis yAxisLeft = barChart1.getAxisLeft();
        YAxis yAxisRight = barChart1.getAxisRight();
        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates toward zero, so a tick at 12.7 reads "12W".
                return (int) value + "W";
            }
        });
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0));
        // With force set to true, exactly six evenly spaced labels are drawn from 0 to the axis
        // maximum. A maximum of 50, for example, gives 0, 10, 20, 30, 40 and 50.
        yAxisLeft.setLabelCount(6, true);  //设置分段数
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);       //设置y轴在图标外面进行显示
        // No extra headroom is added, so the top of the axis sits at the tallest bar.
        yAxisLeft.setSpaceTop(0f);
        yAxisLeft.setAxisMinimum(0f);
        yAxisRight.setAxisMinimum(0f);
        // setChartView gives the marker its chart, so it can be placed against the chart's bounds
        // when a bar is highlighted.
        CustomMarkerView customMarkerView = new CustomMarkerView(mContext, 2);
        customMarkerView.setChartView(barChart1);
        barChart1.setMarker(customMarkerView);
    }

    /**
     * Same styling as initBar1, applied to barChart2, with BarXValueFormater2 for the four quarter
     * labels.
     */
    private void initBar2() {
        barChart2.setDrawBarShadow(false);
        barChart2.setDrawValueAboveBar(true);
        barChart2.getDescription().setEnabled(false);
        barChart2.setMaxVisibleValueCount(60);
        barChart2.setPinchZoom(false);
        barChart2.setDrawGridBackground(false);
        barChart2.setClickable(true);
        barChart2.setTouchEnabled(true);
        barChart2.getAxisRight().setEnabled(false);
        barChart2.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart2.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChart2.getLegend().setEnabled(false);
        barChart2.setNoDataText("暂无数据");
        XAxis xAxis = barChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new BarXValueFormater2());   //设置x轴的自定义对象
        YAxis yAxisLeft = barChart2.getAxisLeft();
        YAxis yAxisRight = barChart2.getAxisRight();
        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "W";
            }
        });
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0));
        yAxisLeft.setLabelCount(6, true);  //设置分段数
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);       //设置y轴在图标外面进行显示
        yAxisLeft.setSpaceTop(0f);
        yAxisLeft.setAxisMinimum(0f);
        yAxisRight.setAxisMinimum(0f);
        CustomMarkerView customMarkerView = new CustomMarkerView(mContext, 2);
        customMarkerView.setChartView(barChart2);
        barChart2.setMarker(customMarkerView);
    }

    /**
     * Same styling as initBar1, applied to barChart3, with BarXValueFormater3. Dragging is also
     * turned off for this chart.
     */
    private void initBar3() {
        barChart3.setDrawBarShadow(false);
        barChart3.setDrawValueAboveBar(true);
        barChart3.getDescription().setEnabled(false);
        barChart3.setMaxVisibleValueCount(60);
        barChart3.setPinchZoom(false);
        barChart3.setDrawGridBackground(false);
        barChart3.setClickable(true);
        barChart3.setTouchEnabled(true);
        barChart3.getAxisRight().setEnabled(false);
        barChart3.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart3.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChart3.getLegend().setEnabled(false);
        // Only the second panel's charts disable dragging. barChart1 and barChart2 keep the
        // library default.
        barChart3.setDragEnabled(false);
        barChart3.setNoDataText("暂无数据");
        XAxis xAxis = barChart3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new BarXValueFormater3());   //设置x轴的自定义对象
        YAxis yAxisLeft = barChart3.getAxisLeft();
        YAxis yAxisRight = barChart3.getAxisRight();
        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "W";
            }
        });
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0));
        yAxisLeft.setLabelCount(6, true);  //设置分段数
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);       //设置y轴在图标外面进行显示
        yAxisLeft.setSpaceTop(0f);
        yAxisLeft.setAxisMinimum(0f);
        yAxisRight.setAxisMinimum(0f);
        CustomMarkerView customMarkerView = new CustomMarkerView(mContext, 2);
        customMarkerView.setChartView(barChart3);
        barChart3.setMarker(customMarkerView);
    }

    /**
     * Same styling as initBar3, applied to barChart4, with BarXValueFormater4 for the quarter
     * labels. Dragging is disabled here too.
     */
    private void initBar4() {
        barChart4.setDrawBarShadow(false);
        barChart4.setDrawValueAboveBar(true);
        barChart4.getDescription().setEnabled(false);
        barChart4.setMaxVisibleValueCount(60);
        barChart4.setPinchZoom(false);
        barChart4.setDrawGridBackground(false);
        barChart4.setClickable(true);
        barChart4.setTouchEnabled(true);
        barChart4.getAxisRight().setEnabled(false);
        barChart4.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart4.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChart4.getLegend().setEnabled(false);
        barChart4.setDragEnabled(false);
        barChart4.setNoDataText("暂无数据");
        XAxis xAxis = barChart4.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new BarXValueFormater4());   //设置x轴的自定义对象
        YAxis yAxisLeft = barChart4.getAxisLeft();
        YAxis yAxisRight = barChart4.getAxisRight();
        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "W";
            }
        });
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0));
        yAxisLeft.setLabelCount(6, true);  //设置分段数
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);       //设置y轴在图标外面进行显示
        yAxisLeft.setSpaceTop(0f);
        yAxisLeft.setAxisMinimum(0f);
        yAxisRight.setAxisMinimum(0f);
        CustomMarkerView customMarkerView = new CustomMarkerView(mContext, 2);
        customMarkerView.setChartView(barChart4);
        barChart4.setMarker(customMarkerView);
    }

    /**
     * Holds the last non-null response for the first panel. It is only read inside getData1's
     * onNext.
     */
    private DashboardBean dataObj1;
    /**
     * The year string sent by getData1. It is set in main and replaced when a year is confirmed in
     * the first picker.
     */
    String currentYear;

    /**
     * Labels X positions 1 and 2 with the names of dataList1's first two items; every other
     * position gets "". It reads the field at draw time, so the labels stay empty until getData1
     * has built the list, and they follow each new list on the next redraw.
     */
    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (dataList1 != null) {
                if (value == 1f && dataList1.size() > 0) {
                    return dataList1.get(0).name;
                } else if (value == 2f && dataList1.size() > 1) {
                    return dataList1.get(1).name;
                }
            }
            return "";
        }
    }

    /**
     * Requests the first panel's data for currentYear. The request is bound to the fragment
     * lifecycle, and a loading dialog is shown while it is subscribed. On a non-null payload it
     * fills the six texts and rebuilds both first-panel charts.
     */
    final void getData1() {
        ApiReporsitory.getInstance().salaryDashboardPerCapitaSalaryCost(currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal. Dismissing the dialog
                    // and ending the refresh spinner here means they cannot be left showing. The
                    // null check keeps this step from throwing if the bound view is no longer set.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> result) {
                        // A null payload changes nothing, so the texts and charts keep their
                        // previous values.
                        if (result.data != null) {
                            dataObj1 = result.data;

                            // A null field is shown as "0W"; otherwise the raw value gets a W
                            // suffix, so "35" becomes "35W".
                            tvSjwc1.setText((dataObj1.completion == null ? "0W" : dataObj1.completion + "W"));
                            tvSndwc1.setText((dataObj1.lastYearCompletion == null ? "0W" : dataObj1.lastYearCompletion + "W"));
                            tvDyjd1.setText((dataObj1.first == null ? "0W" : dataObj1.first + "W"));
                            tvDejd1.setText((dataObj1.second == null ? "0W" : dataObj1.second + "W"));
                            tvDsanjd1.setText((dataObj1.third == null ? "0W" : dataObj1.third + "W"));
                            tvDsijd1.setText((dataObj1.fourth == null ? "0W" : dataObj1.fourth + "W"));

                            // The chart beans receive "0" for null fields, so the bar heights
                            // match the "0W" texts shown above.
                            DashboardBean bean1 = new DashboardBean();
                            DashboardBean bean2 = new DashboardBean();
                            bean1.count = (dataObj1.completion == null ? "0" : dataObj1.completion);
                            bean2.count = (dataObj1.lastYearCompletion == null ? "0" : dataObj1.lastYearCompletion);
                            bean1.name = "实际完成";
                            bean2.name = "上年度完成";
                            // A fresh list is assigned to the field before setBarData1. The
                            // formatter then reads the same items the entries were built from.
                            dataList1 = new ArrayList<>();
                            dataList1.add(bean1);
                            dataList1.add(bean2);
                            setBarData1(dataList1);

                            // The quarter fields become four items, which appear as bars at x = 1
                            // to 4 in barChart2.
                            DashboardBean bean3 = new DashboardBean();
                            DashboardBean bean4 = new DashboardBean();
                            DashboardBean bean5 = new DashboardBean();
                            DashboardBean bean6 = new DashboardBean();
                            bean3.count = (dataObj1.first == null ? "0" : dataObj1.first);
                            bean4.count = (dataObj1.second == null ? "0" : dataObj1.second);
                            bean5.count = (dataObj1.third == null ? "0" : dataObj1.third);
                            bean6.count = (dataObj1.fourth == null ? "0" : dataObj1.fourth);
                            bean3.name = "第一季度";
                            bean4.name = "第二季度";
                            bean5.name = "第三季度";
                            bean6.name = "第四季度";
                            // Replaces dataList2 entirely, so BarXValueFormater2 never mixes items
                            // from two responses.
                            dataList2 = new ArrayList<>();
                            dataList2.add(bean3);
                            dataList2.add(bean4);
                            dataList2.add(bean5);
                            dataList2.add(bean6);
                            setBarData2(dataList2);
                        }
                    }
                });
    }


    /**
     * Holds the last non-null response for the second panel. It is only read inside getData2's
     * onNext.
     */
    private DashboardBean dataObj2;
    /**
     * The year string sent by getData2. It is set in main and replaced when a year is confirmed in
     * the second picker.
     */
    String currentYear2;

    /**
     * Labels X positions 1 to 4 with the names of dataList2's items, using a size check for each
     * position; any other value gets "". For example, at 3f with four items it returns the third
     * item's name.
     */
    class BarXValueFormater2 extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (dataList2 != null) {
                if (value == 1f && dataList2.size() > 0) {
                    return dataList2.get(0).name;
                } else if (value == 2f && dataList2.size() > 1) {
                    return dataList2.get(1).name;
                } else if (value == 3f && dataList2.size() > 2) {
                    return dataList2.get(2).name;
                } else if (value == 4f && dataList2.size() > 3) {
                    return dataList2.get(3).name;
                }
            }
            return "";
        }
    }

    /**
     * Second-panel counterpart of BarXValueFormater. It maps positions 1 and 2 to the names in
     * dataList3.
     */
    class BarXValueFormater3 extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (dataList3 != null) {
                if (value == 1f && dataList3.size() > 0) {
                    return dataList3.get(0).name;
                } else if (value == 2f && dataList3.size() > 1) {
                    return dataList3.get(1).name;
                }
            }
            return "";
        }
    }

    /**
     * Second-panel counterpart of BarXValueFormater2. It maps positions 1 to 4 to the names in
     * dataList4.
     */
    class BarXValueFormater4 extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (dataList4 != null) {
                if (value == 1f && dataList4.size() > 0) {
                    return dataList4.get(0).name;
                } else if (value == 2f && dataList4.size() > 1) {
                    return dataList4.get(1).name;
                } else if (value == 3f && dataList4.size() > 2) {
                    return dataList4.get(2).name;
                } else if (value == 4f && dataList4.size() > 3) {
                    return dataList4.get(3).name;
                }
            }
            return "";
        }
    }

    /**
     * Requests the second panel's data for currentYear2 and fills its texts and charts, just as
     * getData1 does for the first panel. This chain has no loading dialog and no doFinally step;
     * the refresh spinner is ended by getData1's chain.
     */
    final void getData2() {
        ApiReporsitory.getInstance().salaryDashboardPerCapitaSalaryPayable(currentYear2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> result) {
                        // A null payload leaves the second panel as it was.
                        if (result.data != null) {
                            dataObj2 = result.data;

                            // The same null-to-"0W" and W-suffix rule as the first panel, applied
                            // to the second panel's text views.
                            tvSjwc2.setText((dataObj2.completion == null ? "0W" : dataObj2.completion + "W"));
                            tvSndwc2.setText((dataObj2.lastYearCompletion == null ? "0W" : dataObj2.lastYearCompletion + "W"));
                            tvDyjd2.setText((dataObj2.first == null ? "0W" : dataObj2.first + "W"));
                            tvDejd2.setText((dataObj2.second == null ? "0W" : dataObj2.second + "W"));
                            tvDsanjd2.setText((dataObj2.third == null ? "0W" : dataObj2.third + "W"));
                            tvDsijd2.setText((dataObj2.fourth == null ? "0W" : dataObj2.fourth + "W"));

                            DashboardBean bean1 = new DashboardBean();
                            DashboardBean bean2 = new DashboardBean();
                            // The "0" substitution is what makes setBarData3's direct parse work,
                            // since that method does not guard against a null count.
                            bean1.count = (dataObj2.completion == null ? "0" : dataObj2.completion);
                            bean2.count = (dataObj2.lastYearCompletion == null ? "0" : dataObj2.lastYearCompletion);
                            bean1.name = "实际完成";
                            bean2.name = "上年度完成";
                            // A new list is assigned before setBarData3, so BarXValueFormater3
                            // labels the bars that were just built.
                            dataList3 = new ArrayList<>();
                            dataList3.add(bean1);
                            dataList3.add(bean2);
                            setBarData3(dataList3);

                            DashboardBean bean3 = new DashboardBean();
                            DashboardBean bean4 = new DashboardBean();
                            DashboardBean bean5 = new DashboardBean();
                            DashboardBean bean6 = new DashboardBean();
                            bean3.count = (dataObj2.first == null ? "0" : dataObj2.first);
                            bean4.count = (dataObj2.second == null ? "0" : dataObj2.second);
                            bean5.count = (dataObj2.third == null ? "0" : dataObj2.third);
                            bean6.count = (dataObj2.fourth == null ? "0" : dataObj2.fourth);
                            bean3.name = "第一季度";
                            bean4.name = "第二季度";
                            bean5.name = "第三季度";
                            bean6.name = "第四季度";
                            // The quarter items for barChart4 replace dataList4 before the chart
                            // is updated, so BarXValueFormater4 labels match the new bars.
                            dataList4 = new ArrayList<>();
                            dataList4.add(bean3);
                            dataList4.add(bean4);
                            dataList4.add(bean5);
                            dataList4.add(bean6);
                            setBarData4(dataList4);
                        }
                    }
                });
    }

    /**
     * Each tab id updates only its own pair. It moves the underline, sets bold and green text on
     * the chosen tab and normal black text on the other, and swaps chart visibility. Underlines
     * use INVISIBLE, which keeps their space. Hidden charts use GONE, so the visible chart takes
     * the hidden one's place in the layout.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb_1:
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                tb1.setTypeface(null, Typeface.BOLD);
                tb2.setTypeface(null, Typeface.NORMAL);
                tb1.setTextColor(mContext.getResources().getColor(R.color.green));
                tb2.setTextColor(mContext.getResources().getColor(R.color.black_title));
                barChart1.setVisibility(View.VISIBLE);
                barChart2.setVisibility(View.GONE);
                break;
            case R.id.tb_2:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                tb1.setTypeface(null, Typeface.NORMAL);
                tb2.setTypeface(null, Typeface.BOLD);
                tb1.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tb2.setTextColor(mContext.getResources().getColor(R.color.green));
                barChart1.setVisibility(View.GONE);
                barChart2.setVisibility(View.VISIBLE);
                break;
            // The second pair follows the same pattern but changes only barChart3 and barChart4.
            // The first panel's tab state is left untouched.
            case R.id.tb_11:
                line11.setVisibility(View.VISIBLE);
                line22.setVisibility(View.INVISIBLE);
                tb11.setTypeface(null, Typeface.BOLD);
                tb22.setTypeface(null, Typeface.NORMAL);
                tb11.setTextColor(mContext.getResources().getColor(R.color.green));
                tb22.setTextColor(mContext.getResources().getColor(R.color.black_title));

                barChart3.setVisibility(View.VISIBLE);
                barChart4.setVisibility(View.GONE);
                break;
            case R.id.tb_22:
                line11.setVisibility(View.INVISIBLE);
                line22.setVisibility(View.VISIBLE);
                tb11.setTypeface(null, Typeface.NORMAL);
                tb22.setTypeface(null, Typeface.BOLD);
                tb11.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tb22.setTextColor(mContext.getResources().getColor(R.color.green));

                barChart3.setVisibility(View.GONE);
                barChart4.setVisibility(View.VISIBLE);
                break;
        }
    }
}
