/*
 * Controls the AMap map shown during a workout. It hides the built-in location layer and most
 * on-map controls, and sets up the location client for repeated high-accuracy fixes meant for
 * sport use. It also draws its own icon marker at each position it is given. moveToLocation
 * remembers the last point in lastLatLng, and moveToLastLocation replays that point, for example
 * to redraw the same spot with a different icon.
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
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.caldatro.hayloufun.sport.map.control.SportMapControl.ISportMapControl;

import app.media.SportLogger;

/**
 * 运动中高德地图控制
 */
public class AmapSportMapControl implements ISportMapControl {
    public AMap map;
    public LatLng lastLatLng;

    public AMapLocationClient locationClient;

    public AmapSportMapControl(AMap map, AMapLocationClient locationClient) {
        this.map = map;
        this.locationClient = locationClient;
        initMap();
    }

    public final void initMap() {
        if(map == null) {
            return;
        }

        // With no map or no client, the method returns before any map setting or location option
        // is applied.
        if(locationClient == null) return;

        map.setMapLanguage("local");

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(false);
        map.setMyLocationStyle(myLocationStyle);


        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setLogoPosition(0);

        // The built-in location layer stays off because the position is shown by the marker that
        // moveToLocation adds.
        map.setMyLocationEnabled(false);

        AMapLocationClientOption option = new AMapLocationClientOption();

        //设置定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        option.setNeedAddress(false);


        option.setWifiActiveScan(true);

        //定位间隔
        option.setInterval(2 * 1000);

        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        option.setOnceLocationLatest(false);
        option.setWifiScan(true);

        // The options take effect on the client here: a fix every 2 * 1000 = 2000 ms, with no
        // address lookup. The client itself is not started anywhere in this class.
        locationClient.setLocationOption(option);


        SportLogger.logger.log("init SportGDMapControl");

    }


    @Override
    public void moveToLastLocation(int locIcon) {
        // This does nothing until moveToLocation has stored a point at least once.
        if(map == null || lastLatLng == null) return;
        moveToLocation(lastLatLng.latitude, lastLatLng.longitude, locIcon);
    }

    @Override
    public void moveToLocation(double latitude, double longitude, int locIcon) {
        if(map == null) {
            return;
        }
        //点
        LatLng latLng = new LatLng(latitude, longitude);
        this.lastLatLng = latLng;
        // lastLatLng is saved before the clear. The clear removes the previous marker and every
        // other overlay, so each call leaves one marker.
        map.clear();
        //图标
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .anchor(0.5F, 0.5F)
                .icon(BitmapDescriptorFactory.fromResource(locIcon));

        map.addMarker(markerOptions);

        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 17);
        map.animateCamera(update, 500, null);

    }




}
