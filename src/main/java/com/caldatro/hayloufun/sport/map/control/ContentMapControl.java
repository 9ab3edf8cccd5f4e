package com.caldatro.hayloufun.sport.map.control;

/**
 * The map on the sport tab: shows where the user is, turned by the phone's heading.
 */
public class ContentMapControl {

    public interface IContentMapControl {
        void moveToLocation(double latitude, double longitude, int zoom, int type);

        void onPause();

        void onResume();
    }
}
