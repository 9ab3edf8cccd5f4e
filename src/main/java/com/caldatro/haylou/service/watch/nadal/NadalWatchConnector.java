/*
 * Drives a watch connection through the vendor SDK's DeviceManagerService and Device objects,
 * built on the state, timers and callbacks of WatchBleBaseConnector. connectDevice creates the SDK
 * Device and startConnectRequest checks its conditions before issuing the connect.
 * deviceStateListener then turns SDK state 100000 into onDeviceConnected and onDeviceReady, and
 * onDeviceReady starts the account step through startBind. The account response either arms a 30 s
 * wait for a reset notification, which deviceNotifyListener handles, or moves to
 * CONNECTED_VERIFY_SUCC and requestInitBle, which ends at BLE_INIT_SUCCESS. The broadcast
 * receivers, SDK callbacks and main-handler tasks all share connState, connectRequesting,
 * pendingTask and waitingRestart, and most failures park a reconnect in pendingTask 30 s ahead.
 * The constructor registers the SDK listeners and the ACL receiver, and release() removes them.
 */
package com.caldatro.haylou.service.watch.nadal;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bluetooth.BluetoothStateChecker;

import com.hihonor.btapi.component.account.AccountComponent;
import com.hihonor.btapi.component.account.DeviceResetNotify;
import com.hihonor.btapi.component.account.HonorAccountConfig;
import com.hihonor.btapi.data.Notify;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.device.Device;
import com.hihonor.btapi.service.DeviceManagerService;
import com.hihonor.btapi.service.DeviceService;
import com.caldatro.AppDatabase;
import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.bluetooth.watch.WatchLeManager;
import com.caldatro.haylou.event.AddBoundDeviceEvent;
import com.caldatro.haylou.event.DeviceRetryConnectEvent;
import com.caldatro.haylou.manager.UserInfoManager;
import com.caldatro.haylou.service.watch.WatchBleBaseConnector;
import com.caldatro.haylou.service.watch.WatchBleClient;
import com.caldatro.haylou.service.watch.WatchConstant;
import com.caldatro.haylou.service.watch.event.ICmdEvent;
import com.caldatro.haylou.service.watch.nadal.utils.NadalDeviceIconUtils;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.brarivia.lib_base.utils.SpUtils;
import com.brarivia.protocol.base.WatchBleState;
import com.brarivia.protocol.business.bean.DistanceFormat;
import com.brarivia.protocol.business.bean.TimeFormat;
import com.brarivia.protocol.business.bean.request.InitBleRequest;

import app.di.BaseControlHelper;
import app.di.ServiceLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.caldatro.haylou.service.watch.nadal.BleLogUtil;

import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;

import org.greenrobot.eventbus.EventBus;

import preferences.AppPreferences;

