/*
 * Builds a recruitment dashboard with three panels, and each panel has its own year, month and
 * source-type query values. Panel one requests the recruiting plan and fills three totals and a
 * three-bar chart. Panel two requests recruitment quantities and fills a three-column grid and a
 * two-line chart. Panel three requests the talent pool and fills a two-column grid and a rose
 * chart. main sets every panel to the current year and month, wires the pickers, styles the
 * charts, then fires all three requests; picking a value re-runs only that panel's request, while
 * pull-to-refresh re-runs all three.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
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
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bean.MonthBean;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.RengcaikuAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.ZhaopinshuliangAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.util.LocalJsonResolutionUtils;
import com.openxu.cview.chart.rosechart.NightingaleRoseChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fields suffixed 1, 2 and 3 belong to the plan, quantity and talent-pool panels in that order,
 * and each getter reads only its own trio of year, month and source type.
 */
public class NiurenliepinFragment extends AbsFragment {
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.roseChartSmall)
    NightingaleRoseChart roseChartSmall;
    @BindView(R.id.tv_jhzp)
    TextView tvJhzp;
    @BindView(R.id.tv_sjdg)
    TextView tvSjdg;
    @BindView(R.id.tv_syzp)
    TextView tvSyzp;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.tv_select_month_1)
    TextView tvSelectMonth1;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_month_2)
    TextView tvSelectMonth2;
    @BindView(R.id.tv_select_month_3)
    TextView tvSelectMonth3;
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    @BindView(R.id.tv_select_year_3)
    TextView tvSelectYear3;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * All three month pickers share this one field, so it always points at the picker built by the
     * most recent month click.
     */
    private OptionsPickerView pvOptions;
    /**
     * All three year pickers share this field, which is overwritten on every year click.
     */
    TimePickerView pvTime;
    /**
     * Filled from month.json by getMonthData and copied by each selectMonthN when it wires its
     * click handler.
     */
    private List<MonthBean> monthList;
    /**
     * Source type sent with panel one's request; it starts at 1 and is replaced by the tag of the
     * picked MonthBean.
     */
    int mSourceType1 = 1;
    private int mSourceType2 = 1;
    int mSourceType3 = 1;
    /**
     * Month value sent with panel one's request; main overwrites it with the current month number,
     * and a pick replaces it with the MonthBean's value.
     */
    String mType1 = "1";
    private String mType2 = "1";
    String mType3 = "1";
    /**
     * Year string sent with panel one's request; set from Calendar in main and from the year
     * picker afterwards.
     */
    String currentYear1;
    private String currentYear2;
    private String currentYear3;

    /**
     * Raw quantity rows without the added total; the line chart and its x-axis labels read this
     * list.
     */
    private List<DashboardBean> zpslData;
    /**
     * Raw talent-pool rows without the added total; the rose chart is built from these.
     */
    private List<DashboardBean> rckData;
    /**
     * Grid copy of zpslData with a total row at index 0; the list is cleared and refilled on each
     * response, so the adapter always gets this same list instance.
     */
    private ArrayList<DashboardBean> zpslListCopy = new ArrayList<>();
    private ArrayList<DashboardBean> rckListCopy = new ArrayList<>();
    /**
     * The three bars last shown; BarXValueFormater reads it to label x positions 1 to 3.
     */
    ArrayList<DashboardBean> dataList1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_niurenliepin;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        //当前年月
        currentYear1 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so 1 is added; in March this gives "3" and the label "3月".
        mType1 = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        tvSelectYear.setText(currentYear1);
        tvSelectMonth1.setText(mType1 + "月");

        currentYear2 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        mType2 = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        tvSelectYear2.setText(currentYear2);
        tvSelectMonth2.setText(mType2 + "月");

        currentYear3 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        mType3 = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        tvSelectYear3.setText(currentYear3);
        tvSelectMonth3.setText(mType3 + "月");

        // The year and month handlers only store a listener here, so they do not depend on the
        // data loaded below.
        selectYear1();
        selectYear2();
        selectYear3();

        // Must run before selectMonth1 to selectMonth3, because each of those copies monthList
        // when it is called, not when it is clicked.
        getMonthData();

        selectMonth1();
        selectMonth2();
        selectMonth3();

        // Layout managers and spacing are set before any adapter arrives from the requests below.
        setRecyclerView();

        // Chart styling runs before the first request, so every response only has to supply data.
        initBar();
        //初始化坐标轴
        setLineChartAxis();
        //初始化图例
        setLineChartLegend();
        //下拉刷新
        refreshData();

        // The three requests run in parallel, and each response updates only its own panel.
        getZpjhData();
        getZpslData();
        getRckData();
    }

    /**
     * A pull re-issues all three requests with whatever year and month each panel currently holds.
     */
    private void refreshData() {
        swipeLayout.setColorSchemeResources(R.color.green);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getZpjhData();
                getZpslData();
                getRckData();
            }
        });
    }

    /**
     * Parses the bundled month.json into MonthBean items, which become the rows of all three month
     * pickers.
     */
    private void getMonthData() {
        //通过Json获取月份
        String json = LocalJsonResolutionUtils.getJson(mContext, "month.json");
        Gson gson = new Gson();
        monthList = gson.fromJson(json, new TypeToken<List<MonthBean>>() {
        }.getType());
    }

    /**
     * Snapshots monthList into a local list, then opens a fresh options picker on each click;
     * confirming stores the pick in mType1 and mSourceType1 and reloads panel one.
     */
    private void selectMonth1() {
        // 选项1
        ArrayList<MonthBean> options1Items = new ArrayList<>();
        options1Items.addAll(monthList);

        tvSelectMonth1.setOnClickListener(v -> {
            // An empty month list means there are no rows to show, so the click is ignored.
            if (options1Items.size() <= 0) return;
            // A new picker is built on every click, so the row shown first is the builder default
            // and not the previous pick.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvSelectMonth1.setText(options1Items.get(options1).getPickerViewText());
                    mType1 = options1Items.get(options1).value;
                    mSourceType1 = options1Items.get(options1).tag;
                    getZpjhData();
                }
            }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    // The custom layout supplies its own buttons: cancel only closes, and submit
                    // calls returnData, which fires onOptionsSelect, before closing.
                    final TextView tvCancel = v.findViewById(R.id.btnCancel);
                    final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    tvCancel.setOnClickListener(v13 -> pvOptions.dismiss());
                    tvSubmit.setOnClickListener(v12 -> {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                }
            }).build();
            // Rows appear as MonthBean.getPickerViewText; the same text becomes the month label
            // after a pick.
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });
    }

    /**
     * Same flow as selectMonth1, but it writes mType2 and mSourceType2 and reloads the quantity
     * panel.
     */
    private void selectMonth2() {
        // 选项1
        ArrayList<MonthBean> options1Items = new ArrayList<>();
        options1Items.addAll(monthList);

        tvSelectMonth2.setOnClickListener(v -> {
            if (options1Items.size() <= 0) return;
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvSelectMonth2.setText(options1Items.get(options1).getPickerViewText());
                    mType2 = options1Items.get(options1).value;
                    mSourceType2 = options1Items.get(options1).tag;
                    getZpslData();
                }
            }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvCancel = v.findViewById(R.id.btnCancel);
                    final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    tvCancel.setOnClickListener(v13 -> pvOptions.dismiss());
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

    /**
     * Same flow as selectMonth1, but it writes mType3 and mSourceType3 and reloads the talent-pool
     * panel.
     */
    private void selectMonth3() {
        // 选项1
        ArrayList<MonthBean> options1Items = new ArrayList<>();
        options1Items.addAll(monthList);

        tvSelectMonth3.setOnClickListener(v -> {
            if (options1Items.size() <= 0) return;
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvSelectMonth3.setText(options1Items.get(options1).getPickerViewText());
                    mType3 = options1Items.get(options1).value;
                    mSourceType3 = options1Items.get(options1).tag;
                    getRckData();
                }
            }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvCancel = v.findViewById(R.id.btnCancel);
                    final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    tvCancel.setOnClickListener(v13 -> pvOptions.dismiss());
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

    /**
     * Sets fixed column counts of three and two and adds decorations whose side offsets depend on
     * the column index.
     */
    private void setRecyclerView() {
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 2));

        //设置分隔线
        recyclerView1.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // The column comes from the adapter position modulo 3, so item 4 is column 1;
                // outer edges get a full dp10 and inner edges half, so two neighbours are dp10
                // apart, the same as the outer margin.
                int position = parent.getChildAdapterPosition(view) % 3;
                if (position == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else if (position == 1) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10 / 2;
                } else if (position == 2) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }

                // Half dp10 above and below gives dp10 between rows and half dp10 at the top and
                // bottom of the grid.
                outRect.bottom = AppContext.dp10 / 2;
                outRect.top = AppContext.dp10 / 2;

            }
        });

        //设置分隔线
        recyclerView2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Two columns: even positions are on the left with a full left margin, and odd
                // positions are on the right with a full right margin.
                int position = parent.getChildAdapterPosition(view) % 2;

                if (position == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }

                // Only a bottom offset is set, so rows are dp10 apart and the first row has no top
                // gap.
                outRect.bottom = AppContext.dp10;

            }
        });
    }

    /**
     * On click, opens a year-only time picker that starts at today; confirming shows the year,
     * stores it in currentYear1 and reloads panel one.
     */
    private void selectYear1() {
        tvSelectYear.setOnClickListener(view -> {
            // The click does nothing while the stored validity time is an empty string.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }

            //使用当前时间
            Calendar selectedDate = Calendar.getInstance();

            // The picker starts on the current date every time, not on the year already chosen.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //选择好日期后在Button文本位置会显示选中的时间
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear1 = CommonUtils.getYear(date);
                    getZpjhData();
                }
            }).setDate(selectedDate)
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
                    //设置年月日时分秒的显示与否 （true表示显示）
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();

            // pvTime is reassigned before show, so the cancel and submit lambdas, which read the
            // field when tapped, act on this picker.
            pvTime.show();
        });
    }

    /**
     * Same as selectYear1, but it writes currentYear2 and reloads the quantity panel.
     */
    private void selectYear2() {
        tvSelectYear2.setOnClickListener(view -> {
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }

            //使用当前时间
            Calendar selectedDate = Calendar.getInstance();

            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //选择好日期后在Button文本位置会显示选中的时间
                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);
                    getZpslData();
                }
            }).setDate(selectedDate)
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
                    //设置年月日时分秒的显示与否 （true表示显示）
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
     * Same as selectYear1, but it writes currentYear3 and reloads the talent-pool panel.
     */
    private void selectYear3() {
        tvSelectYear3.setOnClickListener(view -> {
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }

            //使用当前时间
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //选择好日期后在Button文本位置会显示选中的时间
                    tvSelectYear3.setText(CommonUtils.getYear(date));
                    currentYear3 = CommonUtils.getYear(date);
                    getRckData();
                }
            }).setDate(selectedDate)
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
                    //设置年月日时分秒的显示与否 （true表示显示）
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
     * 招聘计划
     */
    final void getZpjhData() {
        ApiReporsitory.getInstance()
                .dashboardRecruitingPlan(mSourceType1, mType1, currentYear1)
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal, so the refresh indicator stops
                    // even when this request fails; the other two requests never touch the
                    // indicator.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> result) {
                        // A null payload leaves the totals and bar chart as they were.
                        if (result.data != null) {
                            tvJhzp.setText(result.data.plannedNumber + "人");
                            tvSjdg.setText(result.data.numberOfEmployees + "人");
                            tvSyzp.setText(result.data.remainingPersonnel + "人");
                            //柱状图
                            DashboardBean bean1 = new DashboardBean();
                            DashboardBean bean2 = new DashboardBean();
                            DashboardBean bean3 = new DashboardBean();

                            // plannedNumber and remainingPersonnel are joined with an empty string
                            // to make them text, while numberOfEmployees is assigned as it is;
                            // setBarData later parses all three back into floats.
                            bean1.count = "" + result.data.plannedNumber;
                            bean2.count = result.data.numberOfEmployees;
                            bean3.count = "" + result.data.remainingPersonnel;

                            bean1.name = "计划招聘人数";
                            bean2.name = "实际到岗人数";
                            bean3.name = "剩余招聘人数";

                            // A new list is assigned instead of clearing the old one, and
                            // BarXValueFormater reads this field for the bar labels.
                            dataList1 = new ArrayList<>();
                            dataList1.add(bean1);
                            dataList1.add(bean2);
                            dataList1.add(bean3);

                            // Three bars are plotted at x = 1, 2 and 3 in the order planned,
                            // arrived, remaining.
                            setBarData(dataList1);

                        }

                    }
                });

    }

    /**
     * 牛人招聘数量
     */
    private void getZpslData() {
        // Unlike the other two requests, this call passes a fixed leading argument of 2 before the
        // panel's source type, month and year.
        ApiReporsitory.getInstance()
                .dashboardRecruitmentQuantity(2, mSourceType2, mType2, currentYear2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        if (result.data != null) {
                            // The raw list is kept because the line chart and its axis formatter
                            // need it without the total row.
                            zpslData = result.data;
                            zpslListCopy.clear();
                            zpslListCopy.addAll(zpslData);

                            int countTotal = 0;

                            for (int i = 0; i < zpslListCopy.size(); i++) {
                                // count is a numeric string; for counts "3", "5" and "2" the total
                                // is 10.
                                countTotal = countTotal + Integer.parseInt(zpslListCopy.get(i).count);
                            }
                            DashboardBean bean = new DashboardBean();
                            bean.name = "牛人招聘总数";
                            bean.count = "" + countTotal;
                            // The total row is inserted at index 0, so it takes the first grid
                            // cell; with five rows the grid shows six cells in two rows of three.
                            zpslListCopy.add(0, bean);

                            initUiA(zpslListCopy);
                            // Runs after zpslData is replaced, so the chart and its x-axis labels
                            // read the same list.
                            initLineChartData();
                        }

                    }
                });

    }

    /**
     * A new adapter is attached on each response, so the grid is rebuilt from the list and not
     * updated in place.
     */
    private void initUiA(ArrayList<DashboardBean> listItem) {
        //adapter
        ZhaopinshuliangAdapter adapter = new ZhaopinshuliangAdapter(R.layout.item_massive, listItem);
        recyclerView1.setAdapter(adapter);
    }

    /**
     * 人才库看板
     */
    final void getRckData() {
        // Talent-pool request; the result fills the two-column grid with a total first and the
        // rose chart without that total.
        ApiReporsitory.getInstance()
                .dashboardTalentPool(mSourceType3, mType3, currentYear3)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        if (result.data != null) {
                            // The raw rows are kept separately so the rose chart gets only real
                            // categories and no total slice.
                            rckData = result.data;

                            rckListCopy.clear();
                            rckListCopy.addAll(rckData);

                            int countTotal = 0;
                            for (int i = 0; i < rckListCopy.size(); i++) {
                                countTotal = countTotal + Integer.parseInt(rckListCopy.get(i).count);
                            }
                            DashboardBean bean = new DashboardBean();
                            bean.name = "人才总数";
                            bean.count = "" + countTotal;
                            // The total sits at index 0, the top-left cell of the two-column grid.
                            rckListCopy.add(0, bean);

                            initUiB(rckListCopy);
                            //南丁格尔玫瑰图数据
                            ArrayList<Object> dataList = new ArrayList<>(rckData);
                            // The chart gets rckData and not rckListCopy, so the total is never
                            // drawn as a slice.
                            initRoseChart(dataList);
                        }
                    }
                });
    }

    /**
     * Builds a new adapter from the list given and attaches it to the two-column grid.
     */
    private void initUiB(List<DashboardBean> listItem) {
        //adapter
        RengcaikuAdapter adapter = new RengcaikuAdapter(R.layout.item_massive, listItem);
        recyclerView2.setAdapter(adapter);
    }

    /**
     * Shows the category labels and the side numbers and hides the in-chart and on-touch numbers;
     * the values are read by field name from DashboardBean, with "count" as the value and "name"
     * as the label.
     */
    private void initRoseChart(List<Object> list) {
        roseChartSmall.setShowChartLable(true);
        roseChartSmall.setShowChartNum(false);
        roseChartSmall.setShowNumTouched(false);
        roseChartSmall.setShowRightNum(true);
        roseChartSmall.setData(DashboardBean.class, "count", "name", list);
        roseChartSmall.setLoading(false);
    }

    /**
     * 初始化柱状图
     */
    private void initBar() {
        // Sets up a single bar series with integer labels ending in "人" on the left axis, dashed
        // grid lines, a marker, and no right axis or legend.
        barChart.setDrawBarShadow(false);
        //背景网格，关闭
        barChart.setDrawGridBackground(false);
        //设置在柱状图上面显示数值
        barChart.setDrawValueAboveBar(true);
        //隐藏掉右下角的描述Label
        barChart.getDescription().setEnabled(false);
        // Value text is drawn only when fewer than 60 bars are visible; setBarData also turns
        // value drawing off.
        barChart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        //设置是否可以缩放
        barChart.setPinchZoom(false);
        barChart.setClickable(true);
        barChart.setTouchEnabled(true);
        //隐藏Y轴右边的轴线
        barChart.getAxisRight().setEnabled(false);
        // The x grid is made transparent, so only the left axis's dashed horizontal lines stay
        // visible.
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChart.getLegend().setEnabled(false);//不显示图例

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        //设置横轴之间的间隔，这里为1就是代表一个柱状图
        xAxis.setGranularity(1f);
        // Starting the axis at 0 keeps the first bar, at x = 1, away from the left edge; up to
        // five labels are spread out, and positions with no bar get an empty label.
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0);

        // x positions 1 to 3 map to the bar names in dataList1.
        BarXValueFormater formater = new BarXValueFormater();
        xAxis.setValueFormatter(formater);

        YAxis axisLeft = barChart.getAxisLeft();
        YAxis axisRight = barChart.getAxisRight();

        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates, so 12.7 shows as "12人".
                int res = (int) value;
                return res + "人";
            }
        });
        //显示网格线（虚线）
        axisLeft.setDrawGridLines(true);
        // The dash pattern is 10 on, 5 off, repeated.
        DashPathEffect effect = new DashPathEffect(new float[]{10, 5, 10, 5}, 0);
        axisLeft.setGridDashedLine(effect);
        //设置Y轴的刻度数量
        axisLeft.setLabelCount(6, true);
        // Forcing exactly six evenly spaced labels with no top space makes the highest label match
        // the axis maximum.
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(0);
        axisLeft.setAxisMinimum(0);
        axisRight.setAxisMinimum(0);
        // Tapping a bar shows CustomMarkerView bound to this chart.
        CustomMarkerView markerView = new CustomMarkerView(mContext);
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);
        barChart.setNoDataText("暂无数据");

    }

    /**
     * 柱状图 设置数据
     *
     * @param datalist 对应的数据
     */
    private void setBarData(List<DashboardBean> datalist) {
        // Null or empty input returns early and leaves the previous bars on screen.
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        //柱子数据
        List<BarEntry> entryList = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float y;
            try {
                // Appending an empty string turns a null count into "null", which fails to parse,
                // so that bar is drawn at height 0 and the stack trace is printed.
                y = Float.parseFloat(datalist.get(i).count + "");
            } catch (NumberFormatException e) {
                y = 0;
                e.printStackTrace();
            }

            // The x value is i + 1 so bars sit at 1, 2 and 3 and match the checks in
            // BarXValueFormater; the bean is attached for the marker.
            entryList.add(new BarEntry(i + 1, y, datalist.get(i)));
        }
        //通过数据源（List）DataSet获取一个柱状Set
        BarDataSet set1 = new BarDataSet(entryList, "");
        // Value labels would show as integers, though drawing of values is turned off below.
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int res = (int) value;
                return res + "";
            }
        });
        //设置颜色
        set1.setColor(Color.parseColor("#999999"));
        set1.setValueTextColor(Color.parseColor("#333333"));

        //通过Set获取一个BarData
        BarData barData = new BarData(set1);

        barData.setValueTextSize(10);
        // With bars one x-unit apart, a width of 0.3 leaves 0.7 of empty space between neighbours.
        barData.setBarWidth(0.3f);
        barData.setDrawValues(false);

        //设置显示数据
        barChart.setData(barData);
        // notifyDataSetChanged recomputes the axis ranges from the new entries, then invalidate
        // redraws.
        barChart.notifyDataSetChanged();
        barChart.invalidate();

    }

    /**
     * X轴显示的内容
     */
    class BarXValueFormater extends ValueFormatter {

        public BarXValueFormater() {
            super();
        }

        @Override
        public String getFormattedValue(float value) {
            // Only the exact positions 1, 2 and 3 get a name, each only if dataList1 has that many
            // rows; any other position, or a null list, gives "".
            if (dataList1 != null) {
                if (value == 1) {
                    if (dataList1.size() > 0) {
                        return dataList1.get(0).name;
                    }
                } else if (value == 2) {
                    if (dataList1.size() > 1) {
                        return dataList1.get(1).name;
                    }
                } else if (value == 3) {
                    if (dataList1.size() > 2) {
                        return dataList1.get(2).name;
                    }
                }
            }
            return "";
        }
    }

    /**
     * 设置图例
     */
    private void setLineChartLegend() {
        // Draws the legend inside the chart at the bottom left, with line-shaped keys 14 units
        // long and 9 wide.
        Legend legend = lineChart.getLegend();
        legend.setDrawInside(true);    //设置图例是否显示在图标内侧（true内侧、false外侧）
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL); //图例列表显示方向(横向、纵向)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT); //图例列表水平对齐方式
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM); //图例列表垂直对齐方式
        legend.setFormSize(14f);
        // Only the bottom offset is non-zero, which adds 30 below the plot for the legend.
        lineChart.setExtraOffsets(
                0f,  //左
                0f,  //上
                0f,  //右
                30f  //下
        );
        legend.setForm(Legend.LegendForm.LINE);  //图例标签的形状（线条、圆形、方框）
        legend.setFormSize(14f);    //图例标签大小
        legend.setFormLineWidth(9f); //图例线条的宽度。
        legend.setTextSize(14);
        legend.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * 设置坐标轴
     */
    private void setLineChartAxis() {
        /*X轴设置*/
        lineChart.getDescription().setEnabled(false); //true 显示标签 false 不显示标签
        XAxis xAxis = lineChart.getXAxis(); // x坐标轴属性
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //x轴显示位置（BOTTOM、TOP、BOTH_SIDED上下都显示、默认BOTTOM）
        xAxis.setGranularity(1); //间隔（解决数值重复，可以设置成 1f）
        xAxis.setDrawGridLines(false); //X轴上是否要显示网格，默认为true(是否删除 垂直两边画线)
        // A minimum of -0.5 keeps the first point, at x = 0, off the left edge of the plot.
        xAxis.setAxisMinimum(-.5f);

        //自定义X轴标记
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // zpslData为x轴数据源
                if (zpslData.size() > 0) {
                    // Labels come from zpslData by index modulo the list size; with three rows,
                    // label 4 shows row 1's name, and since the int cast truncates toward zero,
                    // -0.5 shows row 0's name.
                    String name = zpslData.get((int) value % zpslData.size()).name;
                    return name;
                }
                return "";
            }
        });

        /*Y轴设置*/
        YAxis axisLeft = lineChart.getAxisLeft();
        // Left-axis labels are truncated to integers and end in "人"; the axis starts at 0.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int res = (int) value;
                return res + "人";
            }
        });
        //控制到y轴原点
        axisLeft.setAxisMinimum(0);
        // The dash effect is set, but whether the grid lines show is left to the axis default.
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));

        YAxis axisRight = lineChart.getAxisRight();

        // With the right axis disabled, only the left axis's labels and grid show.
        axisRight.setEnabled(false); // true 显示标签 false 不显示标签

        CustomMarkerView markerView = new CustomMarkerView(mContext);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
        lineChart.setNoDataText("暂无数据");
    }

    /**
     * 设置折线图的数据
     */
    private void initLineChartData() {
        // Nothing is plotted until a quantity response has set zpslData.
        if (zpslData == null) {
            return;
        }
        List<Entry> entries = new ArrayList<>();
        List<Entry> entries1 = new ArrayList<>();

        for (int i = 0; i < zpslData.size(); i++) {
            // x is the row index, matching the label formatter's lookup; count is parsed as a
            // float for the "实际完成" line.
            entries.add(new Entry(i, Float.parseFloat(zpslData.get(i).count), zpslData.get(i)));
            // targetCount gives the "目标数量" line at the same x positions, one point per row in each
            // line.
            entries1.add(new Entry(i, Float.parseFloat(zpslData.get(i).targetCount), zpslData.get(i)));
        }
        /*折线图样式设置*/
        setDataStyle(entries, entries1);
    }

    private void setDataStyle(List<Entry> entries, List<Entry> entries1) {
        // The grey target line is filled and smoothed with cubic Bézier curves, and its point
        // values are hidden.
        LineDataSet dataSet1 = new LineDataSet(entries1, "目标数量");
        dataSet1.setDrawFilled(true);
        dataSet1.setFillColor(Color.parseColor("#DADADA"));
        dataSet1.setColor(Color.parseColor("#DADADA"));//同时同样颜色
        dataSet1.setLineWidth(2f);  //线宽
        dataSet1.setDrawCircleHole(true);  //显示拐点的空心
        dataSet1.setCircleRadius(3f);  //拐点半径
        dataSet1.setCircleColor(Color.parseColor("#DADADA"));//拐点颜色
        dataSet1.setValueTextSize(13f);  //点上字体大小
        dataSet1.setValueTextColor(Color.parseColor("#FF8264"));//图标旁的数字颜色
        //显示圆滑曲线
        dataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        //点上是否显示数量 false 不显示
        dataSet1.setDrawValues(false);


        /*设置第二条折线图的样式*/
        LineDataSet dataSet = new LineDataSet(entries, "实际完成");
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(Color.parseColor("#FF8264"));
        dataSet.setColor(Color.parseColor("#FF8264"));//同时同样颜色
        dataSet.setLineWidth(2f);  //线宽
        dataSet.setDrawCircleHole(true);  //显示拐点的空心
        dataSet.setCircleRadius(3f);  //拐点半径
        dataSet.setCircleColor(Color.parseColor("#FF8264"));//拐点颜色
        dataSet.setValueTextSize(13f);  //点上字体大小
        dataSet.setValueTextColor(Color.parseColor("#FF8264"));//图标旁的数字颜色
        //显示圆滑曲线
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        //点上是否显示数量 false 不显示
        dataSet.setDrawValues(false);

        //设置折线数据
        LineData lineData = new LineData(dataSet, dataSet1);
        // The actual-completion set is passed first to LineData, so it is listed first in the
        // legend, ahead of the grey target set.
        lineChart.setData(lineData);
        lineChart.invalidate();  //刷新
    }
}
