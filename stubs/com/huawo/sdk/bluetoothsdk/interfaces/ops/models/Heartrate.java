package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type Heartrate (the SDK is not served by any registry): one heart-rate sample (bpm at a time in ms).
 */
public class Heartrate {
    private int bpm;
    private long time;

    public Heartrate() {
    }

    public Heartrate(int bpm, long time) {
        this.bpm = bpm;
        this.time = time;
    }

    public int getBpm() {
        return bpm;
    }

    public long getTime() {
        return time;
    }
}
