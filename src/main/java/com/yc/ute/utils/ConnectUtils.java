/*
 * Connects to and disconnects from a watch by address and reports the result to one pending
 * Device.Callback and to DeviceListenerManager. A BLE link coming up does not count as success:
 * the listener starts device pairing on a new thread. The pairing outcome comes back through
 * finallyConnectSuccess, which posts a connected or a disconnect message. A main-thread Handler
 * saves the device on success, maps the last pairing status to an error code on disconnection, and
 * cancels the 35-second timeout that connectDevice started.
 */
package com.yc.ute.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.hihonor.btapi.device.Device;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.MyAppInit;
import com.yc.ute.impl.device.DeviceImpl;
import com.yc.ute.module.component.DeviceListenerManager;
import com.yc.ute.module.component.account.AccountManager;

//连接/断开连接/配对第一步
public class ConnectUtils {
    private static final String TAG = "ConnectUtils--";
    private static ConnectUtils instance;
    private UteBleConnection mUteBleConnection;
    private UteBleClient mUteBleClient;
    /**
     * The pending request's callback; every branch that calls it sets it to null afterwards, so it
     * fires at most once.
     */
    private Device.Callback deviceConnectCallback;
    //Handler消息
    private static final int DISCONNECT_DEVICE_MSG = 1;
    private static final int STATE_CONNECTED_MSG = 2;
    private static final int STATE_DISCONNECTED_MSG = 3;
    //当前连接状态
    private int curConnectState = 0;
    /**
     * Address of the latest connect or disconnect request, used by the handler and the timeout
     * both to disconnect and to fill impl.
     */
    private String deviceAddr;
    private String deviceName;
    /**
     * One DeviceImpl is reused for every report; its fields are overwritten before each save or
     * state change.
     */
    DeviceImpl impl = new DeviceImpl();

    /**
     * Logging is initialized once, just before the first instance is built.
     */
    public static ConnectUtils getInstances() {
        if (instance == null) {
            LogUtils.initializeLog("UteBleClient.initialize()");
            instance = new ConnectUtils();
        }
        return instance;
    }

    /**
     * Registering the listener here routes every link state change of the SDK connection into this
     * class.
     */
    private ConnectUtils() {
        mUteBleClient = MyAppInit.getBleClient();
        mUteBleConnection = mUteBleClient.getUteBleConnection();
        mUteBleConnection.setConnectStateListener(mBleConnectStateListener);
    }

    /**
     * Only the disconnected state reaches the handler; connecting is just logged, and connected
     * starts pairing instead of reporting success.
     */
    private BleConnectStateListener mBleConnectStateListener = new
            BleConnectStateListener() {
                @Override
                public void onConnecteStateChange(int state) {
                    switch (state) {
                        case STATE_DISCONNECTED:
                            LogUtils.i(TAG, "disconnected");
                            LogUtils.send(TAG, "disconnected");
                            //BLE连接失败
                            mHandler.sendEmptyMessage(STATE_DISCONNECTED_MSG);
                            break;
                        case STATE_CONNECTING:
                            LogUtils.i(TAG, "connecting");
                            LogUtils.send(TAG, "connecting");
                            break;
                        case STATE_CONNECTED:
                            LogUtils.i(TAG, "connected," + mUteBleClient.getDeviceName() + "," +
                                    mUteBleClient.getDeviceAddress());
                            LogUtils.i(TAG, "BLE连接成功，先和BLE请求配对状态");
                            LogUtils.send(TAG, "connected," + mUteBleClient.getDeviceName() + "," +
                                    mUteBleClient.getDeviceAddress());
                            LogUtils.send(TAG, "BLE连接成功，先和BLE请求配对状态");
                            //BLE连接成功，先和BLE请求配对状态
                            new Thread(() -> {
                                // Runs on a new thread rather than on the listener's thread.
                                AccountManager.getInstance().requestDevicePairing(1);
                            }).start();
                            break;
                    }
                }
            };

