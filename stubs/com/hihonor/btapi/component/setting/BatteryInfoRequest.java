package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type BatteryInfoRequest (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class BatteryInfoRequest {
    public abstract BatteryInfoRequest optOtherPercents(boolean otherPercents);

    public abstract BatteryInfoRequest optStatus(boolean status);
}
