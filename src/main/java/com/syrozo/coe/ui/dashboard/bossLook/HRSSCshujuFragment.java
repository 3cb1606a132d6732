/*
 * Shows two dashboard panels, each filled by its own API request and filtered by its own
 * department choice. The first request stores gwryzbData, which feeds a three-column grid and a
 * bar chart. The second stores jbxxtjData, which feeds a tab strip, a bottom list and up to four
 * doughnut charts, with entry i going to chart i + 1. main styles every chart, sets up the lists
 * and the bottom adapter, then starts both requests. Picking a department opens SelectDeptActivity
 * for a result, stores the returned ids and re-runs only that panel's request, while a swipe
 * refresh re-runs both.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.GwryzbAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.LittleBottomAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.LittleTabAdapter;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HRSSCshujuFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.pie_chart_1)
    PieChart pieChart1;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_tab)
    RecyclerView recyclerViewTab;
    @BindView(R.id.recyclerView_bottom)
    RecyclerView recyclerViewBottom;
    @BindView(R.id.pie_chart_2)
    PieChart pieChart2;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.pie_chart_3)
    PieChart pieChart3;
    @BindView(R.id.pie_chart_4)
    PieChart pieChart4;
    @BindView(R.id.tv_select_1)
    TextView tvSelect1;
    @BindView(R.id.tv_select_2)
    TextView tvSelect2;

    /**
     * Created once in main with no rows. initTabUi and the tab click handler replace its rows with
     * the list of the chosen entry.
     */
    private LittleBottomAdapter littleBottomAdapter;
    /**
     * Last result of the job-personnel request. The grid adapter and setBarData read it, and
     * BarXValueFormater reads it at draw time to turn bar x positions into names. It stays null
     * until the first response that carries data.
     */
    List<DashboardBean> gwryzbData;
    /**
     * Last result of the basic-information request. Each entry supplies one tab, and the first
     * four entries also supply one pie chart's slices.
     */
    List<DashboardBean> jbxxtjData;

    @Override
    protected void main(Bundle savedInstanceState) {
        // The grid's item decoration reads this on each layout pass, so it is loaded before the
        // grid can get any items.
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        initBar();
        initPieChart1();
        initLegend1();
        initPieChart2();
        initLegend2();
        initPieChart3();
        initLegend3();
        initPieChart4();
        initLegend4();
        // setRecyclerView installs all three layout managers, and setBottomAdapter creates the
        // bottom list's adapter, which must exist before any response reaches initTabUi.
        setRecyclerView();
        setBottomAdapter();
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the swipe listener; the two calls after it make the first fetch.
        refreshData();
        getGwryzbData();
        getJbxxtjData();
        tvSelect1.setOnClickListener(this);
        tvSelect2.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hrsscshuju;
    }

    /**
     * A pull refreshes both panels with the ids chosen last, not the defaults.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGwryzbData();
                getJbxxtjData();
            }
        });
    }

    private void setBottomAdapter() {
        // Starts with null data; rows arrive later through setNewData.
        littleBottomAdapter = new LittleBottomAdapter(R.layout.item_little_bottom, null);
        recyclerViewBottom.setAdapter(littleBottomAdapter);
    }

    /**
     * Pixel size of the common item padding, loaded in main. It is zero until then, which would
     * give the grid no spacing.
     */
    int dp10 = 0;

    private void setRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // 三列网格：外侧列留整份边距，相邻列之间各留半份
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The column comes from the adapter position, e.g. position 7 gives 7 % 3 = 1, the
                // middle column. With dp10 = 20 px, the outer columns get 20 on their outer side
                // and 10 inside, and the middle column gets 10 on each side, so every gap between
                // cards is 20 px. Halves round down, so dp10 = 15 gives 7. A view with no adapter
                // position reports -1, and -1 % 3 = -1 matches no branch, so it keeps only the top
                // and bottom offsets.
                int pos = parent.getChildAdapterPosition(view) % 3;
                if (pos == 0) {
                    outRect.left = dp10;
                    outRect.right = dp10 / 2;
                } else if (pos == 1) {
                    outRect.left = dp10 / 2;
                    outRect.right = dp10 / 2;
                } else if (pos == 2) {
                    outRect.left = dp10 / 2;
                    outRect.right = dp10;
                }
                outRect.bottom = dp10 / 2;
                outRect.top = dp10 / 2;
            }
        });

        // The tab strip and the bottom list both scroll sideways, and each needs its own manager
        // because a LayoutManager can be attached to only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTab.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewBottom.setLayoutManager(linearLayoutManager2);
    }

    //  饼图
    private void initPieChart1() {
        //使用百分比数值
        pieChart1.setUsePercentValues(true);
        //设置不显示描述信息
        pieChart1.getDescription().setText("");
        //点击时高亮
        pieChart1.setHighlightPerTapEnabled(true);
        //设置x轴上的动画0s
        pieChart1.animateX(0);
        //设置不显示饼上所文字
        pieChart1.setDrawEntryLabels(false);
        //饼上Label描述信息字体颜色
        pieChart1.setEntryLabelColor(Color.WHITE);
        //饼上Label描述信息大小
        pieChart1.setEntryLabelTextSize(10f);
        //设置中间是否要画一个空心的洞
        pieChart1.setDrawHoleEnabled(true);
        //饼中间空心的洞的半径大小
        pieChart1.setHoleRadius(40f);
        //空心的洞的背景颜色
        pieChart1.setHoleColor(Color.WHITE);
        //设置是否显示中心文字
        pieChart1.setDrawCenterText(false);
        //中心文字
        pieChart1.setCenterText("");
        //中心文字的大小
        pieChart1.setCenterTextSize(10f);
        //中心文字的颜色
        pieChart1.setCenterTextColor(Color.RED);
        //中心空心洞与饼的间隙
        pieChart1.setTransparentCircleRadius(31f);
        //中心空心洞与饼的间隙颜色
        pieChart1.setTransparentCircleColor(Color.BLACK);
        //中心空心洞与饼的间隙透明度
        pieChart1.setTransparentCircleAlpha(50);
        //初始时饼的旋转角
        pieChart1.setRotationAngle(180f);
        //设置化饼是否可以被旋转
        pieChart1.setRotationEnabled(false);
        // initLegend1, which main calls right after this method, replaces these offsets.
        pieChart1.setExtraOffsets(10F, 10f, 10f, 15f);

        // setChartView gives the marker the chart it draws over, and each chart gets its own
        // marker instance.
        CustomMarkerView customMarkerView = new CustomMarkerView(mContext);
        customMarkerView.setChartView(pieChart1);
        pieChart1.setMarker(customMarkerView);
        // Shown until initData1 first receives a non-empty list.
        pieChart1.setNoDataText("暂无数据");
    }

    //  图例
    private void initLegend1() {
        Legend l = pieChart1.getLegend();
        //显示图例
        l.setEnabled(true);
//设置图例显示在下方
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER); // 图例在xy 轴中心位置
        // Overrides the 10/10/10/15 offsets from initPieChart1, and the negative bottom value
        // trims space between the pie and the legend below it.
        pieChart1.setExtraOffsets(0f, 0f, 0f, -10f);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
