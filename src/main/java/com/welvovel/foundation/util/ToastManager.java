/*
 * Shows short toasts on the main thread with the application context, for any thread that asks.
 */
package com.welvovel.foundation.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.welvovel.foundation.AppContext;

/**
 * Short toasts from any thread; an empty text shows nothing.
 */
public class ToastManager {
    public static void show(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The toast is posted even on the main thread, so it appears after the current work
        // finishes.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(AppContext.getInstance(), text, Toast.LENGTH_SHORT).show());
    }
}
