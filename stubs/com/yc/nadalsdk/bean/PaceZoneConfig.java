package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean PaceZoneConfig (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class PaceZoneConfig {
    private int anaerobicEndurancePace;
    private int easyRunPace;
    private int highIntensityPace;
    private int lacticAcidPace;
    private int marathonPace;
    private int upperHighIntensityPace;
}
