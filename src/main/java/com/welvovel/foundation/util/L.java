/*
 * Writes error-level log lines under the tag "coe" or a given tag.
 */
package com.welvovel.foundation.util;

import android.util.Log;

/**
 * Log shorthand.
 */
public class L {
    private static final String TAG = "coe";

    public static void e(String msg) {
        // String.valueOf logs a null message as "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
