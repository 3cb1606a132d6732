package com.welvovel.foundation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipe gestures, so pages change only through code or the attached tabs.
 * Swiping can be switched back on with setGestureForbid(false).
 */
public class GestureForbidViewPager extends ViewPager {
    private boolean gestureForbid = true;

    public GestureForbidViewPager(Context context) {
        super(context);
    }

    public GestureForbidViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureForbid(boolean gestureForbid) {
        this.gestureForbid = gestureForbid;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !gestureForbid && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !gestureForbid && super.onTouchEvent(ev);
    }
}