//设置图例形状（正方形，圆形，线）
        l.setForm(Legend.LegendForm.LINE);
//设置图例大小
        l.setFormSize(14f);
//设置图例线宽
        l.setFormLineWidth(9f);
        l.setFormSize(14f);
        l.setTextSize(14f);
//设置图例字体颜色
        l.setTextColor(getResources().getColor(R.color.black));
        l.setFormToTextSpace(1.0f);// 文字和符号间距
        l.setDrawInside(false); //绘制在图表内还是外面
        l.setWordWrapEnabled(false);//自动换行
    }

    /**
     * Builds the first chart's slices from one category list. A null or empty list returns early
     * and leaves whatever the chart showed before. Each count string goes through
     * Float.parseFloat, so a null count throws NullPointerException and a non-numeric one throws
     * NumberFormatException, and no slices are replaced.
     */
    private void initData1(List<DashboardBean> bean) {
        if (bean == null || bean.size() == 0) {
            return;
        }

        ArrayList<PieEntry> values = new ArrayList<PieEntry>();
        for (int i = 0; i < bean.size(); i++) {
            // The name becomes the slice's legend label, and the bean rides along as the entry's
            // data object.
            values.add(new PieEntry(Float.parseFloat(bean.get(i).count), bean.get(i).name, bean.get(i)));
        }
        // Colors are applied in order and repeat from the start, so a fifth slice takes the first
        // color again.
        PieDataSet set = new PieDataSet(values, null);
        //保持pieChart图的每一块之间的间隙
        set.setSliceSpace(4f);
        //选中时扇区的偏移量
        set.setSelectionShift(6f);
        //设置每一块的颜色
        set.setColors(getResources().getColor(R.color.juce),
                getResources().getColor(R.color.juce_11),
                getResources().getColor(R.color.green_9),
                getResources().getColor(R.color.green_5));

        // Because setUsePercentValues is on, slice values are treated as shares of the total:
        // counts 3 and 1 become 75 and 25.
        PieData data = new PieData(set);
        // Value labels are off, so the color, size and formatter below only take effect if drawing
        // is turned back on.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(12f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero-size slices get no label, and neither does NaN, which a total of zero
                // yields as 0 / 0.
                if (value == 0 || Float.isNaN(value)) {
                    return "";
                }
                // Going through the float's String form keeps its short decimal text before
                // rounding. For example, 33.333332 gives the label 33.33%, and 12.345 rounds
                // half-up to 12.35.
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
                BigDecimal scale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                return scale.floatValue() + "%";
            }
        });
        pieChart1.setData(data);
        // Clears any slice highlighted in the previous data, whose index may not exist in the new
        // set.
        pieChart1.highlightValues(null);
        pieChart1.invalidate();
    }

    //  饼图
    private void initPieChart2() {
        //使用百分比数值
        pieChart2.setUsePercentValues(true);
        //设置不显示描述信息
        pieChart2.getDescription().setText("");
        //点击时高亮
        pieChart2.setHighlightPerTapEnabled(true);
        //设置x轴上的动画0s
        pieChart2.animateX(0);
        //设置不显示饼上所文字
        pieChart2.setDrawEntryLabels(false);
        //饼上Label描述信息字体颜色
        pieChart2.setEntryLabelColor(Color.WHITE);
        //饼上Label描述信息大小
        pieChart2.setEntryLabelTextSize(10f);
        //设置中间是否要画一个空心的洞
        pieChart2.setDrawHoleEnabled(true);
        //饼中间空心的洞的半径大小
        pieChart2.setHoleRadius(40f);
        //空心的洞的背景颜色
        pieChart2.setHoleColor(Color.WHITE);
        //设置是否显示中心文字
        pieChart2.setDrawCenterText(false);
        //中心文字
        pieChart2.setCenterText("");
        //中心文字的大小
        pieChart2.setCenterTextSize(10f);
        //中心文字的颜色
        pieChart2.setCenterTextColor(Color.RED);
        //中心空心洞与饼的间隙
        pieChart2.setTransparentCircleRadius(31f);
        //中心空心洞与饼的间隙颜色
        pieChart2.setTransparentCircleColor(Color.BLACK);
        //中心空心洞与饼的间隙透明度
        pieChart2.setTransparentCircleAlpha(50);
        //初始时饼的旋转角
        pieChart2.setRotationAngle(180f);
        //设置化饼是否可以被旋转
        pieChart2.setRotationEnabled(false);
        // As with the first chart, initLegend2 replaces these offsets right after this method.
        pieChart2.setExtraOffsets(10F, 10f, 10f, 15f);

        CustomMarkerView customMarkerView = new CustomMarkerView(mContext);
        customMarkerView.setChartView(pieChart2);
        pieChart2.setMarker(customMarkerView);
        pieChart2.setNoDataText("暂无数据");
    }

    //  图例
    private void initLegend2() {
        Legend l = pieChart2.getLegend();
        //显示图例
        l.setEnabled(true);
//设置图例显示在下方
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER); // 图例在xy 轴中心位置
        pieChart2.setExtraOffsets(0f, 0f, 0f, -10f);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
