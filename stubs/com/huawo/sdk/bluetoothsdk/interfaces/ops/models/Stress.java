package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type Stress (the SDK is not served by any registry): one stress sample.
 */
public class Stress {
    private int stress;
    private long time;

    public Stress() {
    }

    public Stress(int stress, long time) {
        this.stress = stress;
        this.time = time;
    }

    public int getStress() {
        return stress;
    }

    public long getTime() {
        return time;
    }
}
