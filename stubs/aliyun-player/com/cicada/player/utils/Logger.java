// Stand-in for the cicada player's Logger (com.cicada.player.utils): a small working replacement written from this app's calls.
package com.cicada.player.utils;

import android.util.Log;

/** Player log helper; writes to the Android log. */
public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
