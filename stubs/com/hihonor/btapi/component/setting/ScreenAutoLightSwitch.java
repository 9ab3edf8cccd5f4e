package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type ScreenAutoLightSwitch (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class ScreenAutoLightSwitch {
    public abstract Integer getSwitchState();

    public abstract Integer getSwitchType();

    public abstract ScreenAutoLightSwitch setSwitchType(int switchType);

    public abstract void setSwitchState(int switchState);
}
