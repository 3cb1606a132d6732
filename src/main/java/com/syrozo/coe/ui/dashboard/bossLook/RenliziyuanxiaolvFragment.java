/*
 * Shows two yearly dashboard sections, each filled by its own server request. The first has three
 * figures and one bar chart that tabs tb1 and tb2 switch between two lists. The second has three
 * figures and two bar charts that tabs tb11 and tb22 show one at a time. main sets both years to
 * the current calendar year, configures the charts and starts both requests; the year pickers and
 * pull-to-refresh run them again later. Each response turns chosen items into three-bar lists kept
 * in fields, so a tab click can redraw from a stored list without a new request, while mStatus
 * records which list the first chart should show.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.util.CommonUtils;
import com.welvovel.foundation.util.NumberUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Views are injected through the BindView fields, and main and everything it starts use them
 * directly. The fragment handles its own tab clicks in onClick, which main registers on the four
 * tab labels.
 */
public class RenliziyuanxiaolvFragment extends AbsFragment implements View.OnClickListener  {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_select_year_1)
    TextView tvSelectYear1;
    @BindView(R.id.tb_1)
    TextView tb1;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.tb_2)
    TextView tb2;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.bar_chart_1)
    BarChart barChart1;
    @BindView(R.id.tb_11)
    TextView tb11;
    @BindView(R.id.line_11)
    View line11;
    @BindView(R.id.tb_22)
    TextView tb22;
    @BindView(R.id.line_22)
    View line22;
    @BindView(R.id.bar_chart_3)
    BarChart barChart3;
    @BindView(R.id.bar_chart_4)
    BarChart barChart4;
    @BindView(R.id.tv_ygrs)
    TextView tvYgrs;
    @BindView(R.id.tv_ygrs_percent)
    TextView tvYgrsPercent;
    @BindView(R.id.tv_rjyysr)
    TextView tvRjyysr;
    @BindView(R.id.tv_rjyysr_percent)
    TextView tvRjyysrPercent;
    @BindView(R.id.tv_rjjlr)
    TextView tvRjjlr;
    @BindView(R.id.tv_rjjlr_percent)
    TextView tvRjjlrPercent;
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    @BindView(R.id.tv_xccb)
    TextView tvXccb;
    @BindView(R.id.tv_xccb_percent)
    TextView tvXccbPercent;
    @BindView(R.id.tv_xccbzysb)
    TextView tvXccbzysb;
    @BindView(R.id.tv_xccbzysb_percent)
    TextView tvXccbzysbPercent;
    @BindView(R.id.tv_rjyfgz)
    TextView tvRjyfgz;
    @BindView(R.id.tv_rjyfgz_percent)
    TextView tvRjyfgzPercent;
    @BindView(R.id.ll_tag_1)
    LinearLayout llTag1;
    @BindView(R.id.ll_tag_2)
    LinearLayout llTag2;

    /**
     * One picker field is shared by both year selectors. Each tap on a year label builds a new
     * picker into it. The Cancel and Submit handlers read this field when they are tapped, so they
     * act on the picker built by the latest tap.
     */
    private TimePickerView pvTime;
    /**
     * This icon is shown beside a growth percentage of zero or more, and drawable2 beside a
     * negative one. Both get bounds in setDrawable, because setCompoundDrawables uses a drawable's
     * existing bounds and would show nothing without them.
     */
    private Drawable drawable1;
    private Drawable drawable2;

    /**
     * This is the selected tab of the first section: 1 for tb1 (dataList1) and 2 for tb2
     * (dataList2). A response redraws barChart1 only with the list that matches this value.
     */
    private int mStatus=1;

    /**
     * This is the year sent with the first section's request and shown in tvSelectYear1.
     * currentYear2 plays the same part for the second section and tvSelectYear2.
     */
    String currentYear;
    String currentYear2;
    /**
     * Read from the arguments in main. A value of 2 shows llTag1 and llTag2; any other value hides
     * both.
     */
    private int isFrom;

    /**
     * Turns x positions into bar names. Entries sit at x = 1, 2, 3, so position n reads
     * dataList1.get(n - 1).name; for example, 2 gives the second bar's name, "实际完成". Any other
     * position, a list that is too short, or a null dataList1 gives an empty label. All three
     * charts use this formatter and all of them read dataList1. Their labels agree because every
     * list built here uses the same three names in the same order. Until the first response fills
     * dataList1, every chart shows empty labels.
     */
    class BarXValueFormater extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            if(dataList1!=null){
                if (value == 1 && dataList1.size() > 0) {
                    return dataList1.get(0).name;
                } else if (value == 2 && dataList1.size() > 1) {
                    return dataList1.get(1).name;
                } else if (value == 3 && dataList1.size() > 2) {
                    return dataList1.get(2).name;
                } else {
                    return "";
                }
            }else {
                return "";
            }

        }
    }

    /**
     * Stores isFrom in the argument bundle under the key "isFrom", which main reads back. main
     * calls getArguments() without a null check, so the fragment must be created through this
     * factory.
     */
    public static RenliziyuanxiaolvFragment getInstance(int isFrom){
            RenliziyuanxiaolvFragment fragment = new RenliziyuanxiaolvFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("isFrom",isFrom);
            fragment.setArguments(bundle);
            return fragment;
    }

    /**
     * These are three-item bar lists built from the responses. dataList1 and dataList2 feed
     * barChart1, depending on mStatus; dataList3 feeds barChart3 and dataList4 feeds barChart4.
     * Each list stays null until its response arrives and is replaced by every later response.
     */
    ArrayList<DashboardBean> dataList1;
    ArrayList<DashboardBean> dataList2;
    ArrayList<DashboardBean> dataList3;
    ArrayList<DashboardBean> dataList4;
    /**
     * These hold the last raw lists from the two requests. Items 0 to 2 of each list each describe
     * one figure of their section.
     */
    List<DashboardBean> rxfxData;
    List<DashboardBean> xccbfxData;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_renliziyuanxiaolv;
    }



    /**
     * The order of steps matters. The year strings must be set before the requests read them, and
     * the drawables must exist before a response can attach them. The charts must be configured
     * before data arrives, because setBarData only swaps data. refreshData only registers the
     * pull-to-refresh listener; the first load comes from the two direct calls after it.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        isFrom =getArguments().getInt("isFrom");


        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear1.setText(currentYear);
        currentYear2 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear2.setText(currentYear2);
        selectYear();
        selectYear2();
        setDrawable();
        initBar();
        initBar3();
        initBar4();
        // Sets the colour of the pull-to-refresh spinner.
        swipeLayout.setColorSchemeResources(R.color.green);

        refreshData();
        getRxfxData();
        getXccbfxData();


        tb1.setOnClickListener(this);
        tb2.setOnClickListener(this);
        tb11.setOnClickListener(this);
        tb22.setOnClickListener(this);
        if (isFrom == 2) {
            llTag1.setVisibility(View.VISIBLE);
            llTag2.setVisibility(View.VISIBLE);
        }else {
            llTag1.setVisibility(View.GONE);
            llTag2.setVisibility(View.GONE);
        }

    }

        /**
         * A pull-down reloads both sections for the years currently selected. The spinner is
         * stopped only in the first section's response handler.
         */
        private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRxfxData();
                getXccbfxData();
            }
        });
    }

    /**
     * Gives each arrow icon its intrinsic minimum size as bounds, which setCompoundDrawables needs
     * before it can draw the icon.
     */
    private void setDrawable() {

        drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.icon_tbzz);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2 = ContextCompat.getDrawable(mContext, R.mipmap.icon_tbxj);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
    }

    /**
     * Tapping the first year label opens a year-only picker. If getValidityTime() returns an empty
     * string, the tap returns without opening anything.
     */
    private void selectYear() {
        tvSelectYear1.setOnClickListener(view -> {
            String validityTime = AppConfig.getInstance().getValidityTime();
            if("".equals(validityTime)) return;

            //时间选择器
            Calendar calendar = Calendar.getInstance();

            // The picker opens on today's date, not on the year already chosen. Of the six columns
            // in setType, only the first, the year, is shown. Picking a year updates the label and
            // currentYear and then reloads only the first section.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // CommonUtils.getYear gives the single string used both for display and as the
                    // request parameter, so the label and the request stay in step.
                    tvSelectYear1.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getRxfxData();
                }
            }).setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            // The custom layout supplies the picker's buttons. Cancel closes the
                            // picker without a result.
                            final TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(vi -> {
                                pvTime.dismiss();
                            });
                            tvSubmit.setOnClickListener(vi -> {
                                // returnData passes the current wheel position to onTimeSelect;
                                // calling only dismiss would close the picker without delivering a
                                // selection.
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
     * Works the same way as selectYear, but for the second label. It writes currentYear2 and
     * reloads only the second section through getXccbfxData.
     */
    private void selectYear2() {
        tvSelectYear2.setOnClickListener(view -> {
            String validityTime = AppConfig.getInstance().getValidityTime();
            if("".equals(validityTime)) return;

            //时间选择器
            Calendar calendar = Calendar.getInstance();

            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);
                    getXccbfxData();
                }
            }).setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(vi -> {
                                pvTime.dismiss();
                            });
                            tvSubmit.setOnClickListener(vi -> {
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
     * Draws a list on barChart1. A null or empty list returns at once and leaves the chart as it
     * was. This happens when a tab is tapped before its response has arrived.
     */
    private void setBarData(List<DashboardBean> datalist) {//设置数据

        if(datalist==null || datalist.size()==0)return;

        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            // A null or unreadable count is drawn as 0; setBarData3 and setBarData4 do the same.
            float f1 = NumberUtils.parseValue(datalist.get(i).count);
            // x starts at 1, not 0, so positions match BarXValueFormater and leave an empty slot
            // after the axis minimum of 0. The bean itself is attached as the entry's data.
            barEntries.add(new BarEntry(i + 1, f1, datalist.get(i)));
        }
        BarDataSet barDataSets = new BarDataSet(barEntries, "");
        // The colour resource ids are resolved against mContext and assigned one per bar in order.
        // With more than three items, the colours repeat from the first.
        barDataSets.setColors(new int[]{R.color.gray, R.color.juce, R.color.pink_2}, mContext);
        barDataSets.setValueTextColor(Color.parseColor("#333333"));

        BarData barData = new BarData(barDataSets);
        barData.setValueTextSize(10f);

        // Width is in x-axis units. With bars one unit apart, 0.3 leaves a gap of 0.7 between
        // neighbours.
        barData.setBarWidth(0.3f);

        // Values are not printed on the bars; the marker set in initBar shows a highlighted bar's
        // value.
        barData.setDrawValues(false);

        barChart1.setData(barData);
        // notifyDataSetChanged recomputes axis ranges for the new values, and invalidate redraws.
        // Without both, the chart keeps its old scale or image.
        barChart1.notifyDataSetChanged();
        barChart1.invalidate();
    }

    /**
     * Same steps as setBarData, but it draws on barChart3 with one grey colour for every bar. Only
     * the second section's response calls it.
     */
    private void setBarData3(List<DashboardBean> datalist) {//设置数据

        if(datalist==null || datalist.size()==0)return;
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float f1 = NumberUtils.parseValue(datalist.get(i).count);
            barEntries.add(new BarEntry(i + 1, f1, datalist.get(i)));
        }
        BarDataSet barDataSets = new BarDataSet(barEntries, "");
        barDataSets.setColor(Color.parseColor("#999999"));
        barDataSets.setValueTextColor(Color.parseColor("#333333"));

        BarData barData = new BarData(barDataSets);
        barData.setValueTextSize(10f);

        barData.setBarWidth(0.3f);

        barData.setDrawValues(false);

        barChart3.setData(barData);
        barChart3.notifyDataSetChanged();
        barChart3.invalidate();
    }

    /**
     * Same steps again, drawing on barChart4 with one blue colour for every bar.
     */
    private void setBarData4(List<DashboardBean> datalist) {//设置数据

        if(datalist==null || datalist.size()==0)return;
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float f1 = NumberUtils.parseValue(datalist.get(i).count);
            barEntries.add(new BarEntry(i + 1, f1, datalist.get(i)));
        }
        BarDataSet barDataSets = new BarDataSet(barEntries, "");
        barDataSets.setColor(Color.parseColor("#7394F2"));
        barDataSets.setValueTextColor(Color.parseColor("#333333"));

        BarData barData = new BarData(barDataSets);
        barData.setValueTextSize(10f);

        barData.setBarWidth(0.3f);

        barData.setDrawValues(false);

        barChart4.setData(barData);
        barChart4.notifyDataSetChanged();
        barChart4.invalidate();
    }

    /**
     * Configures barChart1 once. setBarData later only replaces the data, so the axis, formatter
     * and marker settings made here last through tab switches and reloads.
     */
    private void initBar() {//初始化柱状图
        barChart1.setDrawBarShadow(false);
        barChart1.setDrawValueAboveBar(true);

        barChart1.getDescription().setEnabled(false);
        barChart1.setMaxVisibleValueCount(60);
        barChart1.setPinchZoom(false);
        barChart1.setDrawGridBackground(false);
        barChart1.setClickable(true);
        barChart1.setTouchEnabled(true);
        barChart1.getAxisRight().setEnabled(false);
        barChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart1.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));

        barChart1.getLegend().setEnabled(false);
        barChart1.setNoDataText("暂无数据");

        XAxis xAxis = barChart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // Granularity 1 keeps x labels on whole numbers, the only positions BarXValueFormater
        // names. The minimum of 0 keeps an empty slot left of the first bar at x = 1.
        xAxis.setGranularity(1.0f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0.0f);
        xAxis.setValueFormatter(new BarXValueFormater());

        YAxis leftAxis = barChart1.getAxisLeft();
        YAxis rightAxis = barChart1.getAxisRight();

        // Left-axis labels cut the value to an integer and add "W". For example, 12.7 becomes
        // "12W", and any value from 0 to below 1 shows as "0W".
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "W";
            }
        });
        leftAxis.setDrawGridLines(true);//绘制表格
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));
        // Forces exactly six evenly spaced labels from the minimum of 0 to the axis top.
        // setSpaceTop(0) puts that top at the largest bar, with no headroom.
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        // The marker is bound to barChart1 through setChartView and is drawn for a highlighted
        // bar. With values hidden on the bars, it is how a bar's number is shown.
        CustomMarkerView customMarkerView = new CustomMarkerView(mContext, 2);
        customMarkerView.setChartView(barChart1);
        barChart1.setMarker(customMarkerView);
    }

    /**
     * Same configuration as initBar, but for barChart3, and with dragging turned off, which
     * initBar leaves at the chart's default.
     */
    private void initBar3() {//初始化柱状图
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
        barChart3.setDragEnabled(false);
        barChart3.setNoDataText("暂无数据");

        XAxis xAxis = barChart3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1.0f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0.0f);
        xAxis.setValueFormatter(new BarXValueFormater());

        YAxis leftAxis = barChart3.getAxisLeft();
        YAxis rightAxis = barChart3.getAxisRight();

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "W";
            }
        });
        leftAxis.setDrawGridLines(true);//绘制表格
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        CustomMarkerView customMarkerView = new CustomMarkerView(mContext, 2);
        customMarkerView.setChartView(barChart3);
        barChart3.setMarker(customMarkerView);
    }

    /**
     * Same configuration as initBar3, but for barChart4, whose left-axis labels end in "%" instead
     * of "W". For example, 35.9 shows as "35%".
     */
    private void initBar4() {//初始化柱状图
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
        xAxis.setGranularity(1.0f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0.0f);
        xAxis.setValueFormatter(new BarXValueFormater());

        YAxis leftAxis = barChart4.getAxisLeft();
        YAxis rightAxis = barChart4.getAxisRight();

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "%";
            }
        });
        leftAxis.setDrawGridLines(true);//绘制表格
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        CustomMarkerView customMarkerView = new CustomMarkerView(mContext, 2);
        customMarkerView.setChartView(barChart4);
        barChart4.setMarker(customMarkerView);
    }

    /**
     * Requests the first section for currentYear. bindToLifecycle ties the subscription to the
     * fragment's lifecycle, so it ends when the fragment reaches the matching end event.
     */
    final void getRxfxData() {
        ApiReporsitory.getInstance().dashboardHumanEfficiencyCost(currentYear)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // This runs for every response of this request, including loads started by
                        // main or the year picker, when no refresh may be showing. The null check
                        // covers a view that is no longer bound.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        // A null data list leaves every figure and chart of this section
                        // unchanged. Otherwise the list must hold at least three items: items 0, 1
                        // and 2 are read without a size check, and only a null item is skipped.
                        if(result.data!=null){
                            rxfxData = result.data;
                            if(rxfxData.get(0)!=null){//员工人数
                                DashboardBean bean1 = rxfxData.get(0);
                                   // The first figure is text only, with "人" appended, and has no
                                   // chart.
                                   tvYgrs.setText(bean1.completion+"人");
                                // A null growthPercentage leaves the percent text and arrow
                                // as they were; otherwise it must be numeric, as Float.parseFloat
                                // throws. Zero counts as growth and gets drawable1.
                                if(bean1.growthPercentage!=null){
                                    // For example, "-3.5" parses below zero, so the text reads
                                    // "-3.5%" with drawable2; "0" or "2" gets drawable1.
                                    if(Float.parseFloat(bean1.growthPercentage)>=0){
                                        tvYgrsPercent.setText(bean1.growthPercentage+"%");
                                        tvYgrsPercent.setCompoundDrawables(drawable1,null,null,null);
                                    }else {
                                        tvYgrsPercent.setText(bean1.growthPercentage+"%");
                                        tvYgrsPercent.setCompoundDrawables(drawable2,null,null,null);
                                    }
                                }


                            }
                            if(rxfxData.get(1)!=null){//人均营业收入
                                DashboardBean bean2 = rxfxData.get(1);
                                // The second figure is shown with a "W" suffix. Its growth
                                // percentage follows the same rule as the first figure.
                                tvRjyysr.setText(bean2.completion+"W");
                                if(bean2.growthPercentage!=null){
                                    if(Float.parseFloat(bean2.growthPercentage)>=0){
                                        tvRjyysrPercent.setText(bean2.growthPercentage+"%");
                                        tvRjyysrPercent.setCompoundDrawables(drawable1,null,null,null);
                                    }else {
                                        tvRjyysrPercent.setText(bean2.growthPercentage+"%");
                                        tvRjyysrPercent.setCompoundDrawables(drawable2,null,null,null);
                                    }
                                }
                                // Target, completion and last-year completion become three bars in
                                // that order. This order fixes their x positions of 1, 2 and 3 and
                                // the names BarXValueFormater returns.
                                DashboardBean d1 = new DashboardBean();
                                DashboardBean d2 = new DashboardBean();
                                DashboardBean d3 = new DashboardBean();
                                d1.count = bean2.target;
                                d2.count = bean2.completion;
                                d3.count = bean2.lastYearCompletion;
                                d1.name = "年度目标";
                                d2.name = "实际完成";
                                d3.name = "上年度完成";
                                dataList1 = new ArrayList<>();
                                dataList1.add(d1);
                                dataList1.add(d2);
                                dataList1.add(d3);

                                // dataList1 is rebuilt on every response but drawn now only when
                                // tb1 is selected. Otherwise it waits in the field until tb1 is
                                // tapped.
                                if (mStatus == 1) {
                                    setBarData(dataList1);
                                }
                            }
                            if(rxfxData.get(2)!=null){//人均净利润
                                DashboardBean bean3 = rxfxData.get(2);
                                // The third figure follows the same steps as the second, building
                                // dataList2.
                                tvRjjlr.setText(bean3.completion+"W");
                                if(bean3.growthPercentage!=null){
                                    if(Float.parseFloat(bean3.growthPercentage)>=0){
                                        tvRjjlrPercent.setText(bean3.growthPercentage+"%");
                                        tvRjjlrPercent.setCompoundDrawables(drawable1,null,null,null);
                                    }else {
                                        tvRjjlrPercent.setText(bean3.growthPercentage+"%");
                                        tvRjjlrPercent.setCompoundDrawables(drawable2,null,null,null);
                                    }
                                }
                                DashboardBean d1 = new DashboardBean();
                                DashboardBean d2 = new DashboardBean();
                                DashboardBean d3 = new DashboardBean();
                                d1.count = bean3.target;
                                d2.count = bean3.completion;
                                d3.count = bean3.lastYearCompletion;
                                d1.name = "年度目标";
                                d2.name = "实际完成";
                                d3.name = "上年度完成";
                                dataList2 = new ArrayList<>();
                                dataList2.add(d1);
                                dataList2.add(d2);
                                dataList2.add(d3);
                                // dataList2 is drawn now only when tb2 is selected; otherwise a
                                // later tap on tb2 draws it from the field.
                                if (mStatus == 2){
                                    setBarData(dataList2);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Requests the second section for currentYear2, tied to the lifecycle in the same way. Unlike
     * getRxfxData, this handler does not stop the refresh spinner.
     */
    final  void getXccbfxData() {
        ApiReporsitory.getInstance().dashboardSalaryCostAnalysis(currentYear2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // The same conditions hold as in the first section. A null data list
                        // changes nothing, and items 0 to 2 are read without a size check, so
                        // fewer than three items cannot be handled.
                        if(result.data!=null){
                            xccbfxData = result.data;
                            if(xccbfxData.get(0)!=null){//薪酬成本
                                DashboardBean bean1 = xccbfxData.get(0);
                                // The first figure is shown with a "W" suffix. Its three values
                                // become dataList3.
                                tvXccb.setText(bean1.completion+"W");
                                // As in the staffing response, a null growthPercentage is
                                // tolerated here: the percent text and arrow keep their previous
                                // values.
                                if(bean1.growthPercentage!=null){
                                    if(Float.parseFloat(bean1.growthPercentage)>=0){
                                        tvXccbPercent.setText(bean1.growthPercentage+"%");
                                        tvXccbPercent.setCompoundDrawables(drawable1,null,null,null);
                                    }else {
                                        tvXccbPercent.setText(bean1.growthPercentage+"%");
                                        tvXccbPercent.setCompoundDrawables(drawable2,null,null,null);
                                    }
                                }

                                DashboardBean d1 = new DashboardBean();
                                DashboardBean d2 = new DashboardBean();
                                DashboardBean d3 = new DashboardBean();
                                d1.count = bean1.target;
                                d2.count = bean1.completion;
                                d3.count = bean1.lastYearCompletion;
                                d1.name = "年度目标";
                                d2.name = "实际完成";
                                d3.name = "上年度完成";
                                dataList3 = new ArrayList<>();
                                dataList3.add(d1);
                                dataList3.add(d2);
                                dataList3.add(d3);
                                // This is drawn at once, whatever tab is selected. barChart3 and
                                // barChart4 both keep their data, and tb11 and tb22 only change
                                // which one is visible.
                                setBarData3(dataList3);
                            }
                            if(xccbfxData.get(1)!=null){//薪酬成本占营收比
                                DashboardBean bean2= xccbfxData.get(1);
                                // The second figure is shown with a "%" suffix. Its growth
                                // percentage uses the same zero-or-more test, and its three values
                                // become dataList4.
                                tvXccbzysb.setText(bean2.completion+"%");
                                if(bean2.growthPercentage!=null){
                                    if(Float.parseFloat(bean2.growthPercentage)>=0){
                                        tvXccbzysbPercent.setText(bean2.growthPercentage+"%");
                                        tvXccbzysbPercent.setCompoundDrawables(drawable1,null,null,null);
                                    }else {
                                        tvXccbzysbPercent.setText(bean2.growthPercentage+"%");
                                        tvXccbzysbPercent.setCompoundDrawables(drawable2,null,null,null);
                                    }
                                }

                                DashboardBean d1 = new DashboardBean();
                                DashboardBean d2 = new DashboardBean();
                                DashboardBean d3 = new DashboardBean();
                                d1.count = bean2.target;
                                d2.count = bean2.completion;
                                d3.count = bean2.lastYearCompletion;
                                d1.name = "年度目标";
                                d2.name = "实际完成";
                                d3.name = "上年度完成";
                                dataList4 = new ArrayList<>();
                                dataList4.add(d1);
                                dataList4.add(d2);
                                dataList4.add(d3);
                                // barChart4 is filled even while it is hidden, so switching to
                                // tb22 needs no redraw.
                                setBarData4(dataList4);
                            }
                            // The third figure is text only and has no chart.
                            if(xccbfxData.get(2)!=null){//人均月发工资
                                DashboardBean bean3= xccbfxData.get(2);
                                tvRjyfgz.setText(bean3.completion+"W");
                                if(bean3.growthPercentage!=null){
                                    if(Float.parseFloat(bean3.growthPercentage)>=0){
                                        tvRjyfgzPercent.setText(bean3.growthPercentage+"%");
                                        tvRjyfgzPercent.setCompoundDrawables(drawable1,null,null,null);
                                    }else {
                                        tvRjyfgzPercent.setText(bean3.growthPercentage+"%");
                                        tvRjyfgzPercent.setCompoundDrawables(drawable2,null,null,null);
                                    }
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Handles all four tab labels. tb1 and tb2 restyle their tabs, record mStatus and redraw
     * barChart1 from the stored list. tb11 and tb22 restyle their tabs and swap the visibility of
     * barChart3 and barChart4.
     */
    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tb_1:

                line1.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, keeps the hidden underline's space in the layout.
                line2.setVisibility(View.INVISIBLE);
                tb1.setTypeface(null,Typeface.BOLD);
                tb2.setTypeface(null,Typeface.NORMAL);
                tb1.setTextColor(mContext.getResources().getColor(R.color.green));
                tb2.setTextColor(mContext.getResources().getColor(R.color.black_title));
                // mStatus is set before drawing. If dataList1 is still null, setBarData returns
                // early, and the next response still draws this tab because it checks mStatus.
                mStatus = 1;
                setBarData(dataList1);
                break;
            case R.id.tb_2:

                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                tb1.setTypeface(null,Typeface.NORMAL);
                tb2.setTypeface(null,Typeface.BOLD);
                tb1.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tb2.setTextColor(mContext.getResources().getColor(R.color.green));
                // For example, tapping tb2 before any response sets mStatus to 2 and
                // setBarData(null) returns. When the response arrives, dataList2 is drawn and
                // dataList1 is only stored.
                mStatus = 2;
                setBarData(dataList2);
                break;

            case R.id.tb_11:

                line11.setVisibility(View.VISIBLE);
                line22.setVisibility(View.INVISIBLE);
                tb11.setTypeface(null,Typeface.BOLD);
                tb22.setTypeface(null,Typeface.NORMAL);
                tb11.setTextColor(mContext.getResources().getColor(R.color.green));
                tb22.setTextColor(mContext.getResources().getColor(R.color.black_title));
                barChart3.setVisibility(View.VISIBLE);
                // GONE removes the hidden chart from the layout, so the visible chart takes its
                // place.
                barChart4.setVisibility(View.GONE);
                break;
            case R.id.tb_22:

                line11.setVisibility(View.INVISIBLE);
                line22.setVisibility(View.VISIBLE);
                tb11.setTypeface(null,Typeface.NORMAL);
                tb22.setTypeface(null,Typeface.BOLD);
                tb11.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tb22.setTextColor(mContext.getResources().getColor(R.color.green));
                // Only visibility changes here. barChart4 was already filled by the second
                // section's response, and before that response it shows its no-data text.
                barChart3.setVisibility(View.GONE);
                barChart4.setVisibility(View.VISIBLE);
                break;

        }
    }
}
