/*
 * Shows two recruitment-count panels. Each has a year picker, a month picker, a three-column grid
 * of per-item counts headed by a summed total, and a line chart of actual versus target counts.
 * main sets both panels to the current year and month, wires up the pickers and chart styling,
 * then loads both panels; a pull to refresh reloads both. The top panel calls the recruitment
 * quantity API with 2 and the bottom panel with 1, each passing its own month tag, month value and
 * year. A picker choice updates those fields and reloads only its own panel. Each response is kept
 * as a raw list for the chart and axis labels, and is also copied with a total row prepended for
 * the grid.
 */
package com.syrozo.coe.ui.dashboard.zhaopin;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.NumberUtils;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bean.MonthBean;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.ZhaopinshuliangAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.util.LocalJsonResolutionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fragment whose layout comes from getLayoutId. main reads the bound views straight away, so they
 * must already be bound when it runs.
 */
public class ZhaopinshuliangFragment extends AbsFragment {

    /**
     * Shared by both month pickers. Each click builds a new picker and stores it here, and the
     * picker's button listeners read this field only when tapped, so they always act on the picker
     * built last.
     */
    private OptionsPickerView pvOptions;
    //获取任意时间
    TimePickerView pvTime;

    /**
     * Year strings sent with the top and bottom requests. main sets them from the calendar, and
     * the year pickers replace them.
     */
    private String currentYear1;
    String currentYear2;
    /**
     * Month options parsed from month.json. They must be loaded before selectMonth1 and
     * selectMonth2 run, because those methods copy this list when they wire their clicks.
     */
    private List<MonthBean> monthList;