    /**
     * Last pairing status from finallyConnectSuccess, reset to -1 by connectDevice; it selects the
     * failure code when the disconnected message is handled.
     */
    private int mState = -1;
    /**
     * Runs on the main looper, so state messages are handled one at a time in the order they were
     * posted.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DISCONNECT_DEVICE_MSG:
                    // Only tears the link down; the failure report comes from the
                    // STATE_DISCONNECTED_MSG branch.
                    disconnectDevice(deviceAddr);
                    cancelTimeOut();
                    break;

                case STATE_CONNECTED_MSG:
                    LogUtils.i(TAG, "成功回调 curConnectState=" + curConnectState);
                    LogUtils.send(TAG, "成功回调 curConnectState=" + curConnectState);
                    //对象数据赋值、保存关键数据
                    impl.setId(deviceAddr);
                    impl.setName(deviceName);
                    impl.setAddress(deviceAddr);
                    impl.setBleDevice(true);
                    impl.setConnected(true);
                    // The device is saved on every connected message, before the callback runs.
                    SpUtil.getInstance().saveDevice(impl);
                    if (deviceConnectCallback != null) {
                        LogUtils.i(TAG, "Callback.onSuccess");
                        LogUtils.send(TAG, "Callback.onSuccess");
                        deviceConnectCallback.onSuccess();
                        deviceConnectCallback = null;
                    }
                    // Listeners hear 100000 only on a change into connected, so a repeated
                    // connected message reaches the callback, if one is set, but not the
                    // listeners.
                    if (curConnectState != STATE_CONNECTED) {
                        LogUtils.i(TAG, "onStateChange=" + 100000);
                        LogUtils.send(TAG, "onStateChange=" + 100000);
                        DeviceListenerManager.getInstance().onStateChange(impl,
                                100000);
                        curConnectState = STATE_CONNECTED;
                    }
                    cancelTimeOut();
                    break;

                case STATE_DISCONNECTED_MSG:
                    //对象数据赋值
                    impl.setId(deviceAddr);
                    impl.setName(deviceName);
                    impl.setAddress(deviceAddr);
                    impl.setBleDevice(true);
                    impl.setConnected(false);
                    LogUtils.i(TAG, "DISCONNECTED mState=" + mState + ",curConnectState=" + curConnectState);
                    LogUtils.send(TAG, "DISCONNECTED mState=" + mState + ",curConnectState=" + curConnectState);
                    // Defaults to 400. mState 0 gives 405 and 2 gives 408, while 3 or any other
                    // value, including -1 after a timeout or a plain link loss, stays 400.
                    // Example: pairing reports 2, the link is torn down, and this branch then
                    // sends 408.
                    int errorCode = 400;
                    if(mState == 0){
                        errorCode = 405;
                    }else if(mState == 2){
                        errorCode = 408;
                    }else if(mState == 3) {
                        errorCode = 400;
                    }
                    if(deviceConnectCallback != null) {
                        LogUtils.i(TAG, "Callback.onFail=" + errorCode);
                        LogUtils.send(TAG, "Callback.onFail=" + errorCode);
                        deviceConnectCallback.onFail(errorCode, null);
                        deviceConnectCallback = null;
                    }
                    // Same guard as in the connected case, so listeners get one report per change
                    // into disconnected.
                    if (curConnectState != STATE_DISCONNECTED) {
                        LogUtils.i(TAG, "onStateChange=" + errorCode);
                        LogUtils.send(TAG, "onStateChange=" + errorCode);
                        DeviceListenerManager.getInstance().onStateChange(impl,errorCode);
                        curConnectState = STATE_DISCONNECTED;
                    }
                    //升级失败
                    if(ActsOtaUtil.isUpgrading()){
                        ActsOtaUtil.getInstance(MyAppInit.getContext()).updateFailState();
                    }
                    cancelTimeOut();
                    break;
            }
        }
    };

    //断开
    private static final int STATE_DISCONNECTED = 0;
    //正在连接
    private static final int STATE_CONNECTING = 1;
    //连接成功
    private static final int STATE_CONNECTED = 2;

    /**
     * Fires 35 s after startTimeOut unless cancelled. It tears the link down and posts the
     * disconnected message itself, so a pending callback gets onFail without waiting for the SDK;
     * with mState still -1 the code is 400.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.e(TAG, "CONNECT TIMEOUT");
            LogUtils.send(TAG, "CONNECT TIMEOUT");
            disconnectDevice(deviceAddr);
            mHandler.sendEmptyMessage(STATE_DISCONNECTED_MSG);
        }
    };

    public void startTimeOut() {
        LogUtils.e(TAG, "startConnectTimeOut");
        LogUtils.send(TAG, "startConnectTimeOut");
        if (timeoutRunnable != null) {
            // 35000 ms covers both the BLE link and pairing, because the timeout is cancelled only
            // once the handler processes a pairing result or a disconnection.
            mHandler.postDelayed(timeoutRunnable, 35000);
        }
    }

    public void cancelTimeOut() {
        LogUtils.e(TAG, "cancelConnectTimeOut");
        LogUtils.send(TAG, "cancelConnectTimeOut");
        if (timeoutRunnable != null) {
            mHandler.removeCallbacks(timeoutRunnable);
        }
    }

    //连接设备
    public void connectDevice(String deviceAddr,String deviceName, Device.Callback callback) {
        // An empty address returns at once without calling the callback.
        if (TextUtils.isEmpty(deviceAddr)) {
            LogUtils.e(TAG, "disconnectDevice addr null!");
            LogUtils.send("disconnectDevice addr null!");
            return;
        }
        deviceConnectCallback = callback;
        this.deviceAddr = deviceAddr;
        this.deviceName = deviceName;
        // If this address is already connected, the callback fails with 631 and no new connection
        // is attempted. Otherwise the state is reset so that the next connected or disconnected
        // message counts as a change, and mUteBleConnection is replaced by the connection that
        // connect returns.
        if (!mUteBleClient.isConnected(deviceAddr)) {
            curConnectState = STATE_DISCONNECTED;
            mState = -1;
            startTimeOut();
            mUteBleConnection = mUteBleClient.connect(deviceAddr);
        } else {
            if (deviceConnectCallback != null) {
                deviceConnectCallback.onFail(631, null);
                deviceConnectCallback = null;
            }
            LogUtils.i(TAG, "Connected, no need to connect again");
            LogUtils.send(TAG, "Connected, no need to connect again");
        }
    }

    //最终连接结果回调
    public void finallyConnectSuccess(int loginStatus) {
        LogUtils.i(TAG, "最终连接状态=" + loginStatus);
        LogUtils.send(TAG, "最终连接状态=" + loginStatus);
        // Status 1 reports success. Statuses 0, 2 and 3 disconnect first and are stored so the
        // disconnected branch can map them to a code; other values are stored but post nothing.
        mState  = loginStatus;
        if (loginStatus == 0) {
            mHandler.sendEmptyMessage(DISCONNECT_DEVICE_MSG);
        } else if (loginStatus == 1) {
            //连接成功
            mHandler.sendEmptyMessage(STATE_CONNECTED_MSG);
        } else if (loginStatus == 2) {
            mHandler.sendEmptyMessage(DISCONNECT_DEVICE_MSG);
        } else if (loginStatus == 3) {
            mHandler.sendEmptyMessage(DISCONNECT_DEVICE_MSG);
        }
    }

    /**
     * The address is only checked and logged; disconnect() takes no address, so the client's
     * current link is dropped.
     */
    private void disconnectDevice(String deviceAddr) {
        if (TextUtils.isEmpty(deviceAddr)) {
            LogUtils.e(TAG, "disconnectDevice addr null!");
            return;
        }
        LogUtils.i(TAG, "disconnectDevice 2=" + mUteBleClient.isConnected(deviceAddr));
        LogUtils.send(TAG, "disconnectDevice 2=" + mUteBleClient.isConnected(deviceAddr));
        mUteBleClient.disconnect();
    }

    //断开连接
    public void disconnectDevice(String deviceAddr,Device.Callback callback) {
        if (TextUtils.isEmpty(deviceAddr)) {
            LogUtils.e(TAG, "disconnectDevice addr null!");
            return;
        }
        LogUtils.i(TAG, "disconnectDevice 1=" + mUteBleClient.isConnected(deviceAddr));
        LogUtils.send(TAG, "disconnectDevice 1=" + mUteBleClient.isConnected(deviceAddr));
        // The callback is completed by a later handler branch; if the disconnected message
        // arrives, it gets onFail with the code mapped from mState, not onSuccess.
        deviceConnectCallback = callback;
        this.deviceAddr = deviceAddr;
        mHandler.sendEmptyMessage(DISCONNECT_DEVICE_MSG);
    }

}
