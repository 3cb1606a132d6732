// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a small working replacement written from this app's calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

/** A series of bars. */
public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
    /** The gradient for bar index, or null when the set uses plain colours. */
    GradientColor getGradientColor(int index);

    int getBarShadowColor();
}
