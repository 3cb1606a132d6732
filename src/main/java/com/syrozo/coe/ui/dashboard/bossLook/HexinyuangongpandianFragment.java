/*
 * Drives a dashboard screen with three separately filtered sections. The first is person-job
 * matching, filtered by year and department, with a summary grid and a grouped four-series bar
 * chart. The second is personal engagement, filtered by year and month, with two five-row lists.
 * The third is core professional level, filtered by year and department, with a grid and a
 * single-series bar chart. main sets each section's filters to the current date, wires the
 * pickers, configures both charts and loads all three sections; a swipe refresh reloads them all,
 * while a picker or department result updates and reloads only its own section.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.annotation.SuppressLint;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.bean.MonthBean;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.GlzrgpppjAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.JingyeduAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.ZhuanyeshuipingAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.util.LocalJsonResolutionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
        核心员工盘点
*/

public class HexinyuangongpandianFragment extends AbsFragment implements View.OnClickListener {
    /**
     * One time picker reference shared by all three year selectors; each tap rebuilds it, and the
     * Cancel and OK buttons of its custom layout act on whichever picker was built last.
     */
    TimePickerView pvTime;
    /**
     * Year filter of the person-job match section, as the year text taken from Calendar or from
     * the picker.
     */
    String currentYear;
    /**
     * Year filter of the personal engagement section.
     */
    String currentYear2;
    /**
     * Year filter of the core professional level section.
     */
    private String currentYear3;

    @BindView(R.id.bar_chart_rengangpipeitongji)
    BarChart barChartRengangpipeitongji;