//设置图例形状（正方形，圆形，线）
        l.setForm(Legend.LegendForm.LINE);
//设置图例大小
        l.setFormSize(14f);
//设置图例线宽
        l.setFormLineWidth(9f);
        l.setFormSize(14f);
        l.setTextSize(14f);
//设置图例字体颜色
        l.setTextColor(getResources().getColor(R.color.black));
        l.setFormToTextSpace(1.0f);// 文字和符号间距
        l.setDrawInside(false); //绘制在图表内还是外面
        l.setWordWrapEnabled(false);//自动换行
    }

    /**
     * Same build as initData1, for the second entry of the basic-information result, with its own
     * four colors.
     */
    private void initData2(List<DashboardBean> bean) {
        if (bean == null || bean.size() == 0) {
            return;
        }

        ArrayList<PieEntry> values = new ArrayList<PieEntry>();
        for (int i = 0; i < bean.size(); i++) {
            values.add(new PieEntry(Float.parseFloat(bean.get(i).count), bean.get(i).name, bean.get(i)));
        }
        PieDataSet set = new PieDataSet(values, null);
        //保持pieChart图的每一块之间的间隙
        set.setSliceSpace(4f);
        //选中时扇区的偏移量
        set.setSelectionShift(6f);
        //设置每一块的颜色
        set.setColors(getResources().getColor(R.color.blue_10),
                getResources().getColor(R.color.blue_11),
                getResources().getColor(R.color.blue_12),
                getResources().getColor(R.color.blue_13));

        PieData data = new PieData(set);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(12f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0 || Float.isNaN(value)) {
                    return "";
                }
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
                BigDecimal scale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                return scale.floatValue() + "%";
            }
        });
        pieChart2.setData(data);
        pieChart2.highlightValues(null);
        pieChart2.invalidate();
    }

    //  饼图
    private void initPieChart3() {
        //使用百分比数值
        pieChart3.setUsePercentValues(true);
        //设置不显示描述信息
        pieChart3.getDescription().setText("");
        //点击时高亮
        pieChart3.setHighlightPerTapEnabled(true);
        //设置x轴上的动画0s
        pieChart3.animateX(0);
        //设置不显示饼上所文字
        pieChart3.setDrawEntryLabels(false);
        //饼上Label描述信息字体颜色
        pieChart3.setEntryLabelColor(Color.WHITE);
        //饼上Label描述信息大小
        pieChart3.setEntryLabelTextSize(10f);
        //设置中间是否要画一个空心的洞
        pieChart3.setDrawHoleEnabled(true);
        //饼中间空心的洞的半径大小
        pieChart3.setHoleRadius(40f);
        //空心的洞的背景颜色
        pieChart3.setHoleColor(Color.WHITE);
        //设置是否显示中心文字
        pieChart3.setDrawCenterText(false);
        //中心文字
        pieChart3.setCenterText("");
        //中心文字的大小
        pieChart3.setCenterTextSize(10f);
        //中心文字的颜色
        pieChart3.setCenterTextColor(Color.RED);
        //中心空心洞与饼的间隙
        pieChart3.setTransparentCircleRadius(31f);
        //中心空心洞与饼的间隙颜色
        pieChart3.setTransparentCircleColor(Color.BLACK);
        //中心空心洞与饼的间隙透明度
        pieChart3.setTransparentCircleAlpha(50);
        //初始时饼的旋转角
        pieChart3.setRotationAngle(180f);
        //设置化饼是否可以被旋转
        pieChart3.setRotationEnabled(false);
        pieChart3.setExtraOffsets(10F, 10f, 10f, 15f);

        CustomMarkerView customMarkerView = new CustomMarkerView(mContext);
        customMarkerView.setChartView(pieChart3);
        pieChart3.setMarker(customMarkerView);
        pieChart3.setNoDataText("暂无数据");
    }

    //  图例
    private void initLegend3() {
        Legend l = pieChart3.getLegend();
        //显示图例
        l.setEnabled(true);
//设置图例显示在下方
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER); // 图例在xy 轴中心位置
        pieChart3.setExtraOffsets(0f, 0f, 0f, -10f);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
