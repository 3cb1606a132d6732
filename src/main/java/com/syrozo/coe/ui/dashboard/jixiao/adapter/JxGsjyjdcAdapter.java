/*
 * Renders one card per dashboard bean. Each card holds a two-column grid of its child beans and a
 * bar chart of the same children without the first one. convert builds a fresh child adapter and
 * shares one item decoration across all grids. It then stores the card's chart in the barChart
 * field, configures it with initBar and fills it with setBarData. Because barChart is reassigned
 * on each bind, initBar and setBarData must run inside the same convert call, after that
 * assignment. The chart section is hidden when no children remain after the first is dropped.
 */
package com.syrozo.coe.ui.dashboard.jixiao.adapter;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;

import java.util.ArrayList;
import java.util.List;

public class JxGsjyjdcAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {

    /**
     * Points at the chart of the card bound most recently, so it is only meaningful during the
     * current convert call.
     */
    private BarChart barChart;
    /**
     * A single decoration instance, created in the constructor and shared by every card's grid.
     */
    private RecyclerView.ItemDecoration decoration;

    public JxGsjyjdcAdapter(@LayoutRes int layoutResId, @Nullable List<DashboardBean> data) {
        super(layoutResId, data);
        setDecoration();
    }

    private void setDecoration() {
        decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Even positions sit in the left column and odd ones in the right. Outer edges get
                // a full dp10 and inner edges half of it, so the gap between columns also totals
                // dp10.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom = AppContext.dp10;
            }
        };
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        helper.setText(R.id.tv_name, item.name);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayout ll_chart = helper.getView(R.id.ll_chart);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // A recycled card keeps its RecyclerView, so the decoration is added only on the first
        // bind; adding it again would stack the offsets.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(new JxGsjyjdcChildAdapter(R.layout.item_bmjyzdc, item.list));
        // Drops the first child from the chart data: with three children the chart gets items 1
        // and 2. With an empty list, Math.min keeps both bounds at 0 and the sublist is empty.
        final List<DashboardBean> datalist = item.list.subList(Math.min(1, item.list.size()), item.list.size());

        barChart = helper.getView(R.id.barChart);
        initBar(datalist);
        if (datalist.size() > 0) {
            ll_chart.setVisibility(View.VISIBLE);
            setBarData(datalist);
        } else {
            ll_chart.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the chart's fixed look and behaviour: a bottom x axis with one label per whole unit and
     * only the left y axis. The left axis shows truncated percentages (37.8 becomes "37%"), dashed
     * grid lines and a zero baseline, and a marker view is bound to the chart.
     */
    private void initBar(List<DashboardBean> datalist) {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setClickable(true);
        barChart.setTouchEnabled(true);
        barChart.getAxisRight().setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setGridColor(mContext.getResources().getColor(android.R.color.transparent));
        barChart.getLegend().setEnabled(false);
        barChart.setDragEnabled(true);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(3, false);
        // Bars start at x = 1, so a minimum of 0.5 keeps the first bar fully inside the axis; at
        // 0.3 wide it spans 0.85 to 1.15.
        xAxis.setAxisMinimum(0.5f);

        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "%";
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));
        leftAxis.setLabelCount(6, true); // force 6 labels
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(barChart);
        barChart.setMarker(mv);
        barChart.setNoDataText("暂无数据");

    }


    /**
     * Turns each bean's percent string into a bar at x = i + 1, and attaches the bean to its entry
     * as data. A percent that fails to parse is logged and drawn as 0.
     */
    private void setBarData(final List<DashboardBean> datalist) {
        if (datalist == null || datalist.size() == 0) {
            return;
        }
        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float val = 0;
            try {
                val = Float.parseFloat(datalist.get(i).percent);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int xValue = i + 1;
            values.add(new BarEntry(xValue, val, datalist.get(i)));
        }

        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setColor(Color.parseColor("#DADADA"));
        set1.setValueTextColor(Color.parseColor("#333333"));
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });

        BarData data = new BarData(set1);
        data.setValueTextSize(10f);
        data.setBarWidth(.3f);
        data.setDrawValues(false);
        // Maps an x value back to a bean name. With several beans, x = 1 gives index 0, and x = 3
        // with two beans wraps back to index 0 through the modulo. With one bean, every value maps
        // to index 0.
        barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (datalist.size() > 0) {
                    if (datalist.size() == 1) {
                        return datalist.get(((int) value) % datalist.size()).name;
                    } else {
                        return datalist.get(((int) value - 1) % datalist.size()).name;
                    }
                } else {
                    return "";
                }
            }
        });
        barChart.setData(data);
        // Limits the visible window to six x units, so longer series are scrolled by dragging,
        // which initBar enables.
        barChart.setVisibleXRangeMaximum(6);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }
}
