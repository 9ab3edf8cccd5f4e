package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import java.util.List;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Workout;

/**
 * Stand-in for the HuaWo watch SDK type WorkoutsCallback (the SDK is not served by any registry): the Workout records read from the watch.
 */
public interface WorkoutsCallback {
    void onSuccess(List<Workout> records);

    void onFail(int errorCode);
}
