package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import java.util.List;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Active;

/**
 * Stand-in for the HuaWo watch SDK type ActivesCallback (the SDK is not served by any registry): the Active records read from the watch.
 */
public interface ActivesCallback {
    void onSuccess(List<Active> records);

    void onFail(int errorCode);
}
