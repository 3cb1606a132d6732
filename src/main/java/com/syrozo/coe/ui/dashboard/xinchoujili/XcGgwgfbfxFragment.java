/*
 * Shows one year of dashboard data as grouped bars and as a two-column grid of cards. main sets
 * the year label to the current year, wires the year picker, styles the chart, sets up the grid
 * and pull to refresh, then loads. Each load calls salaryDashboardFixedFloatingRatio with
 * currentYear; a non-empty reply replaces dataList, which the grid adapter, the bar data and the
 * x-axis label formatter all read. Picking a year or pulling to refresh only updates currentYear
 * and loads again.
 */
package com.syrozo.coe.ui.dashboard.xinchoujili;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.syrozo.coe.ui.dashboard.xinchoujili.adapter.XcGgwgfbfxAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class XcGgwgfbfxFragment extends AbsFragment {
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    /**
     * Stays null until the first non-empty reply; an empty reply afterwards keeps the previous
     * list.
     */
    private List<DashboardBean> dataList;
    /**
     * Rebuilt on every tap of the year label, and read by the custom layout's buttons to dismiss
     * it.
     */
    TimePickerView pvTime;
    /**
     * Holds the year as text; it is the only request parameter and is changed only by the picker.
     */
    private String currentYear;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xc_ggwgfbfx;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // The chart and grid are set up before getData runs, so the first reply is drawn into an
        // already styled chart.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        initBar();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getData();

    }

    private void setRecyclerView() {
        // Two columns: even adapter positions land in the left column and odd ones in the right.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //设置左右的间距
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    // Left column gets the full margin on the outer edge and half on the inner
                    // edge; with dp10 = 20 that is left 20 and right 10, so the two half margins
                    // add up to a 20 gap between columns.
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                // Every card gets a full dp10 bottom margin, including the last row.
                outRect.bottom = AppContext.dp10;
            }
        });
    }

    private void refreshData() {
        //刷新
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener((v) -> {
            // Nothing opens when the validity time held by AppConfig is an empty string.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            // The picker always starts on today's date, not on the year picked last time.
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // CommonUtils.getYear gives the text used both for the label and as the next
                    // request's year.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            // Cancel only closes the picker, so onTimeSelect is not called and
                            // currentYear stays as it was.
                            tvCancel.setOnClickListener((v1) -> {
                                pvTime.dismiss();
                            });
                            tvSubmit.setOnClickListener((v1) -> {
                                // returnData passes the chosen date to onTimeSelect, which
                                // reloads, before the picker is closed.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    //年月日时分秒 的显示与否，只显示年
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
     * Adds two bars per item: the first set from target and the second from completion, both
     * parsed by NumberUtils.parseValue. Each entry carries its bean so the marker can read it.
     */
    private void setBarData() {
        // Guards the first load from the formatter or a refresh reaching here before any data
        // exists.
        if (dataList == null) return;
        List<BarEntry> yValues2 = new ArrayList<>();
        List<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            float count = 0;//浮动比例
            float totalCount = 0;//固定比例
            totalCount = NumberUtils.parseValue(dataList.get(i).target);
            count = NumberUtils.parseValue(dataList.get(i).completion);
            yValues.add(new BarEntry(i + 1, totalCount, dataList.get(i)));
            yValues2.add(new BarEntry(i + 1, count, dataList.get(i)));
        }
        BarDataSet set1 = new BarDataSet(yValues, "固定比");
        BarDataSet set2 = new BarDataSet(yValues2, "浮动比");
        set1.setColor(Color.parseColor("#C0C0C0"));
        set2.setColor(Color.parseColor("#DADADA"));
        BarData data = new BarData(set1, set2);
        data.setBarWidth(0.25f);
        float groupSpace = 0.4f;
        // groupBars starting at 0.5 with one unit per group places group i from 0.5 + i to 1.5 +
        // i, so its centre is i + 1, the value at which BarXValueFormater shows item i's name; for
        // three items the centres are 1, 2 and 3.
        float barSpace = 0.05f; // x2 dataset
        // (0.25 + 0.05) * 2 + 0.4 = 1.00 -> interval per "group"
        data.groupBars(0.5f, groupSpace, barSpace);
        data.setDrawValues(false);
        // The axis minimum matches the groupBars start so the first group is not cut off at the
        // left edge.
        barChart.getXAxis().setAxisMinimum(0.5f);
        data.setValueTextSize(10f);
        barChart.setData(data);
        // Set after setData because the visible range is worked out from the data already in the
        // chart; with six items the chart shows four groups and is dragged to see the rest.
        barChart.setVisibleXRangeMaximum(4); //最多同时显示4组条状图
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    /**
     * Styles the chart once, before any data arrives: touch and drag on, right axis off, legend
     * drawn inside at the bottom left, with 30 extra bottom offset so the legend has room.
     */
    private void initBar() {
        //设置柱状图
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be drawn
        barChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setClickable(true);
        //设置是否可以触摸
        barChart.setTouchEnabled(true);
        //设置是否可以拖拽
        barChart.setDragEnabled(true);
        //不显示右侧坐标轴
        barChart.getAxisRight().setEnabled(false);
        //设置X轴 可查代码关联影响
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        //纵轴
        barChart.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChart.getLegend().setEnabled(true);
        barChart.setNoDataText("暂无数据");
        Legend l = barChart.getLegend();
        //是否绘制在图表里面
        l.setDrawInside(true);
        //此列试在图表的下部分显示一个标注
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //设置显示位置
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //字体大小
        l.setTextSize(14f);
        //是否水平排列y轴显示的名字
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //获得绘制区域的偏移至图例边界。
        barChart.setExtraOffsets(0f, 0f, 0f, 30f);
        //设置图例的形状
        l.setForm(Legend.LegendForm.LINE);
        //图例形状的大小
        l.setFormSize(14f);
        //图例所占的形状宽度
        l.setFormLineWidth(9f);
        //字体颜色
        l.setTextColor(getResources().getColor(R.color.gray));
        XAxis xAxis = barChart.getXAxis();
        //设置底部显示类型
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否绘制坐标线
        xAxis.setDrawAxisLine(true);
        // Granularity 1 keeps labels on whole numbers, the group centres where names are defined.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0);
        // Reads dataList at draw time, so labels follow the latest reply without being set again.
        xAxis.setValueFormatter(new BarXValueFormater());
        YAxis yLeft = barChart.getAxisLeft();
        YAxis right = barChart.getAxisRight();
        yLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates toward zero, so 12.7 is shown as "12".
                return 1 * (int) value + ""; //需要设置1 ，防止数字出现.0的现象
            }
        });
        yLeft.setDrawGridLines(true);
        yLeft.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0f));
        // Forcing the count gives exactly six evenly spaced labels from the minimum to the
        // maximum.
        yLeft.setLabelCount(6, true);
        yLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yLeft.setSpaceTop(0);
        yLeft.setAxisMinimum(0); // this replaces setStartAtZero(true)
        right.setAxisMinimum(0);
        // The marker is tied to the chart so it can place itself when a bar is tapped.
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart);
        barChart.setMarker(mv);
    }


    /**
     * Loads the data for currentYear and redraws the grid and chart from it. bindToLifecycle ties
     * the request to this fragment's lifecycle.
     */
    private void getData() {
        ApiReporsitory.getInstance().salaryDashboardFixedFloatingRatio(currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe((d) -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(()->{
                    // doFinally hides the dialog and ends any pull-to-refresh spinner whether the
                    // call succeeded, failed or ended, so neither stays on screen.
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout is checked because it can already be null once the views are
                    // unbound.
                    if (swipeLayout != null)
                        swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // A null or empty list shows the empty view and hides the whole container,
                        // chart and grid both.
                        if (result.data == null || result.data.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            llContainer.setVisibility(View.GONE);
                        } else {
                            // Stored before setUi and setBarData, since both read dataList.
                            dataList = result.data;
                            emptyView.setVisibility(View.GONE);
                            llContainer.setVisibility(View.VISIBLE);
                            setUi();
                            setBarData();
                        }
                    }
                });
    }

    /**
     * A new adapter is created on each successful load instead of updating the old one.
     */
    private void setUi() {
        XcGgwgfbfxAdapter adapter = new XcGgwgfbfxAdapter(R.layout.item_massive, dataList);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Turns an x position into the name of the item whose group is centred there; a position with
     * no item gives an empty label.
     */
    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            String name = "";
            // Positions 1 to 4 map to items 0 to 3 only when that many items exist, so with two
            // items position 3 gives "".
            if (value == 1) {
                if (dataList.size() > 0)
                    name = dataList.get(0).name;
            } else if (value == 2) {
                if (dataList.size() > 1)
                    name = dataList.get(1).name;
            } else if (value == 3) {
                if (dataList.size() > 2)
                    name = dataList.get(2).name;
            } else if (value == 4) {
                if (dataList.size() > 3)
                    name = dataList.get(3).name;
            } else {
                if (dataList.size() > 4)
                    name = dataList.get(((int) value - 1) % dataList.size()).name;
            }
            return name;
        }
    }
}
