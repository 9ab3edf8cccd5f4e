/*
 * The calls a service makes to drive one watch link: it registers listeners for the link state and
 * task state, connects with both the Bluetooth device and its stored bound record, reads the state
 * as an int and sends numbered commands with free arguments.
 */
package com.caldatro.haylou.service.control;

import android.bluetooth.BluetoothDevice;

import com.caldatro.haylou.service.callback.IConnectStateChangeListener;
import com.caldatro.haylou.service.watch.WatchBleClient;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.brarivia.protocol.callback.OnTaskStateChangeCallback;

/** The link controller of one watch, as WatchComService drives it. */
public interface IWatchBleControl {
    void setConnectStateChangeListener(IConnectStateChangeListener stateChangeListener);

    void setTaskStateChangeCallback(OnTaskStateChangeCallback changeCallback);

    void connectDevice(BluetoothDevice device, BoundedDeviceTable boundDevice);

    void disConnectDevice();

    void release();

    WatchBleClient getBleClient();

    int getBleConnState();

    /**
     * In WatchBleBaseConnector, a command is queued behind the one in flight.
     */
    void sendBleCmdToDevice(int command, Object... args);
}
