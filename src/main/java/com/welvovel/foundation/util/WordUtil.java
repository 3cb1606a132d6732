/*
 * Looks up string resources by id. The Resources are taken from AppContext.getInstance() once,
 * when the class is first used.
 */
package com.welvovel.foundation.util;

import android.content.res.Resources;

import com.welvovel.foundation.AppContext;

public class WordUtil {
    private static Resources sResources = AppContext.getInstance().getResources();

    public static String getString(int resId) {
        return sResources.getString(resId);
    }

}
