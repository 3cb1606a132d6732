// Stand-in for the AMap geofence SDK (com.amap.api.fence): a small working replacement written from this app's calls.
package com.amap.api.fence;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Watches round fences against the location client's position. When a fence's status changes
 * (in / out) and that action is activated, a broadcast with the pending-intent action carries
 * the fence's custom id, fence id and status.
 */
public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GeoFence> fences = new ArrayList<>();
    private String action;
    private int activateAction = GEOFENCE_IN | GEOFENCE_OUT;
    private GeoFenceListener listener;
    private AMapLocationClient locationClient;
    private AMapLocation lastLocation;
    private int nextId = 1;

    public GeoFenceClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The broadcast action fence events are sent with. */
    public void createPendingIntent(String action) {
        this.action = action;
    }

    /** Which transitions are reported: GEOFENCE_IN, GEOFENCE_OUT or both or-ed. */
    public void setActivateAction(int activateAction) {
        this.activateAction = activateAction;
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    /** Adds a round fence of radius metres around center; the result goes to the listener. */
    public void addGeoFence(DPoint center, float radius, String customId) {
        GeoFence fence = center != null && radius > 0 ? new GeoFence(String.valueOf(nextId++), customId, center, radius) : null;
        if (fence != null) fences.add(fence);
        handler.post(() -> {
            if (listener != null) {
                listener.onGeoFenceCreateFinished(fence != null ? Collections.singletonList(fence) : new ArrayList<>(),
                        fence != null ? GeoFence.ADDGEOFENCE_SUCCESS : GeoFence.ERROR_CODE_INVALID_PARAMETER, customId);
            }
            if (fence == null) return;
            if (locationClient == null) {
                locationClient = new AMapLocationClient(context);
                locationClient.setLocationListener(this::onLocation);
                locationClient.startLocation();
            } else if (lastLocation != null) {
                check(fence, lastLocation);
            }
        });
    }

    /** Removes all fences and stops watching the position. */
    public void removeGeoFence() {
        fences.clear();
        handler.removeCallbacksAndMessages(null);
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient = null;
        }
        lastLocation = null;
    }

    private void onLocation(AMapLocation location) {
        lastLocation = location;
        for (GeoFence fence : new ArrayList<>(fences)) {
            check(fence, location);
        }
    }

    private void check(GeoFence fence, AMapLocation location) {
        float[] dist = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                fence.getCenter().getLatitude(), fence.getCenter().getLongitude(), dist);
        int status = dist[0] <= fence.getRadius() ? GeoFence.STATUS_IN : GeoFence.STATUS_OUT;
        if (status == fence.getStatus()) return;
        fence.setStatus(status);
        int needed = status == GeoFence.STATUS_IN ? GEOFENCE_IN : GEOFENCE_OUT;
        if (action == null || (activateAction & needed) == 0) return;
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(GeoFence.BUNDLE_KEY_CUSTOMID, fence.getCustomId());
        intent.putExtra(GeoFence.BUNDLE_KEY_FENCEID, fence.getFenceId());
        intent.putExtra(GeoFence.BUNDLE_KEY_FENCESTATUS, status);
        context.sendBroadcast(intent);
    }
}
