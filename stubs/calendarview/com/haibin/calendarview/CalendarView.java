// Stand-in for haibin CalendarView 3.x (com.haibin.calendarview): a small working replacement written from this app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Month calendar: a weekday bar, a six-row month grid and a one-row week grid (hidden until the
 * app shows it). Tapping a day selects it; a horizontal swipe on the month grid goes to the
 * next/previous month (selecting today there, else day 1), on the week grid to the next/previous
 * week. Selecting a day in another month moves the month grid there. Weeks start on Sunday;
 * months are 1-12. Days in setSchemeDate are marked with their scheme text (or a dot) in their
 * scheme colour.
 */
public class CalendarView extends LinearLayout {
    private static final int ACCENT = 0xFF3F8EF7;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnCalendarSelectListener {
        /** For a day outside the allowed range; this calendar sets no range, so it is not called. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int showYear;
    private int showMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final DayGrid monthGrid;
    private final DayGrid weekGrid;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;
    private OnCalendarSelectListener calendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GregorianCalendar today = new GregorianCalendar();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        selected = day(curYear, curMonth, curDay);

        LinearLayout weekBar = new LinearLayout(context);
        String[] names = {"日", "一", "二", "三", "四", "五", "六"};
        int pad = dp(8);
        for (String name : names) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(0xFF999999);
            label.setPadding(0, pad, 0, pad);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthGrid = new DayGrid(context, false);
        weekGrid = new DayGrid(context, true);
        // The week grid stays hidden until the app changes its visibility itself. In the library,
        // CalendarLayout switches between the month and week views when it is shrunk or expanded,
        // but the CalendarLayout in this stub never does.
        weekGrid.setVisibility(GONE);
        addView(monthGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return curMonth;
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return curDay;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    /** Replaces all marks; each value marks the day it names (the keys are not used). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        for (Calendar calendar : schemeDates.values()) {
            schemes.put(calendar.toString(), calendar);
        }
        monthGrid.invalidate();
        weekGrid.invalidate();
    }

    /** The month grid (six weeks of the shown month). */
    public View getMonthViewPager() {
        // In the library this returns a MonthViewPager, a ViewPager that pages month by month; in
        // this stub it is a single DayGrid view that redraws the shown month in place, so pager
        // calls such as setCurrentItem or adapter access have nothing to act on.
        return monthGrid;
    }

    /** The week grid (the week of the selected day). */
    public View getWeekViewPager() {
        // In the library this returns a WeekViewPager; here it is the one-row DayGrid, which shows
        // only the week that holds the selected day.
        return weekGrid;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The day year/month/day, with day or month past its range rolled into the next ones. */
    private static Calendar day(int year, int month, int day) {
        GregorianCalendar g = new GregorianCalendar(year, month - 1, day);
        Calendar calendar = new Calendar();
        calendar.setYear(g.get(java.util.Calendar.YEAR));
        calendar.setMonth(g.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(g.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /** Sunday = 0 ... Saturday = 6. */
    private static int weekday(Calendar c) {
        return new GregorianCalendar(c.getYear(), c.getMonth() - 1, c.getDay()).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth() && a.getDay() == b.getDay();
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        if (day.getYear() != showYear || day.getMonth() != showMonth) {
            boolean yearChanged = day.getYear() != showYear;
            showYear = day.getYear();
            showMonth = day.getMonth();
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(showYear, showMonth);
            }
            if (yearChanged && yearChangeListener != null) {
                yearChangeListener.onYearChange(showYear);
            }
        }
        monthGrid.invalidate();
        weekGrid.invalidate();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(day(day.getYear(), day.getMonth(), day.getDay()), isClick);
        }
    }

    private void pageMonth(int delta) {
        Calendar first = day(showYear, showMonth + delta, 1);
        boolean current = first.getYear() == curYear && first.getMonth() == curMonth;
        select(current ? day(curYear, curMonth, curDay) : first, false);
    }

    /** Draws a grid of days (six rows for the month, one for the week) and handles taps/swipes. */
    private final class DayGrid extends View {
        private final boolean week;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GestureDetector detector;

        DayGrid(Context context, boolean week) {
            super(context);
            this.week = week;
            paint.setTextAlign(Paint.Align.CENTER);
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    int col = Math.min(6, Math.max(0, (int) (e.getX() * 7 / getWidth())));
                    int row = Math.min(rows() - 1, Math.max(0, (int) (e.getY() * rows() / getHeight())));
                    select(cells().get(row * 7 + col), true);
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (e1 == null) {
                        return false;
                    }
                    float dx = e2.getX() - e1.getX();
                    if (Math.abs(dx) < dp(40) || Math.abs(dx) < Math.abs(e2.getY() - e1.getY())) {
                        return false;
                    }
                    int delta = dx < 0 ? 1 : -1;
                    if (week) {
                        select(day(selected.getYear(), selected.getMonth(), selected.getDay() + 7 * delta), false);
                    } else {
                        pageMonth(delta);
                    }
                    return true;
                }
            });
        }

        int rows() {
            return week ? 1 : 6;
        }

        List<Calendar> cells() {
            List<Calendar> cells = new ArrayList<>();
            Calendar start = week ? selected : day(showYear, showMonth, 1);
            int first = start.getDay() - weekday(start);
            for (int i = 0; i < rows() * 7; i++) {
                cells.add(day(start.getYear(), start.getMonth(), first + i));
            }
            return cells;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(rows() * dp(48), heightMeasureSpec));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            float cellHeight = getHeight() / (float) rows();
            float scaled = getResources().getDisplayMetrics().scaledDensity;
            List<Calendar> cells = cells();
            for (int i = 0; i < cells.size(); i++) {
                Calendar c = cells.get(i);
                float cx = (i % 7 + 0.5f) * cellWidth;
                float cy = (i / 7 + 0.5f) * cellHeight;
                boolean isSelected = sameDay(c, selected);
                boolean isToday = c.getYear() == curYear && c.getMonth() == curMonth && c.getDay() == curDay;
                boolean inMonth = week || (c.getYear() == showYear && c.getMonth() == showMonth);
                if (isSelected) {
                    paint.setColor(ACCENT);
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.38f, paint);
                }
                paint.setTextSize(15 * scaled);
                paint.setColor(isSelected ? Color.WHITE : isToday ? ACCENT : inMonth ? 0xFF333333 : 0xFFBBBBBB);
                canvas.drawText(String.valueOf(c.getDay()), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
                Calendar mark = schemes.get(c.toString());
                if (mark != null) {
                    paint.setColor(mark.getSchemeColor() != 0 ? mark.getSchemeColor() : ACCENT);
                    String text = mark.getScheme();
                    if (text == null || text.isEmpty()) {
                        canvas.drawCircle(cx, cy + cellHeight * 0.32f, dp(2.5f), paint);
                    } else {
                        paint.setTextSize(9 * scaled);
                        canvas.drawText(text, cx + cellWidth * 0.3f, cy - cellHeight * 0.22f, paint);
                    }
                }
            }
        }
    }
}
