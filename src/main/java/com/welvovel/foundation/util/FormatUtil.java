/*
 * Rounds a float to two decimals, away from zero, and drops the fraction when the result is whole:
 * 3.141 gives "3.15" and 5.0 gives "5".
 */
package com.welvovel.foundation.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtil {

    public static String formatFloat(float num) {
        BigDecimal bigDecimal = new BigDecimal(Float.toString(num));
        float result = bigDecimal.setScale(2, RoundingMode.UP).floatValue();
        if (Math.round(result) - result == 0) {
            return String.valueOf((long) result);
        }
        return String.valueOf(result);
    }
}
