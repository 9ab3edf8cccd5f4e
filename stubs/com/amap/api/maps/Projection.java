// Stand-in for the AMap SDK (com.amap.api, not served): a small map that keeps what the app sets.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/** Maps a point to the view: the camera centre sits in the middle of the view, 2^zoom * 256 px per world width (Mercator). */
public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = 256 * Math.pow(2, map.zoom);
        LatLng c = map.getCameraTarget();
        double x = (mercX(latLng.longitude) - mercX(c.longitude)) * scale + map.width / 2.0;
        double y = (mercY(latLng.latitude) - mercY(c.latitude)) * scale + map.height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    private static double mercX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
