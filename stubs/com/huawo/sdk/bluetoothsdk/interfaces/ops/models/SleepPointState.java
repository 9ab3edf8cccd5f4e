package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type SleepPointState (the SDK is not served by any registry): a stage of sleep.
 */
public enum SleepPointState {
    Awake,
    Deep,
    Light,
    REM,
    Exit
}
