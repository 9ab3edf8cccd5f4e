package com.yc.nadalsdk.listener;

import com.yc.nadalsdk.ble.open.UteBleDevice;
import com.yc.nadalsdk.bean.Notify;

/**
 * Stand-in for the watch SDK's listener of what the watch reports on its own (the SDK is not
 * served by any registry).
 */
public interface DeviceNotifyListener {
    void onNotify(UteBleDevice device, Notify notify);
}
