package com.hihonor.btapi.component.esim;

/**
 * Stand-in for the watch vendor API type EsimBatteryInfo (not served by any registry): a type that the API's interfaces name; the project neither builds nor reads one.
 */
public abstract class EsimBatteryInfo {
}
