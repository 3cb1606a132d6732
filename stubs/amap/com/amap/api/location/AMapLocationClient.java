// Stand-in for the AMap location SDK (com.amap.api.location): a small working replacement written from this app's calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Location client without a positioning device: the device's position is whatever
 * {@link #setLocation(DPoint)} last set (none at first). Started clients get that position on
 * start and on every change. Nothing is located until privacy is shown and agreed.
 */
public class AMapLocationClient {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final List<AMapLocationClient> started = new ArrayList<>();
    private static boolean privacyShown;
    private static boolean privacyAgreed;
    private static DPoint location;

    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Stand-in hook: sets (or, with null, clears) the device position and tells started clients. */
    public static void setLocation(DPoint point) {
        synchronized (started) {
            location = point;
            for (AMapLocationClient c : started) {
                c.deliver();
            }
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!privacyShown || !privacyAgreed) {
            Log.w("AMapLocationClient", "privacy not shown/agreed, not locating");
            return;
        }
        synchronized (started) {
            if (!started.contains(this)) started.add(this);
            deliver();
        }
    }

    public void stopLocation() {
        synchronized (started) {
            started.remove(this);
        }
    }

    private void deliver() {
        DPoint p = location;
        if (p == null) return;
        handler.post(() -> {
            boolean active;
            synchronized (started) {
                active = started.contains(this);
            }
            if (active && listener != null) {
                listener.onLocationChanged(new AMapLocation(p.getLatitude(), p.getLongitude()));
            }
        });
    }
}
