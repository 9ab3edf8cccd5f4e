package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;

/**
 * Stand-in for the HuaWo watch SDK type NewestHeartrateCallback (the SDK is not served by any registry): the Heartrate read from the watch.
 */
public interface NewestHeartrateCallback {
    void onSuccess(Heartrate value);

    void onFail(int errorCode);
}
