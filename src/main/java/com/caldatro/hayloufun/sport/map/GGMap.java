/*
 * Drives a Google Maps MapView and the Play services fused location client behind IMap. initialize
 * registers this object as a lifecycle observer and, if Play services are available, requests the
 * map. onMapReady stores the GoogleMap, builds the location request and callback in initLocation,
 * then notifies listeners. onResume calls startLocation, which checks the device location settings
 * before requesting updates, and each result is packed into a Bundle and passed to the listeners.
 * The map controls are built lazily from the GoogleMap into base-class fields, and onDestroy stops
 * updates and nulls all of this state.
 */
package com.caldatro.hayloufun.sport.map;

import app.media.MapSupportUtils;
import app.media.SportLogger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.map.GoogleContentMapControl;
import app.map.GoogleSportMapControl;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.caldatro.hayloufun.sport.bean.CoordType;
import com.caldatro.hayloufun.sport.map.control.ContentMapControl;
import com.caldatro.hayloufun.sport.map.control.GoogleMapControl;
import com.caldatro.hayloufun.sport.map.control.ISportDetailMapControl;
import com.caldatro.hayloufun.sport.map.control.RunningMapControl;
import com.caldatro.hayloufun.sport.map.control.SportMapControl;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.LatlngPoint;

import java.util.List;

import res.StringRes;

public class GGMap extends IMapImpl implements OnMapReadyCallback {

    public static final String TAG = "GGMap";
    /**
     * Set to true only in onMapReady and reset in onDestroy; startLocation does nothing while it
     * is false.
     */
    public boolean isMapReady;
    /**
     * Stays null until onMapReady runs. Until then the control getters cannot build anything and
     * hand back whatever their field holds.
     */
    public GoogleMap googleMap;
    /**
     * Created in initLocation. startLocation requires it to be non-null, so no updates can start
     * before the map is ready.
     */
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    public boolean isGoogleServiceAvailable;
    public com.google.android.gms.maps.MapView mapView;
    public Lifecycle lifecycle;
    /**
     * Set in onDestroy and cleared in onResume. The settings callback checks it so that a check
     * finishing after teardown does not touch the nulled fields.
     */
    public boolean isDestroyed = false;


    /**
     * The MapView is created here, so getMapView can be attached to a layout before initialize
     * runs. With a null lifecycle, initialize registers no observer.
     */
    public GGMap(Activity activity, Lifecycle lifecycle) {
        super(activity);
        mapView = new MapView(activity);
        this.lifecycle = lifecycle;

    }

    @Override
    public ContentMapControl.IContentMapControl getContentMapControl() {
        // Builds the control once the map exists and caches it. Because onMapReady runs
        // initLocation before notifying listeners, a control created from a listener gets a
        // non-null location client.
        if (googleMap != null && contentMapControl == null) {
            contentMapControl = new GoogleContentMapControl(googleMap, fusedLocationClient);
        }
        return contentMapControl;
    }

    @Override
    public CoordType getCoordType(List<LatlngPoint> points) {
        // Only the first point decides the result. For example, (22.3, 114.1) is inside both
        // ranges and gives GAODE, while (51.5, -0.1) has a longitude below 72.004 and gives
        // GOOGLE; a null or empty list also gives GOOGLE.
        if (points != null && !points.isEmpty()) {
            LatlngPoint point = points.get(0);
            if (ChinaBounds.isOutsideChina(point.getLatitude(), point.getLongitude())) {
                return CoordType.GOOGLE;
            } else {
                return CoordType.GAODE;
            }
        }
        return CoordType.GOOGLE;
    }

    @Override
    public View getMapView() {
        return mapView;
    }

    @Override
    public RunningMapControl.IRunningMapControl getRunningMapControl() {
        if (googleMap != null && runningMapControl == null) {
            runningMapControl = new RunningMapControl.GoogleRunningMapControl(activity, googleMap);
        }
        return runningMapControl;
    }

    @Override
    public ISportDetailMapControl getSportDetailMapControl() {
        if (googleMap != null && sportDetailMapControl == null) {
            sportDetailMapControl = new GoogleMapControl(activity, googleMap);
        }
        return sportDetailMapControl;
    }

