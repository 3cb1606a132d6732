/*
 * Builds a staff-review dashboard screen with one bar chart fed from fixed values in the code and
 * one fed from fixed arrays, plus four grids filled from three server calls. `main` sets each
 * section's year (and the month) to today, wires the year pickers and department buttons, and
 * configures both charts. It then fires the three requests. A year picker or a department pick
 * stores new values in the fields for its section and reloads only that section, replacing that
 * grid's adapter. The three pickers share `pvTime`, and `pandianBean2s` feeds both the first
 * chart's bar heights and its x-axis labels.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.github.mikephil.charting.model.GradientColor;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.bean.PandianBean2;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.GlzrgpppjAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.JingyeduAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.ZhuanyeshuipingAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.integral.adapter.IntegralManageAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @ApiNote 核心员工盘点
 */
public class Hexinyuangongpandian2Fragment extends AbsFragment implements View.OnClickListener {
    /**
     * Year shown for the grid in recyclerView3; tapping it opens the picker wired in selectYear.
     */
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    /**
     * Chart whose bars come from pandianBean2s at x = 1, 2, 3, labelled through BarXValueFormater.
     */
    @BindView(R.id.bar_chart_rengangpipeitongji)
    BarChart barChartRengangpipeitongji;
    /**
     * Shows frontList from the engagement request.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows behindList from the same engagement request as recyclerView.
     */
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    /**
     * Two-column grid of rgpptjData, reloaded on a year or first-department change.
     */
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;
    /**
     * Two-column grid of the professional-level result, reloaded on a year-3 or second-department
     * change.
     */
    @BindView(R.id.recyclerView_4)
    RecyclerView recyclerView4;
    /**
     * Chart with the two fixed data sets built in loadZhuanyeshuipingData.
     */
    @BindView(R.id.bar_chart_zhuanyeshuiping)
    BarChart barChartZhuanyeshuiping;
    /**
     * Shared by all three pickers; each tap builds a new picker into this field, and the
     * Cancel/Submit listeners read the field when pressed, so they act on the picker built last.
     */
    TimePickerView pvTime;
    private int mDeptId = -1;//所选部门id
    private String mGrade = "2";//2 3 4 5
    /**
     * Index i of this list becomes the bar at x = i + 1 and supplies that bar's axis label.
     */
    ArrayList<PandianBean2> pandianBean2s;
    private List<ResponseStudyCommon> dataList;
    private IntegralManageAdapter adapter;
    private int currentPage = 1;
    private int totalPages;
    private int mTotalId = -1;
    /**
     * Year string sent with the first department ids to the person-job matching request.
     */
    private String currentYear;
    /**
     * Name of the first chosen department, blank while no department is set (id -1).
     */
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    /**
     * The first request's list without its first entry; a subList view over the server's list.
     */
    private List<DashboardBean> rgpptjData;
    /**
     * Starts at -1 and "-1" and is replaced only by a SelectDeptActivity result for request code
     * 33.
     */
    private int organizationFormatId1 = -1;
    private String organizationStructuresId1 = "-1";
    /**
     * Filled from the engagement response; may be null if the response leaves it out.
     */
    private List<DashboardBean> frontList;
    private List<DashboardBean> behindList;
    /**
     * Year sent with mType2 to the engagement request, changed by the second picker.
     */
    private String currentYear2;
    /**
     * Month number 1 to 12, because Calendar.MONTH counts from 0; for example January gives 0 + 1
     * = "1".
     */
    private String mType2;
    //月份
    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    /**
     * Year label for the engagement lists in recyclerView and recyclerView2.
     */
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    /**
     * Name of the second chosen department, used by the professional-level grid.
     */
    @BindView(R.id.tv_xzbm_2)
    TextView tvXzbm2;
    /**
     * Same defaults as the first pair, replaced only by a result for request code 44.
     */
    private int organizationFormatId2 = -1;
    private String organizationStructuresId2 = "-1";
    @BindView(R.id.tv_select_year_3)
    TextView tvSelectYear3;
    /**
     * Year sent with the second department ids to the professional-level request.
     */
    private String currentYear3;

