package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type TimeFormat (the SDK is not served by any registry): the clock format.
 */
public enum TimeFormat {
    t12H,
    t24H
}
