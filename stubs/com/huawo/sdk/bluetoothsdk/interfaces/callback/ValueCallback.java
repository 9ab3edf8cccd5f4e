package com.huawo.sdk.bluetoothsdk.interfaces.callback;

/**
 * Stand-in for the HuaWo watch SDK type ValueCallback (the SDK is not served by any registry): a value read from the watch (firmware version, device type, watch face id, battery percent ...).
 */
public abstract class ValueCallback<T> {
    public abstract void onSuccess(T value);

    public abstract void onFail(int errorCode);
}
