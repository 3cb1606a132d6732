/*
 * Shows a yearly recruitment dashboard: a three-column grid of the first group's items and a
 * four-line chart of day values, one line per group. main takes the current calendar year, sets up
 * the year picker, chart axes and legend, grid spacing and pull-to-refresh, then calls getData.
 * getData requests data for currentYear, and each non-empty response feeds setUi for the grid and
 * fills dataListCopy for initLineChartData, which hands four entry lists to setDataStyle.
 * currentYear is shared between the picker and the request, and dataListCopy is shared with the
 * x-axis label formatter and the chart marker.
 */
package com.syrozo.coe.ui.dashboard.zhaopin;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.ui.dashboard.zhaopin.adapter.ZhaopinxiaolvAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 招聘效率fragment
 */
public class ZhaopinxiaolvFragment extends AbsFragment {
    /**
     * Year string sent with every request; it starts as the device's current year and is replaced
     * whenever the picker confirms a choice.
     */
    private String currentYear;
    /**
     * Rebuilt on every click of the year label; the custom Cancel and Confirm buttons call through
     * this field, so they act on the picker built last.
     */
    TimePickerView pvTime;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;

    private List<DashboardBean> dataList; //四条折线图的数据
    private List<DashboardBean> topList; //数据顶部那个list的集合
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * This exact list instance is handed to the marker view when the axes are set up, and the
     * x-axis formatter reads it on every draw, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private ArrayList<DashboardBean> dataListCopy = new ArrayList<DashboardBean>();//折线图全部变量


    public ZhaopinxiaolvFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhaopinxiaolv;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Default year comes from the device calendar, so the first load shows the running year
        // before anything is picked.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        currentYear = year;
        tvSelectYear.setText(year);

