package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type ActiveState (the SDK is not served by any registry): how active the wearer was in a stretch, with its number.
 */
public enum ActiveState {
    Inactive(0),
    Light(1),
    Active(2);

    private final int value;

    ActiveState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
