package com.actions.ibluz.factory;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Actions chip SDK's link to the watch's data service (the SDK is not served by
 * any registry).
 */
public interface IBluzDevice {
    void connectServiceAndCharacteristic(Map<String, UUID> uuids, BluetoothGatt gatt, OnServiceConnectListener listener);

    IBluzIO getIO();

    void setMtu(int mtu);

    void setAutoConnectDataChanel(boolean auto);

    void onWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    void readIndicator(BluetoothGattCharacteristic characteristic);

    void closeNotify();

    void release();

    /** Hears whether the data service could be reached. */
    interface OnServiceConnectListener {
        void onServiceConnected();

        void onServiceConnectFail();
    }
}
