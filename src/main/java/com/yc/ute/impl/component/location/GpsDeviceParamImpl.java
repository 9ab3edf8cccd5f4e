/*
 * Holds a single GPS-enabled flag; setGpsEnable writes it, and both getGpsEnable and the
 * overridden getIsGpsEnable return that same field.
 */
package com.yc.ute.impl.component.location;

import com.hihonor.btapi.component.location.GpsDeviceParam;

public class GpsDeviceParamImpl extends GpsDeviceParam {

    private boolean isGpsEnable;

    public boolean getGpsEnable() {
        return isGpsEnable;
    }

    @Override
    public boolean getIsGpsEnable() {
        return isGpsEnable;
    }

    public void setGpsEnable(boolean gpsEnable) {
        isGpsEnable = gpsEnable;
    }
}
