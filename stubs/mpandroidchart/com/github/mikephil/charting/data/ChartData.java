// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a small working replacement written from this app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of one chart; settings made here are passed on to every set. */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
        notifyDataChanged();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public void addDataSet(T dataSet) {
        // A null set is added here and then fails on calcMinMax, while the library's addDataSet
        // returns without adding it.
        mDataSets.add(dataSet);
        dataSet.calcMinMax();
    }

    /** Recomputes the min and max of every set after entries changed. */
    public void notifyDataChanged() {
        for (T set : mDataSets) set.calcMinMax();
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : mDataSets) n += set.getEntryCount();
        return n;
    }

    public float getYMin() {
        float v = Float.MAX_VALUE;
        for (T set : mDataSets) if (set.getEntryCount() > 0) v = Math.min(v, set.getYMin());
        return v;
    }

    public float getYMax() {
        float v = -Float.MAX_VALUE;
        for (T set : mDataSets) if (set.getEntryCount() > 0) v = Math.max(v, set.getYMax());
        return v;
    }

    /** Min over the sets plotted against the given axis; NaN when no set uses it. */
    public float getYMin(YAxis.AxisDependency axis) {
        // The library does not return NaN here: when no set uses the requested axis, it returns
        // the other axis's value. getYMax(axis) below differs from the library in the same way.
        float v = Float.NaN;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0 || set.getAxisDependency() != axis) continue;
            v = Float.isNaN(v) ? set.getYMin() : Math.min(v, set.getYMin());
        }
        return v;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float v = Float.NaN;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0 || set.getAxisDependency() != axis) continue;
            v = Float.isNaN(v) ? set.getYMax() : Math.max(v, set.getYMax());
        }
        return v;
    }

    public float getXMin() {
        float v = Float.MAX_VALUE;
        for (T set : mDataSets) if (set.getEntryCount() > 0) v = Math.min(v, set.getXMin());
        return v;
    }

    public float getXMax() {
        float v = -Float.MAX_VALUE;
        for (T set : mDataSets) if (set.getEntryCount() > 0) v = Math.max(v, set.getXMax());
        return v;
    }

    /** The entry a highlight points at, or null. */
    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        // The entry is looked up by x alone, while the library also passes the highlight's y.
        return set == null ? null : set.getEntryForXValue(h.getX());
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) set.setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) set.setValueTextSize(size);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : mDataSets) set.setValueFormatter(formatter);
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) set.setHighlightEnabled(enabled);
    }
}
