// Stand-in for the AMap SDK (com.amap.api, not served): a small map that keeps what the app sets.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private float rotateAngle;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setRotateAngle(float angle) {
        rotateAngle = angle;
    }

    public void setRotation(float angle) {
        rotateAngle = angle;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }
}