        // Listeners, axes, legend and grid are all configured before the first getData, so the
        // first response draws into views that are already set up.
        selectYear();
        setLineChartAxis();
        setLineChartLegend();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getData();
    }

    private void setRecyclerView() {
        // Three equal columns; the decoration below assumes the same span count of 3.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Column is position mod 3: for example, position 4 gives 1, a middle cell with
                // half gaps on both sides. Outer cells get a full dp10 on their outer edge, so
                // adjacent cells add up to a dp10 gutter.
                int position = parent.getChildAdapterPosition(view);
                int spanCount = 3;
                switch (position % spanCount) {
                    case 0:
                        outRect.left = AppContext.dp10;
                        outRect.right = AppContext.dp10 / 2;
                        break;
                    case 1:
                        outRect.left = AppContext.dp10 / 2;
                        outRect.right = AppContext.dp10 / 2;
                        break;
                    case 2:
                        outRect.left = AppContext.dp10 / 2;
                        outRect.right = AppContext.dp10;
                        break;
                }
                // Half gaps above and below add up to a full dp10 between rows.
                outRect.bottom = AppContext.dp10 / 2;
                outRect.top = AppContext.dp10 / 2;
            }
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

    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            // An empty validity time makes the click do nothing, so no picker is built or shown.
            String time = AppConfig.getInstance().getValidityTime();
            if ("".equals(time)) return;
            Calendar instance = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked year becomes both the label text and the request parameter, and
                    // the chart and grid are then reloaded for it.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }

            })
                    .setDate(instance)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(click -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(click -> {
                                // returnData delivers the wheel's current date to onTimeSelect,
                                // which triggers the reload; dismiss then closes the picker.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    private void setLineChartLegend() {
        Legend legend = lineChart.getLegend();
        // Legend is drawn inside the chart area at the bottom left, in one horizontal row.
        legend.setDrawInside(true);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);

        legend.setFormSize(14);

        // Extra bottom offset of 30 leaves room for the legend below the x-axis labels.
        lineChart.setExtraOffsets(0, 0, 0, 30); //四周偏差可以设置 -ve

        legend.setForm(Legend.LegendForm.LINE); //图例的样式
        legend.setFormSize(14);// 图例的大小
        legend.setFormLineWidth(9f);// 图例的line的宽度
        legend.setTextSize(14f);
        legend.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * 设置折线图参数
     */
    private void setLineChartAxis() {
        lineChart.getDescription().setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 gives at most one label per whole x value, matching the integer indices
        // used for the entries.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        // Starting at -0.5 leaves half a slot of margin before the first point at x = 0.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels come from the names in the first group. The modulo keeps the index inside
                // its list: with 4 items, x = 5 gives index 1. With no data, the label is empty.
                if (dataListCopy.size() > 0 && dataListCopy.get(0).list.size() > 0)
                    return dataListCopy.get(0).list.get((int) value % dataListCopy.get(0).list.size()).name;
                return "";
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Cast truncates, so 12.7 shows as "12天".
                return (int) value + "天";
            }
        });
        // Y-axis starts at 0 even when all values are high.
        leftAxis.setAxisMinimum(0f); //左侧Y轴起始值
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));
        YAxis rightAxis = lineChart.getAxisRight();
        // Right axis is hidden, so only the left day scale is shown.
        rightAxis.setEnabled(false);

        // Marker receives dataListCopy itself, which is why that list must keep its identity
        // across reloads.
        CustomMarkerView mv = new CustomMarkerView(mContext, dataListCopy);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.setNoDataText("暂无数据");
    }

    /**
     * 初始化图表数据
     */
    private void initLineChartData() {
        // Reads groups 0 to 3 by index, so the response needs at least four groups. The index of
        // each point in its group becomes its x value.
        if (dataListCopy == null) return;
        List<Entry> values = new ArrayList<>();
        List<Entry> values01 = new ArrayList<>();
        List<Entry> values02 = new ArrayList<>();
        List<Entry> values03 = new ArrayList<>();

        for (int i = 0; i < dataListCopy.get(0).list.size(); i++) {
            // Each count string is parsed to a float: "12.5" gives y = 12.5. A non-numeric count
            // makes Float.parseFloat throw NumberFormatException. The index is also stored as the
            // entry's data.
            values.add(new Entry(i, Float.parseFloat(dataListCopy.get(0).list.get(i).count), i));
        }
        for (int i = 0; i < dataListCopy.get(1).list.size(); i++) {
            values01.add(new Entry(i, Float.parseFloat(dataListCopy.get(1).list.get(i).count), i));
        }
        for (int i = 0; i < dataListCopy.get(2).list.size(); i++) {
            values02.add(new Entry(i, Float.parseFloat(dataListCopy.get(2).list.get(i).count), i));
        }
        for (int i = 0; i < dataListCopy.get(3).list.size(); i++) {
            values03.add(new Entry(i, Float.parseFloat(dataListCopy.get(3).list.get(i).count), i));
        }

        // Four lists are passed in group order, so each colour in setDataStyle matches its group.
        setDataStyle(values, values01, values02, values03);
    }

    /**
     * 设置四条折线的数据和样式
     */
    private void setDataStyle(List<Entry> values, List<Entry> values01, List<Entry> values02, List<Entry> values03) {

        // Group name becomes the legend label for this line. Line, circles and value text all
        // share one colour per set.
        LineDataSet set1 = new LineDataSet(values, dataListCopy.get(0).name);
        set1.setDrawFilled(false);
        set1.setFillColor(Color.parseColor("#5D57EC"));
        set1.setColor(Color.parseColor("#5D57EC"));
        set1.setLineWidth(2.0f);
        set1.setDrawCircleHole(true);
        set1.setCircleRadius(3.0f);
        set1.setCircleColor(Color.parseColor("#5D57EC"));
        set1.setValueTextSize(13f);
        set1.setValueTextColor(Color.parseColor("#5D57EC"));
        // Smooth curves with point values hidden; exact numbers are left to the marker view.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);//将线条样式设置为曲线
        set1.setDrawValues(false);

        LineDataSet set2 = new LineDataSet(values01, dataListCopy.get(1).name);
        set2.setDrawFilled(false);
        set2.setFillColor(Color.parseColor("#E459ED"));
        set2.setColor(Color.parseColor("#E459ED"));
        set2.setLineWidth(2.0f);
        set2.setDrawCircleHole(true);
        set2.setCircleRadius(3.0f);
        set2.setCircleColor(Color.parseColor("#E459ED"));
        set2.setValueTextSize(13f);
        set2.setValueTextColor(Color.parseColor("#E459ED"));
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);//将线条样式设置为曲线
        set2.setDrawValues(false);

        LineDataSet set03 = new LineDataSet(values02, dataListCopy.get(2).name);
        set03.setDrawFilled(false);
        set03.setFillColor(Color.parseColor("#58EDCF"));
        set03.setColor(Color.parseColor("#58EDCF"));
        set03.setLineWidth(2.0f);
        set03.setDrawCircleHole(true);
        set03.setCircleRadius(3.0f);
        set03.setCircleColor(Color.parseColor("#58EDCF"));
        set03.setValueTextSize(13f);
        set03.setValueTextColor(Color.parseColor("#58EDCF"));
        set03.setMode(LineDataSet.Mode.CUBIC_BEZIER);//将线条样式设置为曲线
        set03.setDrawValues(false);

        LineDataSet set04 = new LineDataSet(values03, dataListCopy.get(3).name);
        set04.setDrawFilled(false);
        set04.setFillColor(Color.parseColor("#FD4E23"));
        set04.setColor(Color.parseColor("#FD4E23"));
        set04.setLineWidth(2.0f);
        set04.setDrawCircleHole(true);
        set04.setCircleRadius(3.0f);
        set04.setCircleColor(Color.parseColor("#FD4E23"));
        set04.setValueTextSize(13f);
        set04.setValueTextColor(Color.parseColor("#FD4E23"));
        set04.setMode(LineDataSet.Mode.CUBIC_BEZIER);//将线条样式设置为曲线
        set04.setDrawValues(false);

        // Set order here is the legend order and matches groups 0 to 3.
        LineData data = new LineData(set1, set2, set03, set04);
        lineChart.setData(data);
        // invalidate forces a redraw, so new data appears at once, including after a year change.
        lineChart.invalidate();
    }

    /**
     * 获取网络数据
     */
    private void getData() {

        // Year-scoped request; bindToLifecycle ties the subscription to this fragment's lifecycle.
        ApiReporsitory.getInstance().hunting_dashboard_recruitmentEfficiency(currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    // Loading dialog is shown as soon as the request is subscribed.
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    // Runs after both success and failure, so the dialog closes and the refresh
                    // spinner stops either way.
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout is checked for null before stopping the spinner.
                    if (swipeLayout != null) swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {

                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // Null or empty data shows the empty view and hides the container, and the
                        // grid and chart keep their old contents underneath.
                        if (result.data != null && result.data.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            llContainer.setVisibility(View.VISIBLE);
                            dataList = result.data;
                            // topList is a copy of the first group's list, so the removal below
                            // does not take an item out of the list the adapter shows.
                            topList = new ArrayList<>(result.data.get(0).list);
                            // Grid is filled from topList before the chart step removes items, so
                            // the grid keeps group 0's first item.
                            setUi();

                            //折线图数据去掉每组的第一项
                            dataListCopy.clear();
                            // dataListCopy holds the same bean objects as dataList, so the removal
                            // below also shortens the lists reached through dataList.
                            dataListCopy.addAll(dataList);
                            for (int i = 0; i < dataListCopy.size(); i++) {
                                // Drops index 0 from every group for the chart: a group of 13
                                // items plots 12 points. Each group must have at least one item
                                // here.
                                dataListCopy.get(i).list.remove(0);
                            }

                            //折线图数据
                            initLineChartData();
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            llContainer.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 设置界面数据
     */
    private void setUi() {
        // A new adapter is made on each load and replaces the old one in the grid.
        ZhaopinxiaolvAdapter adapter = new ZhaopinxiaolvAdapter(R.layout.item_massive, topList);
        recyclerView.setAdapter(adapter);
    }
}
