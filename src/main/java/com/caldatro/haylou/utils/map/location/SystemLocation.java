/*
 * Wraps an Android LocationManager and its listener as a provider tied to a lifecycle.
 * stopLocation removes updates but keeps the manager. onDestroy also nulls the manager and stops
 * observing the lifecycle, so later stop calls do nothing.
 */
package com.caldatro.haylou.utils.map.location;

import android.location.LocationListener;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.lib_base.utils.LsLog;

public class SystemLocation extends ILocationImpl {
    public LocationManager locationManager;
    public LocationListener locationListener;
    public Lifecycle lifecycle;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LsLog.INSTANCE.d("SystemLocation", "onDestroy====");
        if (null != locationManager) {
            // The manager reference is cleared only after its listener has been removed.
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
        if (null != lifecycle) {
            lifecycle.removeObserver(this);
        }
        lifecycle = null;
    }

    @Override
    public void stopLocation() {
        LsLog.INSTANCE.d("SystemLocation", "stopLocation====");
        if (null != locationManager) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
