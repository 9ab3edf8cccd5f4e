package com.hihonor.btapi.service;

import androidx.annotation.Nullable;

import com.hihonor.btapi.data.Notify;
import com.hihonor.btapi.device.Device;
import com.hihonor.hwddmp.discover.DeviceInfo;

/**
 * Stand-in for the watch vendor API type DeviceManagerService (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public interface DeviceManagerService {
    Device createDevice(DeviceInfo deviceInfo);

    Device createDevice(String id, String name, String address, boolean isBleDevice);

    void registerDeviceNotifyListener(DeviceNotifyListener listener);

    void unregisterDeviceNotifyListener(DeviceNotifyListener listener);

    void registerDeviceStateListener(DeviceStateListener listener);

    void unregisterDeviceStateListener(DeviceStateListener listener);

    void startScan(ScanCallback scanCallback);

    void stopScan();

    /** Hears each watch a scan finds, or why the scan failed. */
    interface ScanCallback {
        void onFound(Device device);

        void onFail(int code, @Nullable Throwable throwable);
    }

    /** Hears a watch's link state change (an error code, or 100000 for linked). */
    interface DeviceStateListener {
        void onStateChange(Device device, int state);
    }

    /** Hears what a watch reports on its own. */
    interface DeviceNotifyListener {
        void onNotify(Device device, Notify notify);
    }
}
