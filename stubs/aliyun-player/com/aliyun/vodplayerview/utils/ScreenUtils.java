// Stand-in for the Aliyun VOD player-view UI module (com.aliyun.vodplayerview): a small working replacement written from this app's calls.
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public class ScreenUtils {
    /** Current screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
