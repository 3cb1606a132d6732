/*
 * Shows two dashboards on one screen: a yearly bar chart with two tabs, and a statistics block
 * with a paged list that is filtered by company or department and by a second year. main() sets
 * both years to the current calendar year, wires the pickers, chart, department selector and
 * buttons, then sends three requests; pull-to-refresh repeats them from page 1. getGsyjdcData
 * builds dataList1 and dataList2 from the first two elements of its response and draws the list of
 * the tab that line2 marks as selected. The list request stores the server's current and total
 * pages, and initUi redraws the pager and rebuilds the adapter from them. Picking a department in
 * SelectDeptActivity changes battleType and mDeptId and reloads the statistics and the list.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.GsyzjdListAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 业绩达成
 */
public class JixiaodachengFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.bar_chart)
    BarChart barChart;
    /**
     * Year sent with the chart request; it changes only through the tvSelectYear picker.
     */
    String currentYear;
    /**
     * Year sent with the statistics and list requests; it is independent of currentYear, so the
     * two sections can show different years.
     */
    String currentYear2;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_yysr)
    TextView tvYysr;
    @BindView(R.id.tv_yysrmbwcl)
    TextView tvYysrmbwcl;
    @BindView(R.id.tv_yysrtbzzl)
    TextView tvYysrtbzzl;
    @BindView(R.id.tv_jlr)
    TextView tvJlr;
    @BindView(R.id.tv_jlrmbwcl)
    TextView tvJlrmbwcl;
    @BindView(R.id.tv_jlrtbzzl)
    TextView tvJlrtbzzl;
    @BindView(R.id.tb_1)
    TextView tb1;
    @BindView(R.id.tb_2)
    TextView tb2;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    /**
     * Shared by both year pickers; each click builds a new picker into this field before showing
     * it, and the Cancel and Confirm listeners read the field when tapped, so they act on the
     * picker just built.
     */
    private TimePickerView pvTime;
    /**
     * Chart bars for the first tab, in the order target, completion, last year's completion;
     * BarXValueFormater reads its axis labels from this list only.
     */
    ArrayList<DashboardBean> dataList1;
    /**
     * Chart bars for the second tab, built the same way as dataList1 from the second response
     * element.
     */
    ArrayList<DashboardBean> dataList2;
    List<DashboardBean> gsyjdcData;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    /**
     * -1 means no department is selected, which goes with battleType 1; onActivityResult changes
     * both together.
     */
    private int mDeptId = -1;
    @BindView(R.id.tv_yzxmsl)
    TextView tvYzxmsl;
    @BindView(R.id.tv_hdyzxmsl)
    TextView tvHdyzxmsl;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    /**
     * Page sent with the list request; after each response it is replaced by the page number the
     * server returns.
     */
    private int currentPage = 1;
    /**
     * Page count from the last list response; 0 until the first response arrives, which initUi
     * treats as having no pages.
     */
    private int totalPages;
    private DashboardBean yzStaData;
    private List<DashboardBean> gsjyzjdList;
    private GsyzjdListAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private int battleType = 1;//1公司级，2指定部门

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jixiaodacheng;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

        // Both years start as the same calendar year but are stored separately, because each
        // picker reloads only its own section.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);

        currentYear2 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear2.setText(currentYear2);
        // Only wires click listeners; the pickers are built when the year labels are tapped.
        selectYear();

        selectYear2();
        initBar();

        initGsjYzjd();

        tb1.setOnClickListener(this);
        tb2.setOnClickListener(this);
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        // The three loads below also run once here on first display, not only on pull-to-refresh.
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getGsyjdcData();
        getGsyzjdStaData();
        getGsjyzjdListData();
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the list request makes a refresh always return to the first
                // page; only getGsyjdcData turns the spinner off.
                currentPage = 1;
                getGsyjdcData();
                getGsyzjdStaData();
                getGsjyzjdListData();
            }
        });
    }

    /**
     * Requests the page currentPage for the current battleType, mDeptId and currentYear2, and
     * hands the result to initUi.
     */
    final void getGsjyzjdListData() {
        ApiReporsitory.getInstance().dashboardHardBattleList(currentPage, battleType, mDeptId, currentYear2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<HttpListResult<DashboardBean>>>() {

                    @Override
                    public void onNext(HttpResult<HttpListResult<DashboardBean>> result) {
                        if(result.data==null){
                            return;
                        }
                        // The page number the server echoes overwrites the local one, so the pager
                        // shows what was actually loaded and not what was asked for.
                        currentPage= result.data.current;
                        totalPages=result.data.pages;
                        gsjyzjdList = result.data.records;
                        // Runs only when data is present; a response with null data leaves the
                        // pager and list unchanged.
                        initUi();
                    }
                });
    }

    /**
     * Loads the totals for the same filters as the list and writes two counts straight into their
     * labels.
     */
    final void getGsyzjdStaData() {
        ApiReporsitory.getInstance().dashboardHardBattleData(battleType, mDeptId, currentYear2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {

                    @Override
                    public void onNext(HttpResult<DashboardBean> result) {
                        if(result.data==null){
                            return;
                        }
                        yzStaData = result.data;
                        // Concatenating with an empty string turns the numeric fields into text
                        // for setText.
                        tvYzxmsl.setText(yzStaData.totalCount + "");
                        tvHdyzxmsl.setText(yzStaData.redBattleCount + "");
                    }
                });
    }

    private void selectYear() {

        // A tap opens a picker that shows only the year column; confirming stores the year and
        // reloads only the chart.
        tvSelectYear.setOnClickListener(view -> {
            // Nothing opens while the stored validity time is empty.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            // The picker always opens on today's date, not on the year already chosen.
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getGsyjdcData();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            // The custom layout replaces the picker's own buttons, so these
                            // listeners must call returnData() themselves to fire onTimeSelect
                            // before closing.
                            btnCancel.setOnClickListener(view -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(view -> {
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

        // Same picker as selectYear, but the chosen year goes to currentYear2 and reloads the
        // statistics and the list instead of the chart.
        tvSelectYear2.setOnClickListener(view -> {
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);
                    // A new second year reloads the statistics and the list from page 1.
                    currentPage = 1;
                    getGsyzjdStaData();
                    getGsjyzjdListData();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(view -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(view -> {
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
     * The filter starts at company level, matching mDeptId -1 and battleType 1; tapping the label
     * opens the department selector through onClick.
     */
    private void initGsjYzjd() {
        tvXzbm.setText("公司级");

        tvXzbm.setOnClickListener(this);
    }

    /**
     * Sets up the chart once; data arrives later through setBarData, and until then the chart
     * shows its no-data text.
     */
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

        // The X axis sits at the bottom and its grid lines are drawn in a transparent color, so
        // only the left axis's dashed lines show.
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChart.getLegend().setEnabled(false);

        barChart.setNoDataText("暂无数据");

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // With granularity 1 and a minimum of 0 the labels land on whole numbers, so the formatter
        // receives 0, 1, 2, 3 and gives text only for 1 to 3.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new BarXValueFormater());

        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Cuts the value to an integer and adds a W suffix, for example 12.7 becomes "12W"
                // and 0 becomes "0W".
                return (int) value + "W";
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));

        // Forces exactly six evenly spaced labels from the minimum of 0 to the top, with no extra
        // space above the tallest bar.
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0f);

        rightAxis.setAxisMinimum(0f);

        // Attached so that tapping a bar shows the marker view; each BarEntry carries its
        // DashboardBean as data for it.
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart);
        barChart.setMarker(mv);
    }

    /**
     * Turns a list of beans into one bar per bean at x = 1, 2, 3 and so on; a null or empty list
     * returns early and leaves whatever the chart showed before.
     */
    private void setBarData(List<DashboardBean> datalist) {
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float count1;
            try {
                // count is a string; text that is not a number gives a bar of height 0 instead of
                // aborting the whole chart.
                count1 = Float.parseFloat(datalist.get(i).count);
            } catch (NumberFormatException e) {
                count1 = 0;
                e.printStackTrace();
            }
            // The x position is index + 1, so the first bean sits at x = 1, which is what
            // BarXValueFormater expects.
            values.add(new BarEntry(i + 1, count1, datalist.get(i)));
        }

        BarDataSet set1 = new BarDataSet(values, "");
        // Colors are given per entry and repeat, so with three beans each bar gets its own color.
        set1.setColors(new int[]{R.color.gray, R.color.juce, R.color.pink_2}, mContext);
        set1.setValueTextColor(Color.parseColor("#333333"));
        BarData data = new BarData(set1);
        data.setValueTextSize(10f);
        data.setBarWidth(.3f);

        // Values are not printed on the bars, so the text size and color above take no visible
        // effect while this stays false.
        data.setDrawValues(false);

        barChart.setData(data);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    /**
     * Maps x = 1, 2, 3 to the names of the first three beans in dataList1 and anything else to an
     * empty label; dataList2 uses the same three names, so the labels also fit the second tab.
     */
    class BarXValueFormater extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            if (dataList1 != null) {
                if (value == 1f && dataList1.size() > 0) {
                    return dataList1.get(0).name;
                } else if (value == 2f && dataList1.size() > 1) {
                    return dataList1.get(1).name;
                } else if (value == 3f && dataList1.size() > 2) {
                    return dataList1.get(2).name;
                } else {
                    return "";
                }

            } else {
                return "";
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The two tabs are told apart only by which underline is visible; getGsyjdcData reads
        // line2's visibility to know which list to draw.
        switch (view.getId()) {
            case R.id.tb_1:
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                tb1.setTypeface(null, Typeface.BOLD);
                tb2.setTypeface(null, Typeface.NORMAL);
                tb1.setTextColor(mContext.getResources().getColor(R.color.green));
                tb2.setTextColor(mContext.getResources().getColor(R.color.black_title));

                setBarData(dataList1);

                break;
            case R.id.tb_2:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                tb1.setTypeface(null, Typeface.NORMAL);
                tb2.setTypeface(null, Typeface.BOLD);
                tb1.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tb2.setTextColor(mContext.getResources().getColor(R.color.green));

                setBarData(dataList2);

                break;
            case R.id.tv_xzbm:
                Intent intent = new Intent(mContext, SelectDeptActivity.class);
                // Request code 2 is the one onActivityResult checks before reading the department.
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_last:
                // On the first page Previous does nothing; otherwise it asks for the page before,
                // and the response sets currentPage and redraws the pager.
                if (currentPage == 1) {
                    return;
                }
                if (currentPage > 1) {
                    currentPage--;
                    getGsjyzjdListData();
                }
                break;
            case R.id.tv_next:
                // On the last page Next does nothing, which also covers a page count of 1, where
                // currentPage equals totalPages.
                if (currentPage == totalPages) {
                    return;
                }
                if (currentPage < totalPages) {
                    currentPage++;
                    getGsjyzjdListData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The extra is read back as a Serializable and unboxed to int; -1 from the selector
            // means company level.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            // The filter changed, so paging restarts at 1 before both requests.
            currentPage = 1;
            if (mDeptId == -1) {
                tvXzbm.setText("公司级");
                battleType = 1;
            } else {
                battleType = 2;
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            getGsyzjdStaData();
            getGsjyzjdListData();
        }
    }

    /**
     * Loads the chart figures for currentYear and stops the refresh spinner on every response,
     * even one with null data.
     */
    final void getGsyjdcData() {
        ApiReporsitory.getInstance().dashboardAchievementOfPerformance(currentYear)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {

                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        if(swipeLayout!=null){
                            swipeLayout.setRefreshing(false);
                        }
                        if(result.data==null){
                            return;
                        }
                        gsyjdcData = result.data;
                        // Element 0 fills the tvYysr group and dataList1, element 1 fills the
                        // tvJlr group and dataList2; a response with fewer than two elements would
                        // not reach the second branch.
                        if (gsyjdcData.get(0) != null) {
                            DashboardBean yysrData = gsyjdcData.get(0);
                            tvYysr.setText(yysrData.completion);
                            tvYysrmbwcl.setText(yysrData.percentage + "%");
                            // A negative growth value is shown with a separately colored minus and
                            // its own minus removed, for example "-3.5" becomes "-3.5%" with the
                            // sign in one color; otherwise a plus is added, for example "12"
                            // becomes "+12%".
                            if (Float.parseFloat(yysrData.growthPercentage) < 0) {
                                // the colored sign replaces the value's own minus
                                tvYysrtbzzl.setText(Html.fromHtml("<font color='#00C292'>-</font>" + yysrData.growthPercentage.replaceFirst("-", "") + "%"));
                            } else {
                                tvYysrtbzzl.setText(Html.fromHtml("<font color='#FD4E23'>+</font>" + yysrData.growthPercentage + "%"));
                            }
                            DashboardBean yysrData1 = new DashboardBean();
                            DashboardBean yysrData2 = new DashboardBean();
                            DashboardBean yysrData3 = new DashboardBean();
                            // The three counts become the three bars, in the order of the labels
                            // below: target, completion, last year's completion.
                            yysrData1.count = yysrData.target;
                            yysrData2.count = yysrData.completion;
                            yysrData3.count = yysrData.lastYearCompletion;

                            yysrData1.name = "年度目标";
                            yysrData2.name = "实际完成";
                            yysrData3.name = "上年度完成";

                            dataList1 = new ArrayList<>();
                            dataList1.add(yysrData1);
                            dataList1.add(yysrData2);
                            dataList1.add(yysrData3);

                            // Each load draws the list of the selected tab.
                            if (line2.getVisibility() != View.VISIBLE) {
                                setBarData(dataList1);
                            }
                        }
                        if (gsyjdcData.get(1) != null) {
                            DashboardBean jlrData = gsyjdcData.get(1);
                            tvJlr.setText(jlrData.completion);
                            tvJlrmbwcl.setText(jlrData.percentage + "%");
                            // Same sign handling as for element 0, for example "-0.8" shows as a
                            // colored minus followed by "0.8%".
                            if (Float.parseFloat(jlrData.growthPercentage) < 0) {
                                tvJlrtbzzl.setText(Html.fromHtml("<font color='#00C292'>-</font>" + jlrData.growthPercentage.replaceFirst("-", "") + "%"));
                            } else {
                                tvJlrtbzzl.setText(Html.fromHtml("<font color='#FD4E23'>+</font>" + jlrData.growthPercentage + "%"));
                            }
                            DashboardBean jlrData1 = new DashboardBean();
                            DashboardBean jlrData2 = new DashboardBean();
                            DashboardBean jlrData3 = new DashboardBean();
                            jlrData1.count = jlrData.target;
                            jlrData2.count = jlrData.completion;
                            jlrData3.count = jlrData.lastYearCompletion;

                            jlrData1.name = "年度目标";
                            jlrData2.name = "实际完成";
                            jlrData3.name = "上年度完成";
                            dataList2 = new ArrayList<>();
                            dataList2.add(jlrData1);
                            dataList2.add(jlrData2);
                            dataList2.add(jlrData3);
                            // Draws only when the second tab is selected, so one response redraws
                            // the chart once, with the list of the visible tab.
                            if (line2.getVisibility() == View.VISIBLE) {
                                setBarData(dataList2);
                            }

                        }
                    }
                });
    }

    /**
     * Updates the pager from totalPages and currentPage, then shows the page just loaded.
     */
    private void initUi() {
        // No pages hides the pager; a single page greys out both buttons; otherwise a button is
        // greyed only at its own end, for example page 1 of 5 greys Previous and page 5 of 5 greys
        // Next.
        if(totalPages==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if(totalPages==1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                if(currentPage==1){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if(currentPage==totalPages){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                }else {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            // Shows the position as current over total, for example "2/5".
            tvNum.setText(""+currentPage+"/"+totalPages);
        }
        // A new layout manager and a new adapter are built on every response, so the adapter
        // always receives the current page number along with the new records.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new GsyzjdListAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(gsjyzjdList);
    }
}
