package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean HeartRateZonConfig (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class HeartRateZonConfig {
    private int aerobicAdvance;
    private int aerobicBase;
    private int aerobicRate;
    private int anaerobicAdvance;
    private int anaerobicBase;
    private int anaerobicRate;
    private int fatBurnRate;
    private int heartRateType;
    private int lacticAcid;
    private int lowerLimitRate;
    private int maxHeartRate;
    private int rateWarnMaxRate;
    private boolean rateWarnSwitch;
    private int restHeartRate;
    private int upperLimitRate;
    private int warmUpRate;
}