    /**
     * Per-panel month tag (mSourceType) and month value (mType) sent to the API. The tags stay 1
     * until a month is picked. main overwrites mType1 and mType2 with the current month number,
     * for example "3" in March.
     */
    int mSourceType1 = 1;
    private int mSourceType2 = 1;
    String mType1 = "1";
    private String mType2 = "1";

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.line_chart_1)
    LineChart lineChart1;
    @BindView(R.id.tv_select_month_1)
    TextView tvSelectMonth1;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    @BindView(R.id.tv_select_month_2)
    TextView tvSelectMonth2;
    @BindView(R.id.line_chart_2)
    LineChart lineChart2;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    /**
     * Raw response lists. They feed the chart entries and the x-axis labels and never hold the
     * total row.
     */
    private List<DashboardBean> dataListTop;
    private List<DashboardBean> dataListBottom;
    ArrayList<DashboardBean> dataList1;

    /**
     * Grid lists, reused across loads. Each load clears and refills them, then puts a total row at
     * index 0.
     */
    private ArrayList<DashboardBean> dataListTopCopy = new ArrayList<>();
    private ArrayList<DashboardBean> dataListBottomCopy = new ArrayList<>();
    private List<DashboardBean> rckData;


    /**
     * Order matters here. getMonthData must run before selectMonth1 and selectMonth2. The axis
     * formatters and legends are also set before any request starts, so the first response is
     * drawn with them.
     */
    @Override
    protected void main(Bundle savedInstanceState) {

        // Calendar.MONTH counts from 0, hence the +1, which gives 1 for January through 12 for
        // December.
        currentYear1 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        mType1 = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        tvSelectYear.setText(currentYear1);
        tvSelectMonth1.setText(mType1 + "月");

        currentYear2 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        mType2 = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        tvSelectYear2.setText(currentYear2);
        tvSelectMonth2.setText(mType2 + "月");

        selectYear1();
        selectYear2();
        getMonthData();
        selectMonth1();
        selectMonth2();
        setRecyclerView();
        setLineChartAxis1();
        setLineChartAxis2();
        setLineChartLegend1();
        setLineChartLegend2();
        swipeLayout.setColorSchemeResources(R.color.green);


        // The refresh listener is attached first, then both panels load once without waiting for a
        // pull.
        refreshData();
        getTopData();
        getBottomData();


    }

    /**
     * A pull reloads both panels with whatever year and month are currently chosen. The pickers
     * are not reset.
     */
    private void refreshData() {
        //触发刷新事件
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                getTopData();
                getBottomData();


            }
        });
    }

    /**
     * Reads the local JSON file month.json and parses it with Gson. The anonymous TypeToken keeps
     * the element type, so the result is a List of MonthBean rather than raw maps.
     */
    private void getMonthData() {
        String jsonMonth = LocalJsonResolutionUtils.getJson(mContext, "month.json");
        monthList = new Gson().fromJson(jsonMonth, new TypeToken<List<MonthBean>>() {
        }.getType());
    }

    /**
     * Copies monthList once, when the click is wired, so later changes to monthList do not reach
     * this picker. An empty copy makes the click do nothing.
     */
    private void selectMonth1() {
        ArrayList<MonthBean> list = new ArrayList<MonthBean>();
        list.addAll(monthList);
        //点击事件
        tvSelectMonth1.setOnClickListener(view -> {
            if (list.size() <= 0) {
                return;
            }
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvSelectMonth1.setText(list.get(options1).getPickerViewText());
                    // The chosen option's value becomes the month sent to the API and its tag
                    // becomes the source type. After that, only the top panel reloads.
                    mType1 = list.get(options1).value;
                    mSourceType1 = list.get(options1).tag;

                    getTopData();


                }
            }).setLayoutRes(R.layout.pickerview_options, v -> {
                //自定义布局中的控件初始化及事件处理
                TextView btnCancel = v.findViewById(R.id.btnCancel);
                TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                btnCancel.setOnClickListener(v1 -> {
                    pvOptions.dismiss();
                });
                // returnData makes the picker fire onOptionsSelect with the wheel's current
                // position, and then the picker closes. The cancel button closes it without
                // calling back.
                btnSubmit.setOnClickListener(v12 -> {
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();
            // The options are loaded into the built picker before it is shown, so the wheel opens
            // with every month copied above.
            pvOptions.setPicker(list);
            pvOptions.show();
        });
    }


    /**
     * Same flow as selectMonth1 for the bottom panel. It writes mType2 and mSourceType2 and
     * reloads only the bottom panel.
     */
    private void selectMonth2() {
        ArrayList<MonthBean> options1Items = new ArrayList<MonthBean>();
        options1Items.addAll(monthList);
        //点击事件
        tvSelectMonth2.setOnClickListener(view -> {
            if (options1Items.size() <= 0) {
                return;
            }
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvSelectMonth2.setText(options1Items.get(options1).getPickerViewText());
                    mType2 = options1Items.get(options1).value;
                    mSourceType2 = options1Items.get(options1).tag;
                    getBottomData();
                }
            }).setLayoutRes(R.layout.pickerview_options, v -> {
                //自定义布局中的控件初始化及事件处理
                TextView btnCancel = v.findViewById(R.id.btnCancel);
                TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                btnCancel.setOnClickListener(v1 -> {
                    pvOptions.dismiss();
                });
                btnSubmit.setOnClickListener(v12 -> {
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });
    }


    /**
     * Both grids use three columns. Each grid gets its own decoration that sets item spacing by
     * column.
     */
    private void setRecyclerView() {


        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView1.setLayoutManager(gridLayoutManager);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 3);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        recyclerView1.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                // The column is the adapter position mod 3; for example, position 4 gives 1, the
                // middle column. The outer columns get a full dp10 on the screen side and half on
                // the inner side, and the middle column gets half on both sides. So each gap
                // between columns is dp10/2 + dp10/2 = dp10, the same as the outer margins.
                int flag = itemPosition % 3;
                if (flag == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else if (flag == 1) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10 / 2;
                } else if (flag == 2) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                // Half on top plus half on the bottom of the item below adds up to dp10 between
                // rows.
                outRect.bottom = AppContext.dp10 / 2;
                outRect.top = AppContext.dp10 / 2;

            }
        });

        // Same column and row spacing rules as recyclerView1.
        recyclerView2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                int flag = itemPosition % 3;
                if (flag == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else if (flag == 1) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10 / 2;
                } else if (flag == 2) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom = AppContext.dp10 / 2;
                outRect.top = AppContext.dp10 / 2;

            }
        });
    }


    /**
     * Year-only time picker for the top panel. If AppConfig's validity time equals the empty
     * string, the click does nothing.
     */
    private void selectYear1() {

        //点击事件
        tvSelectYear.setOnClickListener(v -> {
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;

            }
            // The wheel always opens on today's date, not on the year currently shown in the
            // label.
            Calendar selectedDate = Calendar.getInstance();//系统当前时间

            // The setType flags cover year, month, day, hour, minute and second in that order.
            // Only the first is true, so only the year wheel appears.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调


                    // CommonUtils.getYear turns the chosen date into the year string. That string
                    // becomes both the label and the request year before the top panel reloads.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear1 = CommonUtils.getYear(date);


                    getTopData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // The view found by btnCancel only dismisses the picker. The view
                            // found by btnSubmit calls returnData, which fires onTimeSelect, and
                            // then dismisses.
                            TextView tvSubmit = (TextView) v.findViewById(R.id.btnCancel);

                            TextView ivCancel = (TextView) v.findViewById(R.id.btnSubmit);

                            tvSubmit.setOnClickListener(v2 -> pvTime.dismiss());

                            ivCancel.setOnClickListener(v1 -> {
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
     * Same year picker for the bottom panel. It writes currentYear2 and reloads only the bottom
     * panel, and it also overwrites the shared pvTime field.
     */
    private void selectYear2() {

        //点击事件
        tvSelectYear2.setOnClickListener(v -> {
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;

            }
            Calendar selectedDate = Calendar.getInstance();//系统当前时间

            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调


                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);
                    getBottomData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvSubmit = (TextView) v.findViewById(R.id.btnCancel);

                            TextView ivCancel = (TextView) v.findViewById(R.id.btnSubmit);

                            tvSubmit.setOnClickListener(v2 -> pvTime.dismiss());

                            ivCancel.setOnClickListener(v1 -> {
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
     * Requests the top panel with 2, mSourceType1, mType1 and currentYear1. A loading dialog shows
     * while the request runs. When the request ends, whether it succeeds or fails, doFinally
     * closes the dialog and stops the swipe indicator.
     */
    final void getTopData() {
        ApiReporsitory.getInstance().hunting_dashboard_recruitmentQuantity(2, mSourceType1, mType1, currentYear1)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // Skips the indicator when swipeLayout is null at the moment the request ends.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {


                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                        // A response with null data changes nothing: the grid, the chart and
                        // dataListTop keep the previous load.
                        if (listHttpResult.data != null) {
                            dataListTop = listHttpResult.data;

                            // The copy is refilled so the total row can be prepended without
                            // shifting dataListTop, which the chart and the x-axis labels index by
                            // position.
                            dataListTopCopy.clear();
                            dataListTopCopy.addAll(dataListTop);
                            int count = 0;
                            for (int j = 0; j < dataListTopCopy.size(); j++) {
                                // The whole part of each count is summed, e.g. counts "3", "5",
                                // "2" give "10"; a missing or unreadable count adds 0.
                                count += (int) NumberUtils.parseValue(dataListTopCopy.get(j).count);
                            }
                            // The total row goes first; for example, items counting 3, 5 and 2
                            // give a grid of 10 followed by the three items.
                            DashboardBean bean = new DashboardBean();
                            bean.name = "牛人招聘总数";
                            bean.count = count + "";
                            dataListTopCopy.add(0, bean);


                            // A new adapter is created on each load, replacing the grid's previous
                            // contents.
                            ZhaopinshuliangAdapter hangyeAdapter = new ZhaopinshuliangAdapter(R.layout.item_massive, dataListTopCopy);
                            recyclerView1.setAdapter(hangyeAdapter);
                            // Redraws the chart from dataListTop as it was just set, without the
                            // total row.
                            initLineChartData1();
                        }
                    }
                });
    }


    /**
     * Requests the bottom panel with 1, mSourceType2, mType2 and currentYear2, and fills the
     * bottom grid and chart the same way getTopData does. This chain shows no loading dialog and
     * leaves the swipe indicator alone.
     */
    final void getBottomData() {
        ApiReporsitory.getInstance().hunting_dashboard_recruitmentQuantity(1, mSourceType2, mType2, currentYear2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {


                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                        // As in the top panel, null data leaves the bottom grid, chart and
                        // dataListBottom as they were.
                        if (listHttpResult.data != null) {
                            dataListBottom = listHttpResult.data;
                            dataListBottomCopy.clear();
                            dataListBottomCopy.addAll(dataListBottom);

                            int count = 0;
                            for (int j = 0; j < dataListBottomCopy.size(); j++) {
                                count += (int) NumberUtils.parseValue(dataListBottomCopy.get(j).count);
                            }
                            // Prepends the bottom total row, summed the same way as the top
                            // panel's total.
                            DashboardBean bean = new DashboardBean();
                            bean.name = "普通员工招聘总数";
                            bean.count = count + "";
                            dataListBottomCopy.add(0, bean);


                            ZhaopinshuliangAdapter hangyeAdapter = new ZhaopinshuliangAdapter(R.layout.item_massive, dataListBottomCopy);
                            recyclerView2.setAdapter(hangyeAdapter);

                            initLineChartData2();
                        }
                    }
                });
    }


    /**
     * The legend is drawn inside the chart as one row at the bottom left. The extra bottom offset
     * of 30 leaves space for it below the plotted lines.
     */
    private void setLineChartLegend1() {

        Legend legend1 = lineChart1.getLegend();

        legend1.setDrawInside(true);

        legend1.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend1.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend1.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend1.setFormSize(14);  //图例中标记形状的大小
        lineChart1.setExtraOffsets(0, 0, 0, 30); //   设置图表的偏移尺寸

        legend1.setForm(Legend.LegendForm.LINE);
        legend1.setFormSize(14);
        legend1.setFormLineWidth(9);

        legend1.setTextSize(14);
        legend1.setTextColor(getResources().getColor(R.color.gray));


    }

    /**
     * Same legend placement and styling for lineChart2.
     */
    private void setLineChartLegend2() {

        Legend legend1 = lineChart2.getLegend();

        legend1.setDrawInside(true);

        legend1.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend1.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend1.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend1.setFormSize(14);  //图例中标记形状的大小
        lineChart2.setExtraOffsets(0, 0, 0, 30); //   设置图表的偏移尺寸

        legend1.setForm(Legend.LegendForm.LINE);
        legend1.setFormSize(14);
        legend1.setFormLineWidth(9);

        legend1.setTextSize(14);
        legend1.setTextColor(getResources().getColor(R.color.gray));


    }


    /**
     * Hides the description and the right axis, attaches a CustomMarkerView to the chart, and sets
     * the text shown before any data arrives.
     */
    private void setLineChartAxis1() {
        Description description = lineChart1.getDescription();
        description.setEnabled(false);

        XAxis xAxis = lineChart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 allows at most one label per whole x value, which lines up with the
        // entry indexes.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        // The minimum of -0.5 places the first point, at x 0, half a step in from the left edge.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The label for x is the name at that index in dataListTop, wrapped with mod; for
                // example, x 5 with 4 items shows the name at index 1. An empty list gives blank
                // labels.
                if (dataListTop.size() > 0) {
                    return dataListTop.get(((int) value) % dataListTop.size()).name;
                }
                return "";


            }
        });

        YAxis leftAxis = lineChart1.getAxisLeft();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is truncated before the unit is added; for example, 12.7 shows as 12人.
                return (int) value + "人";
            }
        });
        leftAxis.setAxisMinimum(0f);
        // Horizontal grid lines are dashed in a pattern of 10 on and 5 off, starting at phase 0.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));

        YAxis rightAxis = lineChart1.getAxisRight();
        rightAxis.setEnabled(false);

        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(lineChart1);
        lineChart1.setMarker(mv);

        lineChart1.setNoDataText("暂无数据");

    }


    /**
     * Same description, axis, marker and no-data setup for lineChart2, with x labels taken from
     * dataListBottom.
     */
    private void setLineChartAxis2() {
        Description description = lineChart2.getDescription();
        description.setEnabled(false);

        XAxis xAxis = lineChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (dataListBottom.size() > 0) {
                    return dataListBottom.get(((int) value) % dataListBottom.size()).name;
                }
                return "";


            }
        });

        YAxis leftAxis = lineChart2.getAxisLeft();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "人";
            }
        });
        leftAxis.setAxisMinimum(0f);

        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));


        YAxis rightAxis = lineChart2.getAxisRight();
        rightAxis.setEnabled(false);

        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(lineChart2);
        lineChart2.setMarker(mv);
        lineChart2.setNoDataText("暂无数据");


    }


    /**
     * Builds two series over the same x positions: at index i, count gives the actual series and
     * targetCount gives the target series. Each entry carries its DashboardBean as data. Both
     * fields are read with Float.parseFloat, so each must be a numeric string.
     */
    private void initLineChartData1() {

        // There is nothing to draw until the first response has set dataListTop.
        if (dataListTop == null) {
            return;
        }


        List<Entry> values1 = new ArrayList<Entry>();
        List<Entry> values2 = new ArrayList<Entry>();


        for (int i = 0; i < dataListTop.size(); i++) {
            values1.add(new Entry(i, Float.parseFloat(dataListTop.get(i).count), dataListTop.get(i)));
            values2.add(new Entry(i, Float.parseFloat(dataListTop.get(i).targetCount), dataListTop.get(i)));

        }


        setDataStyle1(values1, values2);


    }


    /**
     * Bottom-panel counterpart of initLineChartData1, reading dataListBottom and drawing on
     * lineChart2.
     */
    private void initLineChartData2() {

        if (dataListBottom == null) {
            return;
        }


        List<Entry> values1 = new ArrayList<Entry>();
        List<Entry> values2 = new ArrayList<Entry>();


        for (int i = 0; i < dataListBottom.size(); i++) {
            values1.add(new Entry(i, Float.parseFloat(dataListBottom.get(i).count), dataListBottom.get(i)));
            values2.add(new Entry(i, Float.parseFloat(dataListBottom.get(i).targetCount), dataListBottom.get(i)));

        }


        setDataStyle2(values1, values2);

    }


    /**
     * Styles the target series in grey and the actual series in #FF8264. Both series are filled,
     * smoothed as cubic Bézier curves, drawn with 3-radius circles, and show no value labels.
     */
    private void setDataStyle1(List<Entry> values1, List<Entry> values2) {


        LineDataSet set3 = new LineDataSet(values2, "目标数量");
        set3.setDrawFilled(true);
        set3.setFillColor(Color.parseColor("#DADADA"));
        set3.setColor(Color.parseColor("#DADADA"));
        set3.setLineWidth(2f);
        set3.setDrawCircleHole(true);
        set3.setCircleRadius(3f);
        set3.setCircleColor(Color.parseColor("#DADADA"));
        set3.setValueTextSize(13f);
        set3.setValueTextColor(Color.parseColor("#FF8264"));
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set3.setDrawValues(false);


        LineDataSet set1 = new LineDataSet(values1, "实际完成");
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#FF8264"));
        set1.setColor(Color.parseColor("#FF8264"));
        set1.setLineWidth(2f);
        set1.setDrawCircleHole(true);
        set1.setCircleRadius(3f);
        set1.setCircleColor(Color.parseColor("#FF8264"));
        set1.setValueTextSize(13f);
        set1.setValueTextColor(Color.parseColor("#FF8264"));
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawValues(false);


        // The actual set is passed first and the target set second. setData replaces the previous
        // load, and invalidate redraws the chart.
        LineData data = new LineData(set1, set3);
        lineChart1.setData(data);
        lineChart1.invalidate();

    }


    /**
     * Same styling as setDataStyle1, but with #5FA4FF for the actual series and drawn on
     * lineChart2.
     */
    private void setDataStyle2(List<Entry> values1, List<Entry> values2) {


        LineDataSet set3 = new LineDataSet(values2, "目标数量");
        set3.setDrawFilled(true);
        set3.setFillColor(Color.parseColor("#DADADA"));
        set3.setColor(Color.parseColor("#DADADA"));
        set3.setLineWidth(2f);
        set3.setDrawCircleHole(true);
        set3.setCircleRadius(3f);
        set3.setCircleColor(Color.parseColor("#DADADA"));
        set3.setValueTextSize(13f);
        set3.setValueTextColor(Color.parseColor("#5FA4FF"));
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set3.setDrawValues(false);


        LineDataSet set1 = new LineDataSet(values1, "实际完成");
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#5FA4FF"));
        set1.setColor(Color.parseColor("#5FA4FF"));
        set1.setLineWidth(2f);
        set1.setDrawCircleHole(true);
        set1.setCircleRadius(3f);
        set1.setCircleColor(Color.parseColor("#5FA4FF"));
        set1.setValueTextSize(13f);
        set1.setValueTextColor(Color.parseColor("#5FA4FF"));
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawValues(false);


        LineData data = new LineData(set1, set3);
        lineChart2.setData(data);
        lineChart2.invalidate();

    }


    /**
     * Supplies the layout that holds the views bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhaopinshuliang;
    }
}
