/*
 * Controls the Google map during a workout. It turns off the location layer and the zoom controls.
 * On each move it replaces a single icon marker and animates the camera to the new point. The last
 * point is kept so that moveToLastLocation can redraw it.
 */
package app.map;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.caldatro.hayloufun.sport.map.control.SportMapControl.ISportMapControl;

/**
 * 运动中谷歌地图控制
 */
public class GoogleSportMapControl implements ISportMapControl {
    public GoogleMap map;
    public LatLng lastLatLng;
    /**
     * Holds the one marker this class added, so the next move can remove it; it is null before the
     * first move.
     */
    private Marker locMarker;

    public GoogleSportMapControl(GoogleMap map) {
        this.map = map;
        initMap();
    }

    public final void initMap() {
        if(map == null) {
            return;
        }
        map.setMyLocationEnabled(false);
        UiSettings uiSettings = map.getUiSettings();

//定位蓝点控制
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
    }



    @Override
    public void moveToLastLocation(int locIcon) {
        // This returns until a first moveToLocation call has recorded lastLatLng.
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

        //图标
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .anchor(0.5F, 0.5F)
                .icon(BitmapDescriptorFactory.fromResource(locIcon));
        // Only the previous location marker is removed, not the whole map, so any other map
        // content stays in place on each move.
        if (locMarker != null) {
            locMarker.remove();
        }
        locMarker = map.addMarker(markerOptions);
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 17);
        map.animateCamera(update, 500, null);
    }


}
