/*
 * Shows two yearly figures side by side, each as three text values and a three-point line chart.
 * The first comes from salaryDashboardPerCapitaIncome and the second from
 * salaryDashboardPerCapitaNetProfit. main sets both year strings to the current year, wires the
 * year pickers and pull-to-refresh, styles both charts once, then fires getData1 and getData2.
 * Each response is copied into three DashboardBean points (target, completion, last year's
 * completion), which drive the chart's entries and x-axis labels. The two halves share only the
 * pvTime field and the swipe layout, and each picker changes and reloads just its own half.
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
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
 * Each member for the first half has a twin suffixed 2 that runs the same logic on the second
 * half's views and request.
 */
public class XcRxfxFragment extends AbsFragment {

    /**
     * Pull-to-refresh container; its listener reloads both halves, and getData1's doFinally turns
     * its spinner off.
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Year labels the user taps to open the year picker; they show currentYear and currentYear2.
     */
    @BindView(R.id.tv_select_year_1)
    TextView tvSelectYear1;
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    /**
     * Each chart holds one smoothed series of three points, and the series is replaced on every
     * successful response.
     */
    @BindView(R.id.line_chart_1)
    LineChart lineChart1;
    @BindView(R.id.line_chart_2)
    LineChart lineChart2;

    /**
     * Target, completion and last-year completion for the first half (suffix 2 for the second);
     * each shows the raw server string plus "W", or "0W" when the field is null.
     */
    @BindView(R.id.tv_ndmb_1)
    TextView tvNdmb1;
    @BindView(R.id.tv_ndmb_2)
    TextView tvNdmb2;
    @BindView(R.id.tv_sjwc_1)
    TextView tvSjwc1;
    @BindView(R.id.tv_sjwc_2)
    TextView tvSjwc2;
    @BindView(R.id.tv_sndwc_1)
    TextView tvSndwc1;
    @BindView(R.id.tv_sndwc_2)
    TextView tvSndwc2;

