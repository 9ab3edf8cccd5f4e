package com.hihonor.btapi.component.location;

/**
 * Stand-in for the watch vendor API type GpsDeviceParam (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class GpsDeviceParam {
    public abstract boolean getIsGpsEnable();
}
