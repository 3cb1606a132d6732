// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a small working replacement written from this app's calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.Locale;

/** Values with one decimal and a percent sign, e.g. 12.5 gives "12.5 %". */
public class PercentFormatter extends ValueFormatter {
    private PieChart pieChart;

    public PercentFormatter() {
    }

    /** With a pie chart the sign is added only while the chart shows percent values. */
    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f", value) + " %";
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        if (pieChart != null && !pieChart.isUsePercentValuesEnabled()) return String.format(Locale.US, "%.1f", value);
        return getFormattedValue(value);
    }
}
