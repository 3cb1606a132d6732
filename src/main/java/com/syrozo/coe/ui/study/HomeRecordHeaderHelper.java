/*
 * Drives the study summary header: it finds the header's text views and a line chart, styles the
 * chart once, and fills it with seven zero-valued days so the chart has points before real data
 * arrives. refreshData with arguments writes today's duration, the streak count and the total, and
 * replaces the chart points when a list is given. The no-arg refreshData zeroes the text and
 * rebuilds the placeholder days. Both routes end in setChartData, which reads the shared mData
 * list, sets the date labels, plots each day's duration divided by 60 and highlights the last
 * point so its marker shows.
 */
package com.syrozo.coe.ui.study;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.welvovel.foundation.api.response.ResponseMyStudy;
import com.welvovel.foundation.util.TimeFormatUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.ChartMarker;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * note: 学习情况
 */
public class HomeRecordHeaderHelper {

    private View mHeadView;
    private Context mContext;
    TextView tv_today, tv_last, tv_total;
    TextView tv_one, tv_two, tv_three, tv_four, tv_five, tv_six,tv_sign_label,tv_sign;
    TextView tv_today_unit, tv_total_unit;
    LineChart lineChart;
    /**
     * Points currently plotted; after refreshData with a list this is the caller's own list, so a
     * later makeFakeData clears and refills that list in place.
     */
    List<ResponseMyStudy.ChartData> mData;
    /**
     * Month and day without zero padding, e.g. 3 May formats as 5.3; it uses the device's default
     * locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("M.d");
    YAxis yAxis;
    XAxis xAxis;

    public HomeRecordHeaderHelper(
            Context context,
            View headview) {
        mContext = context;
        mHeadView = headview;

        lineChart = headview.findViewById(R.id.linechart);

        tv_today = mHeadView.findViewById(R.id.tv_today);
        tv_last = mHeadView.findViewById(R.id.tv_last);
        tv_total = mHeadView.findViewById(R.id.tv_total);

        tv_one = mHeadView.findViewById(R.id.tv_one);
        tv_two = mHeadView.findViewById(R.id.tv_two);
        tv_three = mHeadView.findViewById(R.id.tv_three);
        tv_four = mHeadView.findViewById(R.id.tv_four);
        tv_five = mHeadView.findViewById(R.id.tv_five);
        tv_six = mHeadView.findViewById(R.id.tv_six);
        mHeadView.findViewById(R.id.ll_learn_seconds).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_sign_label = mHeadView.findViewById(R.id.tv_sign_label);
        tv_sign = mHeadView.findViewById(R.id.tv_sign);

        tv_today_unit = mHeadView.findViewById(R.id.tv_today_unit);
        tv_total_unit = mHeadView.findViewById(R.id.tv_total_unit);

        initChartView();
        makeFakeData();
    }

    private void initChartView() {

        lineChart.setBackgroundColor(Color.TRANSPARENT);
        lineChart.getDescription().setEnabled(false);
        // With touch off, the marker appears only through the highlightValue call in setChartData.
        lineChart.setTouchEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setScaleEnabled(false);

        xAxis = lineChart.getXAxis();
        // Dates are shown in the separate text views that setLabel fills, not as axis labels.
        xAxis.setDrawLabels(false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setXOffset(25);
        xAxis.setAxisLineColor(mContext.getResources().getColor(R.color.tras_gray_char_line));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.disableGridDashedLine();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawGridLinesBehindData(false);
        xAxis.setLabelCount(7, true);
        xAxis.setValueFormatter(new MyFormatter());

        yAxis = lineChart.getAxisLeft();
        // Pinning the minimum at 0 keeps the baseline at zero even when every point is 0.
        yAxis.setAxisMinimum(0f);
        yAxis.setLabelCount(6, true);
        yAxis.setDrawLabels(false);
        yAxis.setDrawAxisLine(false);

        lineChart.animateY(1500, Easing.Linear);

        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);

        // Marker drawn at the highlighted point, given a minutes unit string to show with the
        // value.
        ChartMarker mv = new ChartMarker(mContext, R.layout.item_chart_label, "分钟");
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        lineChart.setNoDataText("暂无数据");
    }

    /**
     * A null sevenData keeps the current chart points, and only the three text values change.
     */
    public void refreshData(int countDuration,
                            int continuityStudy,
                            int totalStudyHour,
                            List<ResponseMyStudy.ChartData> sevenData) {

        TimeFormatUtil.converSeconds2TimeView(countDuration, tv_today, tv_today_unit);
        tv_last.setText(String.valueOf(continuityStudy));
        TimeFormatUtil.converSeconds2TimeView(totalStudyHour, tv_total, tv_total_unit);
        if (sevenData != null) {
            mData = sevenData;
            setChartData();
        }
    }

