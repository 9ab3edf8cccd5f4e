package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean TimeClock (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class TimeClock {
    private int timeSeconds;
    private int timeZone;
    private int minuteOffset;
}
