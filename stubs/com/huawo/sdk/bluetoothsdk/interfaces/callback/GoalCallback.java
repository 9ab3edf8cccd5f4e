package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Goal;

/**
 * Stand-in for the HuaWo watch SDK type GoalCallback (the SDK is not served by any registry): the Goal read from the watch.
 */
public interface GoalCallback {
    void onSuccess(Goal value);

    void onFail(int errorCode);
}
