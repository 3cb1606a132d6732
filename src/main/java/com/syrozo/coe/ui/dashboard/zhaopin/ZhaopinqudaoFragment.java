/*
 * Shows per-item dashboard figures for one selected year as a two-column card grid and as a bar
 * chart of one chosen metric. main sets the year to the current calendar year, wires the year
 * picker, the type picker and pull-to-refresh, configures the chart, then calls getData. getData
 * fetches the list for currentYear, caches it in dataList, rebuilds the grid adapter and redraws
 * the chart through setBarData. Changing the type only redraws from the cached dataList, while
 * changing the year or pulling to refresh fetches again. The axis formatters read dataList and
 * mSelectedTypeName each time the chart draws, so labels follow the latest fetch and selection.
 */
package com.syrozo.coe.ui.dashboard.zhaopin;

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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.NumberUtils;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.ui.dashboard.zhaopin.adapter.ZhaopinqudaoAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Describe:招聘渠道
 */
public class ZhaopinqudaoFragment extends AbsFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    private TimePickerView    pvTime;
    /**
     * Last non-null list from the API. It is shared by setBarData, the type picker and the x-axis
     * formatter, and it keeps its old value when a response carries null data.
     */
    private List<DashboardBean> dataList;
    /**
     * Year string sent to the API; set in main and replaced by the year picker before each
     * refetch.
     */
    String currentYear;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    private OptionsPickerView pvOptions;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Must equal one of the five labels built in selectType. The setBarData switch and the
     * left-axis formatter both compare against those exact strings, so any other value shows no
     * new bars and unitless axis labels.
     */
    private String mSelectedTypeName = "累计周期";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhaopinqudao;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // The initial year comes from the device calendar, so the first fetch is always for the
        // current year.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        // Listeners and chart settings are set up before the first getData, so the first response
        // draws into a chart that is already configured.
        selectYear();
        setRecyclerView();
        initBar();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getData();
        selectType();
    }

    /**
     * Lays out cards two per row and spaces them evenly.
     */
    private void setRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Even adapter positions are the left column. With dp10 = 30px, a left card gets
                // 30 outside and 15 inside, a right card 15 inside and 30 outside, so the gap
                // between columns (15 + 15) equals each outer margin.
                if (position % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;;
                } else {
                    outRect.left = AppContext.dp10 / 2;;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom = AppContext.dp10;
            }
        });
    }

    /**
     * The label list is built once and captured by the click listener. Each click builds a fresh
     * picker over it.
     */
    private void selectType() {
        ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add("累计周期");
        options1Items.add("招聘人数");
        options1Items.add("投递简历");
        options1Items.add("面试人数");
        options1Items.add("录取人数");

        tvSelectType.setOnClickListener(view -> {
            if (options1Items.size() <= 0) {
                return;
            }
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvSelectType.setText(options1Items.get(options1));
                    mSelectedTypeName = options1Items.get(options1);

                    // Redraws from the cached list only; no request is made when the type changes.
                    setBarData(dataList, mSelectedTypeName);
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v -> {
                        //        自定义布局中的控件初始化及事件处理
                        TextView btnCancel = v.findViewById(R.id.btnCancel);
                        TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                        // The custom layout replaces the picker's own buttons, so each button has
                        // to close the dialog itself.
                        btnCancel.setOnClickListener(v1 -> pvOptions.dismiss());
                        btnSubmit.setOnClickListener(v1 -> {
                            // returnData hands the current wheel selection to the listener above;
                            // it must run before dismiss, or confirming would change nothing.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .build();
            pvOptions.setPicker(options1Items);//添加数据源
            pvOptions.show();
        });
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

    }

    /**
     * Lets the user pick a year. A confirmed choice replaces currentYear and triggers a new fetch.
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            if ("".equals(AppConfig.getInstance().getValidityTime())) return;
            // The wheel always opens on today's date, not on the year currently shown.
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, v1 -> {
                        TextView tvCancel = v1.findViewById(R.id.btnCancel);
                        TextView tvSubmit = v1.findViewById(R.id.btnSubmit);
                        tvCancel.setOnClickListener(v11 -> pvTime.dismiss());
                        tvSubmit.setOnClickListener(v11 -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0F)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    /**
     * Builds bars for all five metrics from the same list, then shows only the one matching type.
     * A null or empty list clears the chart, which then shows the no-data text set in initBar.
     */
    private void setBarData(List<DashboardBean> datalist, String type) {
        if (datalist == null || datalist.size() == 0) {
            barChart.clear();
            return;
        }

        List<BarEntry> entryList1 = new ArrayList<>();
        List<BarEntry> entryList2 = new ArrayList<>();
        List<BarEntry> entryList3 = new ArrayList<>();
        List<BarEntry> entryList4 = new ArrayList<>();
        List<BarEntry> entryList5 = new ArrayList<>();
        // The x value of each bar is its list index i. BarXValueFormater uses the same index to
        // find the item's name.
        for (int i = 0; i < datalist.size(); i++) {
            float cycle = 0;
            float numbers = 0;
            float resume = 0;
            float interviewees = 0;
            float enrollment = 0;
            // Each field is parsed on its own. A value that fails to parse leaves only that field
            // at 0, while the other fields keep their parsed values.
            cycle = NumberUtils.parseValue(datalist.get(i).accumulatedCycle);
            numbers = NumberUtils.parseValue(datalist.get(i).recruitingNumbers);
            resume = NumberUtils.parseValue(datalist.get(i).numberOfResumes);
            interviewees = NumberUtils.parseValue(datalist.get(i).numberOfInterviewees);
            enrollment = NumberUtils.parseValue(datalist.get(i).enrollment);
            BarEntry barEntry1 = new BarEntry(i, cycle, datalist.get(i));
            BarEntry barEntry2 = new BarEntry(i, numbers, datalist.get(i));
            BarEntry barEntry3 = new BarEntry(i, resume, datalist.get(i));
            BarEntry barEntry4 = new BarEntry(i, interviewees, datalist.get(i));
            BarEntry barEntry5 = new BarEntry(i, enrollment, datalist.get(i));
            entryList1.add(barEntry1);
            entryList2.add(barEntry2);
            entryList3.add(barEntry3);
            entryList4.add(barEntry4);
            entryList5.add(barEntry5);
        }

        BarDataSet barDataSet1 = new BarDataSet(entryList1, "");
        barDataSet1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values are cut to whole numbers, not rounded: 12.7 becomes "12".
                return (int) value + "";
            }
        });
        barDataSet1.setColor(Color.parseColor("#9181F7"));
        barDataSet1.setValueTextColor(Color.parseColor("#333333"));

        BarData barData1 = new BarData(barDataSet1);
        barData1.setValueTextSize(10);
        // Width is in x-axis units. With one index per item, a bar fills a fifth of its slot.
        barData1.setBarWidth(0.2f);
        barData1.setDrawValues(false);

        BarDataSet barDataSet2 = new BarDataSet(entryList2, "");
        barDataSet2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "";
            }
        });
        barDataSet2.setColor(Color.parseColor("#9181F7"));
        barDataSet2.setValueTextColor(Color.parseColor("#333333"));

        BarData barData2 = new BarData(barDataSet2);
        barData2.setValueTextSize(10);
        barData2.setBarWidth(0.2f);
        barData2.setDrawValues(false);

        BarDataSet barDataSet3 = new BarDataSet(entryList3, "");
        barDataSet3.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "";
            }
        });
        barDataSet3.setColor(Color.parseColor("#9181F7"));
        barDataSet3.setValueTextColor(Color.parseColor("#333333"));

        BarData barData3 = new BarData(barDataSet3);
        barData3.setValueTextSize(10);
        barData3.setBarWidth(0.2f);
        barData3.setDrawValues(false);

        BarDataSet barDataSet4 = new BarDataSet(entryList4, "");
        barDataSet4.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "";
            }
        });
        barDataSet4.setColor(Color.parseColor("#9181F7"));
        barDataSet4.setValueTextColor(Color.parseColor("#333333"));

        BarData barData4 = new BarData(barDataSet4);
        barData4.setValueTextSize(10);
        barData4.setBarWidth(0.2f);
        barData4.setDrawValues(false);

        BarDataSet barDataSet5 = new BarDataSet(entryList5, "");
        barDataSet5.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "";
            }
        });
        barDataSet5.setColor(Color.parseColor("#9181F7"));
        barDataSet5.setValueTextColor(Color.parseColor("#333333"));

        BarData barData5 = new BarData(barDataSet5);
        barData5.setValueTextSize(10);
        barData5.setBarWidth(0.2f);
        barData5.setDrawValues(false);


        // A type that matches no case sets no new data, so the chart keeps whatever it showed
        // before.
        switch (type) {
            case "累计周期":
                barChart.setData(barData1);
                break;
            case "招聘人数":
                barChart.setData(barData2);
                break;
            case "投递简历":
                barChart.setData(barData3);
                break;
            case "面试人数":
                barChart.setData(barData4);
                break;
            case "录取人数":
                barChart.setData(barData5);
                break;
        }
        // The chart must recompute its ranges after setData and then be redrawn to show the new
        // bars.
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    /**
     * One-time chart setup. It covers axes, spacing, unit labels and the tap marker, and it runs
     * before any data arrives.
     */
    private void initBar() {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);

        barChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be drawn
        barChart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);

        barChart.setDrawGridBackground(false);

        barChart.setClickable(true);
        barChart.setTouchEnabled(true);
        barChart.getAxisRight().setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChart.getLegend().setEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // A granularity of 1 keeps x labels on whole indices, which are the only values that map
        // to list items.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(3, false);
        // Starting at -0.5 leaves half a slot before the first bar at x = 0, so it is not clipped
        // at the left edge.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setValueFormatter(new BarXValueFormater());

        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();

        // Reads mSelectedTypeName on every draw, so the unit suffix changes with the selected type
        // without rebuilding the axis.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if ("累计周期".equals(mSelectedTypeName)) {
                    return (int) value + "天";
                } else if ("招聘人数".equals(mSelectedTypeName)) {
                    return (int) value + "人";
                } else if ("投递简历".equals(mSelectedTypeName)) {
                    return (int) value + "份";
                } else if ("面试人数".equals(mSelectedTypeName)) {
                    return (int) value + "人";
                } else if ("录取人数".equals(mSelectedTypeName)) {
                    return (int) value + "人";
                } else {
                    return (int) value + "";
                }
            }
        });

        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));


        // Forcing six labels spaces them evenly from the minimum of 0 to the top value.
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // With no extra top space, the axis ends at the tallest bar.
        leftAxis.setSpaceTop(0);
        leftAxis.setAxisMinimum(0);
        rightAxis.setAxisMinimum(0);

        // The marker is tied to the chart so it can keep its popup inside the chart bounds.
        CustomMarkerView mv = new CustomMarkerView(mContext);

        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart
        barChart.setNoDataText("暂无数据");
    }

    /**
     * Fetches data for currentYear. A loading dialog shows while the request runs, and the request
     * is tied to the fragment lifecycle.
     */
    final void getData() {
        ApiReporsitory.getInstance().hunting_dashboard_channel(currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // Guards the case where the bound views have already been cleared when the
                    // request ends.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                        // On null data, the previous list, grid and chart stay as they were.
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data;
                            // A new adapter is created for every response rather than updating the
                            // old one.
                            ZhaopinqudaoAdapter mMassiveAdapter = new ZhaopinqudaoAdapter(R.layout.item_massive, dataList);
                            recyclerView.setAdapter(mMassiveAdapter);
                            // Restores the type label, so the grid and chart reflect the current
                            // selection after each fetch.
                            tvSelectType.setText(mSelectedTypeName);
                            setBarData(dataList, mSelectedTypeName);
                        }
                    }
                });
    }


    /**
     * Turns an x value into the name of the item at that index. The modulo wraps values past the
     * end: with 4 items, x = 5 gives index 1, and x = -0.5 truncates to index 0.
     */
    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (dataList.size() > 0) {
                return dataList.get(((int) value) % dataList.size()).name;
            } else {
                return "";
            }
        }
    }
}
