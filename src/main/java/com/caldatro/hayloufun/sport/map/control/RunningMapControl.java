/*
 * Two implementations, one for AMap and one for Google Maps, share the same three calls.
 * drawPolyline adds each point to the current line, or starts a new line, and then calls
 * showLocation. showLocation places or moves the location marker and calls moveToLocation, which
 * animates the camera to that point at RUNNING_ZOOM. Every method returns at once when the map is
 * null.
 */
package com.caldatro.hayloufun.sport.map.control;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.Polyline;
import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/**
 * The map during a workout: follows the user and draws the track. A pause ends the current line;
 * the next point after it starts a new one, so the way walked while paused is not drawn.
 */
public class RunningMapControl {

    /**
     * Shared by both implementations, so both maps follow the user at the same zoom.
     */
    public static final float RUNNING_ZOOM = 17f;

    public interface IRunningMapControl {
        void moveToLocation(double latitude, double longitude);

        void drawPolyline(double latitude, double longitude, boolean isPause);

        void showLocation(double latitude, double longitude);
    }

    public static class RunningMapControlImpl implements IRunningMapControl {
        private final Activity activity;
        private final AMap map;
        /**
         * The line being extended; null before the first point and again after each pause.
         */
        private Polyline polyline;
        private com.amap.api.maps.model.Marker locationMarker;

        public RunningMapControlImpl(Activity activity, AMap map) {
            this.activity = activity;
            this.map = map;
        }

        @Override
        public void moveToLocation(double latitude, double longitude) {
            if (map == null) return;
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(latitude, longitude), RUNNING_ZOOM));
        }

        @Override
        public void drawPolyline(double latitude, double longitude, boolean isPause) {
            if (map == null) return;
            // The point passed with a pause is neither drawn nor shown. The old line stays on the
            // map, and only the reference to it is dropped.
            if (isPause) {
                polyline = null;
                return;
            }
            com.amap.api.maps.model.LatLng point = new com.amap.api.maps.model.LatLng(latitude, longitude);
            if (polyline == null) {
                // The first point alone makes a line of one point. The colour is an ARGB int with
                // full alpha.
                polyline = map.addPolyline(new com.amap.api.maps.model.PolylineOptions().add(point).width(12f).color(0xFF00B277));
            } else {
                // The points are copied into a new list, the new point is added and the whole list
                // is set back. Each fix therefore costs time in proportion to the length of the
                // track.
                List<com.amap.api.maps.model.LatLng> points = new ArrayList<>(polyline.getPoints());
                points.add(point);
                polyline.setPoints(points);
            }
            // Drawing a point also moves the marker and the camera, so callers need not call
            // showLocation for the same point.
            showLocation(latitude, longitude);
        }

        @Override
        public void showLocation(double latitude, double longitude) {
            if (map == null) return;
            com.amap.api.maps.model.LatLng point = new com.amap.api.maps.model.LatLng(latitude, longitude);
            if (locationMarker == null) {
                // The marker is created on the first call and reused afterwards, so this control
                // adds at most one location marker.
                locationMarker = map.addMarker(new com.amap.api.maps.model.MarkerOptions().position(point).anchor(0.5f, 0.5f));
            } else {
                locationMarker.getOptions().position(point);
            }
            moveToLocation(latitude, longitude);
        }
    }

    /**
     * Behaves like the AMap version, using Google Maps types.
     */
    public static class GoogleRunningMapControl implements IRunningMapControl {
        private final Activity activity;
        private final GoogleMap map;
        private com.google.android.gms.maps.model.Polyline polyline;
        private com.google.android.gms.maps.model.Marker locationMarker;

        public GoogleRunningMapControl(Activity activity, GoogleMap map) {
            this.activity = activity;
            this.map = map;
        }

        @Override
        public void moveToLocation(double latitude, double longitude) {
            if (map == null) return;
            map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                    new com.google.android.gms.maps.model.LatLng(latitude, longitude), RUNNING_ZOOM));
        }

        @Override
        public void drawPolyline(double latitude, double longitude, boolean isPause) {
            if (map == null) return;
            if (isPause) {
                polyline = null;
                return;
            }
            com.google.android.gms.maps.model.LatLng point = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            if (polyline == null) {
                polyline = map.addPolyline(new com.google.android.gms.maps.model.PolylineOptions().add(point).width(12f).color(0xFF00B277));
            } else {
                List<com.google.android.gms.maps.model.LatLng> points = new ArrayList<>(polyline.getPoints());
                points.add(point);
                polyline.setPoints(points);
            }
            showLocation(latitude, longitude);
        }

        @Override
        public void showLocation(double latitude, double longitude) {
            if (map == null) return;
            com.google.android.gms.maps.model.LatLng point = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            if (locationMarker == null) {
                locationMarker = map.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(point).anchor(0.5f, 0.5f));
            } else {
                // setPosition moves the existing marker instead of adding a new one for each fix.
                locationMarker.setPosition(point);
            }
            moveToLocation(latitude, longitude);
        }
    }
}
