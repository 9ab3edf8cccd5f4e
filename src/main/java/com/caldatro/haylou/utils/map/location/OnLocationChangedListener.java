package com.caldatro.haylou.utils.map.location;

import android.location.Location;

/**
 * Receives each location fix of an {@link ILocation}.
 */
public interface OnLocationChangedListener {
    void onLocationChange(Location location);
}
