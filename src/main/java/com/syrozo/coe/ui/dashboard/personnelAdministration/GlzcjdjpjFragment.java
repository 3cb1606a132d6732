/*
 * Shows a list of name/count records for a chosen year and category, both as a two-column card
 * grid and as a filled line chart. On start it wires up the year picker, the category picker, grid
 * spacing and pull-to-refresh, sets up the chart axes, and then fetches the category list. The
 * first category's id becomes mSelectedId and triggers the first data load. Every later load goes
 * through getData, which reads the shared fields currentYear and mSelectedId, so both pickers
 * update their field before calling it. A non-empty response replaces dataList, rebuilds the grid
 * and redraws the chart; a null or empty one hides the content and shows the empty view.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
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
import com.syrozo.coe.ui.dashboard.personnelAdministration.adapter.GlzcjdjpjAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GlzcjdjpjFragment extends AbsFragment {
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Latest non-empty server result, read by the x-axis label formatter, the chart builder and
     * the grid adapter; it stays null until the first successful load, which is why the formatter
     * checks it.
     */
    private List<DashboardBean> dataList;
    /**
     * Category options from getTypeData; clicks on the category label are ignored while this is
     * null or empty.
     */
    List<DashboardBean> typeList;
    /**
     * Id of the chosen category, sent with every data request; it holds the int default 0 until a
     * category is set.
     */
    int mSelectedId;
    /**
     * Index into typeList; starting at 0 makes the first automatic load use the first category.
     */
    int currentPosition = 0;
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    /**
     * Year sent with each data request, starting as the calendar year and replaced by the year
     * picker.
     */
    String currentYear;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_glzcjdjpj_2;
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        // This only installs the pull-to-refresh listener; nothing is fetched here, because the
        // first getData call comes from getTypeData once categories arrive.
        refreshData();
        setLineChartAxis();
        getTypeData();
        selectType();

    }

    private void setLineChartAxis() {
        lineChart.getDescription().setEnabled(false);//不显示描述
        lineChart.getLegend().setEnabled(false);
        XAxis xAxis = lineChart.getXAxis(); // 获取X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴标识的位置
        xAxis.setGranularity(1f);//设置X轴的最小间隔为1
        xAxis.setDrawGridLines(false);//不绘制X轴的网格线
        xAxis.setAxisMinimum(-0.5f);//设置X轴第一个数据与 Y轴 的间距，正为右，负为左
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an x position back to the item name: the cast truncates and the modulo
                // wraps the index, so with 3 items an x of 4.0 gives index 1.
                if (dataList != null && dataList.size() > 0) {
                    return dataList.get((int) value % dataList.size()).name;
                } else {
                    return "";
                }
            }
        });
        //获取左边的Y轴
        YAxis leftY = lineChart.getAxisLeft();
        // Pins the y floor at zero so the filled area under the line starts from the baseline.
        leftY.setAxisMinimum(0f);
        //虚线  lineLength 实线的长度。 spaceLength 虚线的间距 phase从哪个位置开始画
        leftY.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));
        leftY.setGranularity(1f);
        leftY.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates, so a tick at 2.5 would be labelled "2人"; granularity is set
                // to 1, so ticks fall on whole counts.
                return (int) value + "人";

            }
        });

        //获取右边的Y轴
        YAxis rightY = lineChart.getAxisRight();
        //设置 右边不显示线
        rightY.setEnabled(false);
        //图表为空时显示的文字
        lineChart.setNoDataText("暂无数据");
        //图标上的批注
        CustomMarkerView mv = new CustomMarkerView(mContext);
        // The marker is given the chart so it can place itself relative to the chart's bounds when
        // a point is tapped.
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
    }

    private void selectType() {
        tvSelectType.setOnClickListener(v -> {
            // No picker is shown until categories have loaded.
            if (typeList == null || typeList.size() <= 0) return;
            // The picker is rebuilt on each click from the current typeList; it is kept in a field
            // because the custom layout's buttons below refer to it.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the wheel index, so it selects from typeList directly; label, id
                    // and position are all updated before reloading.
                    tvSelectType.setText(typeList.get(options1).getPickerViewText());
                    mSelectedId = typeList.get(options1).id;
                    currentPosition = options1;
                    getData();
                }
            }).setLayoutRes(R.layout.pickerview_options, v1 -> {
                final TextView tvSubmit = v1.findViewById(R.id.btnSubmit);
                TextView ivCancel = v1.findViewById(R.id.btnCancel);
                ivCancel.setOnClickListener(v2 -> {
                    pvOptions.dismiss();
                });
                tvSubmit.setOnClickListener(v2 -> {
                    // returnData delivers the current wheel choice to onOptionsSelect, so the
                    // reload happens before the dialog closes.
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();
            pvOptions.setPicker(typeList);
            pvOptions.show();
        });
    }

    private void setRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                // Even adapter positions are the left column. Outer edges get a full dp10 and
                // inner edges half, so two halves make a middle gap equal to the outer margin;
                // with dp10 = 30px the left card gets 30/15, the right card 15/30, and the gap is
                // 30.
                if (itemPosition % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = (AppContext.dp10) / 2;
                } else {
                    outRect.left = (AppContext.dp10) / 2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom = AppContext.dp10;
            }
        });
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads with whatever year and category are currently selected.
                getData();
            }
        });
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            String validityTime = AppConfig.getInstance().getValidityTime();
            // The year picker opens only when AppConfig reports a non-empty validity time;
            // otherwise the click does nothing.
            if ("".equals(validityTime)) return;
            // The wheel starts at the current date on every open, not at the previously chosen
            // year.
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            })
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            TextView ivCancel = v.findViewById(R.id.btnCancel);
                            ivCancel.setOnClickListener(v16 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(v17 -> {
                                // returnData fires onTimeSelect with the wheel's year, which
                                // updates the label and currentYear and reloads.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });

                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }


    private void getTypeData() {
        ApiReporsitory.getInstance().dashboard_sequenceList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                        if (listHttpResult.data != null) {
                            typeList = listHttpResult.data;
                            // With an empty list the label and mSelectedId are left unchanged and
                            // no load starts.
                            if (typeList.size() > 0) {
                                // currentPosition is still 0 on the first response, so the first
                                // category becomes the default selection.
                                tvSelectType.setText(typeList.get(currentPosition).name);
                                mSelectedId = typeList.get(currentPosition).id;
                                getData();
                            }
                        }
                    }
                });
    }

    final void getData() {
        // bindToLifecycle ties the request to the fragment's lifecycle. The loading dialog opens
        // on subscribe and is closed in doFinally, which runs after success, error or disposal.
        ApiReporsitory.getInstance().dashboard_managersAchievementMotivation(currentYear, mSelectedId)
                .compose(bindToLifecycle())
                .doOnSubscribe(v -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The bound view can be null if this runs after the fragment's view is gone.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                        if (listHttpResult.data != null && listHttpResult.data.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            llContainer.setVisibility(View.VISIBLE);
                            // dataList must be replaced before setUi and initLineChartData,
                            // because both read it.
                            dataList = listHttpResult.data;
                            setUi();
                            initLineChartData();
                        } else {
                            // On an empty result dataList keeps its previous contents; the old
                            // chart and grid are only hidden, not cleared.
                            emptyView.setVisibility(View.VISIBLE);
                            llContainer.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void initLineChartData() {
        List<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // One point per item, with x equal to its index and y parsed from the count string; a
            // non-numeric count makes parseFloat throw. The item itself is attached as entry data
            // for the marker.
            yVals.add(new Entry(i, Float.parseFloat(dataList.get(i).count), dataList.get(i)));
        }
        XAxis xAxis = lineChart.getXAxis(); // 获取X轴
        // Pads half a slot on each side: with 5 items the axis spans -0.5 to 4.5, so the first and
        // last points are not drawn on the chart edges.
        xAxis.setAxisMaximum(dataList.size() + 0.5f - 1);
        xAxis.setAxisMinimum(-0.5f);
        // 设置值
        setDataStyle(yVals);
    }


    /**
     * 设置样式值等
     *
     * @param yVals
     */
    private void setDataStyle(List<Entry> yVals) {
        // The label is empty because the legend is disabled.
        LineDataSet set1 = new LineDataSet(yVals, "");
        //设置 填充
        set1.setDrawFilled(true);
        //填充颜色
        set1.setFillColor(Color.parseColor("#5FA4FF"));
        //折线颜色
        set1.setColor(Color.parseColor("#5FA4FF"));
        //折线宽度
        set1.setLineWidth(2f);
        //设置是否显示中间内圈圆点
        set1.setDrawCircleHole(true);
        set1.setCircleRadius(3f);
        set1.setCircleColor(Color.parseColor("#5FA4FF"));
        set1.setValueTextSize(13);
        set1.setValueTextColor(Color.parseColor("#5FA4FF"));
        // 设置折线图的模式：直线，直线类型的贝塞尔曲线，阶梯状，水平线性类型的贝塞尔曲线
        set1.setMode(LineDataSet.Mode.LINEAR);
        //是否在线中显示文字
        set1.setDrawValues(false);
        LineData lineData = new LineData(set1);
        lineChart.setData(lineData);
        // invalidate redraws the chart with the new data set.
        lineChart.invalidate();
    }


    private void setUi() {
        // A new adapter is created on each successful load, bound to the freshly replaced
        // dataList.
        GlzcjdjpjAdapter customAdapter = new GlzcjdjpjAdapter(R.layout.item_massive, dataList);
        recyclerView.setAdapter(customAdapter);
    }

}
