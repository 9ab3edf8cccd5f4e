package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type Active (the SDK is not served by any registry): one activity sample.
 */
public class Active {
    private ActiveState state;
    private long time;

    public Active() {
    }

    public Active(ActiveState state, long time) {
        this.state = state;
        this.time = time;
    }

    public ActiveState getState() {
        return state;
    }

    public long getTime() {
        return time;
    }
}
