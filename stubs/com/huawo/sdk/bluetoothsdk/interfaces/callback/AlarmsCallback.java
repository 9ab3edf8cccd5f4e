package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import java.util.List;
import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.Alarm;

/**
 * Stand-in for the HuaWo watch SDK type AlarmsCallback (the SDK is not served by any registry): the alarms read from the watch.
 */
public abstract class AlarmsCallback {
    public abstract void onSuccess(List<Alarm> alarms);

    public abstract void onFail(int errorCode);
}
