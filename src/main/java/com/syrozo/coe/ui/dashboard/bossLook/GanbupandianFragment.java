/*
 * Shows a dashboard page of three sections. The first is a pie chart and a two-column grid of
 * matching data, filtered by year and department, and appears only when isFrom is 1. The second is
 * a line chart comparing a team's current and previous period. The third is two five-row lists of
 * individuals. Each section keeps its own year, month and period-type fields. A picker or
 * department result writes the chosen value into those fields and then calls that section's
 * request method. Each request stores its response in a field and calls an init method that builds
 * a fresh adapter or chart data set. main sets the default values from today's date, wires the
 * pickers and chart styling, and fires the first requests; pull-to-refresh repeats them.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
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
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.util.LocalJsonResolutionUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GanbupandianFragment extends AbsFragment implements View.OnClickListener {


    /**
     * Year sent with the matching request; it is set and shown only when isFrom is 1, and then
     * changed by the first year picker.
     */
    String currentYear1;

    /**
     * Year for the team line chart request; it starts at the current year in main.
     */
    String currentYear2;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.pie_chart)
    PieChart pieChart;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(R.id.tv_ganbu_tag)
    TextView tvGanbuTag;

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;

    @BindView(R.id.tv_select_month_2)
    TextView tvSelectMonth2;

    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;

    @BindView(R.id.lineChart)
    LineChart lineChart;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;

    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;

    /**
     * Department filters for the matching request. They stay at -1 and "-1" until
     * SelectDeptActivity returns a result.
     */
    private int organizationFormatId = -1;
    private String organizationStructuresId = "-1";
    private int isFrom;
    /**
     * One picker field is shared by all three year selectors, so the Cancel and Submit handlers
     * always act on the picker built most recently.
     */
    TimePickerView pvTime;
    /**
     * Shared by both month selectors in the same way as pvTime is shared by the year selectors.
     */
    private OptionsPickerView pvOptions;
    private List<MonthBean> monthList;

    /**
     * The 1 and 2 fields feed the team request and the personal request. Each month picker updates
     * only its own pair.
     */
    int mSourceType1 = 1;//1-月，2-季
    private int mSourceType2 = 1;//1-月，2-季
    /**
     * Holds the picked option's value as a string. main first sets it to the current month number.
     */
    String mType1 = "1";
    private String mType2 = "1";

    /**
     * Year for the personal top-five request; it starts at the current year and is changed by the
     * third year picker.
     */
    private String currentYear3;
    @BindView(R.id.tv_select_month_3)
    TextView tvSelectMonth3;
    @BindView(R.id.tv_select_year_3)
    TextView tvSelectYear3;

    /**
     * The isFrom value must arrive through this factory, because main reads it back from the
     * arguments Bundle.
     */
    public static GanbupandianFragment getInstance(int isFrom) {
        GanbupandianFragment fragment = new GanbupandianFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isFrom", isFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ganbupandian;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // getArguments is filled only by getInstance, so building the fragment any other way
        // leaves no Bundle to read here.
        isFrom = getArguments().getInt("isFrom");
        //获取当前年份
        Calendar calendar = Calendar.getInstance();
        currentYear2 = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, so the +1 gives the calendar month; in March the value
        // is "3" and the label reads "3月".
        mType1 = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        tvSelectYear2.setText(currentYear2);
        tvSelectMonth2.setText(mType1 + "月");

        currentYear3 = String.valueOf(calendar.get(Calendar.YEAR));
        mType2 = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        tvSelectYear3.setText(currentYear3);
        tvSelectMonth3.setText(mType2 + "月");

        // When isFrom is 1, the matching section is shown and loaded. When it is 2, the section is
        // hidden. Any other value does neither, so the section keeps its layout visibility and is
        // never requested.
        if (isFrom == 1) {
            llContainer.setVisibility(View.VISIBLE);
            tvGanbuTag.setVisibility(View.VISIBLE);
            Calendar calendar1 = Calendar.getInstance();
            currentYear1 = String.valueOf(calendar1.get(Calendar.YEAR));
            tvSelectYear.setText(currentYear1);
            selectYear1();

            //获取组织人才匹配度
            initPieChart();
            initPieChartLegend();
            tvXzbm.setText("");
            // The department picker is opened only from this branch, so onClick and
            // onActivityResult are reachable only when isFrom is 1.
            tvXzbm.setOnClickListener(this);
            setRecyclerView2();
            getGlzrgpppjData();

        } else if (isFrom == 2) {
            llContainer.setVisibility(View.GONE);
            tvGanbuTag.setVisibility(View.GONE);

        }

        selectYear2();
        selectYear3();

        // This must run before selectMonth2 and selectMonth3, because both copy monthList when
        // they are called. Later changes to monthList never reach their pickers.
        getMonthData();//月份的数据
        selectMonth2();//选择月份
        selectMonth3();//选择月份

        // The X-axis formatter set here reads gbjydfxTdData at draw time, so labels follow
        // whatever the latest team response stored.
        setLineChartAxis();//设置line chart的坐标轴
        setLineChartLegend();//设置line chart的图注

        setRecyclerView();

        swipeLayout.setColorSchemeResources(R.color.green);//刷新颜色
        // This only registers the refresh listener. The first team and personal loads come from
        // the two calls that follow.
        refreshData();//刷新数据
        getGbjydfxTuanduiData();
        getGbjydfxBenrenData();
    }

    //刷新数据
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the matching data only for isFrom 1, which mirrors the branch
                // in main.
                if (isFrom == 1) {
                    getGlzrgpppjData();
                }
                // Only the team response stops the refresh spinner. The personal and matching
                // responses leave it alone.
                getGbjydfxTuanduiData();
                getGbjydfxBenrenData();
            }
        });
    }


    /**
     * Reads the month.json asset as text and lets Gson build a List of MonthBean. The TypeToken
     * carries the element type that a plain List.class would lose.
     */
    private void getMonthData() {
        String json = LocalJsonResolutionUtils.getJson(mContext, "month.json");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<MonthBean>>() {
        }.getType();
        monthList = gson.fromJson(json, listType);
    }

    private void selectMonth2() {
        // A private copy of the month options, so this selector's list is independent of the
        // field.
        List<MonthBean> options1Items = new ArrayList<>();
        options1Items.addAll(monthList);

        tvSelectMonth2.setOnClickListener(v -> {
            // With no options loaded the click does nothing, because the picker needs at least one
            // row.
            if (options1Items.size() <= 0) {
                return;
            }
            // A new picker is built on every click and stored in the shared pvOptions field. The
            // custom buttons in the layout refer to that field and not to a local variable.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvSelectMonth2.setText(options1Items.get(options1).getPickerViewText());
                    // The picked option supplies both the value and the period type. The type also
                    // decides the legend labels in setDataStyle, so a quarter option relabels the
                    // team chart.
                    mType1 = options1Items.get(options1).value;
                    mSourceType1 = options1Items.get(options1).tag;
                    getGbjydfxTuanduiData();

                }
            }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvCancel = v.findViewById(R.id.btnCancel);
                    final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    tvCancel.setOnClickListener(v1 -> pvOptions.dismiss());
                    tvSubmit.setOnClickListener(v12 -> {
                        // Submit goes through returnData, which passes the current wheel position
                        // to onOptionsSelect above; Cancel dismisses without calling it.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                }
            }).build();

            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });
    }

    private void selectMonth3() {
        // Same copy as selectMonth2, but the picked option updates mType2 and mSourceType2 and
        // reloads only the personal lists.
        List<MonthBean> options1Items = new ArrayList<>();
        options1Items.addAll(monthList);
        tvSelectMonth3.setOnClickListener(v -> {
            if (options1Items.size() <= 0) {
                return;
            }
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvSelectMonth3.setText(options1Items.get(options1).getPickerViewText());
                    mType2 = options1Items.get(options1).value;
                    // mSourceType2 is sent only with the personal request; it has no effect on
                    // either chart.
                    mSourceType2 = options1Items.get(options1).tag;
                    getGbjydfxBenrenData();

                }
            }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvCancel = v.findViewById(R.id.btnCancel);
                    final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    tvCancel.setOnClickListener(v1 -> pvOptions.dismiss());
                    tvSubmit.setOnClickListener(v12 -> {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                }
            }).build();

            pvOptions.setPicker(options1Items);
            pvOptions.show();

        });

    }

    private void setRecyclerView() {
        // Both top-five lists scroll vertically; recyclerView gets the front list and
        // recyclerView2 the behind list in initUiB.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void setRecyclerView2() {
        // The grid has two columns, and the decoration below sizes the gutters so both columns get
        // equal outer margins and a shared middle gap.
        recyclerView3.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView3.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int i = parent.getChildAdapterPosition(view);
                // An even adapter position is the left column: it gets dp10 on the outer edge and
                // half of dp10 toward the middle. Odd positions mirror this. For example, position
                // 3 gets left dp10/2 and right dp10, so the two halves meet into a full dp10 gap.
                if (i % 2 == 0) {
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

    private void selectYear1() {
        tvSelectYear.setOnClickListener(v -> {
            // The click is ignored while AppConfig's validity time is the empty string, so no
            // picker opens.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            //选择时间
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear1 = CommonUtils.getYear(date);
                    // The picked year is written to the label and to currentYear1 before the
                    // reload, because getGlzrgpppjData reads the field.
                    getGlzrgpppjData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(v12 -> {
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
            //选择时间
            Calendar selectedDate = Calendar.getInstance();
            // Same flow as selectYear1, but the chosen year goes to currentYear2 and reloads the
            // team line chart.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);
                    getGbjydfxTuanduiData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(v12 -> {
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

    private void selectYear3() {
        tvSelectYear3.setOnClickListener(v -> {
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            //选择时间
            Calendar selectedDate = Calendar.getInstance();
            // Same flow again, with the chosen year going to currentYear3 and reloading the
            // personal lists.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear3.setText(CommonUtils.getYear(date));
                    currentYear3 = CommonUtils.getYear(date);
                    getGbjydfxBenrenData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View view) {
                            final TextView tvCancel = (TextView) view.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = (TextView) view.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(view1 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(view12 -> {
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

    //组织人才匹配度
    private List<DashboardBean> glzrgpppjData;

    final void getGlzrgpppjData() {
        // bindToLifecycle ties the subscription to this fragment's lifecycle. Only onNext is
        // handled here, so a response with null data leaves the grid and pie chart as they were.
        ApiReporsitory.getInstance().dashboardManagerJobMatchingChoose(currentYear1, organizationFormatId, organizationStructuresId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> t) {
                        if (t.data != null) {
                            // The first entry of the response is left out, and the rest feeds both
                            // the grid and the pie chart. subList returns a view backed by t.data,
                            // not a copy. An empty response is kept as it is, because
                            // subList(1, 0) throws.
                            glzrgpppjData = t.data.isEmpty() ? t.data : t.data.subList(1, t.data.size());
                            // The grid and the pie chart are both built from the same trimmed
                            // list, in this order.
                            initUiA();
                            initPieChartData();
                        }

                    }
                });
    }

    //组织人才匹配度
    private void initUiA() {
        // Each response gets a new adapter that replaces the previous one, rather than an update
        // to the old adapter's list.
        GlzrgpppjAdapter adapter = new GlzrgpppjAdapter(R.layout.item_massive_2, glzrgpppjData);
        recyclerView3.setAdapter(adapter);
    }

    /**
     * Latest team response. It is read both by initLineChartData and by the X-axis label
     * formatter.
     */
    private List<DashboardBean> gbjydfxTdData;

    final void getGbjydfxTuanduiData() {
        // The first argument is always 1. The period type, the value and the year come from the
        // team selector fields.
        ApiReporsitory.getInstance().dashboardTeamEngagement(1, mSourceType1, mType1, currentYear2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> t) {
                        // The spinner is stopped before the null check, so even a response without
                        // data ends the refresh.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        if (t.data != null) {
                            gbjydfxTdData = t.data;
                            initLineChartData();
                        }

                    }
                });
    }


    private List<DashboardBean> frontList;//蓬勃向上top5
    private List<DashboardBean> behindList;//逐渐落后top5

    private void getGbjydfxBenrenData() {
        // Uses the second set of selector fields. The response is one bean that carries both
        // lists.
        ApiReporsitory.getInstance().dashboardPersonalEngagement(1, mSourceType2, mType2, currentYear3)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> t) {
                        if (t.data != null) {
                            // Both lists are stored before initUiB runs, which reads them back
                            // from the fields.
                            frontList = t.data.frontList;
                            behindList = t.data.behindList;
                            initUiB();
                        }
                    }
                });
    }

    //底部蓬勃上升 逐渐落后 个人
    private void initUiB() {
        // Each list is cut or padded to exactly five rows. For example, three front results give
        // three real rows and two blank ones, and seven results keep only the first five.
        List<DashboardBean> frontList1 = new ArrayList<>();
        List<DashboardBean> behindList1 = new ArrayList<>();

        // One blank bean with empty name, department and coefficient fills every padding row in
        // both lists; the same instance is shared.
        DashboardBean bean = new DashboardBean();
        bean.username = "";
        bean.deptName = "";
        bean.coefficient = "";
        for (int i = 0; i < 5; i++) {
            if (frontList.size() > i) {
                frontList1.add(frontList.get(i));
            } else {
                frontList1.add(bean);
            }
        }

        for (int i = 0; i < 5; i++) {
            if (behindList.size() > i) {
                behindList1.add(behindList.get(i));
            } else {
                behindList1.add(bean);
            }
        }


        // The third argument is 1 for the front list and 2 for the behind list. It is the only
        // difference between the two adapters.
        JingyeduAdapter adapter = new JingyeduAdapter(R.layout.item_jingyedu, frontList1, 1);
        recyclerView.setAdapter(adapter);

        JingyeduAdapter adapter3 = new JingyeduAdapter(R.layout.item_jingyedu, behindList1, 2);
        recyclerView2.setAdapter(adapter3);

    }

    //2.上方line chart的图注
    private void setLineChartLegend() {
        Legend legend = lineChart.getLegend();
        //图例绘制在图表内
        legend.setDrawInside(true);
        //显示方向 水平布局
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //图例的位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setFormSize(14);
        // Adds 30 to the chart's bottom offset below the plot area, next to the legend that is
        // drawn inside at the bottom left.
        lineChart.setExtraOffsets(0, 0, 0, 30);
        //为图注形式。
        legend.setForm(Legend.LegendForm.SQUARE);
        //为图注字体大小。
        legend.setTextSize(14f);
        //为图注字体颜色。
        legend.setTextColor(getResources().getColor(R.color.gray));
    }

    //1.设置line chart的坐标轴
    private void setLineChartAxis() {
        //不显示描述标签
        Description description = lineChart.getDescription();
        description.setEnabled(false);

        //X轴
        XAxis xAxis = lineChart.getXAxis();
        //X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //X轴最小间隔
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false); //画网格竖线(只是针对x轴) 默认为true
        // Starting the axis half a step below zero moves the first point, at x = 0, away from the
        // left edge.
        xAxis.setAxisMinimum(-0.5f);
        // Labels come from the bean at the index; for example, with 4 beans a value of 5 shows the
        // name at index 1. With granularity 1, only whole indexes are labelled. An empty list
        // gives blank labels.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (gbjydfxTdData.size() > 0) {
                    return gbjydfxTdData.get((int) value % gbjydfxTdData.size()).name;
                }
                return "";
            }
        });
        //Y轴
        YAxis yAxis = lineChart.getAxisLeft();
        //Y轴从0开始
        yAxis.setAxisMinimum(0);
        //Y轴虚线样式
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));

        lineChart.getAxisRight().setEnabled(false);
        lineChart.setNoDataText("暂无数据");

        // The line chart's marker is built with the extra argument 2; the pie chart's marker is
        // built without it.
        CustomMarkerView mv = new CustomMarkerView(mContext, 2);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
    }

    //3.line chart 的数据
    private void initLineChartData() {
        // Nothing is drawn until the first team response has been stored.
        if (gbjydfxTdData == null) return;

        List<Entry> lineEntries1 = new ArrayList<>();
        List<Entry> lineEntries2 = new ArrayList<>();
        for (int i = 0; i < gbjydfxTdData.size(); i++) {
            // The current and previous work times are copied into count and targetCount before
            // each bean is attached as the entry's data object, so whatever reads entry data sees
            // them under those names.
            gbjydfxTdData.get(i).count = gbjydfxTdData.get(i).workTimes;
            gbjydfxTdData.get(i).targetCount = gbjydfxTdData.get(i).lastWorkTimes;
            // Point i of each series sits at x = i. parseFloat turns the string into the Y value;
            // for example, "12.5" becomes 12.5 on both the current line and the previous line at
            // the same x.
            lineEntries1.add(new Entry(i, Float.parseFloat(gbjydfxTdData.get(i).workTimes), gbjydfxTdData.get(i)));
            lineEntries2.add(new Entry(i, Float.parseFloat(gbjydfxTdData.get(i).lastWorkTimes), gbjydfxTdData.get(i)));
        }

        setDataStyle(lineEntries1, lineEntries2);
    }

    private void setDataStyle(List<Entry> lineEntries1, List<Entry> lineEntries2) {
        // A period type of 1 labels the sets as current and previous month. Any other value labels
        // them as current and previous quarter.
        LineDataSet set1 = new LineDataSet(lineEntries1, mSourceType1 == 1 ? "当前月份" : "当前季度");
        set1.setDrawFilled(true);

        set1.setFillColor(Color.parseColor("#13D1BE"));
        set1.setColor(Color.parseColor("#13D1BE"));

        set1.setLineWidth(2f);
        set1.setDrawCircleHole(true);
        set1.setCircleRadius(3);
        set1.setCircleColor(Color.parseColor("#13D1BE"));


        set1.setValueTextSize(13);
        set1.setValueTextColor(Color.parseColor("#13D1BE"));
        //加一个线性模式
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setDrawValues(false);//不显示折线图的数值

        LineDataSet set2 = new LineDataSet(lineEntries2, mSourceType1 == 1 ? "上月份" : "上季度");
        set2.setDrawFilled(true);

        set2.setFillColor(Color.parseColor("#999999"));
        set2.setColor(Color.parseColor("#999999"));

        set2.setLineWidth(2f);
        set2.setDrawCircleHole(true);
        set2.setCircleRadius(3);
        set2.setCircleColor(Color.parseColor("#999999"));


        set2.setValueTextSize(13);
        set2.setValueTextColor(Color.parseColor("#999999"));
        //加一个线性模式
        set2.setMode(LineDataSet.Mode.LINEAR);
        set2.setDrawValues(false);//不显示折线图的数值


        // The first set is the current period and the second the previous one. setData replaces
        // whatever an earlier response drew, and invalidate redraws.
        LineData lineData = new LineData(set1, set2);
        lineChart.setData(lineData);


        // 刷新图表
        lineChart.invalidate();

    }

    //饼状图
    private void initPieChart() {
        // Slice values become percentages of the total. The value formatter in initPieChartData
        // receives these percentages, although values are hidden there.
        pieChart.setUsePercentValues(true);
        Description description = pieChart.getDescription();
        description.setText("");
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.animateX(0);
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(10f);
        pieChart.setDrawHoleEnabled(true);
        //设置pieChart图表空心半径
        pieChart.setHoleRadius(40f);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setDrawCenterText(false);
        pieChart.setCenterText("");
        pieChart.setCenterTextSize(10f);
        pieChart.setCenterTextColor(Color.RED);
        //设置pieChart图表半透明空心圆半径
        pieChart.setTransparentCircleRadius(31f);
        //设置pieChart图表半透明空心圆颜色
        pieChart.setTransparentCircleColor(Color.BLACK);
        //设置pieChart图表半透明空心圆透明度
        pieChart.setTransparentCircleAlpha(50);

        //设置pieChart图表起始角度
        pieChart.setRotationAngle(180f);
        // 触摸旋转
        pieChart.setRotationEnabled(false);

        // These offsets are replaced by the ones set in initPieChartLegend, which main calls right
        // after this method.
        pieChart.setExtraOffsets(10, 10, 10, 15);

        pieChart.setNoDataText("暂无数据");

        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(pieChart); // For bounds control
        pieChart.setMarker(mv); // Set the marker to the chart
    }

    private void initPieChartLegend() {
        Legend mLegend = pieChart.getLegend();  //设置比例图
        //显示图例
        mLegend.setEnabled(true);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);        //垂直居底对齐
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);    //水平居中对齐
        // The negative bottom offset pulls the chart down toward the legend below it. These are
        // the offsets that stay in effect.
        pieChart.setExtraOffsets(0, 0, 0, -10);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);                  //水平排列
        mLegend.setForm(Legend.LegendForm.LINE);    //设置比例块形状，默认为方块
        mLegend.setFormSize(14);
        mLegend.setFormLineWidth(9);
        mLegend.setFormSize(14f);
        mLegend.setTextSize(14f);
        mLegend.setTextColor(getResources().getColor(R.color.black));

        mLegend.setFormToTextSpace(1f);
        //是否绘制在图表里面
        mLegend.setDrawInside(false);
        mLegend.setWordWrapEnabled(false);      //是否支持自动换行 目前只支持BelowChartLeft, BelowChartRight, BelowChartCenter
    }

    private void initPieChartData() {
        // An empty or missing list clears the chart, which then shows its no-data text instead of
        // old slices.
        if (glzrgpppjData == null || glzrgpppjData.size() == 0) {
            pieChart.clear();
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();

        // Only the first four beans become slices, in list order. Indexes 0 and 1 are labelled
        // with the first two characters of their name, and 2 and 3 with the first three. For a
        // list of six beans, the last two are skipped.
        for (int i = 0; i < glzrgpppjData.size(); i++) {
            if (i == 0 || i == 1) {
                entries.add(new PieEntry(Float.parseFloat(glzrgpppjData.get(i).count), glzrgpppjData.get(i).name.substring(0, 2), glzrgpppjData.get(i)));
            }
            if (i == 2 || i == 3) {
                entries.add(new PieEntry(Float.parseFloat(glzrgpppjData.get(i).count), glzrgpppjData.get(i).name.substring(0, 3), glzrgpppjData.get(i)));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, null);

        // 设置图表数据之间的间隔
        dataSet.setSliceSpace(4f);
        dataSet.setSelectionShift(6f);
        // The four colours are used in slice order, one for each of the four possible entries.
        dataSet.setColors(getResources().getColor(R.color.green), getResources().getColor(R.color.green_9), getResources().getColor(R.color.juce_11), getResources().getColor(R.color.juce));
        PieData data = new PieData(dataSet);

        data.setDrawValues(false);//设置是否显示数据实体(百分比，true:以下属性才有意义)
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(12f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero and NaN percentages print nothing. Other values are rounded half up to two
                // places, so 33.3333 prints as "33.33%". Building the BigDecimal from the string
                // form avoids the long binary expansion of the float.
                if (value == 0 || Float.isNaN(value)) {
                    return "";
                } else {
                    BigDecimal bg = new BigDecimal(String.valueOf(value));
                    float f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();//四舍五入
                    return f1 + "%";
                }
            }
        });

        pieChart.setData(data);
        // undo all highlights
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    @Override
    public void onClick(View view) {
        // Only the department label is handled here.
        switch (view.getId()) {
            case R.id.tv_xzbm:
                Intent intent = new Intent(mContext, SelectDeptActivity.class);
                // Request code 2 is the one onActivityResult checks before it reads the department
                // extras.
                intent.putExtra("select_gen", 1);
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The extras are cast to Integer and String. The Integer is unboxed into the int
            // field, so the activity must return an Integer under mDeptId.
            organizationFormatId = ((Integer) data.getSerializableExtra("mDeptId"));
            organizationStructuresId = ((String) data.getSerializableExtra("mOrganizationStructuresId"));
            // A department id of -1 clears the label; any other id shows the returned department
            // name.
            if (organizationFormatId == -1) {
                tvXzbm.setText("");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // The matching request is reloaded with the new department ids and the current
            // currentYear1.
            getGlzrgpppjData();
        }
    }
}
