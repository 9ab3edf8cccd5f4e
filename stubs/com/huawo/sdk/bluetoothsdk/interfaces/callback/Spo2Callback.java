package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import java.util.List;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Spo2;

/**
 * Stand-in for the HuaWo watch SDK type Spo2Callback (the SDK is not served by any registry): the Spo2 records read from the watch.
 */
public interface Spo2Callback {
    void onSuccess(List<Spo2> records);

    void onFail(int errorCode);
}
