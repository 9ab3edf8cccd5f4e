package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type Spo2 (the SDK is not served by any registry): one SpO2 sample.
 */
public class Spo2 {
    private int spo2;
    private long time;

    public Spo2() {
    }

    public Spo2(int spo2, long time) {
        this.spo2 = spo2;
        this.time = time;
    }

    public int getSpo2() {
        return spo2;
    }

    public long getTime() {
        return time;
    }
}