    /**
     * Order matters: the year fields must hold a value before the requests that read them start,
     * and pandianBean2s must be filled before the first chart draws, because its x-axis formatter
     * reads that list.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        //当前年
        tvSelectYear.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

        currentYear2 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        //当前月
        mType2 = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        //当前年
        tvSelectYear2.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

        currentYear3 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        //当前年
        tvSelectYear3.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

        // These calls only attach click listeners; no picker is shown yet.
        selectYear();
        selectYear2();
        selectYear3();
        // Axis and formatter setup comes before setBarCompanyData so the first draw already uses
        // it.
        initBar();
        initRgpptj();

        // Three fixed entries with counts 100, 200 and 300 become bars at x 1, 2 and 3.
        PandianBean2 pandianBean2 = new PandianBean2();
        PandianBean2 pandianBean3 = new PandianBean2();
        PandianBean2 pandianBean4 = new PandianBean2();
        pandianBean2.count = 100;
        pandianBean3.count = 200;
        pandianBean4.count = 300;
        pandianBean2.title = "年度目标";
        pandianBean3.title = "实际完成";
        pandianBean4.title = "上年度完成";
        pandianBean2s = new ArrayList<>();
        pandianBean2s.add(pandianBean2);
        pandianBean2s.add(pandianBean3);
        pandianBean2s.add(pandianBean4);

        setBarCompanyData(pandianBean2s);
        setRecyclerView();
        setZhuanyeshuipingBarLegend();
        initZhuanyeshuipingBar();

        // The second chart is filled only from arrays fixed in the code, not from a request.
        loadZhuanyeshuipingData();
        // The three requests run at the same time; only the first shows the loading dialog.
        getRgpptjData();
        getGrjydfxData();
        getZyspData();

    }

    /**
     * Both engagement lists are single-column and both grids have two columns, each with the same
     * spacing rule.
     */
    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView3.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView4.setLayoutManager(new GridLayoutManager(mContext, 2));
        // With two spans, even adapter positions sit in the left column. With dp10 = D, a left
        // item gets D on its left and D/2 on its right, and a right item the reverse. The outer
        // margins are D and the gap between columns is D/2 + D/2. Integer division drops a
        // remainder: D = 25 gives a gap of 12 + 12 = 24.
        recyclerView3.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                // Every item gets the same bottom gap, so rows are spaced evenly.
                outRect.bottom = AppContext.dp10;
            }
        });
        recyclerView4.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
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
     * Each tap builds a fresh year-only picker set to today's date, not to the year shown in the
     * label.
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Label and query year are both updated before the reload, so the request
                    // sends the new year.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getRgpptjData();
                }
            }).setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            // Cancel only closes the picker, so no selection callback runs and
                            // nothing reloads.
                            btnCancel.setOnClickListener(view -> {
                                pvTime.dismiss();
                            });
                            // returnData fires onTimeSelect with the wheel's date; dismiss then
                            // closes the picker.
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
     * Same picker as selectYear, but it sets currentYear2 and reloads the engagement lists; the
     * month in mType2 stays as set in main.
     */
    private void selectYear2() {
        tvSelectYear2.setOnClickListener(view -> {
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);
                    getGrjydfxData();
                }
            }).setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(view -> {
                                pvTime.dismiss();
                            });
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
     * Same picker as selectYear, but it drives currentYear3 and the professional-level grid.
     */
    private void selectYear3() {
        tvSelectYear3.setOnClickListener(view -> {

            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear3.setText(CommonUtils.getYear(date));
                    currentYear3 = CommonUtils.getYear(date);
                    getZyspData();
                }
            }).setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(view -> {
                                pvTime.dismiss();
                            });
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
     * bindToLifecycle ties the subscription to the fragment's lifecycle. The dialog opens on
     * subscribe, and doFinally closes it on completion, error or disposal.
     */
    private void getRgpptjData() {
        ApiReporsitory.getInstance().dashboardPersonJobMatchingChoose(currentYear, organizationFormatId1, organizationStructuresId1)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // A null data field leaves the current grid as it is.
                        if (result.data != null) {
                            List<DashboardBean> resultData = result.data;
                            // the first entry is not shown in the grid
                            rgpptjData = resultData.subList(Math.min(1, resultData.size()), resultData.size());
                            initUiA();
                        }
                    }
                });
    }

    /**
     * A new adapter is made on every load, replacing the previous one and its items.
     */
    private void initUiA() {
        GlzrgpppjAdapter adapter = new GlzrgpppjAdapter(R.layout.item_massive_2, rgpptjData);
        recyclerView3.setAdapter(adapter);
    }

    /**
     * Sends the fixed arguments 2 and 1 with the month and currentYear2; no loading dialog is
     * shown for this request.
     */
    private void getGrjydfxData() {
        ApiReporsitory.getInstance().talentReviewDashboardPersonalEngagement(2, 1, mType2, currentYear2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> result) {
                        // On null data, both lists and their adapters keep their previous
                        // contents.
                        if (result.data != null) {

                            DashboardBean dashboardBean = result.data;
                            frontList = dashboardBean.frontList;
                            behindList = dashboardBean.behindList;
                            initUiB();
                        }
                    }
                });
    }

    /**
     * The last argument tells the shared adapter class which of the two lists it shows: 1 for
     * frontList and 2 for behindList.
     */
    private void initUiB() {
        JingyeduAdapter adapter = new JingyeduAdapter(R.layout.item_jingyedu, frontList, 1);
        recyclerView.setAdapter(adapter);

        JingyeduAdapter adapter2 = new JingyeduAdapter(R.layout.item_jingyedu, behindList, 2);
        recyclerView2.setAdapter(adapter2);
    }

    private void getGsjyzData() {

    }

    /**
     * Uses currentYear3 with the second department pair; department 1 does not affect this grid.
     */
    private void getZyspData() {
        ApiReporsitory.getInstance().dashboardCoreProfessionalLevel(currentYear3, organizationFormatId2, organizationStructuresId2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        if (result.data != null) {
                            List<DashboardBean> resultData = result.data;
                            // As in getRgpptjData, the first entry is dropped, and an empty list
                            // gives an empty grid.
                            List<DashboardBean> subList = resultData.subList(Math.min(1, resultData.size()), resultData.size());
                            initUiC(subList);
                        }
                    }
                });
    }

    /**
     * Like initUiA, each call swaps in a new adapter over the given list.
     */
    private void initUiC(List<DashboardBean> data) {
        ZhuanyeshuipingAdapter adapter = new ZhuanyeshuipingAdapter(R.layout.item_massive, data);
        recyclerView4.setAdapter(adapter);
    }

    /**
     * Both sets use the same x values 0 to 3 and are not grouped, so each pair is drawn at one
     * spot. set2 is drawn after set1, so at x = 1 the 300 bar overlaps the grey 480 bar. The third
     * BarEntry argument attaches the total as the entry's data object.
     */
    private void loadZhuanyeshuipingData() {
        float barWidth = 0.4f;
        float startX = 0;
        int totalCount = 4;
        float[] totalData = {230f, 480f, 480f, 480f};
        float[] correctData = {120f, 300f, 400f, 200f};
        ArrayList<BarEntry> totalEntries = new ArrayList<BarEntry>();
        ArrayList<BarEntry> correctEntries = new ArrayList<BarEntry>();
        for (int i = 0; i < totalCount; i++) {
            totalEntries.add(new BarEntry(startX + i, totalData[i]));
            correctEntries.add(new BarEntry(startX + i, correctData[i], totalData[i]));
        }
        BarDataSet set1, set2;
        set1 = new BarDataSet(totalEntries, "实际参加");
        set2 = new BarDataSet(correctEntries, "实际通过");
        set1.setColor(Color.parseColor("#DADADA"));
        set1.setDrawValues(false);
        set2.setColor(Color.parseColor("#75E0E3"));
        BarData data = new BarData(set1, set2);
        data.setValueTextSize(10f);
        // A width of 0.4 fits within one x unit, so neighbouring positions do not touch.
        data.setBarWidth(barWidth);
        data.setDrawValues(true);
        barChartZhuanyeshuiping.setData(data);
    }

    /**
     * Puts the legend inside the chart at the bottom left; the extra 30 bottom offset below
     * reserves room for it.
     */
    private void setZhuanyeshuipingBarLegend() {
        Legend legend = barChartZhuanyeshuiping.getLegend();
        //显示的位置为图表底部
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //legend显示在图表的内部
        legend.setDrawInside(true);
        // 设置字体的大小
        legend.setTextSize(14f);
        //设置显示的方向为水平显示
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //与张图表的距离(需要跟setDrawInside(true)结合使用）
        barChartZhuanyeshuiping.setExtraOffsets(0, 0, 0, 30);
        //设置形状为线性
        legend.setForm(Legend.LegendForm.LINE);
        //设置显示的形状大小
        legend.setFormSize(14);
        //设置显示的宽度
        legend.setFormLineWidth(9);
        //设置显示的Lable的颜色
        legend.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * The right axis is hidden, so the left axis alone carries the scale.
     */
    private void initZhuanyeshuipingBar() {
        barChartZhuanyeshuiping.getDescription().setEnabled(false);
        barChartZhuanyeshuiping.getAxisRight().setEnabled(false);
        YAxis leftAxis = barChartZhuanyeshuiping.getAxisLeft();
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));//设置虚线样式
        // With a minimum of 0 and granularity 200, the data above (max 480) gets labels that step
        // by at least 200 people.
        leftAxis.setAxisMinimum(0);
        leftAxis.setGranularity(200f);
        leftAxis.setLabelCount(7);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates, so 199.9 shows as "199人".
                return (int) value + "人";
            }
        });
        XAxis xAxis = barChartZhuanyeshuiping.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(4, false);
        // The range -0.5 to 3.5 puts half a unit on each side of x 0 and 3, so the edge bars are
        // not cut off.
        xAxis.setAxisMaximum(3.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] labels = new String[]{"中级(2级)", "高级(3级)", "资深(4级)", "权威(5级)"};

            @Override
            public String getFormattedValue(float value) {
                // The value is cast to an int and wrapped by the label count: 2.0 gives the third
                // label and 5.0 wraps to the second. Granularity 1 keeps labels on whole
                // positions.
                return labels[(int) value % labels.length];
            }
        });
    }

    /**
     * Both department labels share this fragment's onClick, which tells them apart by view id.
     */
    private void initRgpptj() {
        tvXzbm.setText("");
        tvXzbm.setOnClickListener(this);
        tvXzbm2.setOnClickListener(this);

    }

    /**
     * Touch, zoom and the legend are turned off, so the chart is display-only.
     */
    private void initBar() {
        barChartRengangpipeitongji.setDrawBarShadow(false);
        barChartRengangpipeitongji.setDrawValueAboveBar(true);
        barChartRengangpipeitongji.getDescription().setEnabled(false);
        barChartRengangpipeitongji.setMaxVisibleValueCount(60);
        barChartRengangpipeitongji.setPinchZoom(false);
        barChartRengangpipeitongji.setDrawGridBackground(false);
        barChartRengangpipeitongji.setClickable(false);
        barChartRengangpipeitongji.setTouchEnabled(false);

        barChartRengangpipeitongji.getAxisRight().setEnabled(false);
        barChartRengangpipeitongji.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChartRengangpipeitongji.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        Legend l = barChartRengangpipeitongji.getLegend();
        l.setEnabled(false);
        XAxis xAxis = barChartRengangpipeitongji.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置坐标内的线条
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        // Minimum 0 keeps space to the left of the first bar at x = 1.
        xAxis.setAxisMinimum(0);
        //重写描述内容使其改变
        xAxis.setValueFormatter(new BarXValueFormater());
        YAxis leftAxis = barChartRengangpipeitongji.getAxisLeft();
        YAxis rightAxis = barChartRengangpipeitongji.getAxisRight();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates like the other axis and appends "W", so 150.7 shows as "150W".
                return (int) value + "W";
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));//设置虚线样式
        // Forcing exactly 6 labels spaces them evenly from 0 to the axis maximum, even when the
        // steps are not round.
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // No extra room above the tallest bar, so the axis top follows the data maximum.
        leftAxis.setSpaceTop(0);
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0);
    }

    /**
     * Each count is turned into a string and parsed back to a float. A parse failure is logged and
     * that bar stays at 0. Bars take x = i + 1 to match BarXValueFormater, so counts 100, 200 and
     * 300 give (1, 100), (2, 200) and (3, 300).
     */
    private void setBarCompanyData(List<PandianBean2> datalist) {
        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float val = 0;
            try {
                val = Float.parseFloat(datalist.get(i).count + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            values.add(new BarEntry(i + 1, val));
        }
        List<GradientColor> gradientColors = new ArrayList<>();
        // One gradient pair is used for every bar in the set.
        gradientColors.add(new GradientColor(Color.parseColor("#99A3FF"), Color.parseColor("#4355FE")));
        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setGradientColors(gradientColors);
        set1.setValueTextColor(Color.parseColor("#333333"));
        BarData data = new BarData(set1);
        data.setValueTextSize(10f);
        data.setBarWidth(0.3f);
        data.setDrawValues(true);
        barChartRengangpipeitongji.setData(data);
        // Recomputes the chart's bounds from the new data before the redraw is requested.
        barChartRengangpipeitongji.notifyDataSetChanged();
        barChartRengangpipeitongji.invalidate();

    }

    private void initUi() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new IntegralManageAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hexinyuangongpandian;
    }

    /**
     * Request code 33 belongs to the first department label and 44 to the second; onActivityResult
     * uses the codes to decide which pair of ids to update.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_xzbm) {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            startActivityForResult(intent, 33);
        } else if (view.getId() == R.id.tv_xzbm_2) {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            startActivityForResult(intent, 44);
        }
    }

    /**
     * A non-OK result, such as a back press, changes nothing and reloads nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            // The extras are cast directly, so the picker activity must return an Integer id and a
            // String structure id under these keys.
            organizationFormatId1 = (int) data.getSerializableExtra("mDeptId");
            organizationStructuresId1 = (String) data.getSerializableExtra("mOrganizationStructuresId");
            // An id of -1 clears the label, while the ids are still saved and sent on the next
            // request.
            if (organizationFormatId1 == -1) {
                tvXzbm.setText("");
            } else {
                String name = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(name);
            }
            // Only this section reloads, and it keeps its current year.
            getRgpptjData();
        } else if (requestCode == 44 && resultCode == Activity.RESULT_OK) {
            organizationFormatId2 = (int) data.getSerializableExtra("mDeptId");
            organizationStructuresId2 = (String) data.getSerializableExtra("mOrganizationStructuresId");
            if (organizationFormatId2 == -1) {
                tvXzbm2.setText("");
            } else {
                String name = (String) data.getSerializableExtra("mDeptName");
                tvXzbm2.setText(name);
            }
            // Only the professional-level grid reloads; the engagement lists do not take
            // department ids.
            getZyspData();
        }
    }

    /**
     * Maps x positions to bar titles. The compare is exact, so only whole values 1, 2 and 3 get a
     * title. The size checks allow a shorter list, and values such as 0 or 4 give an empty label,
     * as does a null list.
     */
    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (pandianBean2s != null) {
                if (value == 1 && pandianBean2s.size() > 0) {
                    return pandianBean2s.get(0).title;
                } else if (value == 2 && pandianBean2s.size() > 1) {
                    return pandianBean2s.get(1).title;
                } else if (value == 3 && pandianBean2s.size() > 2) {
                    return pandianBean2s.get(2).title;
                }

            }
            return "";
        }
    }
}
