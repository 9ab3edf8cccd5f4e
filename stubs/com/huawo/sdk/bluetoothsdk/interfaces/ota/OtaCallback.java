package com.huawo.sdk.bluetoothsdk.interfaces.ota;

/**
 * Stand-in for the HuaWo watch SDK type OtaCallback (the SDK is not served by any registry): the progress of a firmware or watch face transfer.
 */
public interface OtaCallback {
    void onReady();

    void onUpload(float progress);

    void onSuccess();

    void onFail(int errorCode);
}
