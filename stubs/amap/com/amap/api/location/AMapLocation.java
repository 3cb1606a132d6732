// Stand-in for the AMap location SDK (com.amap.api.location): a small working replacement written from this app's calls.
package com.amap.api.location;

import android.location.Location;

/** A located position. */
public class AMapLocation extends Location {
    public AMapLocation(double latitude, double longitude) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
    }
}
