/*
 * Receives fixes from an AMap location client and passes each good fix to the listener held by
 * ILocationImpl; null fixes and fixes with an error are dropped. In single-shot mode, a good fix
 * also stops the client and is saved through reportLocation. The class watches a lifecycle:
 * onDestroy stops the client, detaches this listener, destroys the client and stops observing the
 * lifecycle.
 */
package com.caldatro.haylou.utils.map.location;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.brarivia.lib_base.utils.LsLog;

import logging.Logger;

@Deprecated
public class GDLocation extends ILocationImpl implements AMapLocationListener {
    public static final String TAG = "GDLocation";
    public AMapLocationClient locationClient;
    public Lifecycle lifecycle;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LsLog.INSTANCE.d(TAG, "onDestroy====");
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
        }

        if (null != lifecycle) {
            lifecycle.removeObserver(this);
        }
        lifecycle = null;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // An error code other than 0 marks a failed fix, and such a fix reaches neither
        // reportLocation nor the listener.
        if (null == location || location.getErrorCode() != 0) {
            return;
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        String country = location.getCountry();
        String province = location.getProvince();
        String city = location.getCity();
        String area = location.getDistrict();

        String address = country + province + city + area;
        Log.e(TAG, "address:" + address + ", poi name:" + location.getAdCode());
        if (isLocationOnlyOnce()) {
            if (null != locationClient) {
                locationClient.stopLocation();
            }
            // The country name is passed as both the country argument and the countryCode argument
            // of reportLocation.
            reportLocation(lat, lon, country, country, province, city, area);
        }
        // This runs in both modes, so continuous tracking still hands every good fix to the
        // listener.
        notifyLocationChanged(location);
    }

    @Override
    public void stopLocation() {
        Logger.printLog("map.location GDLocation stopLocation===");
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }
}