public class NadalWatchConnector extends WatchBleBaseConnector {
    /**
     * SDK handle for the watch. connectDevice creates it, startConnectRequest recreates it when
     * its address is empty, each state callback replaces it with the instance the SDK reports, and
     * release() sets it to null.
     */
    public Device device;
    public DeviceManagerService deviceManager;
    public DeviceService deviceService;
    /**
     * Set as a pair by startBonding and cleared as a pair once either one fires, so each bonding
     * attempt reports at most one outcome.
     */
    public FailCallback failCallback = null;
    public SuccessCallback successCallback = null;
    /**
     * Tracks whether bondStateReceiver is registered, so registerBondReceiver and
     * unregisterBondReceiver are not run twice in a row.
     */
    public boolean bondReceiverRegistered = false;
    /**
     * Only ACL events for the address held in getBluetoothDevice() are handled; events arriving before
     * a device is set are dropped.
     */
    public final BroadcastReceiver aclReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null) return;
            if (action == null) return;
            if (getBluetoothDevice() == null) return;
            String currentMac = getBluetoothDevice().getAddress();
            if (!device.getAddress().equals(currentMac)) return;
            BleLogUtil.info("[Broadcast] Action received: " + action);
            if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                // A system ACL connect only starts a new request when none is running and the
                // state is below CONNECTED. The queued pendingTask, such as a 30 s retry timer, is
                // cancelled first so that this request replaces it.
                if (!connectRequesting &&
                        connState < WatchBleState.CONNECTED.getCode()) {
                    Runnable mPendingConnectTask = pendingTask;
                    // 取消队列中的其他的连接请求
                    cancelTask(mPendingConnectTask);
                    startConnect(null, "by broadcast");
                } else {
                    BleLogUtil.info("[Broadcast] isConnectRequestRunning: " + connectRequesting
                    + " mBleConnState:" + Integer.toHexString(connState));
                }
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                // 在 release() 时反注册广播
            }
        }
    };
    /**
     * Turns system bond-state broadcasts for the current device into the pending callback pair.
     * BOND_NONE reports failure code -7 and BOND_BONDED reports success. Any other state, or a
     * broadcast arriving after the callbacks were cleared, has no effect.
     */
    public final BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            int newBond = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", -1);
            intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", -1);
            if (getBluetoothDevice() == null) return;
            if (device == null) return;
            if (!device.getAddress().equals(getBluetoothDevice().getAddress())) return;
            if (newBond == BluetoothDevice.BOND_NONE) {
                // 系统配对失败
                if (failCallback != null) {
                    failCallback.onRequestFailed(getBluetoothDevice(), -7);
                    failCallback = null;
                    successCallback = null;
                }
            } else if (newBond == BluetoothDevice.BOND_BONDED) {
                if (successCallback != null) {
                    // 系统配对成功
                    BleLogUtil.info("系统配对成功");
                    successCallback.onRequestCompleted(getBluetoothDevice());
                    failCallback = null;
                    successCallback = null;
                }
            }
        }
    };
    /**
     * Handles the reply to the reset wait that handleHonorAccountResponse arms for account status
     * 1. Only notify type 15364 carrying a DeviceResetNotify is acted on.
     */
    public final DeviceManagerService.DeviceNotifyListener deviceNotifyListener = new DeviceManagerService.DeviceNotifyListener() {
        @Override
        public void onNotify(@NonNull Device device, @NonNull Notify notify) {
            if (notify.getType() == 15364 && notify.getData() != null && notify.getData() instanceof DeviceResetNotify) {
                // 绑定状态设为取消
                setConnState(WatchBleState.CONNECTED_VERIFY_CANCEL.getCode());
                waitingRestart = false;
                DeviceResetNotify deviceResetNotify = (DeviceResetNotify) notify.getData();
                // The reply has arrived, so the 30 s timeout must not fire afterwards and unbind
                // the device.
                mainHandler.removeCallbacks(factoryResetTimeoutTask);
                // Both outcomes disconnect. Only a refused reset also unbinds the device.
                if (deviceResetNotify.getResetResult()) {
                    disConnectDevice();
                } else {
                    // 取消恢复出厂设置
                    BleLogUtil.warn("收到拒绝恢复出厂设置的处理");
                    disConnectDevice();
                    unbindDevice();
                }
            }
        }
    };
    /**
     * Runs 30 s after account status 1 arms it. It disconnects and unbinds only if the connector
     * is still waiting and still in CONNECTED_VERIFY_START; any other state just gets logged.
     */
    public final Runnable factoryResetTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (waitingRestart && getBleConnState() == WatchBleState.CONNECTED_VERIFY_START.getCode()) {
                BleLogUtil.warn("恢复出厂设置处理超时");
                disConnectDevice();
                unbindDevice();
            } else {
                BleLogUtil.warn("恢复出厂设置处理超时 但是状态不对:" + waitingRestart + " " + Integer.toHexString(getBleConnState()));
            }
        }
    };
    /**
     * Only state 100000 on a connected device counts as connected; anything else is reported as a
     * disconnect with event 0. Both paths clear connectRequesting so later requests are not
     * intercepted.
     */
    public final DeviceManagerService.DeviceStateListener deviceStateListener = new DeviceManagerService.DeviceStateListener() {
        @Override
        public void onStateChange(@NonNull Device device, int state) {
            // Later calls such as requestInitBle and requestHonorAccount use this field, so it is
            // updated before branching.
            NadalWatchConnector.this.device = device;
            BleLogUtil.info("DeviceManagerService DeviceStateListener onStateChange: " + state + " connected:" + device.isConnected());
            if (device.isConnected() && state == 100000) {
                // The connection succeeded, so a queued retry or a reconnect timer is dropped.
                cancelTask(pendingTask);
                onDeviceConnected(getBluetoothDevice());
                onDeviceReady(getBluetoothDevice());
            } else {
                onDeviceDisconnected(getBluetoothDevice(), 0);
            }
            // Cleared on both paths. startConnectRequest would otherwise intercept new requests
            // for up to 20 s.
            connectRequesting = false;
        }
    };
    // 设备要求重启时置为 true，等待恢复出厂设置通知
    public boolean waitingRestart = false;

    /**
     * Listeners are registered at construction, so SDK events and ACL broadcasts arrive from here
     * until release().
     */
    public NadalWatchConnector(Context context, BaseControlHelper controlHelper) {
        super(context, controlHelper);
        registerListeners();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void startBonding(FailCallback failCallback, SuccessCallback successCallback) {
        this.failCallback = failCallback;
        this.successCallback = successCallback;
        if (!bondReceiverRegistered) {
            registerBondReceiver();
        }
        BleLogUtil.info("发起创建配对");
        if (!getBluetoothDevice().createBond()) {
            failCallback.onRequestFailed(getBluetoothDevice(), -1);
            clearBondState();
        }
    }

    @Override
    public synchronized void setConnState(int state) {
        super.setConnState(state);
        onEventStateChange(state);
    }

    /**
     * Drops both bonding callbacks and unregisters the bond receiver, so later bond broadcasts
     * report nothing.
     */
    public void clearBondState() {
        failCallback = null;
        successCallback = null;
        unregisterBondReceiver();
    }

    public final void registerListeners() {
        // Both services come from ServiceLocator. The two listeners registered below are removed
        // again in release().
        deviceManager = ServiceLocator.getService(DeviceManagerService.class);
        deviceService = ServiceLocator.getService(DeviceService.class);
        deviceManager.registerDeviceNotifyListener(deviceNotifyListener);
        deviceManager.registerDeviceStateListener(deviceStateListener);
        IntentFilter aclFilter = new IntentFilter();
        aclFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        aclFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        context.registerReceiver(aclReceiver, aclFilter);
    }

    /**
     * Sends display settings to the watch once verification succeeds. Time format 2 selects
     * DAY_12H and any other value DAY_24H; for example 1 gives DAY_24H. Distance unit 2 selects
     * IMPERIAL and any other value METRIC.
     */
    public final void requestInitBle() {
        InitBleRequest request = new InitBleRequest();
        request.setBrightTimeSecond(WatchDataHelper.INSTANCE.getWatchData().getScreenBrightDur());
        request.setTimeFormat(WatchDataHelper.INSTANCE.getWatchData().getTimeFormat() == 2 ? TimeFormat.DAY_12H : TimeFormat.DAY_24H);
        request.setDistanceFormat(WatchDataHelper.INSTANCE.getWatchData().getDistanceUnit() == 2 ? DistanceFormat.IMPERIAL : DistanceFormat.METRIC);
        NadalWatchConnector that = this;
        getWatchControlHelper().initBleParams(request, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                    Device hDevice = that.device;
                    // The Boolean result is not read. The state only advances if the SDK device is
                    // still connected and connState is at or above CONNECTED_VERIFY_SUCC, so a
                    // late callback after a disconnect does not report BLE_INIT_SUCCESS.
                    if (!(hDevice != null && hDevice.isConnected() && connState >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC)) {
                        BleLogUtil.warn("忽略initBleParams 成功回调");
                    } else {
                        BleLogUtil.info("updateConnState>BLE_INIT_SUCCESS");
                        setConnState(WatchConstant.WatchBleState.BLE_INIT_SUCCESS);
                    }
                return null;
            }
        });
    }

    public final void registerBondReceiver() {
        // The flag is set before registering, so unregisterBondReceiver will try to unregister
        // even if registration did not complete.
        bondReceiverRegistered = true;
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        context.registerReceiver(bondStateReceiver, filter2);
    }

    @SuppressLint("UnsafeOptInUsageError")
    public void requestHonorAccount(UserInfo userInfo) throws Exception {
        setConnState(WatchBleState.CONNECTED_VERIFY_START.getCode());
        AccountComponent accountComponent = deviceService.getAccountComponent(device);
        NadalWatchConnector that = this;
        ((NadalBleClient) this.getBleClient()).setHonorAccount(accountComponent, deviceService.getSettingComponent(device), String.valueOf(userInfo.getUserId()), new Function1<Response, Unit>() {
            @Override
            public Unit invoke(Response response) {
                // This cast depends on createBleClient returning a NadalBleClient.
                that.mainHandler.post(() -> that.handleHonorAccountResponse(response));
                return null;
            }
        });
    }

    private void handleHonorAccountResponse(Response response) {
        // 100000 is the success code, the same value deviceStateListener uses as its connected
        // state.
        if (response.getErrorCode() == 100000) {
            HonorAccountConfig honorAccountConfig = (HonorAccountConfig) response.getData();
            int accountJudgmentStatus = honorAccountConfig.getAccountJudgmentStatus();
            BleLogUtil.info("setHonorAccount CODE_OK AccountJudgmentStatus:" + accountJudgmentStatus);
            // A success that arrives after a disconnect changes nothing.
            if (connState < WatchBleState.CONNECTED.getCode()) {
                BleLogUtil.warn("setHonorAccount CODE_OK 但是当前是断连状态，忽略此回调");
            } else if (accountJudgmentStatus == 1) {
                // The timeout is removed before it is posted again, so a repeated status-1 reply
                // restarts the 30 s window instead of adding a second timer.
                mainHandler.removeCallbacks(factoryResetTimeoutTask);
                mainHandler.postDelayed(factoryResetTimeoutTask, 30000L);
                waitingRestart = true;
                BleLogUtil.info("setHonorAccount 触发等待重启");
            } else if (connState != WatchBleState.CONNECTED_VERIFY_SUCC.getCode()) {
                //包括accountJudgmentStatus==0情况
                setConnState(WatchBleState.CONNECTED_VERIFY_SUCC.getCode());
                requestInitBle();
            }
        } else {
            BleLogUtil.warn("setHonorAccount Error: " + response.getErrorCode());
            // On any code other than 100000 the connector disconnects and swaps the pending task
            // for a reconnect. For example, an error received at time t reconnects at t + 30000 ms
            // unless a newer task replaces it first.
            disConnectDevice();
            cancelTask(pendingTask);
            NadalWatchConnector that = this;
            pendingTask = (() -> that.onSetHonorAccountTimeout());
            postDelayed(pendingTask, 30000L);
        }
    }

    /**
     * Reconnects whatever getBluetoothDevice() holds when the timer fires.
     */
    private void onSetHonorAccountTimeout() {
        startConnect(getBluetoothDevice(), "setHonorAccount fail timer");
    }

    @Override
    @SuppressLint("MissingPermission")
    public void connectDevice(BluetoothDevice device, BoundedDeviceTable boundedDevice) {
        if (device != null) {
            // The MAC address is passed as both the id and the address. A null device leaves the
            // previous SDK Device in place. startConnectRequest needs this field to be non-null.
            this.device = deviceManager.createDevice(device.getAddress(), device.getName(), device.getAddress(), true);
        }
        super.connectDevice(device, boundedDevice);
    }

    @Override
    public void disConnectDevice() {
        BleLogUtil.info("hDevice disConnectDevice");
        connectRequesting = false;
        if (device != null) {
            connState = WatchBleState.DISCONNECTED.getCode();
            device.disconnect(new Device.Callback() {
                @Override
                public void onFail(int i, @Nullable Throwable throwable) {
                    BleLogUtil.info("hDevice disconnect onFail: " + i + " " + throwable);
                }

                @Override
                public void onSuccess() {
                    BleLogUtil.info("hDevice disconnect onSuccess");
                }
            });
        }
    }

    public final void startBind() {
        UserInfo userInfo;
        // With no system device bound, nothing is started.
        if (getBluetoothDevice() == null)
            return;
        userInfo = UserInfoManager.Companion.getInstance().loadUserInfo();
        // With no stored user, verification is cancelled, which disconnects through
        // onEventStateChange. release() then removes the SDK listeners and the ACL receiver, so no
        // further SDK events arrive until registerListeners runs again.
        if (userInfo == null) {
            BleLogUtil.info("BluetoothSDK userInfo is null");
            setConnState(WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL);
            release();
            return;
        }
        try {
            requestHonorAccount(userInfo);
        } catch (Exception e) {
            e.printStackTrace();
            BleLogUtil.warn("startBind error: " + e);
            unbindDevice();
            disConnectDevice();
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public synchronized void startConnectRequest(BluetoothDevice device, String from) {
        String connectLastMac = AppPreferences.getString("last_connect_mac", "");
        BoundedDeviceTable boundDevice = AppDatabase.helper.getInstance()
                .getBoundedDeviceDao().getBoundDeviceByMac1(connectLastMac);
        if(userCancelled && boundDevice != null){
            BleLogUtil.infoWithTag("ys_ble", "connectDevice UserCancelReconnect ");
            return;
        }
        if (device == null || this.device == null) {
            BleLogUtil.infoWithTag("ys_ble", "connectDevice device is null ");
            return;
        }
        long now = System.currentTimeMillis();
        // The 5 s throttle applies only when a bound record exists. For example, with the last
        // connect 3000 ms ago, a bound watch is blocked, while an unbound one goes ahead.
        boolean bDiff = Math.abs(now - lastConnectTime) <= 5000;
        if (bDiff && boundDevice == null)
            bDiff = false;
        boolean bppLogout = (UserInfoManager.Companion.getInstance().loadUserInfo() == null);

        // A connect goes ahead only when Bluetooth is on, the request is not throttled, no bind is
        // in progress, a user is logged in and the state is below CONNECTING. Every other case
        // goes to the log-only branch.
        if (BluetoothStateChecker.isBluetoothOn()
                && !bDiff
                && !binding
                && !bppLogout
                && connState < WatchConstant.WatchBleState.CONNECTING) {
            long dif = Math.abs(now - lastConnectTime);
            // A running request blocks others only for 20 s. For example, a flag still set 25000
            // ms after the last connect is treated as stale, and the request goes ahead.
            if (connectRequesting && dif <= (long) 20000) {
                // 正在执行connect操作 先不处理其他连接请求
                BleLogUtil.info("connect intercept ConnectRequestRunning:" + dif);
                return;
            }
            // When the SDK already reports a connection, the connected and ready steps run
            // directly, which starts the bind without a new connect.
            if (this.device.isConnected()) {
                BleLogUtil.warn("connect hDevice.isConnected()");
                onDeviceConnected(device);
                onDeviceReady(device);
                return;
            }

            connectRequesting = true;
            lastConnectTime = System.currentTimeMillis();
            // All three timers are cleared so that none of them fires into the new attempt.
            cancelTask(pendingTask);
            cancelTask(connectTimeoutTask);
            cancelTask(bondTimeoutTask);
            BleLogUtil.info("LeManager connect req tag:" + from);
            onDeviceConnecting(device);
            // 保存上次连接过的设备
            AppPreferences.putString("last_connect_mac", device.getAddress());
            // The MAC is written to a second store as well. Only the AppPreferences copy is read
            // at the top of this method.
            SpUtils.LocalStorage.putString("last_connect_mac", device.getAddress());
            if (TextUtils.isEmpty(this.device.getAddress())) {
                this.device = deviceManager.createDevice(device.getAddress(), device.getName(), device.getAddress(), true);
            }
            this.device.connect(new Device.Callback() {
                @Override
                public void onSuccess() {
                    connectRequesting = false;
                    BleLogUtil.info("hDevice connect Success");
                    // This callback does not set the connection state. The connected transition
                    // comes from deviceStateListener.
                    isBondDevice();
                }

                @Override
                public void onFail(int i, @Nullable Throwable throwable) {
                    // When disConnectDevice or a state callback has already cleared the flag, a
                    // late failure is ignored and no retry is scheduled.
                    if (!connectRequesting) {
                        BleLogUtil.info("hDevice connect onFail connectReq Not Running");
                        return;
                    }
                    connectRequesting = false;
                    BleLogUtil.info("hDevice.connect onFail " +
                            (i == 405 ? "用户拒绝连接" : "")
                            + (i == 408 ? "连接响应超时" : "")
                            + i + " err:" + throwable);
                    if (!BluetoothStateChecker.isBluetoothOn()) {
                        // With Bluetooth off there is no retry. The error count is reset, and a
                        // later request starts the next attempt.
                        connectErrorCount = 0;
                        BleLogUtil.warnWithTag("ys_ble", "bt off");
                        return;
                    }
                    // Codes 405 and 408 are the two cases the log labels. They end the attempt
                    // without a retry, and unbind only if a bound record exists for the previously
                    // saved MAC.
                    if (i == 408 || i == 405) {
                        disConnectDevice();
                        if (boundDevice != null)
                            unbindDevice();
                        BleLogUtil.warnWithTag("ys_ble", "用户取消绑定鉴权的连接");
                        setConnState(WatchBleState.CONNECT_FAILED.getCode());
                    } else {
                        // Other failures count a retry, announce it on the EventBus and schedule a
                        // reconnect to the same device 30 s later, replacing any pending task.
                        retryCount++;
                        EventBus.getDefault().post(new DeviceRetryConnectEvent(retryCount));
                        BleLogUtil.warnWithTag("ys_ble", "connect errorCount: " + connectErrorCount);
                        disConnectDevice();
                        setConnState(WatchBleState.CONNECT_FAILED.getCode());
                        cancelTask(pendingTask);
                        pendingTask = (() -> {
                            startConnect(device, "connect fail timer");
                        });
                        postDelayed(pendingTask, 30000L);
                    }
                }
            });
        } else {
            String flagStr = "";
            // Each matching reason overwrites the one before, so "no login" takes precedence over
            // the throttle, which takes precedence over Bluetooth being off. A state at or above
            // CONNECTING takes precedence over all three, and a blocking bind is not named.
            if (!BluetoothStateChecker.isBluetoothOn()) {
                flagStr = "bt is off ";
            }
            if (bDiff) {
                flagStr = "diff " + (Math.abs(now - lastConnectTime));
            }
            if (bppLogout) {
                flagStr = "no login";
            }
            BleLogUtil.info("connect mismatch condition " + (connState >= WatchConstant.WatchBleState.CONNECTING ? "state ill " + Integer.toHexString(connState) : flagStr));
        }
    }

    @Override
    public void resetConnection() {
        // After the base reset, the reset timeout is cancelled and connState is zeroed without
        // running onEventStateChange. A disconnect with event 0 is then reported.
        super.resetConnection();
        mainHandler.removeCallbacks(factoryResetTimeoutTask);
        connState = 0;
        onDeviceDisconnected(getBluetoothDevice(),0);
    }

    @Override
    public void onDeviceSupportSecret(boolean supportSecret) {
    }

    @Override
    public void onDeviceConnected(@NonNull BluetoothDevice device) {
        super.onDeviceConnected(device);
    }

    @Override
    public void onDeviceConnecting(@NonNull BluetoothDevice device) {
        super.onDeviceConnecting(device);
    }

    @Override
    public void onDeviceDisconnected(@NonNull BluetoothDevice device, int event) {
        // Ends any reset wait, so a stale timeout cannot unbind the device after a later
        // reconnect.
        super.onDeviceDisconnected(device,event);
        waitingRestart = false;
        mainHandler.removeCallbacks(factoryResetTimeoutTask);
    }

    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {
        // Both deviceStateListener and the already-connected branch of startConnectRequest arrive
        // here, so each one starts the account step.
        super.onDeviceReady(device);
        startBind();
    }

    @Override
    public void onEventStateChange(int state) {
        // Runs for every setConnState call. Verification success registers the device with the
        // control helper and, when a bound record exists, announces it, stores it and publishes
        // its address. Cancellation disconnects.
        if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
            connectionStats.onVerifySuccess();
            // The verified watch's components back the time, language and firmware steps.
            controlHelper.initComponents();
            BoundedDeviceTable boundDevice = getBoundedDevice();
            if (boundDevice != null) {
                EventBus.getDefault().post(new AddBoundDeviceEvent(boundDevice));
                CommonUtil.insertBoundedDevice(boundDevice);
                WatchDataHelper.INSTANCE.getCurDeviceAddressObServer().setValue(boundDevice.getAddress());
            }
        } else if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL) {
            disConnectDevice();
        }
    }

    @Override
    public WatchBleClient createBleClient(WatchLeManager leManager) {
        // requestHonorAccount casts getBleClient() to NadalBleClient, which relies on this
        // factory.
        return new NadalBleClient(leManager);
    }

    @Override
    public ICmdEvent createCmdEvent(int command, Object... args) {
        return null;
    }

    @Override
    public int handleRawData(byte[] rawData) {
        return 0;
    }

    @Override
    public void release() {
        super.release();
        unregisterBondReceiver();
        mainHandler.removeCallbacks(factoryResetTimeoutTask);
        waitingRestart = false;
        connState = 0;
        deviceManager.unregisterDeviceStateListener(deviceStateListener);
        deviceManager.unregisterDeviceNotifyListener(deviceNotifyListener);
        NadalDeviceIconUtils.INSTANCE.destroy();
        BleLogUtil.info("Nadai release disconnect");
        if (device != null) {
            device.disconnect(new Device.Callback() {
                @Override
                public void onFail(int i, @Nullable Throwable throwable) {
                    BleLogUtil.info("hDevice release disconnect onFail: " + i + " " + throwable);
                }

                @Override
                public void onSuccess() {
                    BleLogUtil.info("hDevice release disconnect onSuccess");
                }
            });
            device = null;
        }
        try {
            // unregisterReceiver throws when the receiver is not registered, for example on a
            // second release(). That exception is swallowed here.
            context.unregisterReceiver(aclReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public boolean isBondDevice() {
        // Compares the system bond state of the current device with the literal 12. When no device
        // is set, the result is false.
        if (getBluetoothDevice() != null) {
            boolean isBond = getBluetoothDevice().getBondState() == 12;
            BleLogUtil.info("isBondDevice 系统是否配对 " + isBond);
            return isBond;
        }
        return false;
    }

    /** The watch links through the vendor SDK, not the LE manager: its bond is the system's. */
    @Override
    public boolean isBonded() {
        return isBondDevice();
    }

    public final void unregisterBondReceiver() {
        // The flag is reset even when unregistering throws, so the next startBonding registers the
        // receiver again.
        try {
            if (bondReceiverRegistered)
                context.unregisterReceiver(bondStateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bondReceiverRegistered = false;
    }

}
