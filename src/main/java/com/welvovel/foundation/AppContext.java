package com.welvovel.foundation;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * The Application. getInstance() serves as a Context wherever the code has none (preferences,
 * resources); dp10 and dp15 are ten and fifteen dp in pixels, set once at start.
 */
public class AppContext extends Application {
    private static AppContext sInstance;
    public static int dp10;
    public static int dp15;

    public static AppContext getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        float density = getResources().getDisplayMetrics().density;
        dp10 = (int) (10 * density + 0.5f);
        dp15 = (int) (15 * density + 0.5f);
        FileDownloader.setup(this);
    }
}
