package com.hihonor.btapi.component.location;

/**
 * Stand-in for the watch vendor API type GpsDeviceParam (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class GpsDeviceParam {
    public abstract boolean getIsGpsEnable();
}
