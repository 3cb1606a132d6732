/*
 * Loads one year's management-skill scores and shows them as a bar chart and a three-column grid,
 * or as an empty view when the response has no items. main sets currentYear to the calendar year,
 * wires the year picker, the chart styling, the grid spacing and pull-to-refresh, and then calls
 * getData. getData requests scores for currentYear, and on a non-empty result it stores them in
 * dataList, builds a new grid adapter and rebuilds the chart. Picking a year or pulling to refresh
 * runs getData again. The x-axis formatter reads dataList when the chart draws, so bar labels
 * follow the last stored list.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration;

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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.ui.dashboard.personnelAdministration.adapter.GljnpgAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GljnpgFragment extends AbsFragment {

    @BindView(R.id.bar_chart)
    BarChart barChart;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Holds the last non-empty response. An empty response leaves it unchanged while the container
     * is hidden.
     */
    private List<DashboardBean> dataList;

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;

    /**
     * Year string sent with every request. It must be set before the first getData call.
     */
    private String currentYear;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gljnpg_2;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // currentYear is assigned here, before getData runs at the end. refreshData and selectYear
        // only install listeners, so their order does not matter.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        currentYear = String.valueOf(year);
        tvSelectYear.setText(String.valueOf(year));
        selectYear();
        initBar();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getData();
    }

    private void setRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The column comes from adapter position mod 3. For example, position 4 gives 1,
                // the middle column, which gets half gutters on both sides. Outer columns get a
                // full dp10 at the screen edge and half toward their neighbour, so two adjacent
                // halves add up to dp10. A position of -1, as for a detached child, leaves
                // remainder -1, so no branch matches and only the vertical insets are set.
                int position = parent.getChildAdapterPosition(view);
                int i = position % 3;
                if (i == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else if (i == 1) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10 / 2;
                } else if (i == 2) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                // Half a gutter above and below each item gives dp10 between rows.
                outRect.bottom = AppContext.dp10 / 2;
                outRect.top = AppContext.dp10 / 2;
            }
        });
    }

    private void refreshData() {
        // Reloads the same currentYear. The spinner is stopped in getData's doFinally.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    /**
     * Rebuilt on every tap and kept as a field so the custom layout's buttons can reach it.
     */
    TimePickerView pvTime;

    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            String validityTime = AppConfig.getInstance().getValidityTime();
            // With an empty validity time the tap does nothing and no picker is shown.
            if ("".equals(validityTime)) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            })
                    .setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // The btnCancel view only dismisses. The btnSubmit view calls
                            // returnData, which fires onTimeSelect, and then dismisses.
                            TextView tvSure = v.findViewById(R.id.btnCancel);
                            TextView tvCancel = v.findViewById(R.id.btnSubmit);
                            tvSure.setOnClickListener(view -> pvTime.dismiss());
                            tvCancel.setOnClickListener(view -> {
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

    private void setBarData(List<DashboardBean> datalist) {
        // Leaves the chart as it was for null or empty input. getData only calls this with a
        // non-empty list.
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            // A score that fails to parse draws as 0. For example, "87.5" gives a bar of 87.5, and
            // "abc" gives 0.
            float val = 0;
            try {
                val = Float.parseFloat(datalist.get(i).score);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // x starts at 1, so the first item sits at x=1, matching the formatter's cases and the
            // axis minimum of 0.5. The bean is attached as the entry's data.
            yVals1.add(new BarEntry(i + 1, val, datalist.get(i)));
        }


        List<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(Color.parseColor("#ADAAF6"), Color.parseColor("#5D57EC")));

        BarDataSet set1;
        // create a dataset and give it a type
        set1 = new BarDataSet(yVals1, "");

        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates toward zero, so 87.9 formats as "87".
                return "" + (int) value;
            }
        });
        set1.setGradientColors(gradientColors);
        set1.setColor(Color.parseColor("#962BE5"));
        set1.setValueTextColor(Color.parseColor("#333333"));
        // create a data object with the data sets
        BarData data = new BarData(set1);
        data.setValueTextSize(8f);
        // Each bar takes 0.2 of one x unit.
        data.setBarWidth(0.2f);
        data.setDrawValues(false);
        // Installed on every rebuild. It reads the fragment's current dataList rather than a copy.
        barChart.getXAxis().setValueFormatter(new GljnpgFragment.BarXValueFormater());
        // set data
        barChart.setData(data);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    private void initBar() {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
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
        // Granularity 1 keeps labels on whole x values. The minimum of 0.5 leaves half a unit
        // before the first bar at x=1.
        xAxis.setGranularity(1f);
        // Up to three labels, not forced, in line with the formatter, which names only the first
        // three positions.
        xAxis.setLabelCount(3, false);
        xAxis.setAxisMinimum(0.5f);
        YAxis lAxis = barChart.getAxisLeft();
        YAxis rAxis = barChart.getAxisRight();
        lAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // For example, 12.5 is shown as "12.50分". Locale.US keeps the decimal point a dot.
                return String.format(Locale.US, "%.2f", value) + "分";
            }
        });
        lAxis.setDrawGridLines(true);
        lAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));
        // Forces six evenly spaced labels from the zero minimum to the top value.
        lAxis.setLabelCount(6, true);
        lAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // No headroom above the tallest bar, and both axes start at zero.
        lAxis.setSpaceTop(0f);
        lAxis.setAxisMinimum(0f);
        rAxis.setAxisMinimum(0f);

        // The marker shown on touch is attached to this chart.
        CustomMarkerView markerView = new CustomMarkerView(mContext, 2);
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);

        barChart.setNoDataText("暂无数据");
    }

    private void getData() {
        // bindToLifecycle ties the request to the fragment's lifecycle. The loading dialog opens
        // on subscribe and closes in doFinally after success, error or disposal. doFinally also
        // stops the refresh spinner, guarded in case the bound view is null.
        ApiReporsitory.getInstance().dashboard_managementSkill(currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // A null or empty list shows the empty view and hides the container. The
                        // old chart and grid stay in place, hidden.
                        if (result.data != null && result.data.size() > 0) {
                            dataList = result.data;
                            emptyView.setVisibility(View.GONE);
                            llContainer.setVisibility(View.VISIBLE);
                            setUi();
                            setBarData(dataList);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            llContainer.setVisibility(View.GONE);
                        }
                    }
                });

    }

    private void setUi() {
        // A new adapter is built on every successful load, using the item_massive layout and the
        // current dataList.
        GljnpgAdapter adapter = new GljnpgAdapter(R.layout.item_massive, this.dataList);
        recyclerView.setAdapter(adapter);
    }

    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            // Labels only integer positions 1 to 3 that have a matching item. For example, with
            // five items, 2 gives the second name. 4 returns "" because only three positions are
            // named, and 1.5 matches nothing and also returns "".
            if (dataList != null) {
                if (value == 1 && dataList.size() > 0) {
                    return dataList.get(0).name;
                }
                if (value == 2 && dataList.size() > 1) {
                    return dataList.get(1).name;
                }
                if (value == 3 && dataList.size() > 2) {
                    return dataList.get(2).name;
                }
            }
            return "";
        }
    }
}
