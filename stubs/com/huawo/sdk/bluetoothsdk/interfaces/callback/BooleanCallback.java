package com.huawo.sdk.bluetoothsdk.interfaces.callback;

/**
 * Stand-in for the HuaWo watch SDK type BooleanCallback (the SDK is not served by any registry): a switch read from the watch.
 */
public abstract class BooleanCallback {
    public abstract void onSuccess(boolean value);

    public abstract void onFail(int errorCode);
}
