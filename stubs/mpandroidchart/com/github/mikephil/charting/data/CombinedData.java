// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a small working replacement written from this app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

/** Bar data and line data drawn in one chart; its data sets are the bar sets followed by the line sets. */
public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {
    private BarData barData;
    private LineData lineData;

    public CombinedData() {
        super();
    }

    public void setData(BarData data) {
        barData = data;
        notifyDataChanged();
    }

    public void setData(LineData data) {
        lineData = data;
        notifyDataChanged();
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }

    @Override
    public void notifyDataChanged() {
        mDataSets.clear();
        if (barData != null) mDataSets.addAll(barData.getDataSets());
        if (lineData != null) mDataSets.addAll(lineData.getDataSets());
        super.notifyDataChanged();
    }
}