//设置图例形状（正方形，圆形，线）
        l.setForm(Legend.LegendForm.LINE);
//设置图例大小
        l.setFormSize(14f);
//设置图例线宽
        l.setFormLineWidth(9f);
        l.setFormSize(14f);
        l.setTextSize(14f);
//设置图例字体颜色
        l.setTextColor(getResources().getColor(R.color.black));
        l.setFormToTextSpace(1.0f);// 文字和符号间距
        l.setDrawInside(false); //绘制在图表内还是外面
        l.setWordWrapEnabled(false);//自动换行
    }

    /**
     * Same build for the third entry; its four colors repeat past the fourth slice.
     */
    private void initData3(List<DashboardBean> bean) {
        if (bean == null || bean.size() == 0) {
            return;
        }

        ArrayList<PieEntry> values = new ArrayList<PieEntry>();
        for (int i = 0; i < bean.size(); i++) {
            values.add(new PieEntry(Float.parseFloat(bean.get(i).count), bean.get(i).name, bean.get(i)));
        }
        PieDataSet set = new PieDataSet(values, null);
        //保持pieChart图的每一块之间的间隙
        set.setSliceSpace(4f);
        //选中时扇区的偏移量
        set.setSelectionShift(6f);
        //设置每一块的颜色
        set.setColors(getResources().getColor(R.color.juce_12),
                getResources().getColor(R.color.blue_9),
                getResources().getColor(R.color.juce_13),
                getResources().getColor(R.color.green_10));

        PieData data = new PieData(set);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(12f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0 || Float.isNaN(value)) {
                    return "";
                }
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
                BigDecimal scale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                return scale.floatValue() + "%";
            }
        });
        pieChart3.setData(data);
        pieChart3.highlightValues(null);
        pieChart3.invalidate();
    }

    //  饼图
    private void initPieChart4() {
        //使用百分比数值
        pieChart4.setUsePercentValues(true);
        //设置不显示描述信息
        pieChart4.getDescription().setText("");
        //点击时高亮
        pieChart4.setHighlightPerTapEnabled(true);
        //设置x轴上的动画0s
        pieChart4.animateX(0);
        //设置不显示饼上所文字
        pieChart4.setDrawEntryLabels(false);
        //饼上Label描述信息字体颜色
        pieChart4.setEntryLabelColor(Color.WHITE);
        //饼上Label描述信息大小
        pieChart4.setEntryLabelTextSize(10f);
        //设置中间是否要画一个空心的洞
        pieChart4.setDrawHoleEnabled(true);
        //饼中间空心的洞的半径大小
        pieChart4.setHoleRadius(40f);
        //空心的洞的背景颜色
        pieChart4.setHoleColor(Color.WHITE);
        //设置是否显示中心文字
        pieChart4.setDrawCenterText(false);
        //中心文字
        pieChart4.setCenterText("");
        //中心文字的大小
        pieChart4.setCenterTextSize(10f);
        //中心文字的颜色
        pieChart4.setCenterTextColor(Color.RED);
        //中心空心洞与饼的间隙
        pieChart4.setTransparentCircleRadius(31f);
        //中心空心洞与饼的间隙颜色
        pieChart4.setTransparentCircleColor(Color.BLACK);
        //中心空心洞与饼的间隙透明度
        pieChart4.setTransparentCircleAlpha(50);
        //初始时饼的旋转角
        pieChart4.setRotationAngle(-90f);
        //设置化饼是否可以被旋转
        pieChart4.setRotationEnabled(false);
        // Unlike the other three charts, this one starts its first slice at -90 degrees, the top,
        // instead of 180 degrees, the left.
        pieChart4.setExtraOffsets(10F, 10f, 10f, 15f);

        CustomMarkerView customMarkerView = new CustomMarkerView(mContext);
        customMarkerView.setChartView(pieChart4);
        pieChart4.setMarker(customMarkerView);
        pieChart4.setNoDataText("暂无数据");
    }

    //  图例
    private void initLegend4() {
        Legend l = pieChart4.getLegend();
        //显示图例
        l.setEnabled(true);
//设置图例显示在下方
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER); // 图例在xy 轴中心位置
        pieChart4.setExtraOffsets(0f, 0f, 0f, -10f);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
