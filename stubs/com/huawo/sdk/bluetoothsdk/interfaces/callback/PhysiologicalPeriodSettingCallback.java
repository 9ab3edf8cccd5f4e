package com.huawo.sdk.bluetoothsdk.interfaces.callback;

import com.huawo.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSetting;

/**
 * Stand-in for the HuaWo watch SDK type PhysiologicalPeriodSettingCallback (the SDK is not served by any registry): the cycle setting read from the watch.
 */
public abstract class PhysiologicalPeriodSettingCallback {
    public abstract void onSuccess(PhysiologicalPeriodSetting setting);

    public abstract void onFail(int errorCode);
}
