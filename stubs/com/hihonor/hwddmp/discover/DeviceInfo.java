package com.hihonor.hwddmp.discover;

/**
 * Stand-in for the watch vendor API type DeviceInfo (not served by any registry): a discovered device.
 */
public abstract class DeviceInfo {

}