    @Override
    public SportMapControl.ISportMapControl getSportMapControl() {
        if (googleMap != null && sportMapControl == null) {
            sportMapControl = new GoogleSportMapControl(googleMap);
        }
        return sportMapControl;
    }


    @Override
    public void initialize() {
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        // When Play services are missing the map is never requested, so isMapReady stays false,
        // every control getter returns its unset field and startLocation never proceeds.
        isGoogleServiceAvailable = MapSupportUtils.isGoogleServiceAvailable(activity);
        if (isGoogleServiceAvailable) {
            LogUtil.debugWithTag(TAG, "device is support google service");
            mapView.getMapAsync(this);
        } else {
            LogUtil.debugWithTag(TAG, "google service is not support");
            ToastUtils.showShort(StringRes.sport_not_support_google);
        }
    }


    @SuppressLint("MissingPermission")
    public final void requestLocationUpdates2() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        SettingsClient settingsClient = LocationServices.getSettingsClient(activity);
        settingsClient.checkLocationSettings(builder.build())
                .addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {

                    @Override
                    public void onComplete(Task<LocationSettingsResponse> task) {
                        LogUtil.debugWithTag(getTag(), "onComplete====, isDestroy: " + isDestroyed(GGMap.this));
                        try {
                            // onDestroy may have run between starting the check and its
                            // completion. Returning here avoids requesting updates for a dead
                            // instance.
                            if (isDestroyed(GGMap.this)) {
                                return;
                            }
                            // getResult rethrows a failed check as ApiException, which goes to
                            // resolveApiException; any other exception is only logged.
                            LocationSettingsResponse response = task.getResult(ApiException.class);
                            // Recreates the client from the activity if it is missing, and skips
                            // it if the activity is already gone.
                            if (getFusedClient(GGMap.this) == null) {
                                if (activity != null) {
                                    setFusedClient(GGMap.this, LocationServices.getFusedLocationProviderClient(activity));
                                }
                            }
                            if (getFusedClient(GGMap.this) != null) {
                                // Each onResume comes through here, and the fused client replaces
                                // an earlier request registered with the same callback instead of
                                // adding a second one.
                                getFusedClient(GGMap.this).requestLocationUpdates(getLocationRequest(GGMap.this),
                                        getLocationCallback(GGMap.this),
                                        Looper.myLooper());
                            }

                        } catch (ApiException e) {
                            handleApiException(GGMap.this, e);

                        } catch (Exception e) {
                            LogUtil.debugWithTag(getTag(), "onComplete====, catch exception: " + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Only RESOLUTION_REQUIRED is acted on. It opens the system dialog for changing location
     * settings, with request code 1000, and the user's choice comes back to the activity's
     * onActivityResult; other status codes are only logged.
     */
    public final void resolveApiException(ApiException e) {
        //检查异常
        LogUtil.debugWithTag(TAG, "exception==: code: " + e.getStatusCode() + ", message: " + e.getMessage());
        switch (e.getStatusCode()) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                //定位状态不满足，需要提升定位状态
                // Show the dialog by calling startResolutionForResult()
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // If the dialog cannot be launched, the error is dropped and no updates are
                    // requested.
                    resolvable.startResolutionForResult(activity, 1000);

                } catch (Exception sendEx) {
                    // Ignore the error.
                }
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void handleLocationUpdate(Location location) {
        // Fixes that arrive before the map is ready or after onDestroy are dropped. Listeners must
        // read latitude and longitude with getDouble, and accuracy (metres) and speed (metres per
        // second) with getFloat, to match the types put here.
        if (googleMap != null && location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            Log.e(TAG, "handleLocationUpdate, speed:" + location.getSpeed() + ", accuracy:" + location.getAccuracy());

            Bundle bundle = new Bundle();
            bundle.putDouble("latitude", latitude);
            bundle.putDouble("longitude", longitude);
            bundle.putFloat("accuracy", location.getAccuracy());
            bundle.putFloat("speed", location.getSpeed());

            notifyLocationChanged(bundle);

        }
    }


    public final void initLocation() {
        LogUtil.debugWithTag(TAG, "initLocation====");
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        // Asks for a fix about every 5000 ms, accepts one as often as every 2000 ms, and prefers
        // high accuracy.
        locationRequest = LocationRequest.create()
                .setInterval(5 * 1000)
                //最快的更新时间
                .setFastestInterval(2 * 1000)
                //优先级
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Only the newest location of each result is forwarded, so earlier fixes in a batched
        // result are dropped.
        locationCallback = new LocationCallback() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onLocationResult(LocationResult locationResult) {
                SportLogger.logger.debugWithTag(getTag(), "initLocation onLocationResult===" + locationResult);
                if (locationResult == null) return;
                updateLocation(GGMap.this, locationResult.getLastLocation());
            }
        };
    }


    /**
     * This is the Bundle overload declared by IMap, not the lifecycle observer callback, so the
     * host must call it itself. It restores the MapView state from the nested bundle that
     * onSaveInstanceState writes under the same key.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        mapView.onCreate(mapViewBundle);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LogUtil.debugWithTag(TAG, "onDestroy ===========");
        // Set first so that a settings check still pending bails out. Updates are then removed
        // while the client and callback are still non-null.
        isDestroyed = true;
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }

        // After this the instance has no activity, map view or client, so showing the map again
        // needs a new instance.
        clearListeners();
        activity = null;
        lifecycle = null;
        mapView = null;
        googleMap = null;
        locationRequest = null;
        locationCallback = null;
        fusedLocationClient = null;
        contentMapControl = null;
        sportMapControl = null;
        runningMapControl = null;
        sportDetailMapControl = null;
        isMapReady = false;
    }

    @Override
    public void onLowMemory() {
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LogUtil.debugWithTag(TAG, "google map is Ready");
        this.googleMap = googleMap;
        isMapReady = true;
        // Location objects are built before listeners hear that the map is ready. Nothing here
        // starts updates, so if onResume ran before the map was ready, updates begin only when
        // startLocation is called again, for example by a listener or the next onResume.
        initLocation();
        notifyMapReady();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (mapView != null) {
            mapView.onPause();
        }
        // With lifecycle handling turned off, location updates keep arriving while the host is
        // paused.
        if (isLifeCycleEnabled) {
            stopLocation();
        }
        if (contentMapControl != null) {
            contentMapControl.onPause();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Clearing the flag lets a settings check started from this resume go on to request
        // updates.
        isDestroyed = false;
        if (mapView != null) {
            mapView.onResume();
        }
        startLocation();
        if (contentMapControl != null) {
            contentMapControl.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Reuses an existing nested bundle or adds a new one under the key that onCreate reads.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }


    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (mapView != null) {
            mapView.onStop();
        }
    }


    /**
     * These static helpers read or write fields of the given instance. The anonymous settings and
     * location callbacks reach the object through them.
     */
    public static boolean isDestroyed(GGMap ggMap) {
        return ggMap.isDestroyed;
    }

    public static FusedLocationProviderClient getFusedClient(GGMap ggMap) {
        return ggMap.fusedLocationClient;
    }

    public static FusedLocationProviderClient setFusedClient(GGMap ggMap, FusedLocationProviderClient fusedLocationProviderClient) {
        ggMap.fusedLocationClient = fusedLocationProviderClient;
        return ggMap.fusedLocationClient;
    }

    public static LocationRequest getLocationRequest(GGMap ggMap) {
        return ggMap.locationRequest;
    }

    public static LocationCallback getLocationCallback(GGMap ggMap) {
        return ggMap.locationCallback;
    }

    public static void handleApiException(GGMap ggMap, ApiException e) {
        ggMap.resolveApiException(e);
    }

    public static void updateLocation(GGMap ggMap, Location location) {
        ggMap.handleLocationUpdate(location);
    }


    public static String getTag() {
        return TAG;
    }


    /**
     * All four conditions must hold, otherwise the call only logs. isLocationEnabled comes from
     * enableLocation.
     */
    @Override
    public void startLocation() {
        LogUtil.debugWithTag(TAG, "startLocation====, isMapReady: " + isMapReady);
        if (this.activity != null && this.isLocationEnabled && this.fusedLocationClient != null && isMapReady) {
            requestLocationUpdates2();

        }
    }

    @Override
    public void stopLocation() {
        // Updates started while location was enabled are not removed here after
        // enableLocation(false); onDestroy removes them regardless of the flag.
        if (isLocationEnabled && fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }
}
