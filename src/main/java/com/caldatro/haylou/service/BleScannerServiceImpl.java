package com.caldatro.haylou.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The app's long-lived Bluetooth service: HyApplication binds it and the keep-alive daemon
 * (KeepAliveDaemon) restarts it. The watch link itself lives in WatchComService; this service only stops
 * a running device search when the link controller is released.
 */
public class BleScannerServiceImpl extends Service {

    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BleScannerServiceImpl getService() {
            return BleScannerServiceImpl.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @SuppressLint("MissingPermission")
    public void stopLeScanning() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        try {
            if (adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
