/*
 * Writes a duration given in seconds into two TextViews as a one-decimal number and a day, hour or
 * minute unit. The comparisons are strict: 90000 s shows 1.0 days, 86400 s shows 24.0 hours, and
 * 3600 s shows 60.0 minutes.
 */
package com.welvovel.foundation.util;

import android.widget.TextView;

import java.text.DecimalFormat;

public class TimeFormatUtil {

    public static void converSeconds2TimeView(long seconds, TextView mTimeView, TextView mUnitView) {
        double sec = seconds * 1.0;
        double day = sec/(24*60*60);
        double h = sec/(60 * 60);
        double min = sec/60;
        String time;
        String unit;
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        if (day > 1) {
            time = decimalFormat.format(day);
            unit = "天";
        } else if (h > 1) {
            time = decimalFormat.format(h);
            unit = "小时";
        } else {
            time = decimalFormat.format(min);
            unit = "分钟";
        }
        mTimeView.setText(time);
        mUnitView.setText(unit);
    }
}
