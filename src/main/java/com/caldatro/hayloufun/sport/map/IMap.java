/*
 * Contract for a map backend that a host screen drives. It combines the lifecycle observer
 * callbacks with Bundle-based create and save-state calls and a low-memory call that the host
 * forwards itself. It also offers location start and stop, accessors for four kinds of map
 * control, listener registration for map-ready and location events, and on/off switches for
 * location, lifecycle-driven stopping and tracing.
 */
package com.caldatro.hayloufun.sport.map;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.caldatro.hayloufun.sport.bean.CoordType;
import com.caldatro.hayloufun.sport.map.control.ContentMapControl;
import com.caldatro.hayloufun.sport.map.control.ISportDetailMapControl;
import com.caldatro.hayloufun.sport.map.control.RunningMapControl;
import com.caldatro.hayloufun.sport.map.control.SportMapControl;
import com.caldatro.lib_room.table.LatlngPoint;

import java.util.List;

public interface IMap extends DefaultLifecycleObserver {


    void onLowMemory();

    void initialize();

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void startLocation();

    void stopLocation();

    ContentMapControl.IContentMapControl getContentMapControl();

    RunningMapControl.IRunningMapControl getRunningMapControl();

    ISportDetailMapControl getSportDetailMapControl();

    SportMapControl.ISportMapControl getSportMapControl();

    View getMapView();

    interface OnMapListener {
        void onMapReady(IMap iMap);

        /**
         * Receives the Bundle built by the implementation for each location fix.
         */
        void onLocationChanged(Bundle bundle);
    }

    void addOnMapListener(OnMapListener listener);


    void enableLocation(boolean enable);

    void setEnableLifeCycle(boolean enable);

    /**
     * Picks the coordinate type for a stored track from its points.
     */
    CoordType getCoordType(List<LatlngPoint> latlngPoints);

    void setEnableTrace(boolean enable);
}
