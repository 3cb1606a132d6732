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
}
