/*
 * Drives the map on a content page with AMap. Setup sets the map language and UI controls, starts
 * a sensor helper and gives the location client a one-shot, high-accuracy option. Each move draws
 * a single location marker and animates the camera to it. The marker field links the two paths: it
 * stays null until moveToLocation runs, so sensor callbacks that arrive before then do nothing,
 * and later callbacks rotate that marker.
 */
package app.map;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.Utils;
import com.caldatro.hayloufun.sport.map.SensorEventHelper;
import com.caldatro.hayloufun.sport.map.control.ContentMapControl.IContentMapControl;
import com.caldatro.lib_common.utils.LogUtil;

import res.DrawableRes3;

/**
 * 内容页高德地图控制
 */
public class AmapContentMapControl implements IContentMapControl, SensorEventHelper.OnSensorChangeListener {
    public AMap map;
    public AMapLocationClient locationClient;
    //图标控制器

    public SensorEventHelper sensorHelper;
    public Marker marker;


    public AmapContentMapControl(AMap map, AMapLocationClient locationClient) {
        this.map = map;
        this.locationClient = locationClient;
        initMap();

    }

    public final void initMap() {
        LogUtil.debug("content map control, gao initialize======");
        if(map == null) {
            return;
        }

        // If either the map or the client is null, setup stops here and sensorHelper stays null,
        // so onPause and onResume then do nothing.
        if(locationClient == null) return;

        map.setMapLanguage("local");

        sensorHelper = new SensorEventHelper(Utils.getApp());
        sensorHelper.start();
        sensorHelper.setOnSensorChangeListener(this);

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-350);

        AMapLocationClientOption option = new AMapLocationClientOption();

        //只定位一次
        option.setOnceLocation(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // This only applies the options; nothing in this class starts the client, so a location
        // fix comes only once another caller starts it.
        locationClient.setLocationOption(option);

    }




    @Override
    public void moveToLocation(double latitude, double longitude, int zoom, int type) {
        LogUtil.debug("content map control, gao moveToLocation======");
        if(map == null) {
            return;
        }
        // Clearing first removes the previous marker and anything else drawn on the map, so each
        // call leaves exactly one marker.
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
            // Sets this object as the listener again after restarting, in the same order that
            // initMap uses.
            sensorHelper.setOnSensorChangeListener(this);
        }
    }

    @Override
    public void onSensorChanged(float angle) {
        if(marker != null) {
            // The rotation is 360 minus the sensor angle: an angle of 90 gives 270, and an angle
            // of 0 gives 360.
            marker.setRotateAngle(360 - angle);
        }
    }
}
