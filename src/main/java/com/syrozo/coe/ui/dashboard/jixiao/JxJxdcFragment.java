/*
 * Shows one year's figures for two data rows, both as text and as a three-bar chart, with two tabs
 * choosing which row the chart draws. main sets the year to the current one, wires up the year
 * picker, the chart, the tab clicks and pull-to-refresh, and then fetches once. Every fetch sends
 * currentYear, whether it comes from startup, a refresh or a newly picked year, and onNext
 * rebuilds dataList1 and dataList2 from rows 0 and 1. The chart's x labels always come from
 * dataList1. Which list gets drawn after a fetch depends on whether line2 is visible, so the
 * selected tab is kept in view state rather than in a field.
 */
package com.syrozo.coe.ui.dashboard.jixiao;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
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
import com.welvovel.foundation.util.NumberUtils;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JxJxdcFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_yysr)
    TextView tvYysr;
    @BindView(R.id.tv_jlr)
    TextView tvJlr;
    @BindView(R.id.tv_yysrmbwcl)
    TextView tvYysrmbwcl;
    @BindView(R.id.tv_jlrmbwcl)
    TextView tvJlrmbwcl;
    @BindView(R.id.tv_yysrtbzzl)
    TextView tvYysrtbzzl;
    @BindView(R.id.tv_jlrtbzzl)
    TextView tvJlrtbzzl;
    @BindView(R.id.tb_1)
    TextView tb1;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.tb_2)
    TextView tb2;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Rebuilt on every tap of the year text. The custom layout's buttons call through this field,
     * which is assigned by build() before show() makes them clickable.
     */
    private TimePickerView pvTime;
    /**
     * Both lists stay null until a response contains their row, and then hold three entries in a
     * fixed order: target, completion, last-year completion.
     */
    ArrayList<DashboardBean> dataList1;
    ArrayList<DashboardBean> dataList2;
    /**
     * The year string sent with each request; the picker overwrites it before refetching.
     */
    String currentYear;
    List<DashboardBean> gsyjdcData;

    @Override
    protected void main(Bundle savedInstanceState) {
        // Defaults to the device calendar's year, so the first fetch is for the current year.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        // The chart is configured before any fetch, so the first setBarData draws onto an already
        // styled chart.
        initBar();
        tb1.setOnClickListener(this);
        tb2.setOnClickListener(this);
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; the first fetch is the next call.
        refreshData();
        getGsyjdcData();
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGsyjdcData();
            }
        });
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener((view) -> {
            // When the validity time is an empty string, the tap is ignored and no picker opens.
            if ("".equals(AppConfig.getInstance().getValidityTime())) return;
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The picked year is both shown and stored before refetching, so the request
                    // uses the new year.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getGsyjdcData();
                }
            }).setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvCancle = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancle.setOnClickListener((viv) -> {
                                // Cancel only dismisses, so onTimeSelect never fires and the year
                                // stays as it was.
                                pvTime.dismiss();
                            });
                            tvSubmit.setOnClickListener((viv) -> {
                                // returnData hands the wheel's current date to onTimeSelect above,
                                // which triggers the refetch; only then is the dialog dismissed.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    private void initBar() {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setClickable(true);
        barChart.setTouchEnabled(true);
        barChart.getAxisRight().setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // A transparent grid colour hides the vertical grid lines while keeping the x axis line.
        barChart.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChart.getLegend().setEnabled(false);
        barChart.setNoDataText("暂无数据");

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // Granularity 1 keeps labels on whole x values, which are the only values
        // BarXValueFormater names (1, 2, 3). Minimum 0 leaves an empty slot left of the first bar.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false); // 设置x轴的显示个数5
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new BarXValueFormater());

        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates toward zero, so 12.7 is labelled "12W".
                return (int) value + "W";
            }
        });
        // 绘制网格线
        leftAxis.setDrawGridLines(true);
        // 虚线
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10, 5, 10, 5}, 0);
        leftAxis.setGridDashedLine(dashPathEffect);
        // 设置Y轴坐标数量6个
        leftAxis.setLabelCount(6, true);
        // 重绘制Y轴的位置
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 设置Y轴最小值保持0.0（不会出现负数、能够避免出现0.0以下的重复值）
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart);
        // Each bar entry carries its DashboardBean as data (see setBarData), which the marker can
        // read for the tapped bar.
        barChart.setMarker(mv);
    }

    private void setBarData(List<DashboardBean> datalist) {
        // A null or empty list returns early and leaves whatever the chart already shows,
        // including its no-data text before the first fetch.
        if (datalist == null || datalist.size() == 0) return;
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float value = NumberUtils.parseValue(datalist.get(i).count);
            // x is i+1, so the three entries sit at 1, 2 and 3, matching BarXValueFormater. For
            // example, last-year completion at index 2 is drawn at x=3 and labelled with
            // dataList1.get(2).name.
            barEntries.add(new BarEntry(i + 1, value, datalist.get(i)));
        }
        BarDataSet mBarDataSet = new BarDataSet(barEntries, "");
        // Colours apply by entry order and are resolved from resource ids through the context: the
        // first bar is gray, the second juce, the third pink_2.
        mBarDataSet.setColors(new int[]{R.color.gray, R.color.juce, R.color.pink_2}, mContext);
        mBarDataSet.setValueTextColor(Color.parseColor("#333333"));//设置每个柱上的数字字体颜色
        BarData data = new BarData(mBarDataSet);
        data.setValueTextSize(10f);//数字字体大小
        // Each bar is 0.3 of one x unit wide, leaving gaps between bars at adjacent whole x
        // values.
        data.setBarWidth(0.3f);
        // Values are not drawn, so the text colour and size above only take effect if drawing is
        // re-enabled.
        data.setDrawValues(false);//柱上是否绘制数值，此处不绘制
        barChart.setData(data);
        // The chart must recompute its ranges from the new data before invalidate redraws it.
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    /**
     * 柱形图底下的值
     */
    class BarXValueFormater extends ValueFormatter {
        /**
         * Returns dataList1's name for x values 1 to 3 and "" for anything else, including 0 and
         * any call before data arrives. Both lists carry the same three names, so the labels also
         * fit when tab 2 is showing.
         */
        @Override
        public String getFormattedValue(float value) {
            if (dataList1 != null) {
                if (value == 1f && dataList1.size() > 0) {
                    return dataList1.get(0).name;
                } else if (value == 2f && dataList1.size() > 1) {
                    return dataList1.get(1).name;
                } else if (value == 3f && dataList1.size() > 2) {
                    return dataList1.get(2).name;
                }
            }
            return "";
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xzbm:
                startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 2);
                break;
            case R.id.tb_1:
                // tb_1 bolds and greens its own label, shows line1 and hides line2. line2 being
                // hidden is what later fetches read as "tab 1 selected".
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                tb1.setTypeface(null, Typeface.BOLD);
                tb2.setTypeface(null, Typeface.NORMAL);
                tb1.setTextColor(mContext.getResources().getColor(R.color.green));
                tb2.setTextColor(mContext.getResources().getColor(R.color.black_title));
                // Before the first response this list is null, and setBarData returns without
                // changing the chart.
                setBarData(dataList1);
                break;
            case R.id.tb_2:
                // tb_2 mirrors tb_1: line2 becomes visible, so later fetches redraw dataList2
                // instead.
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                tb1.setTypeface(null, Typeface.NORMAL);
                tb2.setTypeface(null, Typeface.BOLD);
                tb1.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tb2.setTextColor(mContext.getResources().getColor(R.color.green));
                setBarData(dataList2);
                break;
        }
    }

    /**
     * Fetches the rows for currentYear, updates the text views, rebuilds both chart lists and
     * redraws whichever one the visible tab shows.
     */
    final void getGsyjdcData() {
        ApiReporsitory.getInstance().dashboardAchievementOfPerformance(currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe((disposable) -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // Runs after success, error or disposal alike, so the loading dialog and the
                    // refresh spinner are always stopped.
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The binding nulls swipeLayout on unbind, and doFinally can run after that.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> toNext) {
                        // A null payload leaves the previous text, lists and chart untouched.
                        if (toNext.data != null) {
                            gsyjdcData = toNext.data;
                            // Row 0 fills the Yysr text views and dataList1, row 1 the Jlr text
                            // views and dataList2; the chart redraws the selected tab's list.
                            if (gsyjdcData.size() > 0 && gsyjdcData.get(0) != null) {
                                DashboardBean db1 = gsyjdcData.get(0);
                                tvYysr.setText(db1.completion);//实际完成
                                tvYysrmbwcl.setText(db1.percentage + "%");//目标完成率
                                // growthPercentage must parse as a float; otherwise parseFloat
                                // throws. A negative value gets its minus replaced by a green "-",
                                // so "-3.5" shows as green "-" followed by "3.5%". Any other
                                // value, such as "4.2", gets a red "+", showing "+4.2%".
                                if (Float.parseFloat(db1.growthPercentage) < 0) {//同比增长率
                                    tvYysrtbzzl.setText(Html.fromHtml("<font color='#00C292'>-</font>" + db1.growthPercentage.replaceFirst("-", "") + "%"));
                                } else {
                                    tvYysrtbzzl.setText(Html.fromHtml("<font color='#FD4E23'>+</font>" + db1.growthPercentage + "%"));
                                }
                                // The three wrapper beans hold only count and name. Their add
                                // order fixes each bar's position and colour.
                                DashboardBean db = new DashboardBean();
                                DashboardBean db2 = new DashboardBean();
                                DashboardBean db3 = new DashboardBean();
                                db.count = db1.target;
                                db2.count = db1.completion;
                                db3.count = db1.lastYearCompletion;
                                db.name = "年度目标";
                                db2.name = "实际完成";
                                db3.name = "上年度完成";
                                dataList1 = new ArrayList<>();
                                dataList1.add(db);
                                dataList1.add(db2);
                                dataList1.add(db3);
                                // Redraws only while tab 1 is showing, so a refetch never switches
                                // the chart away from the selected tab.
                                if (line2.getVisibility() != View.VISIBLE) {
                                    setBarData(dataList1);
                                }
                            }
                            if (gsyjdcData.size() > 1 && gsyjdcData.get(1) != null) {
                                DashboardBean db1 = gsyjdcData.get(1);
                                tvJlr.setText(db1.completion);
                                tvJlrmbwcl.setText(db1.percentage + "%");
                                // The same sign styling as row 0, applied to the Jlr growth view.
                                if (Float.parseFloat(db1.growthPercentage) < 0) {
                                    tvJlrtbzzl.setText(Html.fromHtml("<font color='#00C292'>-</font>" + db1.growthPercentage.replaceFirst("-", "") + "%"));
                                } else {
                                    tvJlrtbzzl.setText(Html.fromHtml("<font color='#FD4E23'>+</font>" + db1.growthPercentage + "%"));
                                }
                                DashboardBean db = new DashboardBean();
                                DashboardBean db2 = new DashboardBean();
                                DashboardBean db3 = new DashboardBean();
                                db.count = db1.target;
                                db2.count = db1.completion;
                                db3.count = db1.lastYearCompletion;
                                db.name = "年度目标";
                                db2.name = "实际完成";
                                db3.name = "上年度完成";
                                dataList2 = new ArrayList<>();
                                dataList2.add(db);
                                dataList2.add(db2);
                                dataList2.add(db3);
                                // The opposite check to row 0: dataList2 is drawn only when tab 2
                                // is showing.
                                if (line2.getVisibility() == View.VISIBLE) {
                                    setBarData(dataList2);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jx_jxdc;
    }

}
