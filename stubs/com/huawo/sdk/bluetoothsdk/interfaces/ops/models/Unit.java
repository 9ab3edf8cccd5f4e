package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type Unit (the SDK is not served by any registry): distance units.
 */
public enum Unit {
    Metric,
    British
}
