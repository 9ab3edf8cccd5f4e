/*
 * Holds a fused location client, its callback, a context and an Rx subscription, and releases them
 * with the owning lifecycle. onDestroy sets paused, stops observing the lifecycle, removes the
 * location callback, unsubscribes while the subscription is still active, and nulls the context,
 * lifecycle and client. After onDestroy, stopLocation does nothing. onResume only clears paused.
 */
package com.caldatro.haylou.utils.map.location;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.brarivia.lib_base.utils.LsLog;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class GGLocation extends ILocationImpl {
    public LocationCallback locationCallback;
    public FusedLocationProviderClient locationClient;
    public Lifecycle lifecycle;
    public Context context;
    public Subscription subscription;
    public boolean paused;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LsLog.INSTANCE.d("GGLocation", "onDestroy====");
        paused = true;
        if (null != lifecycle) {
            lifecycle.removeObserver(this);
        }
        if (null != locationClient) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        context = null;
        lifecycle = null;
        locationClient = null;
    }

    @Override
    public void onResume(@NonNull @NotNull LifecycleOwner owner) {
        paused = false;
    }


    @Override
    public void stopLocation() {
        LsLog.INSTANCE.d("GGLocation", "stopLocation====");
        if (null != locationClient) {
            // This removes the callback but keeps the client reference, while onDestroy also drops
            // the reference.
            locationClient.removeLocationUpdates(locationCallback);
        }
    }
}
