/*
 * Drives the content-page map with Google Maps. It turns off the location layer and its button,
 * and starts a sensor helper for heading updates. On each move it draws one location marker and
 * animates the camera to it. Once that marker exists, sensor angles rotate it, and onPause and
 * onResume stop and restart the helper. The location client that is passed in is only checked for
 * null; no location options are set on it here.
 */
package app.map;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.caldatro.hayloufun.sport.map.SensorEventHelper;
import com.caldatro.hayloufun.sport.map.control.ContentMapControl.IContentMapControl;
import com.caldatro.lib_common.utils.LogUtil;

import res.DrawableRes3;

/**
 * 内容页谷歌地图控制
 */
public class GoogleContentMapControl implements IContentMapControl, SensorEventHelper.OnSensorChangeListener {
    public GoogleMap map;
    public FusedLocationProviderClient locationClient;
    //图标控制器

    public SensorEventHelper sensorHelper;
    public Marker marker;


    public GoogleContentMapControl(GoogleMap map, FusedLocationProviderClient locationClient) {
        this.map = map;
        this.locationClient = locationClient;
        initMap();
    }

    /**
     * This suppresses the lint location-permission warning that setMyLocationEnabled raises.
     */
    @SuppressLint("MissingPermission")
    public void initMap() {
        LogUtil.debug("content map control, google initialize======");
        if(map == null) {
            return;
        }

        // A null map or client skips setup and leaves sensorHelper null, so later lifecycle calls
        // do nothing.
        if(locationClient == null) return;


        map.setMyLocationEnabled(false);
        UiSettings uiSettings = map.getUiSettings();
//定位蓝点控制
        uiSettings.setMyLocationButtonEnabled(false);

        sensorHelper = new SensorEventHelper(Utils.getApp());
        sensorHelper.start();
        sensorHelper.setOnSensorChangeListener(this);

    }


    @Override
    public void moveToLocation(double latitude, double longitude, int zoom, int type) {
        LogUtil.debug("content map control, google moveToLocation======");
        if(map == null) {
            return;
        }
        // This clears every overlay, so the previous marker is dropped before a new one is stored
        // in marker.
        map.clear();

        //点
        LatLng latLng1 = new LatLng(latitude, longitude);

        marker = map.addMarker(new MarkerOptions()
                .position(latLng1)
                .anchor(0.5F, 0.5F)
                .icon(BitmapDescriptorFactory.fromResource(DrawableRes3.sport_ic_location))
        );
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng1, 18);
        map.animateCamera(update);

    }


    @Override
    public void onPause() {
        if(sensorHelper != null) {
            sensorHelper.stop();
        }
    }

    @Override
    public void onResume() {
        if(sensorHelper != null) {
            sensorHelper.start();
            sensorHelper.setOnSensorChangeListener(this);
        }
    }

    @Override
    public void onSensorChanged(float angle) {
        if(marker != null) {
            // The rotation is 360 minus the sensor angle; for example, an angle of 45 becomes 315.
            marker.setRotation(360 - angle);
        }
    }
}
