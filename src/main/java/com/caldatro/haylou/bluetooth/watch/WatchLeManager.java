/*
 * Wraps a Nordic BleManager for the watch. The constructor installs connection and bonding
 * observers that forward events to the single WatchLeManagerCallbacks given to setCallbacks, and
 * they check it for null each time because it may be unset or cleared by destroy. Once services
 * are discovered, isRequiredServiceSupported keeps the BluetoothGatt, initialize subscribes to the
 * notifying characteristics, and write looks up its target in that same gatt. Writes therefore
 * work only between discovery and onServicesInvalidated. Connect, bond, sleep and write requests
 * are enqueued on the library's queue and run one after another.
 */
package com.caldatro.haylou.bluetooth.watch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import no.nordicsemi.android.ble.observer.BondingObserver;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

import java.util.UUID;

/**
 * The watch's LE link on Nordic's BleManager: connect, bond, write and disconnect requests go
 * through its queue, and link, bonding, notification and log events reach one
 * WatchLeManagerCallbacks.
 */
public class WatchLeManager extends BleManager {
    private WatchLeManagerCallbacks watchCallbacks;
    /**
     * Set in isRequiredServiceSupported and cleared in onServicesInvalidated and destroy; while it
     * is null, write drops every request with a warning and initialize subscribes to nothing.
     */
    private BluetoothGatt gatt;

    public WatchLeManager(Context context) {
        super(context);
        setConnectionObserver(new ConnectionObserver() {
            @Override
            public void onDeviceConnecting(@NonNull BluetoothDevice device) {
                if (watchCallbacks != null) watchCallbacks.onDeviceConnecting(device);
            }

            @Override
            public void onDeviceConnected(@NonNull BluetoothDevice device) {
                if (watchCallbacks != null) watchCallbacks.onDeviceConnected(device);
            }

            @Override
            public void onDeviceFailedToConnect(@NonNull BluetoothDevice device, int reason) {
                // The connect request's own fail callback handles the failure.
            }

            @Override
            public void onDeviceReady(@NonNull BluetoothDevice device) {
                if (watchCallbacks != null) watchCallbacks.onDeviceReady(device);
            }

            @Override
            public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
                if (watchCallbacks != null) watchCallbacks.onDeviceDisconnecting(device);
            }

            @Override
            public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) {
                if (watchCallbacks == null) return;
                // A link loss goes only to onLinkLossOccurred, so onDeviceDisconnected never sees
                // REASON_LINK_LOSS.
                if (reason == REASON_LINK_LOSS) {
                    watchCallbacks.onLinkLossOccurred(device);
                } else {
                    watchCallbacks.onDeviceDisconnected(device, reason);
                }
            }
        });
        setBondingObserver(new BondingObserver() {
            @Override
            public void onBondingRequired(@NonNull BluetoothDevice device) {
                if (watchCallbacks != null) watchCallbacks.onBondingRequired(device);
            }

            @Override
            public void onBonded(@NonNull BluetoothDevice device) {
                if (watchCallbacks != null) watchCallbacks.onBonded(device);
            }

            @Override
            public void onBondingFailed(@NonNull BluetoothDevice device) {
                if (watchCallbacks != null) watchCallbacks.onBondingFailed(device);
            }
        });
    }

    public void setCallbacks(WatchLeManagerCallbacks callbacks) {
        this.watchCallbacks = callbacks;
    }

    /**
     * A new connect may start only while no link is up or being set up.
     */
    public boolean canConnect() {
        // The connecting, connected and disconnecting states all return false; only a fully
        // disconnected manager may start a new connect.
        return getConnectionState() == BluetoothGatt.STATE_DISCONNECTED;
    }

    /**
     * Queues the system bonding of the connected watch.
     */
    public void queueRequest(FailCallback failCallback, SuccessCallback successCallback) {
        // fail and done are attached before enqueue, so they fire when the bond request finishes
        // its turn in the queue, not when this method returns.
        createBond().fail(failCallback).done(successCallback).enqueue();
    }

    /**
     * Like queueRequest, but a watch that is already bonded succeeds at once.
     */
    public void queueRequestNow(FailCallback failCallback, SuccessCallback successCallback) {
        ensureBond().fail(failCallback).done(successCallback).enqueue();
    }

    public boolean isDeviceBonded() {
        return isBonded();
    }

    /**
     * Writes to a characteristic of a discovered service, after the given delay.
     */
    public void write(UUID service, UUID characteristic, byte[] values, long delay, String tag) {
        // The lookup uses the gatt kept at discovery time, so a write made before discovery or
        // after invalidation finds no target.
        BluetoothGattCharacteristic target = findCharacteristic(service, characteristic);
        // The request is dropped and the caller is not told. The warning goes through log, which
        // passes it to onLogDebug with regularLog true because WARN is at least INFO.
        if (target == null) {
            log(Log.WARN, "write " + tag + ": no characteristic " + characteristic);
            return;
        }
        // The sleep is queued just ahead of the write, so the delay counts from when the earlier
        // queued requests finish. With a bond request still pending, for example, a 200 ms delay
        // starts only after the bond completes. A delay of 0 or less queues the write directly.
        if (delay > 0) {
            sleep(delay).enqueue();
        }
        // WRITE_TYPE_DEFAULT is a write with a response from the watch.
        writeCharacteristic(target, values, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT).enqueue();
    }

    private BluetoothGattCharacteristic findCharacteristic(UUID service, UUID characteristic) {
        if (gatt == null) return null;
        BluetoothGattService gattService = gatt.getService(service);
        return gattService == null ? null : gattService.getCharacteristic(characteristic);
    }

    /**
     * Returning true accepts any device; the only other effect is keeping the gatt for later
     * lookups.
     */
    @Override
    protected boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
        this.gatt = gatt;
        return true;
    }

    /**
     * Every characteristic that notifies reports its packets as data read.
     */
    @Override
    protected void initialize() {
        if (gatt == null) return;
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                // Characteristics without the NOTIFY property are skipped, so one that only
                // indicates is not subscribed.
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) continue;
                // The UUID strings are built once per characteristic and captured by the callback
                // below, so each notification reports them as they were at setup.
                String serviceUuid = service.getUuid().toString();
                String charUuid = characteristic.getUuid().toString();
                setNotificationCallback(characteristic).with((device, data) -> {
                    // Notifications with a null value are dropped, and so are all notifications
                    // while no callbacks are set.
                    if (watchCallbacks != null && data.getValue() != null) {
                        watchCallbacks.onDataRead(serviceUuid, charUuid, data.getValue());
                    }
                });
                enableNotifications(characteristic).enqueue();
            }
        }
    }

    @Override
    protected void onServicesInvalidated() {
        // Later writes fail their lookup until a new discovery sets the gatt again.
        gatt = null;
    }

    @Override
    public void log(int priority, @NonNull String message) {
        // regularLog is true for INFO and above: a DEBUG (3) message gives false and a WARN (5)
        // message gives true. With no callbacks set, log lines are discarded.
        if (watchCallbacks != null) watchCallbacks.onLogDebug("WatchLeManager", message, priority >= Log.INFO);
    }

    public void release() {
        // Ends the library's connection handling; callbacks and gatt stay set until destroy.
        close();
    }

    public void destroy() {
        // Only references are dropped here and the link is not closed; release does the closing.
        watchCallbacks = null;
        gatt = null;
    }
}