//设置图例形状（正方形，圆形，线）
        l.setForm(Legend.LegendForm.LINE);
//设置图例大小
        l.setFormSize(14f);
//设置图例线宽
        l.setFormLineWidth(9f);
        l.setFormSize(14f);
        l.setTextSize(14f);
//设置图例字体颜色
        l.setTextColor(getResources().getColor(R.color.black));
        l.setFormToTextSpace(1.0f);// 文字和符号间距
        l.setDrawInside(false); //绘制在图表内还是外面
        l.setWordWrapEnabled(false);//自动换行
    }

    /**
     * Fourth entry; only two colors are given, so its slices alternate between them.
     */
    private void initData4(List<DashboardBean> bean) {
        if (bean == null || bean.size() == 0) {
            return;
        }

        ArrayList<PieEntry> values = new ArrayList<PieEntry>();
        for (int i = 0; i < bean.size(); i++) {
            values.add(new PieEntry(Float.parseFloat(bean.get(i).count), bean.get(i).name, bean.get(i)));
        }
        PieDataSet set = new PieDataSet(values, null);
        //保持pieChart图的每一块之间的间隙
        set.setSliceSpace(4f);
        //选中时扇区的偏移量
        set.setSelectionShift(6f);
        //设置每一块的颜色
        set.setColors(new int[]{getResources().getColor(R.color.blue_8), getResources().getColor(R.color.pink_1)});

        PieData data = new PieData(set);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(12f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0 || Float.isNaN(value)) {
                    return "";
                }
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
                BigDecimal scale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                return scale.floatValue() + "%";
            }
        });
        pieChart4.setData(data);
        pieChart4.highlightValues(null);
        pieChart4.invalidate();
    }

    /**
     * Turns the job-personnel list into one bar per entry at x = index, so BarXValueFormater can
     * map an x value straight back to gwryzbData. Null or empty input returns early and leaves the
     * old bars.
     */
    private void setBarData(List<DashboardBean> datalist) {
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < datalist.size(); i++) {
            float val = 0;
            try {
                // A count that does not parse is logged and drawn as a zero-height bar rather than
                // aborting the chart. The "" + prefix turns a null count into the text null, which
                // also fails to parse and lands here.
                val = Float.parseFloat("" + datalist.get(i).count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            yVals1.add(new BarEntry(i, val, datalist.get(i)));
        }
        List<GradientColor> gradientColors1 = new ArrayList<>();
        // One gradient shared by every bar.
        gradientColors1.add(new GradientColor(Color.parseColor("#D2F58C"), Color.parseColor("#57ECBA")));

        BarDataSet set = new BarDataSet(yVals1, "");
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates rather than rounds, so 4.9 prints as 4.
                return (int) value + "";
            }
        });
        set.setGradientColors(gradientColors1);
        set.setValueTextColor(Color.parseColor("#333333"));
        BarData data = new BarData(set);
        data.setValueTextSize(10f);
        // Bar width is in x-axis units, so each bar takes 0.3 of the one-unit slot around its
        // index.
        data.setBarWidth(0.3f);
        data.setDrawValues(false);
        barChart.setData(data);
        // At most six bars show at once, and with more entries the user drags sideways, which
        // initBar enables. This is set after setData because the range is measured on the loaded
        // data.
        barChart.setVisibleXRangeMaximum(6);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    /**
     * Styling only; bars arrive through setBarData.
     */
    private void initBar() {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        // Above 60 visible entries, value labels stop being drawn; setBarData already turns them
        // off in any case.
        barChart.setMaxVisibleValueCount(60);// 设置柱状图最大显示数
        barChart.setPinchZoom(false); // 设置x轴和y轴能否同时缩放。默认是否
        barChart.setDrawGridBackground(false); // 设置是否显示表格颜色
        barChart.setClickable(true); // 设置是否可以触摸
        barChart.setTouchEnabled(true);
        barChart.getAxisRight().setEnabled(false);// 设置右边的y轴是否显示
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM); // 设置x数值是显示在上面还是下面
        barChart.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent)); // 设置表格颜色
        barChart.getLegend().setEnabled(false);// 设置legend  示例（颜色块）
        barChart.setDragEnabled(true);
        barChart.setNoDataText("暂无数据");

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // Granularity 1 keeps axis labels on whole x values, the only positions that match entry
        // indices in BarXValueFormater.
        xAxis.setGranularity(1f);
        // Starting half a unit below zero leaves room for the first bar, which is centred on x =
        // 0.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setValueFormatter(new BarXValueFormater());

        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "人";
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));
        // Forces exactly six evenly spaced labels from the axis minimum to its maximum. The label
        // values can therefore be fractions, which the formatter above truncates.
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // With no top space and a minimum of 0, the left axis runs from zero to the tallest bar.
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0);
        rightAxis.setAxisMinimum(0);

        CustomMarkerView customMarkerView = new CustomMarkerView(mContext);
        customMarkerView.setChartView(barChart);
        barChart.setMarker(customMarkerView);
    }

    /**
     * Maps an x-axis label position to the name of the entry at that index. The modulo wraps a
     * position past the end back into the list, e.g. x = 7 with five entries names entry 2. It
     * reads gwryzbData at draw time, so labels follow whatever list the last response stored.
     */
    class BarXValueFormater extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            if (gwryzbData.size() > 0) {
                return gwryzbData.get((int) value % gwryzbData.size()).name;
            }
            return "";
        }
    }

    /**
     * Both selectors open the same department picker. Only the request code tells the replies
     * apart: 33 for the job-personnel panel and 44 for the basic-information panel.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_1:
                Intent intent = new Intent(mContext, SelectDeptActivity.class);
                intent.putExtra("select_gen", 1);//选择几代
                startActivityForResult(intent, 33);
                break;
            case R.id.tv_select_2:
                Intent intent2 = new Intent(mContext, SelectDeptActivity.class);
                intent2.putExtra("select_gen", 1);//选择几代
                startActivityForResult(intent2, 44);
                break;
        }
    }

    /**
     * Department and structure ids sent with each panel's request. -1 is the value this code shows
     * as 全部. Suffix 1 belongs to the job-personnel panel and suffix 2 to the basic-information
     * panel.
     */
    private int organizationFormatId1 = -1;
    private int organizationFormatId2 = -1;
    private String organizationStructuresId1 = "-1";
    private String organizationStructuresId2 = "-1";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with a matching code is read, so a cancelled picker keeps the
        // previous ids and label. The extras are cast directly, so mDeptId must come back as an
        // Integer and mOrganizationStructuresId as a String.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            organizationFormatId1 = (Integer) data.getSerializableExtra("mDeptId");
            organizationStructuresId1 = (String) data.getSerializableExtra("mOrganizationStructuresId");
            if (organizationFormatId1 == -1) {
                tvSelect1.setText("全部");
            } else {
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvSelect1.setText(deptName);
            }
            // Re-fetches only the panel whose filter changed.
            getGwryzbData();
        } else if (requestCode == 44 && resultCode == Activity.RESULT_OK) {
            organizationFormatId2 = (Integer) data.getSerializableExtra("mDeptId");
            organizationStructuresId2 = (String) data.getSerializableExtra("mOrganizationStructuresId");
            if (organizationFormatId2 == -1) {
                tvSelect2.setText("全部");
            } else {
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvSelect2.setText(deptName);
            }
            getJbxxtjData();
        }
    }

