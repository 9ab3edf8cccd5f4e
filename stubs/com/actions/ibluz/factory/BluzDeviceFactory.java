package com.actions.ibluz.factory;

import android.content.Context;

import com.actions.ibluz.device.bluzdevice.BluzDeviceBle;

/**
 * Stand-in for the Actions chip SDK's device factory (the SDK is not served by any registry):
 * only the BLE link exists here.
 */
public class BluzDeviceFactory {
    public static IBluzDevice getDevice(Context context, String type) {
        return new BluzDeviceBle();
    }
}
