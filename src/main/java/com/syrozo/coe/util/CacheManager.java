/*
 * Stores string key-value pairs in one private SharedPreferences file named by PREF_NAME. The
 * singleton is created lazily on first use. Its read and write methods each take their own Context
 * and do not use the one stored by init.
 */
package com.syrozo.coe.util;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheManager {
    private static final String PREF_NAME = "hryun818";
    private Context mContext;
    private static CacheManager mInstance;

    private CacheManager() {
    }

    public void init(Context ctx) {
        mContext = ctx;
    }

    public static CacheManager getInstance() {
        if (mInstance == null) mInstance = new CacheManager();
        return mInstance;
    }

    public static SharedPreferences getPreferences(Context ctx) {
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context ctx) {
        return getPreferences(ctx).edit();
    }

    public void setKeyValue(Context ctx, String key, String value) {
        // commit writes synchronously and its boolean result is not checked.
        getEditor(ctx).putString(key, value).commit();
    }

    public String getValue(Context ctx, String key) {
        SharedPreferences sharedPreferences = getPreferences(ctx);
        // A missing key reads as an empty string, not null.
        return sharedPreferences.getString(key, "");
    }
}
