/*
 * Shows two yearly percentage comparisons on a dashboard page, each as three text fields and a
 * three-point line chart. On start, main sets both selected years to the current calendar year,
 * installs the year-picker and pull-to-refresh listeners, styles both charts, then fetches both
 * sets. The first section runs getData1, initLineChartData1 and setDataStyle1 on lineChart1 with
 * currentYear. The second runs getData2, initLineChartData2 and setDataStyle2 on lineChart2 with
 * currentYear2. The two sections share only the pvTime picker field and the swipe layout, whose
 * spinner is stopped in getData1.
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
 * 主页 - 人力成本占比分析
 */
public class XcRlcbzbfxFragment extends AbsFragment {

    /**
     * These views are injected, and later set back to null, by XcRlcbzbfxFragment_ViewBinding; the
     * null check in getData1's doFinally guards swipeLayout after that.
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_select_year_1)
    TextView tvSelectYear1;
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    @BindView(R.id.line_chart_1)
    LineChart lineChart1;
    @BindView(R.id.line_chart_2)
    LineChart lineChart2;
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

    List<DashboardBean> rxfxData;
    /**
     * Three-point list built by getData1 and passed to initLineChartData1; a new list replaces it
     * on each response with non-null data.
     */
    ArrayList<DashboardBean> dataList1;
    ArrayList<DashboardBean> dataList2;
    /**
     * Counterpart of dataList1 for the second chart, built by getData2.
     */
    ArrayList<DashboardBean> dataList3;
    ArrayList<DashboardBean> dataList4;

    /**
     * Year string sent by getData1; it starts at the current calendar year and is changed only by
     * the first picker.
     */
    String currentYear;
    /**
     * Year string sent by getData2; it is set the same way, through the second picker.
     */
    String currentYear2;

