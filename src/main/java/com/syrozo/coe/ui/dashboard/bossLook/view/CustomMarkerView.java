/*
 * Fills the MPAndroidChart marker popup with the highlighted point's values, for bar, line and pie
 * charts. Each refreshContent call checks the chart type and how many data sets it holds. It then
 * reads numbers from the entry's DashboardBean, or, for four-series line charts, from the list
 * passed at construction. It writes "label：value" text into up to six rows plus a title. Extra
 * rows are switched to visible as a branch needs them, and weishu picks two decimals or none where
 * a branch checks it. The offset is cleared on every refresh and rebuilt by getOffset, so the
 * popup sits centered above the point.
 */
package com.syrozo.coe.ui.dashboard.bossLook.view;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 自定义的MarkerView，用户在点击图表中的Value的时候显示自定义的布局
 */
public class CustomMarkerView extends MarkerView {


    /**
     * Rows tv1 to tv6 take values in data-set order, and title takes the entry's name; which rows
     * are used depends on the branch taken in refreshContent.
     */
    private TextView tv1, tv2, tv3, tv4, tv5, tv6, title;
    /**
     * Only the value 2 changes output, giving "%.2f"; every other value, including the default 0,
     * gives "%.0f".
     */
    private int weishu;
    /**
     * Read only by the four-series line branch, indexed first by data set and then by the int
     * stored in the entry.
     */
    private ArrayList<DashboardBean> dataListCopy;


    /**
     * Lazily built by getOffset and reset to null at the end of every refreshContent.
     */
    private MPPointF mOffset;

    /**
     * Leaves weishu at 0, so values show without decimals, and leaves dataListCopy null.
     */
    public CustomMarkerView(Context context) {
        super(context, R.layout.mark_view);
        initView();
    }

    /**
     * Pass 2 for two-decimal values; any other number keeps whole-number output.
     */
    public CustomMarkerView(Context context, int weishu) {
        super(context, R.layout.mark_view);
        initView();
        this.weishu = weishu;
    }

    /**
     * For line charts with four data sets, whose entries carry an int index into each element's
     * list.
     */
    public CustomMarkerView(Context context, ArrayList<DashboardBean> dataListCopy) {
        super(context, R.layout.mark_view);
        initView();
        this.dataListCopy = dataListCopy;
    }


