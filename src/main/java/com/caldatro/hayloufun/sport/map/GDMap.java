/*
 * Wraps an AMap MapView and location client behind the IMapImpl interface used by the sport
 * screens. initialize must run before the control getters, because they pass aMap and
 * locationClient into the controls they create; it also registers this object as a lifecycle
 * observer and signals notifyMapReady. The lifecycle callbacks forward to the MapView and start or
 * stop location according to isTraceEnabled and isLifeCycleEnabled. Fixes arrive in
 * onLocationChanged, are packed into a Bundle by dispatchLocation and passed on through
 * notifyLocationChanged. onDestroy shuts down the client and nulls every held reference.
 */
package com.caldatro.hayloufun.sport.map;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.media.SportLogger;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.caldatro.hayloufun.sport.bean.CoordType;
import com.caldatro.hayloufun.sport.map.control.AMapControl;
import com.caldatro.hayloufun.sport.map.control.ContentMapControl.IContentMapControl;
import com.caldatro.hayloufun.sport.map.control.ISportDetailMapControl;
import com.caldatro.hayloufun.sport.map.control.RunningMapControl;
import com.caldatro.hayloufun.sport.map.control.SportMapControl.ISportMapControl;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.LatlngPoint;

import java.util.List;

import app.map.AmapContentMapControl;
import app.map.AmapSportMapControl;

/**
 * Implements AMapLocationListener so that the client, given this object in initialize, delivers
 * its fixes to onLocationChanged.
 */
public class GDMap extends IMapImpl implements AMapLocationListener {

    public static final String TAG = "GDMap";
    public Lifecycle lifecycle;
    public AMapLocationClient locationClient;
    /**
     * Set only after initialize has built the client and attached the listener; onDestroy clears
     * it again.
     */
    public boolean locationClientReady;
    public boolean locationRequested = false;
    public com.amap.api.maps.MapView mapView;
    public com.amap.api.maps.AMap aMap;
    /**
     * The four controls are created lazily by their getters and reused until onDestroy drops them.
     */
    public AmapContentMapControl contentMapControl2;
    public AmapSportMapControl sportMapControl2;
    public RunningMapControl.RunningMapControlImpl runningMapControl2;
    public ISportDetailMapControl sportDetailMapControl2;

    public GDMap(Activity activity, Lifecycle lifecycle) {
        super(activity);
        // The MapView is built here, before initialize, so getMapView can return it for layout
        // right away.
        this.mapView = new com.amap.api.maps.MapView(this.activity);
        this.lifecycle = lifecycle;
    }

