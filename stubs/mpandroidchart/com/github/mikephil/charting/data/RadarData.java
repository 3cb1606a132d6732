// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a small working replacement written from this app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

/** Radar series of one chart. */
public class RadarData extends ChartData<IRadarDataSet> {

    public RadarData() {
        super();
    }

    public RadarData(IRadarDataSet... dataSets) {
        super(dataSets);
    }

    public RadarData(List<IRadarDataSet> dataSets) {
        super(dataSets);
    }
}
