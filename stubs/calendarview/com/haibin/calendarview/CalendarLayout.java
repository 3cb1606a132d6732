// Stand-in for haibin CalendarView 3.x (com.haibin.calendarview): a small working replacement written from this app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Vertical container that holds a CalendarView and the content under it. */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
