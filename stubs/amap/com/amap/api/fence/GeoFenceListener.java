// Stand-in for the AMap geofence SDK (com.amap.api.fence): a small working replacement written from this app's calls.
package com.amap.api.fence;

import java.util.List;

public interface GeoFenceListener {
    void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId);
}
