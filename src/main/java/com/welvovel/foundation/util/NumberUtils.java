package com.welvovel.foundation.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {
    /**
     * Rounded half up to two decimals.
     */
    public static double getTwoDecimal(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The number in the text, or 0 when it is missing or unreadable.
     */
    public static float parseValue(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
