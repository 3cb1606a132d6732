/*
 * Shows a yearly dashboard for one department, or for the whole company when the id is -1. It
 * fetches a list of DashboardBean from the repository and draws it twice: as cards in a two-column
 * grid and as a bar chart. main sets up the year picker, the chart, the grid, swipe-to-refresh and
 * the department picker, then makes the first request. currentYear, organizationFormatId and
 * organizationStructuresId are read by getData each time it runs. The year picker, the swipe
 * gesture and onActivityResult update these fields or reuse them, then call getData again.
 * dataList holds the last non-empty response and is read by both the adapter and the x-axis label
 * formatter.
 */
package com.syrozo.coe.ui.dashboard.talentInventory;

import android.app.Activity;
import android.content.Intent;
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
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.ui.dashboard.talentInventory.adapter.RcTyszpAdapter;
import com.syrozo.coe.util.CommonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RcTyszpFragment extends AbsFragment {

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_select_bm)
    TextView tvSelectBm;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    /**
     * Rebuilt on every tap of the year label. The cancel and submit buttons in the custom layout
     * call this field, so it must be assigned before those buttons can be tapped.
     */
    TimePickerView pvTime;
    /**
     * Four-digit year string sent as the first request parameter. main seeds it from the device
     * calendar, and the year picker replaces it.
     */
    private String currentYear;
    //部门id
    private int organizationFormatId=-1;//默认是公司
    private String organizationStructuresId="-1";//默认是公司

    /**
     * Stays null until the first non-empty response and is only ever assigned non-empty lists. An
     * empty later response hides the container but keeps the old list.
     */
    private List<DashboardBean> dataList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rc_tyszp;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // The year is set before getData runs, so the first request already carries it.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        // initBar must run before any response reaches setBarData, so the axes and marker are
        // configured before data arrives.
        initBar();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getData();
        // Request code 2 is the one that onActivityResult checks for.
        tvSelectBm.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            intent.putExtra("select_gen", 1);
            startActivityForResult(intent, 2);
        });
    }

    /**
     * Labels x positions 1 to 4 with the names of the first four items, because setBarData places
     * item i at x = i + 1. Any other position, such as 5 or 2.5, gets an empty label. For example,
     * a value of 2.0 with three items returns dataList.get(1).name.
     */
    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (dataList != null) {
                // Exact float equality only matches whole positions; initBar sets granularity 1f,
                // so ticks step in whole numbers.
                if (value == 1.0f&&dataList.size()>0) {
                    return dataList.get(0).name;
                }
                if (value == 2.0f&&dataList.size()>1) {
                    return dataList.get(1).name;
                }
                if (value == 3.0f&&dataList.size()>2) {
                    return dataList.get(2).name;
                }
                if (value == 4.0f&&dataList.size()>3) {
                    return dataList.get(3).name;
                }
            }
            return "";
        }

    }

    private void setRecyclerView() {
        // Even adapter positions form the left column and get the full dp10 on the outer left and
        // half on the inner side; odd positions mirror this. Two halves meet between the columns,
        // so the centre gap also totals dp10. For example, position 0 gets left dp10 and right
        // dp10/2, and position 1 gets left dp10/2 and right dp10.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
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

    /**
     * Only installs the listener. The spinner is stopped in getData's doFinally once the request
     * ends.
     */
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
            // The picker does not open while AppConfig returns an empty validity time.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            //时间选择器
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The label and currentYear take the same CommonUtils.getYear result, then the
                    // data is fetched again for that year.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            }).setDate(selectedDate) // 如果不设置的话，默认是系统时间

                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v1 -> {
                                pvTime.dismiss();
                            });
                            tvSubmit.setOnClickListener(v12 -> {
                                // returnData passes the wheel's current date to onTimeSelect
                                // above, and the picker closes afterwards.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    /**
     * A null or empty list leaves the chart untouched. Each count is parsed to a float; an
     * unparsable one prints its stack trace and becomes a bar of 0. Item i is placed at x = i + 1
     * with the bean attached as entry data. For example, counts "12", "abc", "7" give entries
     * (1,12), (2,0), (3,7).
     */
    private void setBarData(List<DashboardBean> datalist) {
        if (datalist==null||datalist.size()==0) {
            return;
        }

        List<BarEntry> barEntryList = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float value = 0;
            try {
                value = Float.parseFloat(datalist.get(i).count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            barEntryList.add(new BarEntry(i+1, value, datalist.get(i)));//第一个参数表示x轴上的点
        }

        BarDataSet barDataSet = new BarDataSet(barEntryList, "");
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates toward zero, so 7.9 is shown as "7".
                return ((int) value) + "";
            }
        });
        //设置柱形图表色
        barDataSet.setColor(Color.parseColor("#7094FA"));
        //设置集合上数值的颜色
        barDataSet.setValueTextColor(Color.parseColor("#333333"));
        BarData barData = new BarData(barDataSet);
        //设置集合上数值字体大小
        barData.setValueTextSize(8);
        // The width is in x-axis units, so with one bar per whole position each bar covers a fifth
        // of its slot.
        barData.setBarWidth(0.2f);
        //设置集合上是否显示数值
        barData.setDrawValues(false);

        // This formatter reads the dataList field, not the parameter; the only caller passes
        // dataList, so both are the same list.
        barChart.getXAxis().setValueFormatter(new BarXValueFormater());
        barChart.setData(barData);
        // The chart must be told its data changed so its bounds are recalculated before invalidate
        // redraws it.
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    private void initBar() {
        barChart.setDrawBarShadow(false);//设置是否绘制背景阴影
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);// 设置描述
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);// 禁用触摸缩放（x轴和y轴应该都可以）
        barChart.setDrawGridBackground(false);// 是否显示表格颜色,如果启用，绘制图表的矩形背景。
        barChart.setClickable(true);
        barChart.setTouchEnabled(true);
        barChart.getAxisRight().setEnabled(false);// 设置右侧Y轴
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));//设置X轴网格线颜色
        //获取此图表的图例
        barChart.getLegend().setEnabled(false);// hide legend
        //XAxis
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴显示在底部
        xAxis.setDrawAxisLine(true);//绘制轴线
        xAxis.setGranularity(1f);//轴标签间之间的最小间隔
        // Asks for about three labels without forcing the count. Together with granularity 1, the
        // labels fall on whole bar positions.
        xAxis.setLabelCount(3, false);//手动的设置显示标签个数
        // Starting the axis at 0.5 keeps the first bar at x = 1 half a unit from the left edge, so
        // it is not cut in half.
        xAxis.setAxisMinimum(0.5f);

        //YAxis (left)左侧y轴线
        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();

        //设置Y轴数值格式
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Y labels are rounded to whole numbers with a "人" suffix. Locale.US keeps the
                // digits ASCII whatever the device locale.
                return String.format(Locale.US, "%.0f", value) + "人";
            }
        });

        //设置Y轴虚线
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0f));
        //设置Y轴labelcount
        leftAxis.setLabelCount(6, true);
        //设置Y轴labels显示在图表的那一边（left or right）
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // With no top space, the tallest bar reaches the top of the axis.
        leftAxis.setSpaceTop(0);//设置最大值到顶部的距离（实际值到图表最大值的距离）

        //设置 Y轴最小值
        leftAxis.setAxisMinimum(0);
        rightAxis.setAxisMinimum(0);

        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart);// For bounds control
        barChart.setMarker(mv); // Set the marker to the chart

        barChart.setNoDataText("暂无数据");
    }

    /**
     * The year and department fields are read when the call is built, so each request uses the
     * latest selection. A non-empty result replaces dataList and rebuilds both the grid and the
     * chart. Null or empty data only swaps to the empty view.
     */
    private void getData() {
        // The loading dialog opens on subscribe and closes in doFinally, on success or error,
        // where the refresh indicator is also stopped.
        // bindToLifecycle ties the request to the fragment's lifecycle.
        ApiReporsitory.getInstance().talentReview_dashboard_generalQualityEvaluation(currentYear,organizationFormatId,organizationStructuresId)
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        LoadingDialog.getInstance(mContext).show();
                    }
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        if (result.data != null && result.data.size() > 0) {
                            dataList=result.data;
                            emptyView.setVisibility(View.GONE);
                            llContainer.setVisibility(View.VISIBLE);
                            // setUi and setBarData both read the dataList just assigned, so it
                            // must be set first.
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
      // A new adapter is created for every response instead of updating the old one.
      RcTyszpAdapter rcTyszpAdapter=new RcTyszpAdapter(R.layout.item_massive,dataList);
        recyclerView.setAdapter(rcTyszpAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // The department id and the structures id are both taken from the picker's result.
                // An id of -1 clears the label; any other id shows mDeptName.
                organizationFormatId = (Integer) data.getSerializableExtra("mDeptId");//部门id
                organizationStructuresId = (String) data.getSerializableExtra("mOrganizationStructuresId");
                if (organizationFormatId==-1){
                    tvSelectBm.setText("");
                }else {
                    String mDeptName = (String) data.getSerializableExtra("mDeptName");
                    tvSelectBm.setText(mDeptName);
                }
                // Reloads for the new department and keeps the current year.
                getData();
            }
        }
    }
}
