/*
 * Shared state and listener plumbing for IMap implementations. It holds the activity, the cached
 * map controls that a subclass builds lazily, three switches and a listener list. Subclasses call
 * notifyMapReady and notifyLocationChanged to fan events out to every registered listener, in the
 * order they were added.
 */
package com.caldatro.hayloufun.sport.map;

import app.map.GoogleContentMapControl;
import app.map.GoogleSportMapControl;
import app.media.SportLogger;

import android.app.Activity;
import android.os.Bundle;

import com.caldatro.hayloufun.sport.map.control.ISportDetailMapControl;
import com.caldatro.hayloufun.sport.map.control.RunningMapControl;

import java.util.ArrayList;
import java.util.List;

public abstract class IMapImpl implements IMap {

    /**
     * A subclass may set this to null during teardown, so users must check it before use.
     */
    public Activity activity;
    public GoogleContentMapControl contentMapControl;
    public RunningMapControl.GoogleRunningMapControl runningMapControl;
    public GoogleSportMapControl sportMapControl;
    public ISportDetailMapControl sportDetailMapControl;

    /**
     * Location and lifecycle-driven stopping are on by default, and tracing is off.
     */
    public boolean isLocationEnabled = true;
    public boolean isLifeCycleEnabled = true;
    public boolean isTraceEnabled = false;

    public List<OnMapListener> mapListeners;

    public IMapImpl(Activity activity) {
        this.activity = activity;
        mapListeners = new ArrayList<>();
    }

    /**
     * Leaves the list null rather than empty. addOnMapListener recreates it, and both notify
     * methods treat null as having no listeners.
     */
    public void clearListeners() {
        if (mapListeners != null) {
            mapListeners.clear();
        }
        mapListeners = null;
    }


    @Override
    public void addOnMapListener(OnMapListener listener) {
        if (mapListeners == null) {
            mapListeners = new ArrayList<>();
        }

        // Null listeners are ignored. The same listener can be added twice and is then called
        // twice.
        if (listener != null) {
            mapListeners.add(listener);
        }
    }

    public void notifyLocationChanged(Bundle bundle) {
        if (mapListeners == null || mapListeners.isEmpty()) {
            SportLogger.logger.info("Listeners is Empty");
            return;
        }
        // The list is iterated directly, so a listener that adds another listener inside its
        // callback causes a ConcurrentModificationException.
        for (OnMapListener mapListener : mapListeners) {
            mapListener.onLocationChanged(bundle);
        }
    }

    public void notifyMapReady() {
        SportLogger.logger.info("notifyMapReady");
        if (mapListeners == null || mapListeners.isEmpty()) {
            return;
        }
        for (OnMapListener mapListener : mapListeners) {
            // Listeners get this object, so they can fetch controls or start location from inside
            // the callback.
            mapListener.onMapReady(this);
        }
    }

    @Override
    public void enableLocation(boolean enable) {
        this.isLocationEnabled = enable;
    }

    @Override
    public void setEnableLifeCycle(boolean enable) {
        isLifeCycleEnabled = enable;
    }

    @Override
    public void setEnableTrace(boolean enable) {
        isTraceEnabled = enable;
    }
}
