package com.hihonor.btapi.component.music;

/**
 * Stand-in for the watch vendor API type MusicDeviceControl (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class MusicDeviceControl {

    public abstract Integer getControl();

    public abstract void setControl(int control);
}