    @BindView(R.id.bar_chart_zhuanyeshuiping)
    BarChart barChartZhuanyeshuiping;

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    @BindView(R.id.tv_select_year_3)
    TextView tvSelectYear3;

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm; // 选择部门
    @BindView(R.id.tv_xzbm_2)
    TextView tvXzbm2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView_4)
    RecyclerView recyclerView4;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Month picker, rebuilt on each tap of the month label; kept in a field so its custom Cancel
     * and OK buttons can reach it after build() returns.
     */
    private OptionsPickerView pvOptions;
    /**
     * Month options parsed from month.json; must be filled before selectMonth copies it.
     */
    private List<MonthBean> monthList;
    /**
     * Engagement rows from the response's frontList and behindList, padded to five rows each in
     * initUiB.
     */
    private List<DashboardBean> frontList;
    private List<DashboardBean> behindList;
    /**
     * Match summary rows shown in the grid, without the response's first element.
     */
    private List<DashboardBean> rgpptjData;
    /**
     * Ranking rows backing both the ranking grid and its bar chart; the chart's x-axis formatter
     * also reads this field.
     */
    private List<DashboardBean> zyspData;

    /**
     * Month tag sent with the engagement request; starts at 1 and is replaced by the tag of the
     * month picked.
     */
    int mSourceType2 = 1;

    /**
     * Month value sent with the engagement request; starts as the current month number, 1 to 12.
     */
    String mType2;
    /**
     * Rows of the match bar chart; BarXValueFormater reads it to label the x-axis.
     */
    private List<DashboardBean> rgppTbData;

    /**
     * Department filters, -1 until a department is chosen; suffix 1 serves the match section and
     * suffix 2 the ranking section, both set in onActivityResult.
     */
    private int organizationFormatId1 = -1;
    private int organizationFormatId2 = -1;
    private String organizationStructuresId1 = "-1";
    private String organizationStructuresId2 = "-1";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hexinyuangongpandian;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);

        currentYear2 = String.valueOf((Calendar.getInstance().get(Calendar.YEAR)));
        // Calendar.MONTH counts from 0, so adding 1 gives the month number shown, e.g. 0 becomes
        // "1" and the label reads "1月".
        mType2 = String.valueOf((Calendar.getInstance().get(Calendar.MONTH) + 1));

        tvSelectYear2.setText(currentYear2);
        tvSelectMonth.setText(mType2 + "月");

        currentYear3 = String.valueOf((Calendar.getInstance().get(Calendar.YEAR)));
        tvSelectYear3.setText(currentYear3);

        // Each selector only installs a click listener here; no picker opens until its label is
        // tapped.
        selectYear();
        selectYear2();
        selectYear3();
        // getMonthData has to run before selectMonth, which copies monthList at once and would
        // fail on a null list.
        getMonthData();
        selectMonth();


        // Charts are configured once here; later responses only replace their data.
        initBar();

        tvXzbm.setOnClickListener(this);
        tvXzbm2.setOnClickListener(this);

        setRecyclerView();
        initZhuanyeshuipingBar();
        swipeLayout.setColorSchemeResources(R.color.green);
        // The refresh listener reloads the same three sections loaded just below, with whatever
        // filters are chosen at that moment.
        refreshData();
        // The three loads run in parallel with no order between their responses.
        getRgpptjData();
        getGrjydfxData();
        getZyspData();

    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRgpptjData();
                getGrjydfxData();
                getZyspData();
            }
        });
    }

    private void getMonthData() {
        // The JSON text is read through LocalJsonResolutionUtils and parsed by Gson into a
        // MonthBean list via the TypeToken's generic type.
        String json = LocalJsonResolutionUtils.getJson(mContext, "month.json");
        monthList = new Gson().fromJson(json, new TypeToken<List<MonthBean>>() {
        }.getType());
    }

    private void selectMonth() {
        // The copy is taken once at setup, so later changes to monthList do not reach the picker.
        final ArrayList<MonthBean> listType = new ArrayList<>();
        listType.addAll(monthList);

        tvSelectMonth.setOnClickListener(v -> {
            // With no month options the tap does nothing.
            if (listType.size() <= 0) {
                return;
            } else {
                // A new picker is built on each tap; a selection sets the label, the month value
                // and its tag, then reloads only the engagement section.
                pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tvSelectMonth.setText(listType.get(options1).getPickerViewText());
                        mType2 = listType.get(options1).value;
                        mSourceType2 = listType.get(options1).tag;
                        getGrjydfxData();
                    }
                })
                        .setLayoutRes(R.layout.pickerview_options, v1 -> {
                            final TextView tvCancel = v1.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v1.findViewById(R.id.btnSubmit);

                            tvCancel.setOnClickListener(views -> pvOptions.dismiss());
                            tvSubmit.setOnClickListener(views -> {
                                // returnData delivers the current wheel position to
                                // onOptionsSelect before the dialog closes; Cancel closes without
                                // delivering anything.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            });
                        })
                        .build();
                // setPicker lets the wheel show each MonthBean by its picker text.
                pvOptions.setPicker(listType);
                pvOptions.show();
            }
        });
    }

    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        // Two-column grids for the match summary and the ranking cards.
        recyclerView3.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView4.setLayoutManager(new GridLayoutManager(mContext, 2));

        // Even adapter positions form the left column. Outer edges get a full dp10 and inner edges
        // half, so the columns are split by one dp10 in total; with dp10 of 30 px, column 0 gets
        // left 30 and right 15, and column 1 gets left 15 and right 30.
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
                outRect.bottom = AppContext.dp10;
            }
        });
        // Same spacing as the recyclerView3 grid.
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

    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {

            // The tap is ignored when AppConfig's validity time equals the empty string.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }

            // The wheel always starts at today's date, not at the year last chosen.
            Calendar calendar = Calendar.getInstance();

            // Choosing a year updates the label and currentYear, then reloads only the match
            // section.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getRgpptjData();
                }
            }).setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View vs) {
                            final TextView tvCancel = (TextView) vs.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = (TextView) vs.findViewById(R.id.btnSubmit);

                            tvCancel.setOnClickListener(vs1 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(vs12 -> {
                                // returnData passes the wheel's date to onTimeSelect; dismiss then
                                // closes the dialog.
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
        tvSelectYear2.setOnClickListener(v -> {

            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }

            Calendar calendar = Calendar.getInstance();

            // Same picker as in selectYear, but the chosen year goes to currentYear2 and reloads
            // only the engagement section.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);
                    getGrjydfxData();
                }
            }).setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View vs) {
                            final TextView tvCancel = (TextView) vs.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = (TextView) vs.findViewById(R.id.btnSubmit);

                            tvCancel.setOnClickListener(vs1 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(vs12 -> {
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

    // 核心专业员工水平排行的年份选择
    private void selectYear3() {
        tvSelectYear3.setOnClickListener(v -> {

            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }

            Calendar calendar = Calendar.getInstance();

            // Same picker again; the chosen year goes to currentYear3 and reloads only the ranking
            // section.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear3.setText(CommonUtils.getYear(date));
                    currentYear3 = CommonUtils.getYear(date);
                    getZyspData();
                }
            }).setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);

                            tvCancel.setOnClickListener(vs -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(vs -> {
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

    // 人岗匹配统计数据
    @SuppressLint("CheckResult")
    final void getRgpptjData() {
        // Both requests below use this year and the department chosen with request code 33.
        String year = currentYear;
        ApiReporsitory.getInstance()
                .dashboardPersonJobMatchingChoose(year, organizationFormatId1, organizationStructuresId1)
                .compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
            @Override
            public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                // The refresh spinner is stopped here, when the summary response arrives; the
                // chart response below leaves it as it is.
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                // A null data field leaves the grid as it was.
                if (listHttpResult.data != null) {
                    // The first element is left out of the grid; an empty list is used as is.
                    // subList gives a view over the response list, not a copy.
                    rgpptjData = listHttpResult.data.isEmpty() ? listHttpResult.data
                            : listHttpResult.data.subList(1, listHttpResult.data.size());
                    // A new adapter is set on each response rather than updating the old one.
                    initUiA();
                }
            }
        });

        // A second request with the same filters fills the grouped bar chart; it runs alongside
        // the first and may answer in either order.
        ApiReporsitory.getInstance()
                .dashboardPersonJobMatching(year, organizationFormatId1, organizationStructuresId1)
                .compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
            @Override
            public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {

                if (listHttpResult.data != null) {
                    rgppTbData = listHttpResult.data;
                    setRgppBarData();
                }
            }
        });

    }

    private void initUiA() {
        GlzrgpppjAdapter adapter = new GlzrgpppjAdapter(R.layout.item_massive_2, rgpptjData);
        recyclerView3.setAdapter(adapter);
    }

    // 获取个人敬业度分析数据
    @SuppressLint("CheckResult")
    final void getGrjydfxData() {

        String year = currentYear2;
        // The first argument is always 2, the month value and its tag come from the month picker,
        // and the year comes from currentYear2.
        ApiReporsitory.getInstance()
                .talentReviewDashboardPersonalEngagement(2, mSourceType2, mType2, year)
                .compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
            @Override
            public void onNext(HttpResult<DashboardBean> listHttpResult) {
                // Both lists come from the same response object and are then padded by initUiB.
                if (listHttpResult.data != null) {
                    frontList = listHttpResult.data.frontList;
                    behindList = listHttpResult.data.behindList;
                    initUiB();
                }
            }
        });
    }

    private void initUiB() {
        List<DashboardBean> front = new ArrayList<>();
        List<DashboardBean> behind = new ArrayList<>();
        // One blank bean with empty strings fills every missing row, so the same instance can
        // appear several times.
        DashboardBean bean = new DashboardBean();
        bean.username = "";
        bean.deptName = "";
        bean.coefficient = "";
        // Each list always ends with five rows: a frontList of 3 gives its 3 items followed by 2
        // blank rows, and a list of 7 gives only its first 5.
        for (int i = 0; i < 5; i++) {
            if (frontList.size() > i) {
                front.add(frontList.get(i));
            } else {
                front.add(bean);
            }
        }
        for (int i = 0; i < 5; i++) {
            if (behindList.size() > i) {
                behind.add(behindList.get(i));
            } else {
                behind.add(bean);
            }
        }
        // The last argument tells JingyeduAdapter which list it shows, 1 for front and 2 for
        // behind.
        JingyeduAdapter adapter = new JingyeduAdapter(R.layout.item_jingyedu, front, 1);
        recyclerView.setAdapter(adapter);
        JingyeduAdapter adapter1 = new JingyeduAdapter(R.layout.item_jingyedu, behind, 2);
        recyclerView2.setAdapter(adapter1);
    }

    // 核心专业员工水平排行数据
    @SuppressLint("CheckResult")
    private void getZyspData() {
        // Uses the ranking year and the department chosen with request code 44.
        ApiReporsitory.getInstance()
                .dashboardCoreProfessionalLevel(currentYear3, organizationFormatId2, organizationStructuresId2)
                .compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
            @Override
            public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                if (listHttpResult.data != null) {
                    // As with the match summary, the first element is dropped, so 5 items leave
                    // the rows at positions 1 to 4; an empty list passes through unchanged.
                    zyspData = listHttpResult.data.isEmpty() ? listHttpResult.data
                            : listHttpResult.data.subList(1, listHttpResult.data.size());
                    // The grid and the chart receive the same list, which the chart's x-axis
                    // formatter also reads through zyspData.
                    initUiC(zyspData);
                    loadZhuanyeshuipingData(zyspData);
                }
            }
        });
    }

    private void initUiC(List<DashboardBean> zyspdata) {
        ZhuanyeshuipingAdapter adapter = new ZhuanyeshuipingAdapter(R.layout.item_massive, zyspdata);
        recyclerView4.setAdapter(adapter);
    }

    /**
     * Builds one bar per item; a null or empty list clears the chart.
     */
    private void loadZhuanyeshuipingData(List<DashboardBean> datalist) {
        if (datalist == null || datalist.size() == 0) {
            // clear() removes the old bars so the chart shows its no-data text instead of stale
            // results.
            barChartZhuanyeshuiping.clear();
            return;
        }

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            // A count that does not parse gives a bar of height 0 instead of stopping the loop.
            float value = 0f;
            try {
                value = Float.parseFloat(datalist.get(i).count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // x starts at 1 to match the x-axis formatter, which labels x values 1 to 4 with list
            // indexes 0 to 3; the bean is attached as the entry's data.
            entries.add(new BarEntry(i + 1, value, datalist.get(i)));
        }


        BarDataSet set1 = new BarDataSet(entries, "");

        // Colors are resource IDs resolved through mContext, and bars take them in turn, so the
        // fifth bar reuses the first color.
        set1.setColors(new int[]{R.color.juce_10, R.color.juce_8, R.color.juce_9, R.color.green_6}, mContext);
        set1.setValueTextColor(Color.parseColor("#333333"));

        //设置柱状图数值
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + "";
            }
        });

        BarData data = new BarData(set1);
        data.setValueTextSize(10f);
        // Bars are 0.3 of one x unit wide, so bars centered at 1, 2 and 3 leave gaps of 0.7
        // between them.
        data.setBarWidth(0.3f);
        data.setDrawValues(false);
        barChartZhuanyeshuiping.setData(data);
        // notifyDataSetChanged recomputes axis ranges for the new data before invalidate redraws
        // the chart.
        barChartZhuanyeshuiping.notifyDataSetChanged();
        barChartZhuanyeshuiping.invalidate();
    }

    // 核心专业员工水平排行单图表初始化
    private void initZhuanyeshuipingBar() {
        barChartZhuanyeshuiping.setDrawBarShadow(false);
        barChartZhuanyeshuiping.setDrawValueAboveBar(true);
        barChartZhuanyeshuiping.getDescription().setEnabled(false); // 设置描述

        // 如果 60个条目更多被展示在图表上，这将被称为禁用（默认60）
        barChartZhuanyeshuiping.setMaxVisibleValueCount(60);

        barChartZhuanyeshuiping.setPinchZoom(false); // 禁用捏合缩放

        // 不绘制网格背景
        barChartZhuanyeshuiping.setDrawGridBackground(false);
        barChartZhuanyeshuiping.setClickable(true);
        barChartZhuanyeshuiping.setTouchEnabled(true);

        barChartZhuanyeshuiping.getAxisRight().setEnabled(false);
        barChartZhuanyeshuiping.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChartZhuanyeshuiping.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent)); // 隐藏x轴分割线
        barChartZhuanyeshuiping.getLegend().setEnabled(false);
        barChartZhuanyeshuiping.setNoDataText("暂无数据"); // 无数据时的提示文字


        XAxis xAxis = barChartZhuanyeshuiping.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // Granularity 1 keeps labels on whole x values, so the formatter below sees 1, 2, 3 rather
        // than fractions.
        xAxis.setGranularity(1f); // 只间隔1每间隔
        xAxis.setLabelCount(5, false);
        // Starting the axis at 0 keeps the first bar, centered at 1, off the chart's left edge.
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Only x values 1 to 4 get names, from zyspData indexes 0 to 3; any other value, a
                // shorter list or a null list gives an empty label.
                if (zyspData != null) {
                    if (value == 1 && zyspData.size() > 0) {
                        return zyspData.get(0).name;
                    } else if (value == 2 && zyspData.size() > 1) {
                        return zyspData.get(1).name;
                    } else if (value == 3 && zyspData.size() > 2) {
                        return zyspData.get(2).name;
                    } else if (value == 4 && zyspData.size() > 3) {
                        return zyspData.get(3).name;
                    }
                }
                return "";
            }
        });

        YAxis leftAxis = barChartZhuanyeshuiping.getAxisLeft();
        YAxis rightAxis = barChartZhuanyeshuiping.getAxisRight();

        // 左侧y轴显示人数
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Fractional ticks are truncated, so a tick at 2.4 reads "2人".
                return ((int) value) + "人";
            }
        });
        leftAxis.setDrawGridLines(true);// 设置y轴
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));//设置y轴上的格线
        // Forces exactly six evenly spaced labels, e.g. a range of 0 to 10 gives ticks at 0, 2, 4,
        // 6, 8 and 10.
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0f);// 设置起点在0
        rightAxis.setAxisMinimum(0f);

        // MarkerView
        CustomMarkerView customMarkerView = new CustomMarkerView(mContext);
        customMarkerView.setChartView(barChartZhuanyeshuiping);
        barChartZhuanyeshuiping.setMarker(customMarkerView);
    }

    // 人岗匹配统计图表初始化
    private void initBar() {
        barChartRengangpipeitongji.setDrawBarShadow(false);
        barChartRengangpipeitongji.setDrawValueAboveBar(true);
        barChartRengangpipeitongji.getDescription().setEnabled(false); // 设置描述

        // 如果 60个条目更多被展示在图表上，这将被称为禁用（默认60）
        barChartRengangpipeitongji.setMaxVisibleValueCount(60);

        barChartRengangpipeitongji.setPinchZoom(false); // 禁用捏合缩放

        // 不绘制网格背景
        barChartRengangpipeitongji.setDrawGridBackground(false);
        barChartRengangpipeitongji.setClickable(true);
        barChartRengangpipeitongji.setTouchEnabled(true);
        // Dragging is enabled here, unlike on the ranking chart, so the four-group window set in
        // setRgppBarData can scroll across more groups.
        barChartRengangpipeitongji.setDragEnabled(true);

        barChartRengangpipeitongji.getAxisRight().setEnabled(false);
        barChartRengangpipeitongji.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChartRengangpipeitongji.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent)); // 隐藏x轴分割线
        barChartRengangpipeitongji.getLegend().setEnabled(true);
        barChartRengangpipeitongji.setNoDataText("暂无数据"); // 无数据时的提示文字

        Legend legend = barChartRengangpipeitongji.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        // The legend is drawn inside the chart at the bottom left, and the extra bottom offset of
        // 30 below keeps room for it.
        legend.setDrawInside(true);
        legend.setTextSize(14);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        barChartRengangpipeitongji.setExtraOffsets(0, 0, 0, 30);

        legend.setForm(Legend.LegendForm.LINE);
        legend.setFormSize(14);
        legend.setFormLineWidth(9);
        legend.setTextColor(getResources().getColor(R.color.gray));

        XAxis xAxis = barChartRengangpipeitongji.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f); // 只间隔1每间隔
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0f);
        // Labels come from rgppTbData through BarXValueFormater.
        xAxis.setValueFormatter(new BarXValueFormater());

        YAxis leftAxis = barChartRengangpipeitongji.getAxisLeft();
        YAxis rightAxis = barChartRengangpipeitongji.getAxisRight();

        // 左侧y轴显示人数
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + "人";
            }
        });
        leftAxis.setDrawGridLines(true);// 设置y轴
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));//设置y轴上的格线
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0f);// 设置起点在0
        rightAxis.setAxisMinimum(0f);

        // MarkerView
        CustomMarkerView customMarkerView = new CustomMarkerView(mContext);
        customMarkerView.setChartView(barChartRengangpipeitongji);
        barChartRengangpipeitongji.setMarker(customMarkerView);
    }

    /**
     * Maps x values to rgppTbData names: 1 to 4 give indexes 0 to 3. With more than four rows,
     * values above 4 wrap by modulo, so with 6 rows the value 5 gives index 4 and 7 gives index 0.
     * With four or fewer rows, values past the list give an empty label.
     */
    class BarXValueFormater extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            if (value == 1 && rgppTbData.size() > 0) {
                return rgppTbData.get(0).name;
            } else if (value == 2 && rgppTbData.size() > 1) {
                return rgppTbData.get(1).name;
            } else if (value == 3 && rgppTbData.size() > 2) {
                return rgppTbData.get(2).name;
            } else if (value == 4 && rgppTbData.size() > 3) {
                return rgppTbData.get(3).name;
            }
            if (rgppTbData.size() > 4) {
                return rgppTbData.get(((int) value - 1) % rgppTbData.size()).name;
            }
            return "";
        }
    }

    private void setRgppBarData() {
        // Called only after a non-null response, but a null list still stops here before any work.
        if (rgppTbData == null) {
            return;
        }

        List<BarEntry> entries1 = new ArrayList<>();
        List<BarEntry> entries2 = new ArrayList<>();
        List<BarEntry> entries3 = new ArrayList<>();
        List<BarEntry> entries4 = new ArrayList<>();

        // Each row adds one entry to each of the four series at x = i + 1, so one row becomes one
        // group of four bars.
        for (int i = 0; i < rgppTbData.size(); i++) {

            float value1 = 0f;
            float value2 = 0f;
            float value3 = 0f;
            float value4 = 0f;
            // One try covers all four parses, so if countB fails, countA keeps its parsed value
            // while countB, countC1 and countC2 stay 0.
            try {
                value1 = Float.parseFloat(rgppTbData.get(i).countA);
                value2 = Float.parseFloat(rgppTbData.get(i).countB);
                value3 = Float.parseFloat(rgppTbData.get(i).countC1);
                value4 = Float.parseFloat(rgppTbData.get(i).countC2);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            entries1.add(new BarEntry(i + 1, value1, rgppTbData.get(i)));
            entries2.add(new BarEntry(i + 1, value2, rgppTbData.get(i)));
            entries3.add(new BarEntry(i + 1, value3, rgppTbData.get(i)));
            entries4.add(new BarEntry(i + 1, value4, rgppTbData.get(i)));
        }

        //设置柱状图 数值
        BarDataSet set1 = new BarDataSet(entries1, "A类");
        BarDataSet set2 = new BarDataSet(entries2, "B类");
        BarDataSet set3 = new BarDataSet(entries3, "C1类");
        BarDataSet set4 = new BarDataSet(entries4, "C2类");

        //自定义设置颜色
        set1.setColor(Color.parseColor("#13D1BE"));
        set2.setColor(Color.parseColor("#5FE1C1"));
        set3.setColor(Color.parseColor("#F6D126"));
        set4.setColor(Color.parseColor("#FD4E23"));

        BarData data = new BarData(set1, set2, set3, set4);
        // The bar width must be set before groupBars, whose group width depends on it.
        data.setBarWidth(0.1f);
        // Group width is groupSpace 0.4 plus four times (bar 0.1 + space 0.05), which equals 1.0,
        // so group i spans 0.5 + i to 1.5 + i and is centered on i + 1, where the x-axis labels
        // fall.
        data.groupBars(0.5f, 0.4f, 0.05f);//设置柱状间距
        data.setDrawValues(false);
        // A minimum of 0.5 matches the fromX given to groupBars, so the first group starts at the
        // left edge.
        barChartRengangpipeitongji.getXAxis().setAxisMinimum(0.5f);
        data.setValueTextSize(10f);
        barChartRengangpipeitongji.setData(data);
        // Set after setData, since the limit is applied against the data's x range; four x units
        // show four groups, and the rest are reached by dragging.
        barChartRengangpipeitongji.setVisibleXRangeMaximum(4);// 最多同时显示4组
        barChartRengangpipeitongji.notifyDataSetChanged();
        barChartRengangpipeitongji.invalidate();
    }

    @Override
    public void onClick(View v) {
        // Both labels open the same department picker with the same extra; only the request code,
        // 33 or 44, tells onActivityResult which section to update.
        if (v.getId() == R.id.tv_xzbm) {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            intent.putExtra("select_gen", 1);
            startActivityForResult(intent, 33);
        } else if (v.getId() == R.id.tv_xzbm_2) {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            intent.putExtra("select_gen", 1);
            startActivityForResult(intent, 44);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and keep the previous filters.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            // The extras are cast directly, and the department id is unboxed from Integer.
            organizationFormatId1 = (Integer) data.getSerializableExtra("mDeptId");
            organizationStructuresId1 = (String) data.getSerializableExtra("mOrganizationStructuresId");
            // An id of -1 clears the label, and the ids are still sent unchanged with the reload.
            if (organizationFormatId1 == -1) {
                tvXzbm.setText("");
            } else {
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(deptName);
            }
            // Reloads only the match section with the new department.
            getRgpptjData();
        } else if (requestCode == 44 && resultCode == Activity.RESULT_OK) {
            organizationFormatId2 = (Integer) data.getSerializableExtra("mDeptId");
            organizationStructuresId2 = (String) data.getSerializableExtra("mOrganizationStructuresId");
            if (organizationFormatId2 == -1) {
                tvXzbm2.setText("");
            } else {
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm2.setText(deptName);
            }
            // Reloads only the ranking section with the new department.
            getZyspData();
        }
    }
}
