package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import java.util.List;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Sleep;

/**
 * Stand-in for the HuaWo watch SDK type SleepsCallback (the SDK is not served by any registry): the Sleep records read from the watch.
 */
public interface SleepsCallback {
    void onSuccess(List<Sleep> records);

    void onFail(int errorCode);
}
