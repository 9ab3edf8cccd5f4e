package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type TimePoint (the SDK is not served by any registry): an hour and minute.
 */
public class TimePoint {
    private int hour;
    private int minute;

    public TimePoint() {
    }

    public TimePoint(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
