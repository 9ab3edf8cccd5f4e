package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import java.util.List;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Sport;

/**
 * Stand-in for the HuaWo watch SDK type SportsCallback (the SDK is not served by any registry): the Sport records read from the watch.
 */
public interface SportsCallback {
    void onSuccess(List<Sport> records);

    void onFail(int errorCode);
}
