package com.huawo.sdk.bluetoothsdk.interfaces.callback;

/**
 * Stand-in for the HuaWo watch SDK type SetCustomWatchfaceCallback (the SDK is not served by any registry): the progress of sending a custom watch face.
 */
public abstract class SetCustomWatchfaceCallback {
    public abstract void onWatchfaceImageOtaStart();

    public abstract void onWatchfaceImageOtaProgress(float progress);

    public abstract void onSetWidgetsSuccess();

    public abstract void onSuccess();

    public abstract void onFail(int errorCode);
}
