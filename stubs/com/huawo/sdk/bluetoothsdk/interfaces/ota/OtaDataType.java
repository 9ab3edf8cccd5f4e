package com.huawo.sdk.bluetoothsdk.interfaces.ota;

/**
 * Stand-in for the HuaWo watch SDK type OtaDataType (the SDK is not served by any registry): the part of the watch a firmware file is for.
 */
public enum OtaDataType {
    Platform,
    Picture,
    TouchPanel
}
