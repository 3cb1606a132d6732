package com.welvovel.foundation.util;

import android.os.SystemClock;

/**
 * Debounce: a click counts only when half a second has passed since the last one that counted.
 */
public class ClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClick = -MIN_INTERVAL;

    public static boolean canClick() {
        long now = SystemClock.uptimeMillis();
        if (now - sLastClick < MIN_INTERVAL) {
            return false;
        }
        sLastClick = now;
        return true;
    }
}
