/*
 * Reads the default display's size in pixels, querying the WindowManager afresh on each call, so a
 * rotation is reflected in the next result.
 */
package com.syrozo.coe.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    public static int getScreenWidth(Context mContext)
    {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Pixels, not dp; divide by displayMetrics.density to convert.
        return displayMetrics.widthPixels;
    }
    public static int getScreenHeight(Context mContext)
    {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }


}
