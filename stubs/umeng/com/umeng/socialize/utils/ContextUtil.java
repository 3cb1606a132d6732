// Stand-in for the Umeng share SDK (com.umeng.socialize): a small working replacement written from this app's calls.
package com.umeng.socialize.utils;

import android.content.Context;

/** Holds the application context the share SDK was given. */
public class ContextUtil {
    private static Context context;

    public static void setContext(Context c) {
        if (c != null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }

    public static Context getContext() {
        if (context == null) {
            // Nothing handed to the SDK yet: take the running application.
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                setContext((Context) app);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context;
    }

    /** The app's package name. */
    public static String getPackageName() {
        Context c = getContext();
        return c != null ? c.getPackageName() : null;
    }
}
