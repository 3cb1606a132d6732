/*
 * Fetches dashboard rows for a selected year and period and shows them as a three-column grid and
 * a six-series line chart. main sets the default filters from today's date, wires the year and
 * period pickers, configures the grid and chart once, then calls getData. Every picker choice and
 * every pull-to-refresh calls getData again with the shared fields currentYear, mType and
 * mSourceType. getData stores the response in dataList, gives the grid a new adapter and calls
 * initLineChartData. That method turns each row into one point per series and hands six styled
 * data sets to the chart, whose x-axis formatter reads dataList at draw time for its labels.
 */
package com.syrozo.coe.ui.dashboard.zhaopin;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bean.MonthBean;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.ui.dashboard.zhaopin.adapter.MstglAdapter;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.util.LocalJsonResolutionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MstglFragment extends AbsFragment {

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    // 筛选器
    private OptionsPickerView pvOptions;
    /**
     * Year filter sent with every request; it starts as the current year and is replaced by the
     * year picker's choice.
     */
    private String currentYear;
    /**
     * Period choices parsed from month.json; selectMonth copies this list once, so it must be
     * filled before that call.
     */
    private List<MonthBean> monthList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mstgl;
    }

    /**
     * Request filters: mSourceType and mType are set from the chosen MonthBean's tag and value.
     * Until a choice is made, mType holds the month number set in main and mSourceType stays 1.
     */
    int mSourceType = 1;
    String mType = "1";

    @Override
    protected void main(Bundle savedInstanceState) {
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so the +1 gives the usual month number: in March get
        // returns 2 and mType becomes "3".
        mType = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        tvSelectYear.setText(currentYear);
        tvSelectMonth.setText(mType + "月");
        // 日期筛选
        selectYear();
        // 获取日，月、季度数据
        getMonthData();
        // 选择日，月，季度
        selectMonth();
        // 统计数据
        setRecyclerView();
        // 设置折线图属性
        setLineChartAxis();
        // 数据指示表
        setLineChartLegend();

        swipeLayout.setColorSchemeResources(R.color.green);
        // The chart axes and formatters are already configured at this point, so the first result
        // from getData draws with them.
        refreshData();
        getData();
    }

    /**
     * Each pull re-runs getData with whatever filters are current; the spinner is stopped in
     * getData's doFinally.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    // 解析 日，月，季度 json
    private void getMonthData() {
        // Gson is given a TypeToken rather than List.class so the element type MonthBean survives
        // erasure and each item is built as a MonthBean.
        String json = LocalJsonResolutionUtils.getJson(mContext, "month.json");
        Type objectType = new TypeToken<List<MonthBean>>() {
        }.getType();
        Gson gson = new Gson();
        monthList = gson.fromJson(json, objectType);
    }

    // 选择日，月，季度
    private void selectMonth() {
        // Snapshot of monthList taken once at setup; the picker always shows this copy, and addAll
        // requires monthList to be non-null here.
        final ArrayList<MonthBean> list = new ArrayList<>();
        list.addAll(monthList);
        // 监听选择点击事件及返回结果
        tvSelectMonth.setOnClickListener(view -> {
            // With no choices the click does nothing and no picker is built.
            if (list.size() <= 0) return;
            //条件选择器初始化
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the index of the chosen row in list; that row's label, value and
                    // tag become the new display text and filters before data is reloaded.
                    tvSelectMonth.setText(list.get(options1).getPickerViewText());
                    mType = list.get(options1).value;
                    mSourceType = list.get(options1).tag;
                    getData();
                }
            }).setLayoutRes(R.layout.pickerview_options, v -> {
                //自定义布局中的控件初始化及事件处理
                final TextView btnCancel = v.findViewById(R.id.btnCancel);
                final TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                // Cancel only dismisses, so no selection callback runs and the filters stay
                // unchanged.
                btnCancel.setOnClickListener(v1 -> pvOptions.dismiss());
                btnSubmit.setOnClickListener(v12 -> {
                    // Submit goes through returnData, which fires onOptionsSelect with the current
                    // wheel position, and then closes the picker.
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();
            pvOptions.setPicker(list);
            pvOptions.show();
        });
    }

    private void setRecyclerView() {
        // Three columns with one span per item, so an item's adapter position modulo 3 is its
        // column.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Outer edges get dp10 and inner edges dp10/2, so the gap between neighbouring
                // cells is also dp10. If dp10 were 30, column 0 gets 30 left and 15 right, column
                // 1 gets 15 and 15, column 2 gets 15 and 30. A position of -1 gives -1 under
                // Java's %, so no branch matches and only the vertical offsets below are set.
                int index = parent.getChildAdapterPosition(view) % 3;
                if (index == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else if (index == 1) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10 / 2;
                } else if (index == 2) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                // Half the gap above and below each cell keeps stacked rows dp10 apart.
                outRect.bottom = AppContext.dp10 / 2;
                outRect.top = AppContext.dp10 / 2;
            }
        });
    }

    // 筛选栏年筛选
    TimePickerView pvTime;

    private void selectYear() {
        // 监听选择点击事件及返回结果
        tvSelectYear.setOnClickListener(v -> {
            // The year picker opens only when AppConfig reports a non-empty validity time.
            if ("".equals(AppConfig.getInstance().getValidityTime())) return;
            // The picker always opens on the current system year, not on the year chosen last.
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            //时间选择器
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // CommonUtils.getYear supplies both the label and the filter, so the shown
                    // year and the requested year stay equal.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView btnCancel = v.findViewById(R.id.btnCancel);
                            final TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            // Cancel closes without calling onTimeSelect, so currentYear is kept.
                            btnCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(v12 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    //年月日时分秒 的显示与否，这里只显示年
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            // Only the year wheel is shown because setType enables just the first of the six
            // columns.
            pvTime.show();
        });
    }

    /**
     * Requests rows for the three current filters, shows the loading dialog while subscribed and
     * routes the result to the grid and chart. It is called from main, from pull-to-refresh and
     * from both pickers.
     */
    final void getData() {
        ApiReporsitory.getInstance().hunting_dashboard_interviewPassed(mSourceType, mType, currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the dialog and the
                    // refresh spinner are cleared in each case.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> httpResult) {
                        // A null or empty list switches to the empty view instead of drawing
                        // anything.
                        if (httpResult.data != null && httpResult.data.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            llContainer.setVisibility(View.VISIBLE);

                            // dataList is replaced before the adapter and chart are rebuilt,
                            // because the x-axis formatter reads this field for its labels.
                            dataList = httpResult.data;
                            // A fresh adapter is created for every response rather than updating
                            // the old one.
                            MstglAdapter adapter = new MstglAdapter(R.layout.item_massive, dataList);
                            recyclerView.setAdapter(adapter);

                            initLineChartData();
                        } else {
                            // On empty data only visibility changes: dataList and the chart keep
                            // the previous result while hidden.
                            emptyView.setVisibility(View.VISIBLE);
                            llContainer.setVisibility(View.GONE);
                        }
                    }
                });
    }

    // 折线图数据
    private List<DashboardBean> dataList;

    // 设置图例属性
    private void setLineChartLegend() {
        // 获取图例的对象
        Legend legend = lineChart.getLegend();
        //绘制在图的内侧,如果false就是在外侧了
        legend.setDrawInside(false);
        // Legend entries run horizontally, left-aligned below the plot, one per data set in the
        // order given in setDataStyle, wrapping to more lines when the labels do not fit.
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //放在图的底部
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setFormSize(14f);
        // 底部留出图例的空间
        lineChart.setExtraOffsets(0, 0, 0, 10);
        // 设置图例中的窗体形状，这里设置为直线
        legend.setForm(Legend.LegendForm.LINE);
        // 设置窗体的大小
        legend.setFormSize(14f);
        // 设置窗体线的宽度
        legend.setFormLineWidth(9f);
        // 窗体内字体的大小
        legend.setTextSize(14f);
        //设置换行，就会自动换行
        legend.setWordWrapEnabled(true);
        // 窗体内的字体颜色
        legend.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Runs once from main; both formatters installed here read their values when the chart draws,
     * so later data needs no reconfiguration.
     */
    private void setLineChartAxis() {
        // 隐藏描述
        lineChart.getDescription().setEnabled(false);
        XAxis xAxis = lineChart.getXAxis(); // x轴

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴位置在底部
        xAxis.setGranularity(1f);//设置间隔
        xAxis.setDrawGridLines(false);//不绘制网格线
        // Starting the axis at -0.5 leaves half a step before the first point at x = 0, so that
        // point is not drawn on the axis edge.
        xAxis.setAxisMinimum(-.5f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (dataList.size() > 0) {
                    // The cast binds before %, so the float is truncated first: with 4 rows a
                    // value of 5.0 gives 5 % 4 = 1 and shows row 1's name.
                    int x = (int) value % dataList.size();
                    return dataList.get(x).name;
                }
                return "";
            }
        });

        YAxis axisLeft = lineChart.getAxisLeft(); // y轴左侧
        // 绘制y轴标签
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Fractions are truncated before the fixed suffix is appended, so 3.7 is labelled
                // as 3.
                return (int) value + "人";
            }
        });
        //Y轴最小值
        axisLeft.setAxisMinimum(0f);
        // 网格线设为虚线
        DashPathEffect p = new DashPathEffect(new float[]{10, 5, 10, 5}, 0);
        // The intervals alternate dash and gap lengths, giving 10-long dashes with 5-long gaps.
        axisLeft.setGridDashedLine(p);
        //禁用右侧y轴
        lineChart.getAxisRight().setEnabled(false);

        // 设置选中时显示的标记
        CustomMarkerView markerView = new CustomMarkerView(mContext);
        // The marker is tied to this chart so it can position itself against it when a point is
        // highlighted.
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);

        // 设置未加载数据时显示的文本
        lineChart.setNoDataText("暂无数据");
    }

    // 数据源
    private void initLineChartData() {
        // Without a stored list there is nothing to plot, and the chart keeps its current data.
        if (dataList == null) return;

        // 设置数据点
        List<Entry> value1 = new ArrayList<>();
        List<Entry> value2 = new ArrayList<>();
        List<Entry> value3 = new ArrayList<>();
        List<Entry> value4 = new ArrayList<>();
        List<Entry> value5 = new ArrayList<>();
        List<Entry> value6 = new ArrayList<>();
        // Row i becomes x = i in each of the six series, so all series share the same x positions
        // and labels. Each count is parsed with Float.parseFloat, which throws on a null or
        // non-numeric string; the whole row is attached to every Entry as its data object.
        for (int i = 0; i < dataList.size(); i++) {
            value1.add(new Entry(i, Float.parseFloat(dataList.get(i).numberOfResumes), dataList.get(i)));
            value2.add(new Entry(i, Float.parseFloat(dataList.get(i).numberOfPeopleOnOneSide), dataList.get(i)));
            value3.add(new Entry(i, Float.parseFloat(dataList.get(i).numberOfPeopleOnBothSide), dataList.get(i)));
            value4.add(new Entry(i, Float.parseFloat(dataList.get(i).numberOfFinalFaces), dataList.get(i)));
            value5.add(new Entry(i, Float.parseFloat(dataList.get(i).numberOfOffers), dataList.get(i)));
            value6.add(new Entry(i, Float.parseFloat(dataList.get(i).numberOfEmployees), dataList.get(i)));
        }
        // The six lists are passed in the order of the six series labels built next.
        setDataStyle(value1, value2, value3, value4, value5, value6);
    }

    /**
     * Wraps the six point lists in line data sets that differ only in label and colour: linear
     * lines of width 2, hollow points of radius 3, no fill and no value text. The result replaces
     * any data already on the chart.
     */
    private void setDataStyle(List<Entry> value1, List<Entry> value2, List<Entry> value3, List<Entry> value4
            , List<Entry> value5, List<Entry> value6) {
        // 创建数据集
        LineDataSet set1 = new LineDataSet(value1, "简历收取数");
        set1.setDrawFilled(false);//不填充折线下方区域
        set1.setFillColor(Color.parseColor("#5D57EC"));
        set1.setColor(Color.parseColor("#5D57EC"));//设置折线的颜色
        set1.setLineWidth(2f);//设置线的宽度
        set1.setDrawCircleHole(true);
        set1.setCircleRadius(3f);//设置点的大小
        set1.setCircleColor(Color.parseColor("#5D57EC"));//设置sample点的颜色

        set1.setValueTextSize(13f);
        set1.setValueTextColor(Color.parseColor("#FF8264"));

        set1.setMode(LineDataSet.Mode.LINEAR);
        //去掉点上的数字
        set1.setDrawValues(false);


        LineDataSet set2 = new LineDataSet(value2, "一面人数");
        set2.setDrawFilled(false);
        set2.setFillColor(Color.parseColor("#E459ED"));
        set2.setColor(Color.parseColor("#E459ED"));
        set2.setLineWidth(2f);
        set2.setDrawCircleHole(true);
        set2.setCircleRadius(3f);
        set2.setCircleColor(Color.parseColor("#E459ED"));
        set2.setValueTextSize(13f);
        set2.setValueTextColor(Color.parseColor("#E459ED"));//设置折线上显示数据的颜色
        set2.setMode(LineDataSet.Mode.LINEAR);
        //去掉点上的数字
        set2.setDrawValues(false);

        LineDataSet set3 = new LineDataSet(value3, "二面人数");
        set3.setDrawFilled(false);
        set3.setFillColor(Color.parseColor("#F3C65B"));
        set3.setColor(Color.parseColor("#F3C65B"));
        set3.setLineWidth(2f);
        set3.setDrawCircleHole(true);
        set3.setCircleRadius(3f);
        set3.setCircleColor(Color.parseColor("#F3C65B"));
        set3.setValueTextSize(13f);
        set3.setValueTextColor(Color.parseColor("#F3C65B"));//设置折线上显示数据的颜色
        set3.setMode(LineDataSet.Mode.LINEAR);
        //去掉点上的数字
        set3.setDrawValues(false);

        LineDataSet set4 = new LineDataSet(value4, "终面人数");
        set4.setDrawFilled(false);
        set4.setFillColor(Color.parseColor("#56E1EA"));
        set4.setColor(Color.parseColor("#56E1EA"));
        set4.setLineWidth(2f);
        set4.setDrawCircleHole(true);
        set4.setCircleRadius(3f);
        set4.setCircleColor(Color.parseColor("#56E1EA"));
        set4.setValueTextSize(13f);
        set4.setValueTextColor(Color.parseColor("#56E1EA"));//设置折线上显示数据的颜色
        set4.setMode(LineDataSet.Mode.LINEAR);
        //去掉点上的数字
        set4.setDrawValues(false);


        LineDataSet set5 = new LineDataSet(value5, "发offer数");
        set5.setDrawFilled(false);
        set5.setFillColor(Color.parseColor("#FD4E23"));
        set5.setColor(Color.parseColor("#FD4E23"));
        set5.setLineWidth(2f);
        set5.setDrawCircleHole(true);
        set5.setCircleRadius(3f);
        set5.setCircleColor(Color.parseColor("#FD4E23"));
        set5.setValueTextSize(13f);
        set5.setValueTextColor(Color.parseColor("#FD4E23"));//设置折线上显示数据的颜色
        set5.setMode(LineDataSet.Mode.LINEAR);
        //去掉点上的数字
        set5.setDrawValues(false);


        LineDataSet set6 = new LineDataSet(value6, "入职人数");
        set6.setDrawFilled(false);
        set6.setFillColor(Color.parseColor("#13D1BE"));
        set6.setColor(Color.parseColor("#13D1BE"));
        set6.setLineWidth(2f);
        set6.setDrawCircleHole(true);
        set6.setCircleRadius(3f);
        set6.setCircleColor(Color.parseColor("#13D1BE"));
        set6.setValueTextSize(13f);
        set6.setValueTextColor(Color.parseColor("#13D1BE"));//设置折线上显示数据的颜色
        set6.setMode(LineDataSet.Mode.LINEAR);
        //去掉点上的数字
        set6.setDrawValues(false);

        // The order of this list sets the legend order and the drawing order, so a later set is
        // drawn over an earlier one where lines cross.
        List<ILineDataSet> dataSets = new ArrayList<>();

        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);
        dataSets.add(set4);
        dataSets.add(set5);
        dataSets.add(set6);

        LineData data = new LineData(dataSets);
        lineChart.setData(data);

        // setData alone does not redraw; invalidate makes the chart draw the new sets.
        lineChart.invalidate(); // refresh
    }
}
