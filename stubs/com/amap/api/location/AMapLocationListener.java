// Stand-in for the AMap location SDK (com.amap.api.location, not served): fixes come from Android's LocationManager.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