    @Override
    public void initialize() {
        // Guarded so that calling initialize again keeps the same map instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setMapLanguage("local");
        }

        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }

        // If the location client constructor throws, locationClientReady stays false but
        // notifyMapReady is still called. startLocation then does nothing.
        try {
            locationClient = new AMapLocationClient(activity);
            locationClient.setLocationListener(this);
            locationClientReady = true;
        } catch (Exception e) {
            Log.e(TAG, "location client init failed", e);
        }
        notifyMapReady();
    }

    @Override
    public View getMapView() {
        return this.mapView;
    }

    /**
     * onCreate, onSaveInstanceState and onLowMemory take plain arguments rather than a
     * LifecycleOwner, so the host has to forward them; onResume, onPause and onDestroy match the
     * observer callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.debug("GDMap onCreate ====");
        this.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        LogUtil.debug("GDMap onResume====");
        this.mapView.onResume();
        // Location starts on resume only when tracing is off. onPause stops it only when both
        // isLifeCycleEnabled is set and tracing is off.
        if(!isTraceEnabled){
            startLocation();
        }
        if (contentMapControl2 != null) {
            contentMapControl2.onResume();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        LogUtil.debug("GDMap onPause====");
        Log.e("xiaoyue", "onPause:" + this.toString() + "，" + "isLifeCycleEnabled: " + isLifeCycleEnabled);
        this.mapView.onPause();
        if (isLifeCycleEnabled && !isTraceEnabled) {
            stopLocation();

        }
        if (contentMapControl2 != null) {
            contentMapControl2.onPause();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Background location is turned off and the client stopped before the client itself is
        // destroyed.
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        // Dropping listeners and every reference leaves nothing holding the activity or map once
        // the observer is removed.
        this.clearListeners();
        this.activity = null;
        this.lifecycle = null;
        this.mapView = null;
        this.aMap = null;
        this.locationClient = null;
        this.contentMapControl2 = null;
        this.sportMapControl2 = null;
        this.runningMapControl2 = null;
        this.sportDetailMapControl2 = null;
        this.locationClientReady = false;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        this.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        this.mapView.onLowMemory();
    }

    /**
     * 启动定位
     */
    @Override
    public void startLocation() {
        // Starts only when location is enabled, a client exists, and initialize marked that client
        // ready.
        if(isLocationEnabled && locationClient != null && locationClientReady) {
            SportLogger.INSTANCE.log("gps", "startLocation by GD" + this);
            locationClient.startLocation();
        }
    }

    /**
     * 结束定位
     */
    @Override
    public void stopLocation() {
        // Stops only when location is enabled; a null client, as after onDestroy, makes this a
        // no-op.
        if (isLocationEnabled && locationClient != null) {
            SportLogger.INSTANCE.log("gps", "stopLocation by GD:" + this);
            locationClient.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is ignored and a nonzero error code is only logged, so notifyLocationChanged
        // receives only fixes whose error code is 0.
        if (aMapLocation == null) {
            return;
        }
        if (aMapLocation.getErrorCode() == 0) {
            dispatchLocation(aMapLocation);
        } else {
            SportLogger.INSTANCE.logError("Location err" + aMapLocation.getErrorCode());
        }
    }

    public final void dispatchLocation(AMapLocation aMapLocation) {
        double Latitude = aMapLocation.getLatitude();//获取纬度
        double longitude = aMapLocation.getLongitude();//获取经度
        float accuracy = aMapLocation.getAccuracy();//获取精度信息
        float speed = aMapLocation.getSpeed();
        Log.e(TAG, "speed:" + speed);
        // Packs the fix under the keys latitude, longitude, accuracy, speed and address; the
        // address joins country, province, city, district, street and number with no separator
        // between them.
        Bundle newbundle = new Bundle();
        newbundle.putDouble("latitude", Latitude);
        newbundle.putDouble("longitude", longitude);
        newbundle.putFloat("accuracy", accuracy);
        newbundle.putFloat("speed", speed);
        newbundle.putString("address", aMapLocation.getCountry() + aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());
        notifyLocationChanged(newbundle);
    }


    @Override
    public ISportMapControl getSportMapControl() {
        if (null == sportMapControl2) {
            // Built on the first call with the current aMap and locationClient, so call it after
            // initialize; later calls return the same instance.
            sportMapControl2 = new AmapSportMapControl(aMap, locationClient);
        }
        return sportMapControl2;
    }

    @Override
    public IContentMapControl getContentMapControl() {
        if (null == contentMapControl2) {
            contentMapControl2 = new AmapContentMapControl(aMap, locationClient);
        }
        return contentMapControl2;
    }

    @Override
    public RunningMapControl.IRunningMapControl getRunningMapControl() {
        if (null == runningMapControl2) {
            runningMapControl2 = new RunningMapControl.RunningMapControlImpl(activity, aMap);
        }
        return runningMapControl2;
    }

    /**
     * Returns GAODE for any input without looking at originPoints.
     */
    @Override
    public CoordType getCoordType(List<LatlngPoint> originPoints) {
        return CoordType.GAODE;
    }

    @Override
    public ISportDetailMapControl getSportDetailMapControl() {
        if (null == sportDetailMapControl2) {
            // Built on the first call with the activity and aMap held at that moment, then reused.
            sportDetailMapControl2 = new AMapControl(activity, aMap);
        }
        return sportDetailMapControl2;
    }
}
