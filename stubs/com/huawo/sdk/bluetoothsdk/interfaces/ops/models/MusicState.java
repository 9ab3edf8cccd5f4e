package com.huawo.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * Stand-in for the HuaWo watch SDK type MusicState (the SDK is not served by any registry): what the phone's player is doing.
 */
public enum MusicState {
    Playing,
    Pause
}