    public void refreshSignInfo(int signStatus, int totalSign) {
        tv_sign.setText(String.valueOf(totalSign));
    }

    /**
     * Writes plain 0 without touching the unit views, then replots seven zero days ending today.
     */
    public void refreshData() {
        tv_today.setText(String.valueOf(0));
        tv_last.setText(String.valueOf(0));
        tv_total.setText(String.valueOf(0));
        makeFakeData();
    }

    private void makeFakeData() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Starts a week back because the loop adds a day before formatting, so entry 0 is six days
        // ago and entry 6 is today.
        calendar.add(Calendar.DAY_OF_YEAR, -7);

        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        for (int i = 0; i < 7; i++) {
            ResponseMyStudy.ChartData chartData = new ResponseMyStudy.ChartData();
            chartData.studyDuration = 0;
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            chartData.time = dateFormat.format(calendar.getTime());
            mData.add(chartData);
        }
        setChartData();
    }

    private void setChartData() {
        if (null == mData) {
            return;
        }

        // setLabel needs at least seven entries; with fewer, the date views keep their old text
        // while the points are still plotted.
        setLabel();
        ArrayList<Entry> values = new ArrayList<>();
        Entry itemEntry = null;
        for (int i = 0; i < mData.size(); i++) {
            // Rounds the duration divided by 60 to one decimal, e.g. 150 becomes "2.5". Locale.US
            // forces a dot separator so Float.parseFloat can read the string back in any device
            // locale.
            String data = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(1.0 * mData.get(i).studyDuration / 60);
            if (!"".equals(data)) {
                Entry entry = new Entry(i, Float.parseFloat(data));
                values.add(entry);
                // Only the final index is kept, so the marker sits on the newest day.
                if (i == mData.size() - 1) { //最后一个
                    itemEntry = entry;
                }
            }
        }
        LineDataSet set1;
        // Styling is applied only when the first data set is created. Later calls put the values
        // into that set and notify the set, the data and then the chart so it recomputes its
        // bounds.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values, "DataSet");
            set1.setHighLightColor(Color.TRANSPARENT);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawIcons(false);
            set1.disableDashedLine();
            set1.setColor(mContext.getResources().getColor(R.color.green));
            set1.setCircleColor(mContext.getResources().getColor(R.color.green));
            set1.setDrawCircleHole(true);
            set1.setHighlightEnabled(true);
            set1.setCircleHoleColor(mContext.getResources().getColor(R.color.white));
            set1.setCircleHoleRadius(2f);
            set1.setLineWidth(3f);
            set1.setValueTextColor(mContext.getResources().getColor(R.color.green));
            set1.setValueTextSize(12f);
            set1.setCircleRadius(5f);
            set1.setValueFormatter(new MyFormatter());

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            LineData data = new LineData(dataSets);
            lineChart.setData(data);
        }

        if (itemEntry != null) {
            // Data set index 0 matches the single set the chart holds.
            Highlight highlight = new Highlight(itemEntry.getX(), itemEntry.getY(), 0);
            lineChart.highlightValue(highlight);
        }
    }

    private void setLabel() {
        if (mData != null && mData.size() >= 7) {
            tv_one.setText(mData.get(0).time);
            tv_two.setText(mData.get(1).time);
            tv_three.setText(mData.get(2).time);
            tv_four.setText(mData.get(3).time);
            tv_five.setText(mData.get(4).time);
            tv_six.setText(mData.get(5).time);
        }
    }

    /**
     * Point labels are the value cut to an integer, e.g. 2.5 shows as 2. The point at x 6 gets an
     * empty label; with seven entries that is the highlighted last day, which shows the marker
     * instead.
     */
    class MyFormatter extends ValueFormatter {

        @Override
        public String getPointLabel(Entry entry) {
            if (entry.getX() == 6) return "";
            return String.valueOf((int) entry.getY());
        }
    }
}
