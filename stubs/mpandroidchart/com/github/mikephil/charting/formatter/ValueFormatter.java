// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a small working replacement written from this app's calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarEntry;

import java.util.Locale;

/**
 * Turns values into text. The charts call the specific methods (axis label, bar label, point label,
 * pie label, radar label); each one falls back to getFormattedValue, so overriding that alone
 * formats everything.
 */
public class ValueFormatter {

    /** Used where the app set no formatter. */
    public static final ValueFormatter DEFAULT = new ValueFormatter();

    /** Whole numbers without decimals, anything else with up to two. */
    public String getFormattedValue(float value) {
        if (value == (long) value) return String.valueOf((long) value);
        String s = String.format(Locale.US, "%.2f", value);
        while (s.endsWith("0")) s = s.substring(0, s.length() - 1);
        return s;
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }

    public String getRadarLabel(RadarEntry radarEntry) {
        return getFormattedValue(radarEntry.getY());
    }
}