    /**
     * Has to run after the super constructor inflates mark_view, because findViewById searches
     * that inflated layout.
     */
    private void initView() {
        title = findViewById(R.id.title);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);

    }

    // 通过 MPAndroidChart 提供的回调获得所有的数据，在将数据赋值给控件使mark跟着移动的控件获得
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // The branch is chosen by chart class and then by data-set count; counts with no branch
        // leave the text as it was and only reset the offset.
        Chart chartView = getChartView();
        if (chartView instanceof BarChart) {
            List<IBarDataSet> barDataSets = ((BarChart) chartView).getBarData().getDataSets();
            Log.i("TAG", "refreshContent: " + barDataSets);
            // Assumes every bar entry carries a DashboardBean in its data; any other payload
            // throws ClassCastException here.
            BarEntry barEntry = (BarEntry) e;
            DashboardBean data = (DashboardBean) barEntry.getData();
            if (barDataSets.size() == 1) {
                float y = barEntry.getY();
                String name = data.name;
                // Example: y 12.345 gives "name：12.35" when weishu is 2, otherwise "name：12".
                // Locale.US keeps '.' as the decimal separator whatever the device locale.
                if (weishu == 2) {
                    tv1.setText(name + "：" + String.format(Locale.US, "%.2f", y));
                } else {
                    tv1.setText(name + "：" + String.format(Locale.US, "%.0f", y));
                }
            } else if (barDataSets.size() == 2) {
                title.setVisibility(VISIBLE);
                tv2.setVisibility(VISIBLE);
                // The bean holds numbers as strings; Float.parseFloat throws NumberFormatException
                // on non-numeric text and NullPointerException on null, which aborts the refresh.
                Float target = Float.parseFloat(data.target);
                Float completion = Float.parseFloat(data.completion);
                title.setText(data.name);
                // The label comes from the data set at index i, but the value comes from a fixed
                // bean field per index, so series order must match target then completion.
                // Example: target "120.6" prints as "121".
                for (int i = 0; i < barDataSets.size(); i++) {
                    BarDataSet barDataSet = (BarDataSet) barDataSets.get(i);
                    if (i == 0) {
                        tv1.setText(barDataSet.getLabel() + "：" + String.format(Locale.US, "%.0f", target));
                    }
                    if (i == 1) {
                        tv2.setText(barDataSet.getLabel() + "：" + String.format(Locale.US, "%.0f", completion));
                    }
                }
            } else if (barDataSets.size() == 4) {
                title.setVisibility(VISIBLE);
                tv2.setVisibility(VISIBLE);
                tv3.setVisibility(VISIBLE);
                tv4.setVisibility(VISIBLE);
                // Four series map in order to countA, countB, countC1 and countC2, each rounded to
                // a whole number.
                Float countA = Float.parseFloat(data.countA);
                Float countB = Float.parseFloat(data.countB);
                Float countC1 = Float.parseFloat(data.countC1);
                Float countC2 = Float.parseFloat(data.countC2);
                title.setText(data.name);
                for (int i = 0; i < barDataSets.size(); i++) {
                    BarDataSet barDataSet = (BarDataSet) barDataSets.get(i);
                    if (i == 0) {
                        tv1.setText(barDataSet.getLabel() + "：" + String.format(Locale.US, "%.0f", countA));
                    }
                    if (i == 1) {
                        tv2.setText(barDataSet.getLabel() + "：" + String.format(Locale.US, "%.0f", countB));
                    }
                    if (i == 2) {
                        tv3.setText(barDataSet.getLabel() + "：" + String.format(Locale.US, "%.0f", countC1));
                    }
                    if (i == 3) {
                        tv4.setText(barDataSet.getLabel() + "：" + String.format(Locale.US, "%.0f", countC2));
                    }
                }
            } else if (barDataSets.size() == 5) {
                title.setVisibility(VISIBLE);
                tv2.setVisibility(VISIBLE);
                tv3.setVisibility(VISIBLE);
                tv4.setVisibility(VISIBLE);
                tv5.setVisibility(VISIBLE);
                // Five series map in order to the 10th, 25th, 50th, 75th and 90th quantile fields;
                // all five are parsed before any text is set, so one bad string leaves every row
                // unchanged.
                Float quantileValue10 = Float.parseFloat(data.quantileValue10);
                Float quantileValue25 = Float.parseFloat(data.quantileValue25);
                Float quantileValue50 = Float.parseFloat(data.quantileValue50);
                Float quantileValue75 = Float.parseFloat(data.quantileValue75);
                Float quantileValue90 = Float.parseFloat(data.quantileValue90);
                // Unlike the other bar branches, the title here is the bean's postName.
                title.setText(data.postName);
                for (int i = 0; i < barDataSets.size(); i++) {
                    BarDataSet barDataSet = (BarDataSet) barDataSets.get(i);
                    if (i == 0) {
                        tv1.setText(barDataSet.getLabel() + "：" + String.format(Locale.US, "%.0f", quantileValue10));
                    }
                    if (i == 1) {
                        tv2.setText(barDataSet.getLabel() + "：" + String.format(Locale.US, "%.0f", quantileValue25));
                    }
                    if (i == 2) {
                        tv3.setText(barDataSet.getLabel() + "：" + String.format(Locale.US, "%.0f", quantileValue50));
                    }
                    if (i == 3) {
                        tv4.setText(barDataSet.getLabel() + "：" + String.format(Locale.US, "%.0f", quantileValue75));
                    }
                    if (i == 4) {
                        tv5.setText(barDataSet.getLabel() + "：" + String.format(Locale.US, "%.0f", quantileValue90));
                    }
                }
            }
        } else if (chartView instanceof LineChart) {
            LineChart lineChart = (LineChart) chartView;
            List<ILineDataSet> dataSetsLine = lineChart.getLineData().getDataSets();
            // A single line series is shown like a single bar, as the bean's name plus the entry's
            // y value.
            if (dataSetsLine.size() == 1) {
                DashboardBean bossIndex = (DashboardBean) e.getData();
                float y = e.getY();
                if (weishu == 2) {
                    tv1.setText(bossIndex.name + "：" + String.format(Locale.US, "%.2f", y));
                } else {
                    tv1.setText(bossIndex.name + "：" + String.format(Locale.US, "%.0f", y));
                }
            } else if (dataSetsLine.size() == 2) {
                title.setVisibility(VISIBLE);
                tv2.setVisibility(VISIBLE);
                DashboardBean bossIndex = (DashboardBean) e.getData();
                title.setText(bossIndex.name);
                for (int i = 0; i < dataSetsLine.size(); i++) {
                    ILineDataSet value = dataSetsLine.get(i);
                    if (i == 0) {
                        if (weishu == 2) {
                            // Series 0 shows the bean's count and series 1 its targetCount; both
                            // follow weishu, unlike the bar branches with more than one series,
                            // which always round.
                            tv1.setText(value.getLabel() + "：" + String.format(Locale.US, "%.2f", Float.parseFloat(bossIndex.count)));
                        } else {
                            tv1.setText(value.getLabel() + "：" + String.format(Locale.US, "%.0f", Float.parseFloat(bossIndex.count)));
                        }
                    }
                    if (i == 1) {
                        if (weishu == 2) {
                            tv2.setText(value.getLabel() + "：" + String.format(Locale.US, "%.2f", Float.parseFloat(bossIndex.targetCount)));
                        } else {
                            tv2.setText(value.getLabel() + "：" + String.format(Locale.US, "%.0f", Float.parseFloat(bossIndex.targetCount)));
                        }
                    }
                }

            } else if (dataSetsLine.size() == 4) {
                title.setVisibility(VISIBLE);
                tv2.setVisibility(VISIBLE);
                tv3.setVisibility(VISIBLE);
                tv4.setVisibility(VISIBLE);
                // Here the entry data must be an Integer index, not a bean. Example: index 2 gives
                // tv1 the count of dataListCopy.get(0).list.get(2) and tv4 that of
                // dataListCopy.get(3).list.get(2).
                int data = (int) e.getData();
                for (int i = 0; i < dataSetsLine.size(); i++) {
                    ILineDataSet value = dataSetsLine.get(i);
                    // The title is reassigned on each pass, so the name shown is the one from
                    // dataListCopy.get(3) at that index.
                    title.setText(dataListCopy.get(i).list.get(data).name);
                    if (i == 0) {
                        tv1.setText(value.getLabel() + "：" + String.format(Locale.US, "%.0f", Float.parseFloat(dataListCopy.get(i).list.get(data).count)));
                    }
                    if (i == 1) {
                        tv2.setText(value.getLabel() + "：" + String.format(Locale.US, "%.0f", Float.parseFloat(dataListCopy.get(i).list.get(data).count)));
                    }
                    if (i == 2) {
                        tv3.setText(value.getLabel() + "：" + String.format(Locale.US, "%.0f", Float.parseFloat(dataListCopy.get(i).list.get(data).count)));
                    }
                    if (i == 3) {
                        tv4.setText(value.getLabel() + "：" + String.format(Locale.US, "%.0f", Float.parseFloat(dataListCopy.get(i).list.get(data).count)));
                    }
                }
            } else if (dataSetsLine.size() == 6) {
                title.setVisibility(VISIBLE);
                tv2.setVisibility(VISIBLE);
                tv3.setVisibility(VISIBLE);
                tv4.setVisibility(VISIBLE);
                tv5.setVisibility(VISIBLE);
                tv6.setVisibility(VISIBLE);
                // Six series map in order to the six bean count fields, from numberOfResumes to
                // numberOfEmployees, each rounded to a whole number.
                DashboardBean bossIndex = (DashboardBean) e.getData();
                title.setText(bossIndex.name);
                for (int i = 0; i < dataSetsLine.size(); i++) {
                    ILineDataSet value = dataSetsLine.get(i);
                    if (i == 0) {
                        tv1.setText(value.getLabel() + "：" + String.format(Locale.US, "%.0f", Float.parseFloat(bossIndex.numberOfResumes)));
                    }
                    if (i == 1) {
                        tv2.setText(value.getLabel() + "：" + String.format(Locale.US, "%.0f", Float.parseFloat(bossIndex.numberOfPeopleOnOneSide)));
                    }
                    if (i == 2) {
                        tv3.setText(value.getLabel() + "：" + String.format(Locale.US, "%.0f", Float.parseFloat(bossIndex.numberOfPeopleOnBothSide)));
                    }
                    if (i == 3) {
                        tv4.setText(value.getLabel() + "：" + String.format(Locale.US, "%.0f", Float.parseFloat(bossIndex.numberOfFinalFaces)));
                    }
                    if (i == 4) {
                        tv5.setText(value.getLabel() + "：" + String.format(Locale.US, "%.0f", Float.parseFloat(bossIndex.numberOfOffers)));
                    }
                    if (i == 5) {
                        tv6.setText(value.getLabel() + "：" + String.format(Locale.US, "%.0f", Float.parseFloat(bossIndex.numberOfEmployees)));
                    }
                }
            }

        } else if (chartView instanceof PieChart) {
            // Pie entries must carry a DashboardBean; the slice's y value is formatted the same
            // way as in the single-series bar branch.
            DashboardBean bossIndex = (DashboardBean) e.getData();
            float y = e.getY();
            if (weishu == 2) {
                tv1.setText(bossIndex.name + "：" + String.format(Locale.US, "%.2f", y));
            } else {
                tv1.setText(bossIndex.name + "：" + String.format(Locale.US, "%.0f", y));
            }
        }
        // Cleared before the superclass call measures the view for the new text, so the next
        // getOffset call works from the new size rather than the old one.
        mOffset = null;
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {

        // Computed from the size after each refreshContent, then reused. For example, 200x80 gives
        // (-100, -80). Integer division drops the half pixel for odd widths, so 201 wide also
        // gives -100.
        if (mOffset == null) {
            // center the marker horizontally and place it above the point
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return mOffset;
    }
}
