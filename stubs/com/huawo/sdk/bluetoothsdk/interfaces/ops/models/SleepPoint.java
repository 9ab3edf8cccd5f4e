package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type SleepPoint (the SDK is not served by any registry): the start of a sleep stage.
 */
public class SleepPoint {
    private long time;
    private SleepPointState state;

    public SleepPoint() {
    }

    public SleepPoint(long time, SleepPointState state) {
        this.time = time;
        this.state = state;
    }

    public long getTime() {
        return time;
    }

    public SleepPointState getState() {
        return state;
    }
}
