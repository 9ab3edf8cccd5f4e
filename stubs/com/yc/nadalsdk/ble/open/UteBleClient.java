package com.yc.nadalsdk.ble.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.scan.UteScanCallback;
import com.yc.nadalsdk.scan.UteScanDevice;

import java.util.ArrayList;
import java.util.List;

import standin.watch.StandInWatch;

/**
 * Stand-in for the watch SDK's client (the SDK is not served by any registry): scans for and
 * links to the stand-in watch in range, and holds the one connection to it.
 */
public class UteBleClient {
    private static UteBleClient instance;
    private final Context context;
    private final UteBleConnection connection = new UteBleConnection();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private StandInWatch linked;
    private boolean supportUserIdPair;
    private Runnable scanEnd;

    private UteBleClient(Context context) {
        this.context = context;
    }

    public static synchronized UteBleClient initialize(Context context) {
        if (instance == null) {
            instance = new UteBleClient(context.getApplicationContext() == null ? context : context.getApplicationContext());
        }
        return instance;
    }

    public static UteBleClient getUteBleClient() {
        return instance;
    }

    public UteBleConnection getUteBleConnection() {
        return connection;
    }

    public void setSupportUserIdPair(boolean support) {
        this.supportUserIdPair = support;
    }

    /**
     * Reports the watch in range (if any) at once, and the scan's end after scanTime ms on the
     * main thread.
     */
    public void scanDevice(UteScanCallback callback, int scanTime) {
        List<UteScanDevice> found = new ArrayList<>();
        StandInWatch watch = StandInWatch.current();
        if (watch != null) {
            UteScanDevice device = new UteScanDevice(new UteBleDevice(watch.getName(), watch.getAddress()), -60);
            found.add(device);
            callback.onScanning(device);
        }
        scanEnd = () -> callback.onScanComplete(found);
        handler.postDelayed(scanEnd, scanTime);
    }

    public void cancelScan() {
        if (scanEnd != null) {
            handler.removeCallbacks(scanEnd);
            scanEnd.run();
            scanEnd = null;
        }
    }

    /** Links to the watch at this address; the state listener hears connecting, then the outcome. */
    public UteBleConnection connect(String address) {
        UteListenerManager listeners = UteListenerManager.getInstance();
        listeners.onConnecteStateChange(1);
        StandInWatch watch = StandInWatch.current();
        if (watch != null && watch.getAddress().equalsIgnoreCase(address)) {
            linked = watch;
            watch.setConnected(true);
            listeners.onConnecteStateChange(2);
        } else {
            listeners.onConnecteStateChange(0);
        }
        return connection;
    }

    public void disconnect() {
        if (linked != null) {
            linked.setConnected(false);
            linked = null;
            UteListenerManager.getInstance().onConnecteStateChange(0);
        }
    }

    public boolean isConnected(String address) {
        return linked != null && linked.isConnected() && linked.getAddress().equalsIgnoreCase(address);
    }

    public String getDeviceName() {
        return linked == null ? null : linked.getName();
    }

    public String getDeviceAddress() {
        return linked == null ? null : linked.getAddress();
    }

    /** The watch the client is linked to, or null. */
    public UteBleDevice getConnectedDevice() {
        return linked == null ? null : new UteBleDevice(linked.getName(), linked.getAddress());
    }

    StandInWatch linkedWatch() {
        return linked != null && linked.isConnected() ? linked : null;
    }

    /** The stand-in watch is not a radio: there is no GATT connection behind it. */
    public android.bluetooth.BluetoothGatt getBluetoothGatt() {
        return null;
    }

    /** The MTU agreed with the linked watch, as the watch states it. */
    public int getMtu() {
        StandInWatch watch = linkedWatch();
        return watch == null ? 0 : watch.getMtu();
    }
}
