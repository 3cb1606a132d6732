/*
 * Shows one year's figures, optionally for one department, as a two-column card grid and a grouped
 * bar chart. Both reload when the year, the department or a swipe-to-refresh changes. main sets
 * the year to the current one and wires the year picker, chart styling, department click, grid
 * layout and refresh listener, then calls getRgpptjData. That method fires two separate requests
 * with the same year and ids: one fills rgpptjData for the grid, the other fills rgppTbData for
 * the chart. rgppTbData is also read by the x-axis label formatter, so the labels follow the last
 * chart response.
 */
package com.syrozo.coe.ui.dashboard.talentInventory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.GlzrgpppjAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RcRgpptjFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    //组织结构 -1 表示未选择
    private int organizationFormatId = -1;
    /**
     * Sent with organizationFormatId on both requests; both are replaced together from the
     * department picker result, and this one starts as "-1" alongside the unselected
     * organizationFormatId.
     */
    private String organizationStructuresId = "-1";
    /**
     * Year as a string, used as the request parameter; main sets it from the device calendar and
     * the picker overwrites it before reloading.
     */
    private String currentYear;

    /**
     * Grid rows from the list request, with the first response item dropped.
     */
    private List<DashboardBean> rgpptjData;
    /**
     * Chart rows in bar order: row i becomes the group centred at x = i + 1, which is what
     * BarXValueFormater labels.
     */
    private List<DashboardBean> rgppTbData;
    private List<DashboardBean> dataList;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rc_rgpptj;
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        //默认当前年份
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);

        // Listeners and chart styling are installed before the first load, so the axis formatters
        // and marker are in place when setRgppBarData sets data.
        selectYear();
        initBar();
        tvXzbm.setOnClickListener(this);
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getRgpptjData();
    }

    /**
     * The two requests run independently and each callback redraws only its own view, so the grid
     * and chart can update in either order. A response with null data leaves the previous content
     * in place. Only the list request ends the swipe-refresh spinner.
     */
    private void getRgpptjData() {

        //人岗匹配列表数据
        ApiReporsitory.getInstance()
                .dashboardPersonJobMatchingChoose(currentYear, organizationFormatId, organizationStructuresId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // unbind sets the bound view fields to null, so this finally block checks
                    // before touching the layout.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> t) {
                        if (t.data != null) {
                            //去掉第一项
                            rgpptjData = t.data.subList(Math.min(1, t.data.size()), t.data.size());
                            initUiA();
                        }
                    }
                });

        //人岗匹配图表数据
        ApiReporsitory.getInstance()
                .dashboardPersonJobMatching(currentYear, organizationFormatId, organizationStructuresId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> t) {
                        if (t.data != null) {
                            rgppTbData = t.data;
                            setRgppBarData();
                        }
                    }
                });
    }

    /**
     * Builds four data sets, one per count field, each with one entry per row at the same x, so
     * every row becomes a group of four bars. Each entry keeps its DashboardBean as the entry's
     * data object.
     */
    private void setRgppBarData() {
        if (rgppTbData == null) {
            return;
        }
        List<BarEntry> valuesA = new ArrayList<>();
        List<BarEntry> valuesB = new ArrayList<>();
        List<BarEntry> valuesC1 = new ArrayList<>();
        List<BarEntry> valuesC2 = new ArrayList<>();

        for (int i = 0; i < rgppTbData.size(); i++) {
            float aNum = 0;
            float bNum = 0;
            float c1Num = 0;
            float c2Num = 0;
            // A count that fails to parse stays 0; the other counts of the row keep their values.
            aNum = NumberUtils.parseValue(rgppTbData.get(i).countA);
            bNum = NumberUtils.parseValue(rgppTbData.get(i).countB);
            c1Num = NumberUtils.parseValue(rgppTbData.get(i).countC1);
            c2Num = NumberUtils.parseValue(rgppTbData.get(i).countC2);
            // The x value i + 1 is only a starting value: groupBars below moves every entry to its
            // slot inside group i.
            valuesA.add(new BarEntry(i + 1, aNum, rgppTbData.get(i)));
            valuesB.add(new BarEntry(i + 1, bNum, rgppTbData.get(i)));
            valuesC1.add(new BarEntry(i + 1, c1Num, rgppTbData.get(i)));
            valuesC2.add(new BarEntry(i + 1, c2Num, rgppTbData.get(i)));

        }


        BarDataSet barDataSetA = new BarDataSet(valuesA, "A类");
        BarDataSet barDataSetB = new BarDataSet(valuesB, "B类");
        BarDataSet barDataSetC1 = new BarDataSet(valuesC1, "C1类");
        BarDataSet barDataSetC2 = new BarDataSet(valuesC2, "C2类");

        barDataSetA.setColor(Color.parseColor("#13D1BE"));
        barDataSetB.setColor(Color.parseColor("#5FE1C1"));
        barDataSetC1.setColor(Color.parseColor("#F6D126"));
        barDataSetC2.setColor(Color.parseColor("#FD4E23"));


        BarData data = new BarData(barDataSetA, barDataSetB, barDataSetC1, barDataSetC2);
        // With four sets, one group spans 4 × (0.1 + 0.05) + 0.4 = 1.0 x units. So groupBars
        // starting at 0.5 puts group 0 in 0.5–1.5, centred at 1; group 1 is centred at 2, and so
        // on. Those integer centres are what BarXValueFormater maps back to rows, and changing any
        // width or the set count breaks that match.
        float groupSpace = 0.4f;
        float barSpace = 0.05f; // x4 DataSet

        float barWidth = 0.1f;

        data.setBarWidth(barWidth);
        data.groupBars(0.5f, groupSpace, barSpace);
        data.setDrawValues(false);
        // Set after grouping, overriding the 0 from initBar, so the axis starts at the left edge
        // of the first group.
        barChart.getXAxis().setAxisMinimum(0.5f);
        data.setValueTextSize(10f);
        barChart.setData(data);

        // Limits the viewport to four groups after setData; with more rows the user drags to see
        // the rest.
        barChart.setVisibleXRangeMaximum(4);

        barChart.notifyDataSetChanged();

        barChart.invalidate();


    }

    private void refreshData() {

        // Only installs the swipe listener; each pull repeats both requests with the current year
        // and department.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRgpptjData();
            }
        });
    }


    private void setRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Even positions are the left cells of the two-column grid. The outer edges get
                // the full AppContext.dp10 and each inner edge half of it, so the middle gap also
                // adds up to one AppContext.dp10; integer division rounds an odd value down. Every
                // cell gets the full amount below.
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
     * Kept in a field because the cancel and submit listeners set up in customLayout must reach
     * the picker; they run on later clicks, after build() has returned and this field is assigned.
     */
    TimePickerView pvTime;

    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            // Nothing opens while AppConfig reports an empty validity time.
            if (("").equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            // The picker starts at today's date, not at the year shown in tvSelectYear.
            Calendar selectedDate = Calendar.getInstance();
            //时间选择器 ，自定义布局
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getRgpptjData();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            TextView ivCancel = v.findViewById(R.id.btnCancel);
                            ivCancel.setOnClickListener(v12 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(v1 -> {
                                // returnData delivers the wheel's date to onTimeSelect, which
                                // updates the label and currentYear and reloads; dismiss then
                                // closes the dialog. Because setType enables only the first wheel,
                                // only the year can be chosen.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    }).setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();

            pvTime.show();
        });
    }

    private void initUiA() {
        // A new adapter is created for each response rather than the old one being updated, so the
        // grid shows exactly the latest rgpptjData.
        GlzrgpppjAdapter adapter = new GlzrgpppjAdapter(R.layout.item_massive_2, rgpptjData);
        recyclerView.setAdapter(adapter);

    }


    private void initBar() {


        // Configures the chart once. It has no right axis, and x labels sit at the bottom, come
        // from BarXValueFormater and step by 1. The left axis starts at 0 and has six dashed grid
        // lines. A line-style legend is drawn inside the bottom-left, and a marker appears on
        // tapped bars.
        barChart.setDrawBarShadow(false);
        //每个柱形上显示数值
        barChart.setDrawValueAboveBar(true);

        //如果设置为false，则表如会隐藏右下角的描述内容
        barChart.getDescription().setEnabled(false);

        //如果柱状数目大于该值，则不显示柱状上的数值
        barChart.setMaxVisibleValueCount(60);

        //设置图标不能缩放
        barChart.setPinchZoom(false);
        //如果设置为true，图表将绘制背景。 否则只有背景矩形将被绘制。
        barChart.setDrawGridBackground(false);

        //设置是否可以点击
        barChart.setClickable(true);
        //设置表是否可触摸。 如果设置为false，则图表将不会响应用户输入和手势。
        barChart.setTouchEnabled(true);
        //设置表是否可拖动
        barChart.setDragEnabled(true);

        barChart.getAxisRight().setEnabled(false);//取消Y轴右侧显示

        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        barChart.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChart.getLegend().setEnabled(true);  // 是否显示图例

        barChart.setNoDataText("暂无数据");


        Legend legend = barChart.getLegend();

        //设置显示类型
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setDrawInside(true);
        //设置字的大小
        legend.setTextSize(14f);

        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // Adds 30 of extra space below the plot, the edge where the legend is drawn inside the
        // chart.
        barChart.setExtraOffsets(0, 0, 0, 30);

        legend.setForm(Legend.LegendForm.LINE);  // 设置窗体样式
        legend.setFormSize(14f);  // 设置窗体大小
        legend.setFormLineWidth(9f);  //设置折线宽度
        legend.setTextColor(getResources().getColor(R.color.gray));


        XAxis xAxis = barChart.getXAxis();  //获取x轴的标示

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置是否绘制坐标轴的轴线
        xAxis.setDrawAxisLine(true);

        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0);
        xAxis.setValueFormatter(new BarXValueFormater());
        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates, so 12.8 shows as 12 followed by the unit character.
                return Integer.valueOf((int) value) + "人";
            }
        });
        leftAxis.setDrawGridLines(true);
        //设置画虚线
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));

        // true forces exactly six evenly spaced labels from 0 to the axis maximum, even with
        // fractional steps, which the formatter above truncates.
        leftAxis.setLabelCount(6, true);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(0f);//顶部和最高柱之间的距离

        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        //CustomMarkerView点击数据，显示自定义视图
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart

    }


    /**
     * Maps an x value back to a row name. Values 1 to 4 map to rows 0 to 3 when those rows exist;
     * other values fall through to the later branches.
     */
    class BarXValueFormater extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            if (value == 1f && rgppTbData.size() > 0) {
                return rgppTbData.get(0).name;
            } else if (value == 2f && rgppTbData.size() > 1) {
                return rgppTbData.get(1).name;
            } else if (value == 3f && rgppTbData.size() > 2) {
                return rgppTbData.get(2).name;
            } else if (value == 4f && rgppTbData.size() > 3) {
                return rgppTbData.get(3).name;
            } else if (rgppTbData.size() > 4) {
                return rgppTbData.get((((int) value) - 1) % rgppTbData.size()).name;
            } else {
                return "";
            }
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xzbm: {
                Intent intent = new Intent(mContext, SelectDeptActivity.class);
                //1代表单选
                intent.putExtra("select_gen", 1);
                // Request code 33 is matched in onActivityResult to read the chosen department.
                startActivityForResult(intent, 33);
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 33:
                if (resultCode == Activity.RESULT_OK) {
                    // Both ids are replaced from the result. An id of -1, the field's unselected
                    // value, clears the label instead of showing a name. A cancelled result keeps
                    // the previous selection and triggers no reload.
                    organizationFormatId = (int) data.getSerializableExtra("mDeptId");
                    organizationStructuresId = (String) data.getSerializableExtra("mOrganizationStructuresId");
                    if (organizationFormatId == -1) {
                        tvXzbm.setText("");
                    } else {
                        String mDeptName = (String) data.getSerializableExtra("mDeptName");
                        tvXzbm.setText(mDeptName);
                    }
                    // Reloads both the grid and the chart with the new department and the current
                    // year.
                    getRgpptjData();
                }

                break;
        }
    }
}
