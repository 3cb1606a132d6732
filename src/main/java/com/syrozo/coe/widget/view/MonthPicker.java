package com.syrozo.coe.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year and month picker: two wheels side by side ("2024年", "3月"), kept between a minimum and a
 * maximum month. Months are zero-based as in Calendar; the day arguments are accepted for
 * DatePicker-style calls but the picker works by whole months.
 */
public class MonthPicker extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(MonthPicker view, int year, int monthOfYear);
    }

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private OnDateChangedListener onDateChangedListener;

    private int minYear = 1900;
    private int minMonth = 0;
    private int maxYear = 2100;
    private int maxMonth = 11;
    private int year;
    private int month;

    public MonthPicker(Context context) {
        this(context, null);
    }

    public MonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        yearPicker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        monthPicker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        yearPicker.setWrapSelectorWheel(false);
        addView(yearPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(monthPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH);
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            year = newVal;
            refresh();
            notifyChanged();
        });
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            month = newVal;
            notifyChanged();
        });
        refresh();
    }

    /**
     * Sets year and month (zero-based) and the change listener, which may be null.
     */
    public void init(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener listener) {
        onDateChangedListener = listener;
        updateDate(year, monthOfYear, dayOfMonth);
    }

    public void updateDate(int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.month = monthOfYear;
        refresh();
    }

    public void setMinDate(long minDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(minDate);
        minYear = cal.get(Calendar.YEAR);
        minMonth = cal.get(Calendar.MONTH);
        refresh();
    }

    public void setMaxDate(long maxDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(maxDate);
        maxYear = cal.get(Calendar.YEAR);
        maxMonth = cal.get(Calendar.MONTH);
        refresh();
    }

    public int getYear() {
        return year;
    }

    /**
     * Zero-based month, 0 for January.
     */
    public int getMonth() {
        return month;
    }

    private void notifyChanged() {
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(this, year, month);
        }
    }

    /**
     * Clamps the current month into [min, max] and rebuilds both wheels. The month wheel only
     * offers the months allowed in the chosen year.
     */
    private void refresh() {
        if (maxYear < minYear || (maxYear == minYear && maxMonth < minMonth)) {
            maxYear = minYear;
            maxMonth = minMonth;
        }
        if (year < minYear || (year == minYear && month < minMonth)) {
            year = minYear;
            month = minMonth;
        } else if (year > maxYear || (year == maxYear && month > maxMonth)) {
            year = maxYear;
            month = maxMonth;
        }
        setRange(yearPicker, minYear, maxYear, 0, "年");
        yearPicker.setValue(year);
        int from = year == minYear ? minMonth : 0;
        int to = year == maxYear ? maxMonth : 11;
        month = Math.max(from, Math.min(to, month));
        setRange(monthPicker, from, to, 1, "月");
        monthPicker.setValue(month);
    }

    /**
     * Values run from min to max; each label is value + labelOffset + suffix, so zero-based
     * months show as "1月" to "12月".
     */
    private static void setRange(NumberPicker picker, int min, int max, int labelOffset, String suffix) {
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (min + i + labelOffset) + suffix;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(labels);
    }
}
