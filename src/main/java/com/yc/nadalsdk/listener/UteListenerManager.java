/*
 * Relays connection-state, log, GATT and device-notification events to whichever listener is
 * registered for each. getInstance supplies a shared instance, and each instance starts its own
 * HandlerThread so notifications reach the notify listener off the caller's thread, one at a time
 * in posting order. Connection and notification events that arrive with no listener set are
 * dropped after a LogUtils.initializeLog call naming the setter to use.
 */
package com.yc.nadalsdk.listener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.log.LogUtils;

import sdkcore.DataUtils;

public class UteListenerManager implements BleConnectStateListener, UteLogListener {


    /**
     * Last status passed through onConnecteStateChange; it is only updated while a connect state
     * listener is set, so it stays 0 until then.
     */
    public int connectState = 0;
    public DeviceNotifyListener notifyListener;
    public BleConnectStateListener connectStateListener;

    public UteLogListener logListener;
    public static UteListenerManager instance;
    public boolean delayCallBack = false;
    public int delay = 0;
    /**
     * Message.what tag for notification messages; the handler ignores messages carrying any other
     * value.
     */
    public final int type = 1;
    public GattCallbackListener gattCallbackListener;

    public static synchronized UteListenerManager getInstance() {
        if (instance == null)
            instance = new UteListenerManager();
        return instance;
    }

    public Handler handler;
    public UteListenerManager() {
        setUpHandlerThread();
    }

    public int getBleConnectState() {
        return connectState;
    }

    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic){
        if (gattCallbackListener == null) return;
        gattCallbackListener.onCharacteristicChanged(gatt,characteristic);
    }

    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status){
        if (gattCallbackListener == null) return;
        gattCallbackListener.onCharacteristicWrite(gatt,characteristic,status);
    }

    @Override
    public void onConnecteStateChange(int status) {
        if (connectStateListener == null) {
            LogUtils.initializeLog("UteBleConnection.setConnectStateListener");
        } else {
            // The state is recorded before the listener runs, so getBleConnectState already
            // returns the new status inside the callback.
            this.connectState = status;
            LogUtils.i("onConnectStateChange status =" + status );
            LogUtils.send("onConnectStateChange status =" + status );
            connectStateListener.onConnecteStateChange(status);
        }
    }

    @Override
    public void onLog(String log) {
        if (logListener != null){
            logListener.onLog(log);
        }
    }

    public void onNotify( @NonNull Notify notify){
        if (notifyListener == null){
            LogUtils.initializeLog("UteBleConnection.setDeviceNotifyListener");
        } else {
            // Only the Notify object travels in the message; the listener is looked up again when
            // the handler thread processes it.
            Message message = new Message();
            message.what = type;
            message.obj = notify;
            handler.sendMessage(message);
        }
    }

    public void setOnGattCallbackListener(GattCallbackListener gattCallbackListener){
        this.gattCallbackListener = gattCallbackListener;
    }
    public void setUteLogListener(UteLogListener logListener){
        this.logListener = logListener;
    }

    /**
     * Null is ignored, so a registered listener can be replaced but not cleared.
     */
    public  void setConnectStateListener( BleConnectStateListener connectStateListener){
        if (connectStateListener != null)
            this.connectStateListener = connectStateListener;
    }

    public void setDelayCallBack(boolean delayCallBack, int delay){
        this.delayCallBack = delayCallBack;
        this.delay = delay;
    }
    /**
     * As with the connect state setter, null is ignored and the previous listener stays.
     */
    public void setDeviceNotifyListener(DeviceNotifyListener notifyListener){
        if (notifyListener != null)
            this.notifyListener = notifyListener;
    }



    /**
     * Delivers device notifications to the listener on a background thread.
     */
    public final void setUpHandlerThread() {
        // The thread must be started before getLooper is called, since HandlerThread.getLooper
        // returns null for a thread that is not alive.
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == type) {
                    Notify notify = (Notify) msg.obj;
                    // DataUtils.current() is evaluated here on the handler thread at delivery
                    // time, not when onNotify was called.
                    notifyListener.onNotify(DataUtils.current(), notify);
                }
            }
        };
    }
}