    /**
     * Last non-null response of each request; each successful load replaces it wholesale.
     */
    private DashboardBean dataObj1, dataObj2;//年度目标,实际完成,上年度完成
    /**
     * Year strings sent with each request; both start at the device's current year and change only
     * through their own picker.
     */
    String currentYear, currentYear2;//当前年
    /**
     * Shared by both pickers: each tap builds a fresh picker and stores it here, so the custom
     * Cancel and OK buttons, which read this field, act on the picker shown last.
     */
    private TimePickerView pvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xc_rxfx;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Both years come from the default Calendar's YEAR field, turned into a decimal string.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear1.setText(currentYear);
        currentYear2 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear2.setText(currentYear2);
        selectYear();
        selectYear2();
        // Axis styling is applied once here; later responses replace only the data, the x-axis
        // formatter and the x range.
        setLineChartAxis1();
        setLineChartAxis2();
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the refresh listener; the initial load is the two calls below.
        refreshData();
        getData1();
        getData2();
    }

    /**
     * A pull reloads both halves at once, each with its currently chosen year.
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
     * One-time axis setup for lineChart1. setLineChartAxis2 repeats it for lineChart2, so a change
     * must be made in both.
     */
    private void setLineChartAxis1() {

        lineChart1.getDescription().setEnabled(false);
        lineChart1.getLegend().setEnabled(false);

        XAxis xAxis = lineChart1.getXAxis();
        // x轴的位置，这里设置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //X轴值间隔为1
        xAxis.setGranularity(1f);
        //隐藏X轴网格线
        xAxis.setDrawGridLines(false);
        //设置Y轴
        YAxis yAxis = lineChart1.getAxisLeft();
        //y轴最小值
        yAxis.setAxisMinimum(0f);
        //设置虚线，实现的关键在于LineLength和SpaceLength
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0f));
        // Y labels are truncated to whole numbers with a "W" suffix, so 12.7 shows as "12W". The
        // minimum of 0 above keeps the axis from starting below zero even when all values are 0.
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "W";
            }
        });
        //隐藏右侧坐标轴
        lineChart1.getAxisRight().setEnabled(false);

        // Shown until setData is first called, which happens only after a response with non-null
        // data.
        lineChart1.setNoDataText("暂无数据");
        // Each chart gets its own marker instance. Each Entry built later carries its
        // DashboardBean as data, where the marker can reach it.
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(lineChart1); // For bounds control
        lineChart1.setMarker(mv);//显示焦点所在区域的数据信息，即MarkerView
    }

    /**
     * Same configuration as setLineChartAxis1, applied to lineChart2.
     */
    private void setLineChartAxis2() {

        lineChart2.getDescription().setEnabled(false);
        lineChart2.getLegend().setEnabled(false);

        XAxis xAxis = lineChart2.getXAxis();
        // x轴的位置，这里设置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //X轴值间隔为1
        xAxis.setGranularity(1f);
        //隐藏X轴网格线
        xAxis.setDrawGridLines(false);
        //设置Y轴
        YAxis yAxis = lineChart2.getAxisLeft();
        //y轴最小值
        yAxis.setAxisMinimum(0f);
        //设置虚线，实现的关键在于LineLength和SpaceLength
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0f));
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "W";
            }
        });
        //隐藏右侧坐标轴
        lineChart2.getAxisRight().setEnabled(false);

        lineChart2.setNoDataText("暂无数据");
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(lineChart2); // For bounds control
        lineChart2.setMarker(mv);//显示焦点所在区域的数据信息，即MarkerView
    }

    /**
     * Tapping the first year label opens a year-only picker that starts on today's date;
     * confirming sets currentYear and reloads only the first half.
     */
    private void selectYear() {

        tvSelectYear1.setOnClickListener(v -> {
            // If AppConfig's validity time is the empty string, the tap does nothing and no picker
            // appears.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            //时间选择器
            Calendar endDate = Calendar.getInstance();
            // A new picker is built on every tap and replaces the one in pvTime. setType enables
            // only the first wheel, so only a year can be chosen.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The label and currentYear both take the year string from CommonUtils.getYear
                    // before getData1 sends it.
                    tvSelectYear1.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData1();

                }
            })
                    .setDate(endDate)//选中时间
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            //自定义布局中的控件初始化及事件处理
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            // Cancel only closes the picker, so the old year stays. OK calls
                            // returnData, which fires onTimeSelect with the wheel's date, and then
                            // closes the picker.
                            btnCancel.setOnClickListener(v12 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(v1 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    /**
     * Twin of selectYear for the second label: confirming updates currentYear2 and reloads only
     * the second half through getData2.
     */
    private void selectYear2() {
        tvSelectYear2.setOnClickListener(v -> {
            // Same AppConfig validity check as the first picker; an empty value blocks the tap.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            //时间选择器
            Calendar endDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);
                    getData2();
                }
            })
                    .setDate(endDate)//选中时间
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            //自定义布局中的控件初始化及事件处理
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(v12 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(v1 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    List<DashboardBean> rxfxData;
    /**
     * dataList1 and dataList3 keep the three points last plotted on lineChart1 and lineChart2, and
     * each response replaces them with a new list.
     */
    ArrayList<DashboardBean> dataList1;
    ArrayList<DashboardBean> dataList2;
    ArrayList<DashboardBean> dataList3;
    ArrayList<DashboardBean> dataList4;

    /**
     * Loads the first half for currentYear, tied to the fragment lifecycle. It shows the loading
     * dialog while running, and on success, error or disposal it hides the dialog and stops the
     * refresh spinner. getData2 does neither, so the spinner stops when this request ends.
     */
    final void getData1() {
        ApiReporsitory.getInstance().salaryDashboardPerCapitaIncome(currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // unbind sets swipeLayout to null, and doFinally also runs when the lifecycle
                    // binding disposes the call, so the view may already be gone here.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> hr) {
                        // A response with null data changes nothing; the previous texts and chart
                        // stay on screen.
                        if (hr.data != null) {
                            dataObj1 = hr.data;
                            // The server string is shown as-is with "W" appended, so a target of
                            // "35" shows as "35W".
                            tvNdmb1.setText(dataObj1.target == null ? "0W" : dataObj1.target + "W");
                            tvSjwc1.setText(dataObj1.completion == null ? "0W" : dataObj1.completion + "W");
                            tvSndwc1.setText(dataObj1.lastYearCompletion == null ? "0W" : dataObj1.lastYearCompletion + "W");

                            // The same three values become chart points in the fixed order target,
                            // completion, last year, each with the name the x-axis shows. Nulls
                            // become "0" so that parseFloat gets a number.
                            DashboardBean tempData1 = new DashboardBean();
                            DashboardBean tempData2 = new DashboardBean();
                            DashboardBean tempData3 = new DashboardBean();
                            tempData1.count = dataObj1.target == null ? "0" : dataObj1.target;
                            tempData2.count = dataObj1.completion == null ? "0" : dataObj1.completion;
                            tempData3.count = dataObj1.lastYearCompletion == null ? "0" : dataObj1.lastYearCompletion;
                            tempData1.name = "年度目标";
                            tempData2.name = "实际完成";
                            tempData3.name = "上年度完成";
                            dataList1 = new ArrayList<>();
                            dataList1.add(tempData1);
                            dataList1.add(tempData2);
                            dataList1.add(tempData3);
                            initLineChartData1(dataList1);

                        }
                    }
                });
    }

    /**
     * Builds one Entry per item, with x as the list index and y as the item's count parsed as a
     * float. It then sets the x labels and range to match. A count that is not a number makes
     * parseFloat throw NumberFormatException.
     */
    private void initLineChartData1(List<DashboardBean> data) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            entries.add(new Entry(i, Float.parseFloat(data.get(i).count), data.get(i)));
        }
        XAxis xAxis = lineChart1.getXAxis();
        // The formatter reads the list captured here, so each response installs a new one. With
        // three items, x = 2 gives index 2 % 3 = 2, labelled "上年度完成"; granularity 1 keeps labels
        // on whole positions.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // An empty list gives blank labels instead of a modulo by zero.
                if (data != null && data.size() > 0) {
                    return data.get((int) value % data.size()).name;
                }
                return "";
            }
        });
        // Half a unit of padding on each end: with three points the axis runs from -0.5 to 2.5, so
        // the first and last points and their labels are not cut off at the edges.
        xAxis.setAxisMaximum(data.size() + 0.5f - 1);
        xAxis.setAxisMinimum(-0.5f);
        setDataStyle1(entries);
    }

    /**
     * Wraps the entries in one filled, smoothed orange-red series and replaces lineChart1's data.
     * invalidate is needed to redraw the chart with the new data.
     */
    private void setDataStyle1(List<Entry> entries) {
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setDrawFilled(true);//设置是否显示颜色填充
        lineDataSet.setFillColor(Color.parseColor("#FF8264"));//设置颜色填充的颜色
        lineDataSet.setColor(Color.parseColor("#FF8264"));//设置线条的颜色
        lineDataSet.setLineWidth(2f);//设置线条宽度
        lineDataSet.setDrawCircleHole(true);//设置是否在数据点上绘制空心小圆点
        lineDataSet.setCircleRadius(3f);//设置数据点小圆点的大小
        lineDataSet.setCircleColor(Color.parseColor("#FF8264"));//设置数据点小圆点的颜色
        lineDataSet.setValueTextSize(13f);//设置数据点上文字的大小
        lineDataSet.setValueTextColor(Color.parseColor("#FF8264"));
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置折线显示为平滑曲线
        // Per-point numbers are not drawn on the line; the amounts appear in the text views
        // instead.
        lineDataSet.setDrawValues(false);

        LineData lineData = new LineData(lineDataSet);
        lineChart1.setData(lineData);
        lineChart1.invalidate();
    }

    /**
     * Loads the second half for currentYear2 and fills the second texts and lineChart2 the same
     * way getData1 fills the first, but with no loading dialog and no refresh-spinner handling.
     */
    final void getData2() {
        ApiReporsitory.getInstance().salaryDashboardPerCapitaNetProfit(currentYear2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> hr) {
                        // Null data leaves the second half as it was.
                        if (hr.data != null) {
                            dataObj2 = hr.data;
                            tvNdmb2.setText(dataObj2.target == null ? "0W" : dataObj2.target + "W");
                            tvSjwc2.setText(dataObj2.completion == null ? "0W" : dataObj2.completion + "W");
                            tvSndwc2.setText(dataObj2.lastYearCompletion == null ? "0W" : dataObj2.lastYearCompletion + "W");

                            DashboardBean tempData1 = new DashboardBean();
                            DashboardBean tempData2 = new DashboardBean();
                            DashboardBean tempData3 = new DashboardBean();
                            tempData1.count = dataObj2.target == null ? "0" : dataObj2.target;
                            tempData2.count = dataObj2.completion == null ? "0" : dataObj2.completion;
                            tempData3.count = dataObj2.lastYearCompletion == null ? "0" : dataObj2.lastYearCompletion;
                            tempData1.name = "年度目标";
                            tempData2.name = "实际完成";
                            tempData3.name = "上年度完成";
                            // The same three labelled points as in getData1, kept here in
                            // dataList3.
                            dataList3 = new ArrayList<>();
                            dataList3.add(tempData1);
                            dataList3.add(tempData2);
                            dataList3.add(tempData3);
                            initLineChartData2(dataList3);

                        }
                    }
                });
    }

    /**
     * Same entry, label and range logic as initLineChartData1, applied to lineChart2.
     */
    private void initLineChartData2(List<DashboardBean> data) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            entries.add(new Entry(i, Float.parseFloat(data.get(i).count), data.get(i)));
        }
        XAxis xAxis = lineChart2.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (data != null && data.size() > 0) {
                    return data.get((int) value % data.size()).name;
                }
                return "";
            }
        });
        // The range runs from -0.5 to size - 0.5, as for the first chart.
        xAxis.setAxisMaximum(data.size() + 0.5f - 1);
        xAxis.setAxisMinimum(-0.5f);
        setDataStyle2(entries);
    }

    /**
     * Same style as setDataStyle1 but in blue; it replaces lineChart2's data and redraws the
     * chart.
     */
    private void setDataStyle2(List<Entry> entries) {
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setDrawFilled(true);//设置是否显示颜色填充
        lineDataSet.setFillColor(Color.parseColor("#648DFF"));//设置颜色填充的颜色
        lineDataSet.setColor(Color.parseColor("#648DFF"));//设置线条的颜色
        lineDataSet.setLineWidth(2f);//设置线条宽度
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleRadius(3f);//设置数据点小圆点的大小
        lineDataSet.setCircleColor(Color.parseColor("#648DFF"));//设置数据点小圆点的颜色
        lineDataSet.setValueTextSize(13f);//设置数据点上文字的大小
        lineDataSet.setValueTextColor(Color.parseColor("#648DFF"));
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置折线显示为平滑曲线
        lineDataSet.setDrawValues(false);

        LineData lineData = new LineData(lineDataSet);
        lineChart2.setData(lineData);
        lineChart2.invalidate();
    }

}
