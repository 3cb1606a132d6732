package com.welvovel.foundation.util;

/**
 * Older name of ToastManager, kept for its caller.
 */
public class ToastUtil {
    public static void show(String text) {
        ToastManager.show(text);
    }
}
