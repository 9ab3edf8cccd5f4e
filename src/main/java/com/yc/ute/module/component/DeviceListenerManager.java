/*
 * Relays device notifications from the BLE connection to listeners registered through the host
 * device-manager API. Building the shared instance registers one SDK listener on the connection.
 * Each notification of type 604 goes to ConnectUtils to finish connecting. Every other
 * notification has its device fields copied into a DeviceImpl and its payload translated by
 * NotifyUtils into the host Notify type, then goes to all registered notify listeners. State
 * changes are not produced here: onStateChange only fans out whatever other code passes to it. The
 * listener lists are copy-on-write, so registering or removing a listener during dispatch does not
 * disturb the loop in progress.
 */
package com.yc.ute.module.component;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.device.Device;
import com.hihonor.btapi.service.DeviceManagerService;
import com.yc.nadalsdk.bean.DevicePairedState;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.ble.open.UteBleDevice;
import com.yc.nadalsdk.listener.DeviceNotifyListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.MyAppInit;
import com.yc.ute.impl.device.DeviceImpl;
import com.yc.ute.utils.ConnectUtils;
import com.yc.ute.utils.NotifyUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceListenerManager {
    private static DeviceListenerManager instance;
    private List<DeviceManagerService.DeviceStateListener> listState;
    private List<DeviceManagerService.DeviceNotifyListener> listNotify;
    private UteBleConnection mUteBleConnection;

    /**
     * This constructor is public, unlike getInstance's lazy path, and each instance built calls
     * setListener on the shared connection.
     */
    public DeviceListenerManager() {
        listState = new CopyOnWriteArrayList<>();
        listNotify = new CopyOnWriteArrayList<>();
        mUteBleConnection = MyAppInit.getBleClient().getUteBleConnection();
        // Field initializers run before this constructor body, so mDeviceNotifyListener is already
        // assigned when setListener passes it to the connection.
        setListener();
    }

    public synchronized static DeviceListenerManager getInstance() {
        if (instance == null) {
            instance = new DeviceListenerManager();
        }
        return instance;
    }

    private void setListener() {
        mUteBleConnection.setDeviceNotifyListener(mDeviceNotifyListener);
    }

    private DeviceNotifyListener mDeviceNotifyListener = new DeviceNotifyListener() {
        @Override
        public void onNotify(@NonNull UteBleDevice device, @NonNull Notify notify) {
            LogUtils.i("上报 notify=" + new Gson().toJson(notify));
            // 604: pairing state notification
            if (notify.getType() == 604) {
                // The cast assumes the payload for this type is a DevicePairedState; any other
                // payload makes it throw ClassCastException out of onNotify.
                DevicePairedState devicePairedState = (DevicePairedState) notify.getData();
                LogUtils.i("BLE发来的配对通知=" + new Gson().toJson(devicePairedState));
                ConnectUtils.getInstances().finallyConnectSuccess(devicePairedState.getPairedState());
            } else {
                // A fresh DeviceImpl is built for every notification, with only id, address and
                // name copied from the SDK device.
                DeviceImpl deviceImpl = new DeviceImpl();
                deviceImpl.setId(device.getId());
                deviceImpl.setAddress(device.getDeviceAddress());
                deviceImpl.setName(device.getDeviceName());
                Object transformObject = NotifyUtils.transformObject(notify.getType(), notify.getData());
                // The SDK type and error code pass through unchanged; only the payload is replaced
                // by the translated object.
                com.hihonor.btapi.data.Notify notifyHr = new com.hihonor.btapi.data.Notify(notify.getType(), notify.getErrorCode(), transformObject);
                LogUtils.debug("上报 impl=" + new Gson().toJson(deviceImpl));
                LogUtils.debug("上报 data=" + new Gson().toJson(transformObject));
                LogUtils.debug("上报 notifyHr=" + new Gson().toJson(notifyHr));
                LogUtils.debug("NotifyUtils", "返回的数据 key = " + notify.getType());
                LogUtils.e("NotifyUtils", "返回的数据 notifyHr = " + new Gson().toJson(notifyHr));
                DeviceListenerManager.this.onNotifyHr(deviceImpl, notifyHr);
            }
        }
    };

    /**
     * Forwards a notification to the registered notify listeners
     */
    public synchronized void onNotifyHr(@NonNull Device device, @NonNull com.hihonor.btapi.data.Notify notify) {
        try {
            // The try surrounds the whole loop, so an exception from one listener ends delivery of
            // this notification to the listeners after it in the list.
            if (listNotify != null && listNotify.size() > 0) {
                for (DeviceManagerService.DeviceNotifyListener listener : listNotify) {
                    listener.onNotify(device, notify);
                }
            }
        } catch (Exception e) {
            LogUtils.e("onNotifyHr Exception=" + e.toString());
        }
    }

    /**
     * Forwards a device state change to the registered state listeners
     *
     * @param device
     * @param state
     */
    public void onStateChange(@NonNull Device device, int state) {
        try {
            if (listState != null && listState.size() > 0) {
                for (DeviceManagerService.DeviceStateListener listener : listState) {
                    listener.onStateChange(device, state);
                }
            }
        } catch (Exception e) {
            LogUtils.e("onStateChange Exception=" + e.toString());
        }
    }


    public void registerDeviceNotifyListener(@NonNull DeviceManagerService.DeviceNotifyListener listener) {
        // The contains check keeps each listener at most once by equals, so registering the same
        // listener twice is a no-op.
        if (listNotify != null && !listNotify.contains(listener)) {
            listNotify.add(listener);
        }
    }

    public void registerDeviceStateListener(@NonNull DeviceManagerService.DeviceStateListener listener) {
        if (listState != null && !listState.contains(listener)) {
            listState.add(listener);
        }
    }

    public void unregisterDeviceNotifyListener(@NonNull DeviceManagerService.DeviceNotifyListener listener) {
        // Unregistering a listener that was never added does nothing.
        if (listNotify != null && listNotify.contains(listener)) {
            listNotify.remove(listener);
        }
    }

    public void unregisterDeviceStateListener(@NonNull DeviceManagerService.DeviceStateListener listener) {
        if (listState != null && listState.contains(listener)) {
            listState.remove(listener);
        }
    }
}
