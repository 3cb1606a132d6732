/*
 * Measures the gap between two Calendars. One method gives hours between the two dates with time
 * of day ignored. The other returns a formatted gap string, either a day count or hours with one
 * decimal place.
 */
package com.syrozo.coe.util;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    public static int getHourDifference(Calendar startDate, Calendar endDate) {
        // Swapping the arguments keeps the result non-negative whatever order they are passed in.
        if (startDate.after(endDate)) {
            Calendar t = startDate;
            startDate = endDate;
            endDate = t;
        }

        // Both calendars are truncated to midnight in place, so the caller's objects change; e.g.
        // 10:30 one day and 09:00 two days later give 48.
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);

        endDate.set(Calendar.HOUR_OF_DAY, 0);
        endDate.set(Calendar.MINUTE, 0);
        endDate.set(Calendar.SECOND, 0);
        endDate.set(Calendar.MILLISECOND, 0);

        return (int) ((endDate.getTimeInMillis() - startDate.getTimeInMillis()) / (1000 * 60 * 60));
    }

    public static String getTimeDifference(Calendar cal1, Calendar cal2, int type) {
        // Math.abs below makes argument order irrelevant; seconds are dropped when converting to
        // minutes.
        long val = cal2.getTimeInMillis() - cal1.getTimeInMillis();

        val = Math.abs(val);

        long minutes = TimeUnit.MILLISECONDS.toMinutes(val);
        long hours = TimeUnit.MILLISECONDS.toHours(val);
        long days = TimeUnit.MILLISECONDS.toDays(val);
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        //当为按天筛选时直接返回 天数加一
        if (type == 2) {
            return String.valueOf(days + 1);
        }
        // Leftover minutes as a fraction of an hour, e.g. 100 minutes give hours 1 and rest 40/60.
        float rest = (minutes % 60) / (float) 60;
        // Under six leftover minutes the whole hour count is returned, e.g. 125 minutes give "2".
        if (rest < 0.1) {
            return hours + "";
        } else {
            // "#.0" rounds to one decimal, e.g. 100 minutes give "1.7"; with zero hours no leading
            // digit is printed, so 30 minutes give ".5".
            return decimalFormat.format(hours + rest);
        }
    }
}