    /**
     * Shared by both year fields and replaced on every click; the custom layout's buttons read
     * this field when tapped, so they act on the picker built most recently.
     */
    private TimePickerView pvTime;//时间选择器
    /**
     * Last non-null response body of getData1; dataObj2 holds the same for getData2.
     */
    private DashboardBean dataObj1;
    private DashboardBean dataObj2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xc_rlcbzbfx;
    }

    /**
     * Both year fields are filled before the listeners are installed and the fetches start,
     * because getData1 and getData2 send currentYear and currentYear2 as they stand.
     */
    @Override
    protected void main(Bundle savedInstanceState) {

        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear1.setText(currentYear);
        currentYear2 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear2.setText(currentYear2);

        //textview 事件
        selectYear();

        //textview 事件
        selectYear2();

        setLineChartAxis1();
        setLineChartAxis2();
        swipeLayout.setColorSchemeResources(R.color.green);

        // This only registers the pull-to-refresh listener; the first load comes from the two
        // calls below.
        refreshData();

        getData1();
        getData2();
    }

    /**
     * A pull refetches both sections with the years currently selected; the spinner is turned off
     * in getData1's doFinally.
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
     * Static setup for the first chart; the data, the x-axis labels and the x range are set later
     * by initLineChartData1.
     */
    private void setLineChartAxis1() {
        lineChart1.getDescription().setEnabled(false);
        lineChart1.getLegend().setEnabled(false);

        //设置x轴
        XAxis xAxis = lineChart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // 设置最小的间隔，防止有重复
        xAxis.setDrawGridLines(false);//去除网格线

        //设置y轴
        YAxis leftYAxis = lineChart1.getAxisLeft();
        leftYAxis.setAxisMinimum(0f);//固定y轴的最小值
        //设置左侧y轴的刻度
        leftYAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));//设置网格虚线

        //设置数值格式
        leftYAxis.setValueFormatter(new ValueFormatter() {
            // Truncates rather than rounds, so a tick at 12.7 is shown as "12%"; the value gets
            // "%" appended as it stands and is never multiplied by 100.
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "%";
            }
        });

        //设置右侧y轴
        YAxis rightYAxis = lineChart1.getAxisRight();
        rightYAxis.setEnabled(false);//是否启用右侧的y轴

        // Shown while setData has not been called, for example when every response so far came
        // back with null data.
        lineChart1.setNoDataText("暂无数据");

        // Each chart gets its own marker, bound to that chart through setChartView.
        CustomMarkerView markerView = new CustomMarkerView(mContext);
        markerView.setChartView(lineChart1); // For bounds control
        lineChart1.setMarker(markerView); // Set the marker to the chart

    }

    /**
     * Same setup as setLineChartAxis1, applied to lineChart2.
     */
    private void setLineChartAxis2() {
        lineChart2.getDescription().setEnabled(false);
        lineChart2.getLegend().setEnabled(false);


        //设置x轴
        XAxis xAxis = lineChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // 设置最小的间隔，防止有重复
        xAxis.setDrawGridLines(false);//去除网格线

        //设置y轴
        YAxis leftYAxis = lineChart2.getAxisLeft();
        leftYAxis.setAxisMinimum(0f);//固定y轴的最小值
        //设置左侧y轴的刻度
        leftYAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));//设置网格虚线

        //设置数值格式
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "%";
            }
        });

        //设置右侧y轴
        YAxis rightYAxis = lineChart2.getAxisRight();
        rightYAxis.setEnabled(false);//是否启用右侧的y轴

        lineChart2.setNoDataText("暂无数据");

        CustomMarkerView markerView = new CustomMarkerView(mContext);
        markerView.setChartView(lineChart2); // For bounds control
        lineChart2.setMarker(markerView); // Set the marker to the chart
    }


    /**
     * 选择年
     */
    private void selectYear() {
        // Clicking the first year field opens a picker that starts at today; a confirmed choice
        // updates currentYear and refetches only the first section.
        tvSelectYear1.setOnClickListener((view) -> {
            //当前有效期为空则不给选择日期
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                // When the validity time equals the empty string, the click does nothing and no
                // picker is built.
                return;
            }
            //时间选择器
            Calendar sd = Calendar.getInstance();
            // A new picker is built on each click and stored in pvTime; the type array enables
            // only the first wheel, which in this picker library is the year.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                    // After a pick, the label and currentYear take the same CommonUtils.getYear
                    // value, so the text matches what getData1 sends.
                    tvSelectYear1.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);

                    getData1();
                }
            })
                    .setDate(sd)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            // The view with id btnCancel only dismisses; the view with id
                            // btnSubmit calls returnData, which passes the wheel's date to
                            // onTimeSelect, and then dismisses.
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnCancel);
                            TextView ivCancel = (TextView) v.findViewById(R.id.btnSubmit);

                            tvSubmit.setOnClickListener(view -> pvTime.dismiss());
                            ivCancel.setOnClickListener(view -> {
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

    /**
     * 选择年
     */
    private void selectYear2() {
        // Second-section twin of selectYear: it writes tvSelectYear2 and currentYear2 and
        // refetches only through getData2.
        tvSelectYear2.setOnClickListener((view) -> {
            //当前有效期为空则不给选择日期
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            //时间选择器
            Calendar sd = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);

                    getData2();
                }
            })
                    .setDate(sd)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnCancel);
                            TextView ivCancel = (TextView) v.findViewById(R.id.btnSubmit);

                            tvSubmit.setOnClickListener(view -> pvTime.dismiss());
                            ivCancel.setOnClickListener(view -> {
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

    /**
     * 获取折线状态数据
     */
    final void getData1() {
        // Requests the first section for currentYear, bound to the fragment's lifecycle; a loading
        // dialog shows while it runs, and doFinally hides it and stops the pull spinner whether
        // the request succeeds or fails.
        ApiReporsitory.getInstance().salaryDashboardProportionOfCostRevenue(currentYear)
                .compose(this.bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout is null once the bindings are cleared, hence the check.
                    if (swipeLayout != null)
                        swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {

                    @Override
                    public void onNext(HttpResult<DashboardBean> plansBeanHttpResult) {

                        // A null data body leaves the texts and the chart as they were.
                        if (plansBeanHttpResult.data != null) {
                            dataObj1 = plansBeanHttpResult.data;

                            // A null value is shown as "0%"; otherwise the raw string gets "%"
                            // appended, so "35" becomes "35%".
                            tvNdmb1.setText(dataObj1.target == null ? "0%" : dataObj1.target + "%");
                            tvSjwc1.setText(dataObj1.completion == null ? "0%" : dataObj1.completion + "%");
                            tvSndwc1.setText(dataObj1.lastYearCompletion == null ? "0%" : dataObj1.lastYearCompletion + "%");

                            DashboardBean obj1 = new DashboardBean();
                            DashboardBean obj2 = new DashboardBean();
                            DashboardBean obj3 = new DashboardBean();

                            // Null values become "0", so the chart plots them at zero; each count
                            // must be a numeric string for Float.parseFloat in initLineChartData1.
                            obj1.count = dataObj1.target == null ? "0" : dataObj1.target;
                            obj2.count = dataObj1.completion == null ? "0" : dataObj1.completion;
                            obj3.count = dataObj1.lastYearCompletion == null ? "0" : dataObj1.lastYearCompletion;

                            obj1.name = "年度目标";
                            obj2.name = "实际完成";
                            obj3.name = "上年度完成";


                            // List order fixes the x positions: target at 0, completion at 1, last
                            // year's completion at 2.
                            dataList1 = new ArrayList<>();
                            dataList1.add(obj1);
                            dataList1.add(obj2);
                            dataList1.add(obj3);

                            initLineChartData1(dataList1);
                        }
                    }

                });
    }

    /**
     * Turns the list into chart entries at x = 0 to n-1, then sets the x-axis labels and range of
     * lineChart1 before styling and drawing.
     */
    private void initLineChartData1(List<DashboardBean> list1) {

        List<Entry> linTypeData1 = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            // Each bean travels with its entry as the entry's data object.
            linTypeData1.add(new Entry(i, Float.parseFloat(list1.get(i).count), list1.get(i)));
        }

        XAxis xAxis = lineChart1.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are looked up by index in the captured list1; truncation and the modulo
                // map a tick to an item, so with 3 items 2.0 gives index 2 and 4.0 wraps to index
                // 1.
                if (list1 != null && list1.size() > 0) {
                    return list1.get((int) value % list1.size()).name;
                } else {
                    return "";
                }
            }
        });
        // Half a unit of padding on both sides keeps the end points off the chart edges; with 3
        // items the range runs from -0.5 to 2.5.
        xAxis.setAxisMaximum(list1.size() + 0.5f - 1);
        xAxis.setAxisMinimum(-0.5f);

        setDataStyle1(linTypeData1);
    }

    /**
     * 设置折线样式
     */
    private void setDataStyle1(List<Entry> linTypeData1) {
        // A fresh data set replaces the previous one on every call; only the colour differs from
        // setDataStyle2.
        LineDataSet lineDataSet = new LineDataSet(linTypeData1, "");
        lineDataSet.setDrawFilled(true); //是否填充底色
        lineDataSet.setFillColor(Color.parseColor("#5FA4FF"));
        lineDataSet.setColor(Color.parseColor("#5FA4FF"));
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawCircleHole(true);//设置显示圆环（空心
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setCircleColor(Color.parseColor("#5FA4FF"));
        lineDataSet.setValueTextSize(13f);
        lineDataSet.setValueTextColor(Color.parseColor("#5FA4FF"));
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);//设置连接线的样式，默认是直线   可以是曲线
        lineDataSet.setDrawValues(false);//不显示图标上的数值

        //加载数据
        LineData lineData = new LineData(lineDataSet);
        lineChart1.setData(lineData);

        lineChart1.invalidate();//刷新

    }

    /**
     * 获取折线状态数据
     */
    final void getData2() {
        // Same flow as getData1, using currentYear2 and lineChart2, but with no loading dialog and
        // no call that stops the pull spinner.
        ApiReporsitory.getInstance().salaryDashboardProportionOfCostGrossProfit(currentYear2)
                .compose(this.bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {

                    @Override
                    public void onNext(HttpResult<DashboardBean> plansBeanHttpResult) {
                        if (plansBeanHttpResult.data != null) {
                            dataObj2 = plansBeanHttpResult.data;

                            tvNdmb2.setText(dataObj2.target == null ? "0%" : dataObj2.target + "%");
                            tvSjwc2.setText(dataObj2.completion == null ? "0%" : dataObj2.completion + "%");
                            tvSndwc2.setText(dataObj2.lastYearCompletion == null ? "0%" : dataObj2.lastYearCompletion + "%");

                            DashboardBean obj1 = new DashboardBean();
                            DashboardBean obj2 = new DashboardBean();
                            DashboardBean obj3 = new DashboardBean();

                            // Null values become "0", as in getData1.
                            obj1.count = dataObj2.target == null ? "0" : dataObj2.target;
                            obj2.count = dataObj2.completion == null ? "0" : dataObj2.completion;
                            obj3.count = dataObj2.lastYearCompletion == null ? "0" : dataObj2.lastYearCompletion;

                            obj1.name = "年度目标";
                            obj2.name = "实际完成";
                            obj3.name = "上年度完成";

                            dataList3 = new ArrayList<>();
                            dataList3.add(obj1);
                            dataList3.add(obj2);
                            dataList3.add(obj3);

                            // dataList3 puts its items at x positions 0, 1 and 2, in the same
                            // order as the first chart.
                            initLineChartData2(dataList3);
                        }
                    }

                });
    }

    /**
     * Second-chart twin of initLineChartData1; the labels and the range come from list2.
     */
    private void initLineChartData2(List<DashboardBean> list2) {

        List<Entry> linTypeData2 = new ArrayList<>();
        for (int i = 0; i < list2.size(); i++) {
            linTypeData2.add(new Entry(i, Float.parseFloat(list2.get(i).count), list2.get(i)));
        }

        XAxis xAxis = lineChart2.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (list2 != null && list2.size() > 0)
                    return list2.get((int) value % list2.size()).name;
                else return "";
            }
        });
        // Same half-unit padding: 3 items give a range of -0.5 to 2.5.
        xAxis.setAxisMaximum(list2.size() + 0.5f - 1);
        xAxis.setAxisMinimum(-0.5f);

        setDataStyle2(linTypeData2);
    }

    /**
     * 设置折线样式
     */
    private void setDataStyle2(List<Entry> linTypeData2) {
        // Styled like setDataStyle1 except for the colour.
        LineDataSet lineDataSet = new LineDataSet(linTypeData2, "");
        lineDataSet.setDrawFilled(true); //是否填充底色
        lineDataSet.setFillColor(Color.parseColor("#BAE16C"));
        lineDataSet.setColor(Color.parseColor("#BAE16C"));
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawCircleHole(true);//设置显示圆环（空心
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setCircleColor(Color.parseColor("#BAE16C"));
        lineDataSet.setValueTextSize(13f);
        lineDataSet.setValueTextColor(Color.parseColor("#BAE16C"));
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);//设置连接线的样式，默认是直线   可以是曲线
        lineDataSet.setDrawValues(false);//不显示图标上的数值

        //加载数据
        LineData lineData = new LineData(lineDataSet);
        // Replaces any earlier data; invalidate then redraws the chart.
        lineChart2.setData(lineData);

        lineChart2.invalidate();//刷新

    }


}
