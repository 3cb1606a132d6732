/*
 * Shows two recruitment dashboard panels. Each panel has year and month pickers, a three-column
 * grid of counts headed by a computed total, and a gradient bar chart. main sets both panels to
 * the current year and month, wires the pickers, loads month options from a local JSON file,
 * configures grids and charts, then requests both panels. Each panel keeps its own year, month
 * value and source tag, and its pickers change only that state before reloading only that panel.
 * Pull-to-refresh reloads both. Each response replaces the panel's raw list, and the chart's
 * x-axis labels are read from that list.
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;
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
 * Fields ending in 1 or Top belong to the upper panel (bar_chart_1, recyclerView1), and fields
 * ending in 2 or Bottom belong to the lower one. getTopData and getBottomData read these fields
 * when a request is sent.
 */
public class ZaizhaogangweiFragment extends AbsFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    ArrayList<DashboardBean> dataList1;
    @BindView(R.id.bar_chart_1)
    BarChart barChart1;
    @BindView(R.id.bar_chart_2)
    BarChart barChart2;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    @BindView(R.id.tv_select_month_1)
    TextView tvSelectMonth1;
    @BindView(R.id.tv_select_month_2)
    TextView tvSelectMonth2;
    /**
     * Shared by both month pickers. The custom layout buttons call dismiss and returnData through
     * this field, so they act on whichever picker was built most recently.
     */
    private OptionsPickerView pvOptions;
    /**
     * Shared by both year pickers in the same way as pvOptions, and set again on each click.
     */
    TimePickerView pvTime;//时间选择器
    /**
     * Filled by getMonthData. selectMonth1 and selectMonth2 copy it when they are called, so
     * getMonthData has to run before them.
     */
    private List<MonthBean> monthList;
    /**
     * Sent as the second request argument for the upper panel. It is replaced by the tag of the
     * chosen month option.
     */
    int mSourceType1 = 1;
    private int mSourceType2 = 1;
    /**
     * Month sent for the upper panel. main sets it to "1".."12" for the current month, and the
     * picker replaces it with the option's value string.
     */
    String mType1 = "1";
    private String mType2 = "1";

    /**
     * Raw list from the last non-null top response. It feeds both the bar entries and the x-axis
     * labels, with bar i labelled by item i.
     */
    private List<DashboardBean> dataListTop; // 上方图表数据
    private List<DashboardBean> dataListBottom; // 下方图表数据
    /**
     * Holds the upper grid's items: the raw list with a total item inserted at index 0. Keeping it
     * apart from dataListTop keeps the total out of the chart and its labels.
     */
    private List<DashboardBean> rckData;
    private List<DashboardBean> zpslData; // 招聘数量列表

    private ArrayList<DashboardBean> dataListTopCopy = new ArrayList<>();
    private ArrayList<DashboardBean> dataListBottomCopy = new ArrayList<>();
    /**
     * Year string sent with the top request. It is set from the calendar in main and from the year
     * picker afterwards.
     */
    private String currentYear1;
    String currentYear2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zaizhaogangwei;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        //当前年月
        currentYear1 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so adding 1 gives 1..12. For example, March gives 2 + 1 =
        // 3, shown as "3月".
        mType1 = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        tvSelectYear.setText(currentYear1);
        tvSelectMonth1.setText(mType1 + "月");

        currentYear2 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        mType2 = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        tvSelectYear2.setText(currentYear2);
        tvSelectMonth2.setText(mType2 + "月");

        // Listeners are only registered here and nothing runs until a tap. getMonthData must
        // precede selectMonth1 and selectMonth2 because they copy monthList at call time.
        selectYear1();
        selectYear2();
        getMonthData();
        selectMonth1();
        selectMonth2();

        // Grids and charts are configured before the first requests, so a response only needs to
        // set an adapter and chart data.
        setRecyclerView();
        initBar1();
        initBar2();
        //刷新色设置
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; the first load comes from the two calls
        // below.
        refreshData();

        // The two requests run independently, and each updates only its own panel when it returns.
        getTopData();
        getBottomData();
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads both panels with each panel's current year, month and tag, so a refresh
                // keeps the user's selections.
                getTopData();
                getBottomData();
            }
        });
    }

    private void getMonthData() {
        String json = LocalJsonResolutionUtils.getJson(mContext, "month.json");//读取month.json，返回json格式的字符串
        Gson gson = new Gson();//GSON直接解析
        // The TypeToken carries the generic element type, so Gson builds MonthBean objects rather
        // than generic maps.
        monthList = gson.fromJson(json, new TypeToken<List<MonthBean>>() {
        }.getType());
    }


    private void selectMonth1() {
        // Snapshot of the month options taken once at setup. Later changes to monthList do not
        // reach this picker.
        ArrayList<MonthBean> options1Items = new ArrayList<>();
        options1Items.addAll(monthList);
        tvSelectMonth1.setOnClickListener(v -> {
            // With no month options a tap does nothing and no picker opens.
            if (options1Items.size() <= 0) {
                return;
            }
            // A new picker is built on every tap and stored in the shared field, so the custom
            // Cancel and OK buttons act on this instance.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes the single wheel of options1Items. The other two indexes
                    // are unused because only one list is set.
                    tvSelectMonth1.setText(options1Items.get(options1).getPickerViewText());
                    // The option's value becomes the month string sent with the request, and its
                    // tag becomes the source argument. For example, an option with value "5" sends
                    // month "5" together with that option's tag.
                    mType1 = options1Items.get(options1).value;
                    mSourceType1 = options1Items.get(options1).tag;
                    // Reloads only the upper panel; the year and the lower panel stay as they are.
                    getTopData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v1 -> {
                        //自定义布局中的事件
                        TextView ivCancel = v1.findViewById(R.id.btnCancel);
                        TextView ivConfirm = v1.findViewById(R.id.btnSubmit);
                        ivCancel.setOnClickListener(v11 -> pvOptions.dismiss());
                        ivConfirm.setOnClickListener(v12 -> {
                            // returnData hands the wheel's current position to onOptionsSelect
                            // before the picker closes. Cancel only dismisses, so the selection is
                            // not applied.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .build();
            // The picker shows the option objects, and each row's text comes from
            // getPickerViewText.
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });
    }

    private void selectMonth2() {
        // Same flow as selectMonth1, but the choice is written to mType2 and mSourceType2 and only
        // the lower panel reloads.
        ArrayList<MonthBean> options1Items = new ArrayList<>();
        options1Items.addAll(monthList);
        tvSelectMonth2.setOnClickListener(v -> {
            if (options1Items.size() <= 0) {
                return;
            }
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvSelectMonth2.setText(options1Items.get(options1).getPickerViewText());
                    mType2 = options1Items.get(options1).value;
                    mSourceType2 = options1Items.get(options1).tag;
                    getBottomData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v1 -> {
                        //自定义布局中的事件
                        TextView ivCancel = v1.findViewById(R.id.btnCancel);
                        TextView ivConfirm = v1.findViewById(R.id.btnSubmit);
                        ivCancel.setOnClickListener(v11 -> pvOptions.dismiss());
                        ivConfirm.setOnClickListener(v12 -> {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });
    }

    private void setRecyclerView() {
        // Three columns per row. The decorations below assume this count when they compute the
        // column from position % 3.
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView1.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // A view without an adapter position gives -1. That matches no column branch, so
                // only its top and bottom offsets are set.
                int position = parent.getChildAdapterPosition(view);
                int column = position % 3; // item column
                // Outer columns get dp10 on the outer edge and half of it inside, and adjacent
                // halves add up to dp10. With dp10 = 30px, columns get 30/15, 15/15 and 15/30, so
                // every gap is 30px.
                if (column == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else if (column == 1) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10 / 2;
                } else if (column == 2) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                // Half of dp10 above and below each cell gives dp10 between rows and half of it at
                // the grid's top and bottom.
                outRect.bottom = AppContext.dp10 / 2;
                outRect.top = AppContext.dp10 / 2;
            }
        });
        // Same column spacing rules for the lower grid, which also has three columns.
        recyclerView2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int column = position % 3; // item column
                if (column == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else if (column == 1) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10 / 2;
                } else if (column == 2) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom = AppContext.dp10 / 2;
                outRect.top = AppContext.dp10 / 2;
            }
        });
    }

    private void selectYear1() {
        tvSelectYear.setOnClickListener(v -> {
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            // The picker always opens on today's date, not on the year chosen earlier.
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    //年份
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    // The same year text shown in the label is stored as the request year for the
                    // upper panel. The month and tag keep their previous values.
                    currentYear1 = CommonUtils.getYear(date);
                    // Reloads only the upper panel with the new year.
                    getTopData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            //自定义布局中的事件
                            TextView ivCancel = v.findViewById(R.id.btnCancel);
                            TextView ivConfirm = v.findViewById(R.id.btnSubmit);
                            ivCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            ivConfirm.setOnClickListener(v12 -> {
                                // returnData passes the selected date to onTimeSelect. Cancel
                                // skips this, so the year is unchanged.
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
        // Same as selectYear1, but it writes tvSelectYear2 and currentYear2 and reloads only the
        // lower panel.
        tvSelectYear2.setOnClickListener(view -> {
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    //年份
                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);
                    getBottomData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            //自定义布局中的事件
                            TextView ivCancel = v.findViewById(R.id.btnCancel);
                            TextView ivConfirm = v.findViewById(R.id.btnSubmit);
                            ivCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            ivConfirm.setOnClickListener(v12 -> {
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

    //招聘数量分布
    final void getTopData() {
        // Only the top request shows the loading dialog and stops the swipe spinner, so the
        // spinner stops when this request ends, whatever the bottom request does.
        ApiReporsitory.getInstance().hunting_dashboard_jobRecruitment(2, mSourceType1, mType1, currentYear1)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the dialog is
                    // dismissed and the spinner stopped on every path.
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The spinner is stopped only when the view field is set.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> httpResult) {
                        // A null data field changes nothing: the grid, chart and dataListTop keep
                        // their previous contents.
                        if (httpResult.data != null) {
                            // dataListTop is replaced before setBarDataTop because the x-axis
                            // formatter reads it when the chart redraws.
                            dataListTop = httpResult.data;
                            // The copy is cleared and refilled so the grid list never keeps items
                            // or a total from an earlier response.
                            dataListTopCopy.clear();
                            dataListTopCopy.addAll(dataListTop);
                            //计算招聘总数
                            int zpzs = 0;
                            for (int i = 0; i < dataListTopCopy.size(); i++) {
                                // Each count is read as a number and its whole part is added; a
                                // missing or unreadable count adds 0. For example, counts "3", "5"
                                // and "2" give a total of 10, which is shown as the first grid cell.
                                zpzs += (int) NumberUtils.parseValue(dataListTopCopy.get(i).count);
                            }
                            // The total goes in as a synthetic item at index 0, so the grid's
                            // first cell is the total and the raw items follow. Three items give
                            // four cells.
                            DashboardBean bean = new DashboardBean();
                            bean.name = "牛人招聘总数";
                            bean.count = zpzs + "";
                            dataListTopCopy.add(0, bean);
                            // A new adapter is created on each response instead of updating the
                            // previous one.
                            ZhaopinshuliangAdapter adapter = new ZhaopinshuliangAdapter(R.layout.item_massive, dataListTopCopy);
                            recyclerView1.setAdapter(adapter);
                            // The chart gets the raw list without the total, so bar i lines up
                            // with label i from dataListTop.
                            setBarDataTop(dataListTop);
                        }
                    }
                });
    }

    //普通员工招聘数量分布
    final void getBottomData() {
        // Sends 1 as the first argument, with the lower panel's tag, month and year. Unlike
        // getTopData it shows no loading dialog and does not stop the refresh spinner.
        ApiReporsitory.getInstance().hunting_dashboard_jobRecruitment(1, mSourceType2, mType2, currentYear2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> httpResult) {
                        // As in the top panel, a null data field leaves the previous grid and
                        // chart in place.
                        if (httpResult.data != null) {
                            dataListBottom = httpResult.data;
                            dataListBottomCopy.clear();
                            dataListBottomCopy.addAll(dataListBottom);
                            //计算招聘总数
                            int zpzs = 0;
                            for (int i = 0; i < dataListBottomCopy.size(); i++) {
                                // The whole part of each count is summed, and a missing or
                                // unreadable count adds 0.
                                zpzs += (int) NumberUtils.parseValue(dataListBottomCopy.get(i).count);
                            }
                            DashboardBean bean = new DashboardBean();
                            bean.name = "普通员工招聘总数";
                            bean.count = zpzs + "";
                            // The total is placed first in the lower grid, while dataListBottom
                            // alone feeds the chart.
                            dataListBottomCopy.add(0, bean);
                            ZhaopinshuliangAdapter adapter = new ZhaopinshuliangAdapter(R.layout.item_massive, dataListBottomCopy);
                            recyclerView2.setAdapter(adapter);
                            setBarDataBottom(dataListBottom);
                        }
                    }
                });
    }

    //图表一：柱状图
    private void initBar1() {
        barChart1.setDrawBarShadow(false);
        barChart1.setDrawValueAboveBar(true);
        Description description = barChart1.getDescription();
        description.setEnabled(false);
        // 如果60个条目都显示在图表上，不显示任何值
        barChart1.setMaxVisibleValueCount(60);

        // 缩放
        barChart1.setPinchZoom(false);
        barChart1.setDrawGridBackground(false);
        barChart1.setClickable(true);
        barChart1.setTouchEnabled(true);

        YAxis rightAxis = barChart1.getAxisRight();
        // Only the left axis draws labels. Both axes still get a zero minimum below.
        rightAxis.setEnabled(false);

        barChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart1.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));//X轴格网线的颜色

        /*
         * 图例
         */
        Legend l = barChart1.getLegend();
        l.setEnabled(false);
        /*
         * 显示X轴
         */
        XAxis xAxis = barChart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // A granularity of 1 keeps x labels on whole indices, which are the positions where bars
        // are placed.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        // Starting the axis at -0.5 leaves room on the left of the first bar at x = 0, so it is
        // not cut off at the edge.
        xAxis.setAxisMinimum(-0.5f);
        // Labels come from dataListTop, so they change with each top response without
        // reconfiguring the axis.
        xAxis.setValueFormatter(new BarXValueFormaterA());
        /*
         * 显示Y轴
         */
        YAxis leftAxis = barChart1.getAxisLeft();
        YAxis rightSize = barChart1.getAxisRight();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Y labels drop the fraction and append "人". For example, 12.7 is shown as "12人".
                return ((int) value) + "人";
            }
        });
        //  设置最小的Y轴显示最小值
        leftAxis.setDrawGridLines(true); //网格线
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));
        // Forces exactly six evenly spaced labels from the minimum to the maximum, even when they
        // are not round numbers.
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // With no top space and a zero minimum, the tallest bar reaches the top of the chart.
        leftAxis.setSpaceTop(0);
        leftAxis.setAxisMinimum(0);
        rightSize.setAxisMinimum(0);

        // The marker appears when a bar is tapped. Each entry carries its DashboardBean as data,
        // which the marker can read.
        CustomMarkerView mv = new CustomMarkerView(mContext);

        mv.setChartView(barChart1);
        barChart1.setMarker(mv);
        // Text shown in place of the chart until setBarDataTop gives it data.
        barChart1.setNoDataText("暂无数据");

    }

    //图表二：柱状图
    private void initBar2() {
        // Same configuration as initBar1, applied to barChart2, with labels taken from
        // dataListBottom through BarXValueFormaterB.
        barChart2.setDrawBarShadow(false);
        barChart2.setDrawValueAboveBar(true);
        Description description = barChart2.getDescription();
        description.setEnabled(false);
        // 如果60个条目都显示在图表上，不显示任何值
        barChart2.setMaxVisibleValueCount(60);

        // 缩放
        barChart2.setPinchZoom(false);
        barChart2.setDrawGridBackground(false);
        barChart2.setClickable(true);
        barChart2.setTouchEnabled(true);

        YAxis rightAxis = barChart2.getAxisRight();
        rightAxis.setEnabled(false);

        barChart2.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart2.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));//X轴格网线的颜色

        /*
         * 图例
         */
        Legend l = barChart2.getLegend();
        l.setEnabled(false);
        /*
         * 显示X轴
         */
        XAxis xAxis = barChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(-0.5f);
        // Labels for the lower chart are read from dataListBottom at draw time.
        xAxis.setValueFormatter(new BarXValueFormaterB());
        /*
         * 显示Y轴
         */
        YAxis leftAxis = barChart2.getAxisLeft();
        YAxis rightSize = barChart2.getAxisRight();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + "人";
            }
        });
        //  设置最小的Y轴显示最小值
        leftAxis.setDrawGridLines(true); //网格线
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(0);
        leftAxis.setAxisMinimum(0);
        rightSize.setAxisMinimum(0);

        CustomMarkerView mv = new CustomMarkerView(mContext);

        mv.setChartView(barChart2);
        barChart2.setMarker(mv);
        barChart2.setNoDataText("暂无数据");

    }

    private void setBarDataTop(List<DashboardBean> datalist) {
        // An empty or null list returns early and the chart keeps its previous bars. The grid is
        // still updated, so an empty response shows a total of 0 beside the old bars.
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> yVals2 = new ArrayList<>(); //柱状图数据
        for (int i = 0; i < datalist.size(); i++) {
            // A missing or unreadable count gives a bar of 0 instead of aborting the loop.
            float val2 = NumberUtils.parseValue(datalist.get(i).count);
            // The x position is the list index, and the bean is attached to the entry so the tap
            // marker can use it.
            yVals2.add(new BarEntry(i, val2, datalist.get(i)));

        }
        //y轴渐变色
        List<GradientColor> stackedGradientColors = new ArrayList<>();
        // A single gradient pair is applied to every bar in the set.
        stackedGradientColors.add(new GradientColor(Color.parseColor("#FFEAB0"), Color.parseColor("#FA4C4C")));
        BarDataSet set2 = new BarDataSet(yVals2, "");
        set2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bar values would be shown as whole numbers, but setDrawValues(false) below keeps
                // them from being drawn.
                return ((int) value) + "";
            }
        });
        set2.setGradientColors(stackedGradientColors);
        set2.setValueTextColor(Color.parseColor("#333333"));
        BarData data = new BarData(set2);
        data.setValueTextSize(10f);
        // Each bar takes 0.2 of the one-unit spacing between indices, which leaves wide gaps
        // between bars.
        data.setBarWidth(0.2f);
        data.setDrawValues(false);
        barChart1.setData(data);
        // Shows at most six x units at once, and extra bars are reached by scrolling. This is set
        // after setData because the visible range depends on the loaded data.
        barChart1.setVisibleXRangeMaximum(6);
        // notifyDataSetChanged recomputes the axis ranges from the new data, and invalidate
        // redraws the chart.
        barChart1.notifyDataSetChanged();
        barChart1.invalidate();
    }

    private void setBarDataBottom(List<DashboardBean> datalist) {
        // Same early return as the upper chart: empty or null data leaves the lower chart
        // unchanged.
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> yVals2 = new ArrayList<>(); //柱状图数据
        for (int i = 0; i < datalist.size(); i++) {
            float val2 = NumberUtils.parseValue(datalist.get(i).count);
            yVals2.add(new BarEntry(i, val2, datalist.get(i)));

        }
        //y轴渐变色
        List<GradientColor> stackedGradientColors = new ArrayList<>();
        // The lower chart uses its own single gradient pair for all bars, built the same way as
        // the upper one.
        stackedGradientColors.add(new GradientColor(Color.parseColor("#B8E0F7"), Color.parseColor("#4C7AFA")));
        BarDataSet set2 = new BarDataSet(yVals2, "");
        set2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + "";
            }
        });
        set2.setGradientColors(stackedGradientColors);
        set2.setValueTextColor(Color.parseColor("#333333"));
        BarData data = new BarData(set2);
        data.setValueTextSize(10f);
        data.setBarWidth(0.2f);
        data.setDrawValues(false);
        // Replaces the lower chart's data and applies the same six-unit visible range and refresh
        // steps as the upper chart.
        barChart2.setData(data);
        barChart2.setVisibleXRangeMaximum(6);
        barChart2.notifyDataSetChanged();
        barChart2.invalidate();
    }

    //设置x轴的显示内容（简略版）
    class BarXValueFormaterA extends ValueFormatter {
        public BarXValueFormaterA() {
        }

        @Override
        public String getFormattedValue(float value) {
            // The list is read when labels are drawn, so the labels follow the latest response.
            // The cast truncates, and the modulo wraps indexes past the end. For example, value 7
            // with five items gives index 2.
            if (dataListTop.size() > 0) {
                return dataListTop.get((int) value % dataListTop.size()).name;
            }
            return "";
        }
    }

    class BarXValueFormaterB extends ValueFormatter {
        public BarXValueFormaterB() {
        }

        @Override
        public String getFormattedValue(float value) {
            // Mirrors BarXValueFormaterA for the lower chart using dataListBottom. An empty list
            // gives a blank label.
            if (dataListBottom.size() > 0) {
                return dataListBottom.get((int) value % dataListBottom.size()).name;
            }
            return "";
        }
    }

}
