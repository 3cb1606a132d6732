/*
 * Converts dp to whole pixels at the screen density, rounded to nearest: 8 dp at 2.75 gives 22.
 */
package com.welvovel.foundation.util;

import com.welvovel.foundation.AppContext;

public class DpUtil {
    public static int dp2px(float dp) {
        return (int) (dp * AppContext.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
