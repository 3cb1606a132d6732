/*
 * Shows a yearly staff summary: four text figures and a two-bar chart comparing entries with
 * exits, reloaded when the year changes or the user pulls to refresh. main sets the current year,
 * wires the year picker and the refresh gesture, and styles the chart, then makes the first
 * request. getRulizhiData fetches the figures for currentYear, writes them into the text views and
 * rebuilds dataList. setBarData turns that list into bars at x = 1 and 2, and BarXValueFormater
 * reads the same field back to label those positions.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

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
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 组织职位界面
 */
public class ZuzhizhiweiFragment extends AbsFragment {
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.tv_dqzzrs)
    TextView tvDqzzrs;//当前在职人数
    @BindView(R.id.tv_rzrs)
    TextView tvRzrs;//入职人数
    @BindView(R.id.tv_lzrs)
    TextView tvLzrs;//离职人数
    @BindView(R.id.tv_lzl)
    TextView tvLzl;//离职率

    /**
     * Holds the last response that had data; a response without data leaves it unchanged.
     */
    private DashboardBean rulizhiData;//基本数据
    /**
     * Sent with every request; it starts at the device's current year and changes only through the
     * picker.
     */
    String currentYear;//当前选中年份

    /**
     * Rebuilt on each tap of the year label; the custom layout's buttons reach the picker through
     * this field.
     */
    private TimePickerView pvTime;

    /**
     * Holds two beans, entries then exits, rebuilt on each response; the x-axis formatter reads it
     * at draw time to name the bars.
     */
    private ArrayList<DashboardBean> dataList;

    @Override
    protected void main(Bundle savedInstanceState) {
        // Set before any request, since getRulizhiData sends this value.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        // The chart is styled once, before the first load, so setBarData only needs to supply
        // data.
        initBar();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getRulizhiData();
    }

    /**
     * Only registers the listener: a pull reloads the same year, and getRulizhiData's doFinally
     * stops the spinner.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRulizhiData();
            }
        });
    }

    private void selectYear() {

        tvSelectYear.setOnClickListener(v -> {

            // The picker opens only when the app config's validity time is non-empty; otherwise
            // the tap is ignored.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            // The picker starts at today's date, not at the year already shown.
            Calendar selectedDate = Calendar.getInstance();

            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText( CommonUtils.getYear(date));
                    // currentYear is updated before the reload so that the request uses the newly
                    // picked year.
                    currentYear = CommonUtils.getYear(date);
                    getRulizhiData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvCancel = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(v12 -> {
                                // returnData fires onTimeSelect with the chosen date; Cancel only
                                // dismisses and leaves the year as it was.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    }).setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false).setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();

            pvTime.show();

        });
    }

    /**
     * 设置数据
     *
     * @param datalist
     */
    private void setBarData(List<DashboardBean> datalist) {
        // A null or empty list leaves the previous chart as it was.
        if (datalist == null || datalist.size() == 0) return;
        List<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float val = 0;
            try {
                // A count that is not a number becomes a zero-height bar instead of aborting the
                // chart; for example, counts "12" and "3" give bars (1, 12) and (2, 3), each
                // carrying its bean as entry data.
                val = Float.parseFloat(datalist.get(i).count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            yVals.add(new BarEntry(i + 1, val, datalist.get(i)));
        }

        BarDataSet set1 = new BarDataSet(yVals, "");
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + "";
            }
        });
        // Colors are resource ids resolved with the context and are used in turn per bar, so the
        // first bar takes the first color and the second bar the second.
        set1.setColors(new int[]{R.color.blue_14, R.color.juce}, mContext);
        set1.setValueTextColor(Color.parseColor("#333333"));

        BarData data = new BarData(set1);
        data.setValueTextSize(10f);
        // With bars at x = 1 and 2, a width of 0.3 makes each bar reach 0.15 to either side of its
        // position.
        data.setBarWidth(0.3f);
        data.setDrawValues(false);

        barChart.getXAxis().setValueFormatter(new BarXValueFormater());

        barChart.setData(data);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (dataList != null) {
                // Positions are the x values from setBarData, where index i sits at i + 1; any
                // other value, including 0 from the axis minimum, gets a blank label.
                if (value == 1 && dataList.size() > 0) {
                    return dataList.get(0).name;
                } else if (value == 2 && dataList.size() > 1) {
                    return dataList.get(1).name;
                }
            }
            return "";
        }

    }


    private void initBar() {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);

        barChart.getDescription().setEnabled(false);
        barChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);

        barChart.setDrawGridBackground(false);

        barChart.setClickable(true);
        barChart.setTouchEnabled(true);
        barChart.getAxisRight().setEnabled(false);//右侧Y轴

        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));


        Legend lEntry = barChart.getLegend();
        lEntry.setEnabled(false);


        //X轴
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        //标签间隔为1
        xAxis.setGranularity(1f);
        // Granularity 1 keeps the labels on whole numbers so they line up with the bars at 1 and
        // 2, and minimum 0 leaves room to the left of the first bar.
        xAxis.setLabelCount(3, false);
        xAxis.setAxisMinimum(0f);

        //Y轴
        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates to a whole number and appends the person unit, so 12.4 reads as 12人.
                return ((int) value) + "人";
            }
        });

        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));
        // Six forced, evenly spaced labels with no top space put the top gridline at the tallest
        // bar; for example, a maximum of 12 gives steps of 2.4, shown truncated as 0, 2, 4, 7, 9,
        // 12.
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        // Touch is enabled above so that a tapped bar can show this marker.
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart);
        barChart.setMarker(mv);
        barChart.setNoDataText("暂无数据");
    }


    final void getRulizhiData() {
        // bindToLifecycle ties the request to the fragment's lifecycle; doFinally runs after both
        // success and error, and its null check covers the case where the views were unbound
        // first.
        ApiReporsitory.getInstance().dashboardEntryAndExit(currentYear).compose(bindToLifecycle())
                .doFinally(() -> {
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> result) {
                        // A response without data leaves the figures, the chart and dataList as
                        // they were.
                        if (result.data == null) {
                            return;
                        }
                        rulizhiData = result.data;
                        tvDqzzrs.setText(rulizhiData.jobCount + "人");
                        tvRzrs.setText(rulizhiData.entryCount + "人");
                        tvLzrs.setText(rulizhiData.exitCount + "人");
                        // turnoverRate is shown exactly as received, without the unit that the
                        // counts get.
                        tvLzl.setText(rulizhiData.turnoverRate);

                        DashboardBean bean = new DashboardBean();
                        DashboardBean bean2 = new DashboardBean();
                        bean.count = rulizhiData.entryCount + "";//入职
                        bean2.count = rulizhiData.exitCount + "";//离职
                        bean.name = "入职人数";
                        bean2.name = "离职人数";
                        // The field is replaced before setBarData runs because the axis formatter
                        // reads this field, not the method's argument.
                        dataList = new ArrayList<>();
                        dataList.add(bean);
                        dataList.add(bean2);
                        setBarData(dataList);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that the view binding looks up.
        return R.layout.fragment_zuzhizhiwei;
    }
}
