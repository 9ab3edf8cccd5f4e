package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import java.util.List;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Stress;

/**
 * Stand-in for the HuaWo watch SDK type StressCallback (the SDK is not served by any registry): the Stress records read from the watch.
 */
public interface StressCallback {
    void onSuccess(List<Stress> records);

    void onFail(int errorCode);
}
