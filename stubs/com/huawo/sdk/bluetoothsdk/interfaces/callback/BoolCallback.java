package com.huawo.sdk.bluetoothsdk.interfaces.callback;

/**
 * Stand-in for the HuaWo watch SDK type BoolCallback (the SDK is not served by any registry): the outcome of a call that returns nothing.
 */
public abstract class BoolCallback {
    public abstract void onSuccess();

    public abstract void onFail(int errorCode);
}
