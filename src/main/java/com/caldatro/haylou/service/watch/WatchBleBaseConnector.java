package com.caldatro.haylou.service.watch;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.caldatro.haylou.db.LocalDataSource;
import com.caldatro.haylou.event.DelDeviceEvent;
import com.caldatro.haylou.service.watch.event.ICmdEvent;

import app.di.BaseControlHelper;
import app.di.BleWatchController;

import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;

import org.greenrobot.eventbus.EventBus;

import preferences.AppPreferences;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * The link controller of one watch platform. Connects go through startConnectRequest, which a
 * platform with its own SDK overrides; by default it is the LE manager's connect. Platforms that
 * talk in numbered commands send them one at a time through command events: a packet read is
 * handed to the event of the command it answers, and the next command is sent when the current
 * one completes or times out.
 */
public abstract class WatchBleBaseConnector extends BleWatchController {
    public boolean binding = false;
    public Runnable connectTimeoutTask = null;
    public Runnable bondTimeoutTask = null;
    public final ConnectionStats connectionStats = new ConnectionStats();

    public final LinkedList<Object[]> taskQueue = new LinkedList<>();
    public int currentCmdId = 0;
    private final Map<Integer, ICmdEvent> cmdEvents = new HashMap<>();

    public WatchBleBaseConnector(Context context, BaseControlHelper controlHelper) {
        super(context, controlHelper);
    }

    public abstract ICmdEvent createCmdEvent(int command, Object... args);

    public abstract void onDeviceSupportSecret(boolean supportSecret);

    /** Called with each link state the platform sets. */
    public void onEventStateChange(int state) {
    }

    /** The command a packet answers; 0 when none is known. */
    public int resolveCommandId(byte[] data) {
        return 0;
    }

    public int handleRawData(byte[] rawData) {
        return 0;
    }

    @Override
    public void doConnect(BluetoothDevice device, String tag) {
        startConnect(device, tag);
    }

    /** A null device connects the one this controller holds. */
    public void startConnect(BluetoothDevice device, String tag) {
        startConnectRequest(device != null ? device : getBluetoothDevice(), tag);
    }

    public void startConnectRequest(BluetoothDevice device, String from) {
        super.doConnect(device, from);
    }

    public void startBonding(FailCallback failCallback, SuccessCallback successCallback) {
        queueRequest(failCallback, successCallback);
    }

    public boolean isBondDevice() {
        return isBonded();
    }

    /** Drops the timers and the running connect request, so a new connect may start. */
    public void resetConnection() {
        cancelTask(pendingTask);
        cancelTask(reconnectTask);
        cancelTask(connectTimeoutTask);
        cancelTask(bondTimeoutTask);
        connectRequesting = false;
    }

    /**
     * The watch refused this account or was reset: its bound record and data go, and the service
     * is told the device was deleted.
     */
    public void unbindDevice() {
        BluetoothDevice current = getBluetoothDevice();
        String mac = current != null ? current.getAddress() : AppPreferences.getString("last_connect_mac", "");
        LocalDataSource.INSTANCE.clearDataByBleMac(mac);
        EventBus.getDefault().post(new DelDeviceEvent(mac));
    }

    public static int toUnsigned(byte value) {
        return value & 0xFF;
    }

    public synchronized ICmdEvent getCmdEvent(int commandId) {
        return cmdEvents.get(commandId);
    }

    @Override
    public synchronized void sendBleCmdToDevice(int command, Object... args) {
        taskQueue.addLast(new Object[]{command, args});
        sendNextCommand();
    }

    @Override
    public synchronized void sendBleCmdToDeviceNow(int command, Object... args) {
        taskQueue.addFirst(new Object[]{command, args});
        sendNextCommand();
    }

    private synchronized void sendNextCommand() {
        if (currentCmdId != 0 || taskQueue.isEmpty()) return;
        Object[] next = taskQueue.removeFirst();
        int command = (Integer) next[0];
        currentCmdId = command;
        ICmdEvent event = createCmdEvent(command, (Object[]) next[1]);
        if (event == null) {
            currentCmdId = 0;
            sendNextCommand();
        } else {
            cmdEvents.put(command, event);
        }
    }

    @Override
    public synchronized void clearTasks() {
        super.clearTasks();
        taskQueue.clear();
        cmdEvents.clear();
        currentCmdId = 0;
    }

    public synchronized void onEventCompleted(int eventId, Object... args) {
        cmdEvents.remove(eventId);
        if (currentCmdId == eventId) {
            currentCmdId = 0;
            sendNextCommand();
        }
    }

    public void onEventTimeout(int eventId) {
        onEventCompleted(eventId);
    }

    /** A packet that answers a command in flight goes to its event; the rest to the receivers. */
    @Override
    public void onDataRead(String serviceUUID, String charaUUID, byte[] data) {
        int commandId = resolveCommandId(data);
        ICmdEvent event = commandId != 0 ? getCmdEvent(commandId) : null;
        if (event != null) {
            event.parseBleData(commandId, data);
        } else {
            super.onDataRead(serviceUUID, charaUUID, data);
        }
    }

    /** How often the watch passed the account check on this link, and when it last did. */
    public static class ConnectionStats {
        public int verifyCount = 0;
        public long lastVerifyTime = 0L;

        public void onVerifySuccess() {
            verifyCount++;
            lastVerifyTime = System.currentTimeMillis();
        }
    }
}
