package com.caldatro.haylou.utils.map.location;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A source of the phone's location (AMap, Google fused or the system's), tied to the lifecycle of
 * the screen that observes it: it stops and lets go of its client when that screen is destroyed.
 */
public interface ILocation extends DefaultLifecycleObserver {
    void setOnLocationChangeListener(OnLocationChangedListener locationChangeListener);

    /** true: report the first fix and stop; false: keep reporting. */
    void setLocationOnlyOnce(boolean locationOnlyOnce);

    void stopLocation();
}
