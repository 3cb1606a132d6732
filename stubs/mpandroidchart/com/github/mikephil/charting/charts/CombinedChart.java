// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a small working replacement written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

/** Bars and lines in one chart: the bars are drawn first, the lines over them. */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    protected BarData getBarDataToDraw() {
        return getBarData();
    }

    @Override
    protected LineData getLineDataToDraw() {
        return getLineData();
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }
}
