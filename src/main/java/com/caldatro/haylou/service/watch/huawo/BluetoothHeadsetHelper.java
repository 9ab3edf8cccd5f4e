/*
 * Connects a Bluetooth device through the headset (HFP) profile. connectHfpProfile asks the
 * adapter for a headset proxy, and the listener hands that proxy to connect once the service
 * binds. connect delegates to connectHeadset, which invokes connect(BluetoothDevice) on the proxy
 * through reflection and returns its boolean result. The result is false on null input or when the
 * reflective call throws.
 */
package com.caldatro.haylou.service.watch.huawo;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.huawo.sdk.bluetoothsdk.BluetoothSDK;
import com.huawo.sdk.bluetoothsdk.core.logs.BleLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BluetoothHeadsetHelper {
    public static boolean connect(BluetoothHeadset headset, BluetoothDevice device) {
        return connectHeadset(headset, device);
    }

    public static boolean connectHeadset(BluetoothHeadset headset, BluetoothDevice device) {
        boolean connected = false;
        // If either argument is null, the method returns false without touching reflection, and
        // both null checks are logged.
        if (null == headset || device == null) {
            BleLog.e("connectHfp error: hfp == null? :" + (headset == null));
            BleLog.e("connectHfp error: device == null? :" + (device == null));
            return false;
        } else {
            try {
                // BluetoothHeadset.connect is hidden, so it is called via reflection
                Method m = BluetoothHeadset.class.getDeclaredMethod("connect", BluetoothDevice.class);
                m.setAccessible(true);
                // InvocationTargetException wraps anything thrown by connect itself, so every
                // caught case leaves connected false rather than propagating.
                connected = (boolean) m.invoke(headset, device);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                e.printStackTrace();
                BleLog.e("connect headset exception:" + e);
            }
            return connected;
        }
    }

    public static void connectHfpProfile(BluetoothDevice device) {
        Context context = BluetoothSDK.getContext();
        // getProfileProxy returns before the listener fires, so the connection attempt happens
        // later in onServiceConnected.
        BluetoothSDK.getManager().getBluetoothAdapter().getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                BleLog.i("HFP service connect successfully");
                connect((BluetoothHeadset) proxy, device);
                // The proxy is released right after the connect request, so each call binds and
                // closes its own proxy.
                BluetoothSDK.getManager().getBluetoothAdapter().closeProfileProxy(profile, proxy);
            }

            @Override
            public void onServiceDisconnected(int profile) {
                BleLog.i("HFP service connect failed");
            }
        }, BluetoothProfile.HEADSET);
    }
}
