package com.syrozo.coe;

import android.content.Context;
import android.util.Log;

/**
 * Push setup, run only after the user has agreed to the privacy terms. No push service is
 * bundled in this build, so init only records that it ran.
 */
public class PushHelper {
    private static final String TAG = "PushHelper";

    private static boolean sInitialized;

    public static synchronized void init(Context context) {
        if (sInitialized) {
            return;
        }
        sInitialized = true;
        Log.i(TAG, "init: push not available in this build, consent recorded for " + context.getPackageName());
    }
}
