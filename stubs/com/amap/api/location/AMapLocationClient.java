// Stand-in for the AMap location SDK (com.amap.api.location, not served): fixes come from Android's LocationManager.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Hands the GPS provider's fixes to its listeners at the option's interval. */
public class AMapLocationClient {
    private final LocationManager locationManager;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            AMapLocation fix = new AMapLocation(location);
            for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(fix);
            if (option.isOnceLocation()) stopLocation();
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        if (started) return;
        started = true;
        // Only the GPS provider is asked, at the option's interval with no distance filter; the
        // location mode is ignored, unlike the AMap SDK, which can also locate by network, Wi-Fi
        // and cell.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0f, gpsListener, Looper.getMainLooper());
    }

    public void stopLocation() {
        if (!started) return;
        started = false;
        locationManager.removeUpdates(gpsListener);
    }

    public boolean isStarted() {
        return started;
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }
}
