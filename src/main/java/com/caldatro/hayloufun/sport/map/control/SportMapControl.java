package com.caldatro.hayloufun.sport.map.control;

/**
 * The map before a workout starts: a marker at the user's location.
 */
public class SportMapControl {

    public interface ISportMapControl {
        void moveToLastLocation(int locIcon);

        void moveToLocation(double latitude, double longitude, int locIcon);
    }
}