//岗位人员占比
//参数：部门id、组织架构id
    private void getGwryzbData() {
        // Sends the first panel's ids. The response replaces gwryzbData and rebuilds both the grid
        // and the bar chart from it.
        ApiReporsitory.getInstance().dashboardProportionOfJobPersonnel(organizationFormatId1, organizationStructuresId1)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // Stops the pull-to-refresh spinner whenever a response arrives, even one
                        // with no data.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        // A response with null data leaves the previous grid and bars in place.
                        if (result.data != null) {
                            gwryzbData = result.data;
                            initGwryzbUi();
                            setBarData(gwryzbData);
                        }
                    }
                });
    }

    /**
     * Index of the chosen tab. It is kept across refreshes, so a rebuilt tab strip reselects the
     * same tab and the bottom list shows that tab's rows.
     */
    private int currentPosition = 0;

//基本信息统计
//参数：部门id、组织架构id
    private void getJbxxtjData() {
        // Each result entry is one category: tab i and, for i from 0 to 3, pie chart i + 1.
        // Entries past the fourth still get a tab but no chart. A shorter result leaves the
        // unmatched charts with their old data.
        ApiReporsitory.getInstance().dashboardBasicInformation(organizationFormatId2, organizationStructuresId2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        if (result.data != null) {
                            jbxxtjData = result.data;
                            initTabUi();
                            if (jbxxtjData.size() > 0 && jbxxtjData.get(0) != null) {
                                initData1(jbxxtjData.get(0).list);
                            }
                            if (jbxxtjData.size() > 1 && jbxxtjData.get(1) != null) {
                                initData2(jbxxtjData.get(1).list);
                            }
                            if (jbxxtjData.size() > 2 && jbxxtjData.get(2) != null) {
                                initData3(jbxxtjData.get(2).list);
                            }
                            if (jbxxtjData.size() > 3 && jbxxtjData.get(3) != null) {
                                initData4(jbxxtjData.get(3).list);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a fresh tab adapter on each response rather than updating the old one. It restores
     * the remembered selection and fills the bottom list from the selected tab's list.
     */
    private void initTabUi() {
        LittleTabAdapter adapter = new LittleTabAdapter(R.layout.item_little_tab, jbxxtjData);
        adapter.singleChoose(currentPosition);
        DashboardBean itemMassBean = adapter.getItem(currentPosition);
        // littleBottomAdapter is created in main before any fetch starts, so its check only
        // matters if the order in main changes. The item is null when the result has no entry there.
        if (littleBottomAdapter != null && itemMassBean != null) {
            littleBottomAdapter.setNewData(itemMassBean.list);
        }
        recyclerViewTab.setAdapter(adapter);

        // Tapping a tab marks it chosen, remembers its index and puts its list in the bottom row.
        // Tabs from index 4 on hide all four charts, since no branch shows one.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.singleChoose(position);
            currentPosition = position;
            DashboardBean bean = adapter.getItem(position);
            // 只显示所选标签对应的饼图
            hideChart();
            if (position == 0) {
                pieChart1.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                pieChart2.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                pieChart3.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                pieChart4.setVisibility(View.VISIBLE);
            }

            // bean comes from the adapter at the tapped position, which exists because the tap
            // came from a drawn item.
            littleBottomAdapter.setNewData(bean.list);
        });
    }

    /**
     * GONE rather than INVISIBLE, so hidden charts take no space in the layout.
     */
    private void hideChart() {
        pieChart1.setVisibility(View.GONE);
        pieChart2.setVisibility(View.GONE);
        pieChart3.setVisibility(View.GONE);
        pieChart4.setVisibility(View.GONE);
    }

    /**
     * A new grid adapter is set on every response, which redraws all cards.
     */
    private void initGwryzbUi() {
        GwryzbAdapter adapter = new GwryzbAdapter(R.layout.item_massive, gwryzbData);
        recyclerView.setAdapter(adapter);
    }
}
