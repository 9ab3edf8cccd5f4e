package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import java.util.List;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;

/**
 * Stand-in for the HuaWo watch SDK type HeartratesCallback (the SDK is not served by any registry): the Heartrate records read from the watch.
 */
public interface HeartratesCallback {
    void onSuccess(List<Heartrate> records);

    void onFail(int errorCode);
}
