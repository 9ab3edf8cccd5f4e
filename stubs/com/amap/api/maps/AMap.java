// Stand-in for the AMap SDK (com.amap.api, not served): a small map that keeps what the app sets.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The map: keeps the markers, polylines, camera and settings the app gives it. */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int MAP_TYPE_NAVI = 4;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(0, 0);
    float zoom = 10f;
    int width, height;
    private int mapType = MAP_TYPE_NORMAL;
    private String mapLanguage;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private OnMapLoadedListener onMapLoadedListener;
    private boolean loaded;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        if (update.bounds != null) {
            zoom = fitZoom(update);
        } else {
            zoom = update.zoom;
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * The duration is ignored: the camera jumps at once and onFinish runs before this returns,
     * unlike the AMap SDK, which animates over the duration and reports completion afterwards.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    /** The largest zoom at which the box (plus padding) fits the view; 17 when the view has no size yet. */
    private float fitZoom(CameraUpdate update) {
        int w = width - 2 * update.padding, h = height - 2 * update.padding;
        if (w <= 0 || h <= 0) return 17f;
        double dx = (update.bounds.northeast.longitude - update.bounds.southwest.longitude) / 360;
        double dy = Math.abs(mercY(update.bounds.northeast.latitude) - mercY(update.bounds.southwest.latitude));
        double scale = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
        return (float) Math.min(20, Math.log(scale / 256) / Math.log(2));
    }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getZoom() {
        return zoom;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * The language is only stored and nothing reads it, unlike the AMap SDK, which switches the
     * map's label language.
     */
    public void setMapLanguage(String language) {
        mapLanguage = language;
    }

    /**
     * The flag is only stored: no location dot is drawn and no locating starts, unlike the AMap
     * SDK.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
        if (loaded && listener != null) listener.onMapLoaded();
    }

    void notifyLoaded() {
        loaded = true;
        if (onMapLoadedListener != null) onMapLoadedListener.onMapLoaded();
    }

    /** A picture of the map view as it is drawn now. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        // The screenshot is drawn from the view synchronously and given to both callbacks, always
        // with status 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        listener.onMapScreenShot(bitmap);
        listener.onMapScreenShot(bitmap, 0);
    }
}
