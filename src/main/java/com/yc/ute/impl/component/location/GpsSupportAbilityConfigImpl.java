/*
 * Records whether the device supports GPS and which parameter ids it supports. builder() gives a
 * new instance, and both overridden setters store their argument and return this for chaining. The
 * list reference is kept as given rather than copied.
 */
package com.yc.ute.impl.component.location;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.location.GpsSupportAbilityConfig;

import java.util.List;

public class GpsSupportAbilityConfigImpl extends GpsSupportAbilityConfig {
    private boolean gpsSupport;
    private List<Integer> supportParams;

    public static GpsSupportAbilityConfigImpl builder(){
        return new GpsSupportAbilityConfigImpl();
    }

    @Override
    public GpsSupportAbilityConfig setGpsSupport(boolean gpsSupport) {
        this.gpsSupport = gpsSupport;
        return this;
    }

    @Override
    public GpsSupportAbilityConfig setSupportParams(@NonNull List<Integer> list) {
        this.supportParams = list;
        return this;
    }
}
