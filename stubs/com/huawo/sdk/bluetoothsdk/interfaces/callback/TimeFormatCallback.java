package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat;

/**
 * Stand-in for the HuaWo watch SDK type TimeFormatCallback (the SDK is not served by any registry): the TimeFormat read from the watch.
 */
public interface TimeFormatCallback {
    void onSuccess(TimeFormat value);

    void onFail(int errorCode);
}
