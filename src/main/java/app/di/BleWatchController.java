/*
 * Abstract base that runs the Bluetooth LE link to a bound watch. It wraps a WatchLeManager and a
 * subclass-built WatchBleClient, and keeps an integer connection state. Each state change goes to
 * the client's connect callback and to a listener on the main thread. connectDevice stores the
 * target and calls doConnect, which runs a series of gates before it enqueues a connect. Manager
 * callbacks such as disconnect, link loss, error and connect failure update the state and call
 * tryReconnect. tryReconnect posts reconnectDevice two seconds later, and that calls doConnect
 * again. Flags and timestamps shared by all these paths throttle retries, and repeated errors
 * trigger a system repair step.
 */
package app.di;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.caldatro.AppDatabase;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bluetooth.watch.WatchLeManagerCallbacks;
import com.caldatro.haylou.bluetooth.watch.WatchLeManager;
import com.caldatro.haylou.common.RxHelper;
import com.caldatro.haylou.event.DeviceRetryConnectEvent;
import com.caldatro.haylou.manager.UserInfoManager;
import com.caldatro.haylou.service.callback.IConnectStateChangeListener;
import com.caldatro.haylou.service.control.IDataReceive;
import com.caldatro.haylou.service.control.IWatchBleControl;
import com.caldatro.haylou.service.watch.WatchBleClient;
import com.caldatro.haylou.service.watch.WatchConstant;
import com.caldatro.haylou.utils.BlePermissionUtils;
import com.caldatro.haylou.view.dialog.ConfirmDialog;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.brarivia.lib_base.utils.SpUtils;
import com.brarivia.protocol.base.WatchBleState;
import com.brarivia.protocol.business.watch.WatchControlHelper;
import com.brarivia.protocol.callback.OnTaskStateChangeCallback;
import com.brarivia.protocol.haylou.util.HaylouSPUtil;

import hexutil.ByteHexUtil;

import applog.LogManager;

import logging.Logger;

import bluetooth.BluetoothStateChecker;

import preferences.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;

import org.greenrobot.eventbus.EventBus;

import bugfix.SystemBugFixer;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Subclasses must supply createBleClient. This instance registers itself as the manager's
 * callbacks and as the control helper's watch BLE control.
 */
public abstract class BleWatchController  implements IWatchBleControl, WatchLeManagerCallbacks {

    public Context context;
    /**
     * Built from the constructing thread's Looper, so construction must happen on a thread that
     * has one. Every delayed task posted here runs on that thread.
     */
    public Handler mainHandler;
    public BaseControlHelper controlHelper;


    /**
     * Set by userCancelReconnect and cleared by resetCancelReconnect. While it is true, doConnect
     * refuses every attempt, including reconnects already queued.
     */
    public volatile boolean userCancelled = false;
    public static final String TAG = "ys_ble" + BleWatchController.class.getSimpleName();

    public BluetoothDevice device;
    public BoundedDeviceTable boundDevice;
    public WatchLeManager leManager = null;

    public WatchBleClient bleClient = null;
    public LogManager logManager;


    /**
     * Compared with >= against WatchConstant codes, so the numeric order of those codes matters.
     * doConnect refuses at or above CONNECTING, and isWatchConnected needs CONNECTED_VERIFY_SUCC
     * or higher.
     */
    public int connState = 0;
    /**
     * Deduplicated by addDataReceiver. onDataRead walks it in insertion order.
     */
    public final ArrayList<IDataReceive> dataReceivers = new ArrayList<>();
    public IConnectStateChangeListener connectStateListener;

    public final long startTime = 0L;
    /**
     * While true, doConnect refuses to connect, and its log line gives no reason text.
     */
    public boolean connectLocked = false;

    /**
     * Counts connect failures for DeviceRetryConnectEvent. It resets to zero only in
     * onDeviceReady.
     */
    public int retryCount = 0;
    public ConfirmDialog confirmDialog;
    /**
     * Time of the last enqueued connect. doConnect uses it for a 5 s window, doConnect and
     * tryReconnect for a 20 s window, and onConnectFailed for a 10 s window.
     */
    public long lastConnectTime = 0;
    @Nullable
    public Subscription scanSubscription = null;
    @Nullable
    public Runnable pendingTask = null;
    @Nullable
    public Runnable reconnectTask = null;
    @Nullable
    public Subscription connectSubscription = null;
    @Nullable
    public Subscription errorSubscription = null;

    /**
     * True while SystemBugFixer runs. doConnect only honours it for 10 s after fixStartTime, so a
     * fix that never reports back blocks connects for at most that long.
     */
    public boolean fixingSystemBug = false;
    public long fixStartTime = 0L;
    /**
     * Static, so one once-per-hour limit on the repair step is shared by every controller in the
     * process. Because it starts at 0, the first repair is allowed as soon as the error count
     * reaches 5.
     */
    public static long lastSystemFixTime = 0L;
    private static final long oneHour = 60 * 60 * 1000L;
    /**
     * Counts positive fail codes other than 8 from onConnectFailed, and codes -112 and -111 from
     * onError. At 5 or more, and with an hour since the last repair, fixSystemBug runs.
     */
    public int connectErrorCount = 0;
    /**
     * True from enqueueing a connect until its done or fail callback. Every check pairs it with
     * lastConnectTime, so a flag left set stops blocking after 20 s.
     */
    public boolean connectRequesting = false;
    /**
     * True from posting reconnectTask until reconnectDevice finishes, a cancel, fixSystemBug or
     * release. While it is set, tryReconnect schedules nothing.
     */
    public boolean reconnecting = false;

    /**
     * Called only from initLeManager, and only while bleClient is null, which includes the first
     * call from this constructor.
     */
    public abstract WatchBleClient createBleClient(WatchLeManager mLeManager);

    public static String getTag() {
        return TAG;
    }

    /**
     * initLeManager runs before controlHelper is assigned. The subclass's createBleClient
     * therefore runs during this constructor, sees controlHelper as null and runs before the
     * subclass's own field initialisers.
     */
    public BleWatchController(Context context, BaseControlHelper baseControlHelper) {
        this.context = context;
        this.mainHandler = new Handler(Looper.myLooper());
        initLeManager();
        controlHelper = baseControlHelper;
        controlHelper.setWatchBleControl(this);
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onSetup() {

    }

    /**
     * Synchronized so the compare-and-set of connState is atomic. Listener delivery still happens
     * later on the main thread.
     */
    public synchronized void setConnState(int connectState) {
        // A battery update is passed on without being stored, so it never replaces the connection
        // state and is never deduplicated.
        if (connectState == WatchBleState.GET_BATT_UPDATED.getCode()) {
            notifyConnectState(connectState);
            return;
        }

        // Repeats are dropped. Setting CONNECTED twice notifies only once.
        if (connState == connectState)
            return;

        connState = connectState;

        notifyConnectState(connectState);

        if (connectState == WatchConstant.WatchBleState.CONNECTED_VERIFY_TIMEOUT) {
            // verify timed out for a bound device: stop reconnecting and close the link
            String lastConnectBleMac = AppPreferences.getString("last_connect_mac", "");
            BoundedDeviceTable boundedDevice = AppDatabase.helper.getInstance().boundedDeviceDao().getBoundDeviceByMac1(lastConnectBleMac);
            if (boundedDevice != null) {
                Logger.info(TAG, "connected Verify timeout close ");
                // Its guard exempts CONNECTED_VERIFY_TIMEOUT, so the cancel goes through. It sets
                // userCancelled, and doConnect then stays blocked until onDeviceConnected calls
                // resetCancelReconnect.
                userCancelReconnect();
                // Without a manager there is no link to close, so the state is forced to
                // DISCONNECTED directly.
                if (leManager == null) {
                    forceConnState(WatchConstant.WatchBleState.DISCONNECTED);
                } else {
                    disConnectDevice();
                }
            }
        }
    }

    /**
     * Same battery passthrough as setConnState, but it always stores and notifies, even for an
     * unchanged value, and skips the verify-timeout handling.
     */
    public synchronized void forceConnState(int connectState) {
        if (connectState == WatchBleState.GET_BATT_UPDATED.getCode()) {
            notifyConnectState(connectState);
            return;
        }
        connState = connectState;
        notifyConnectState(connectState);
    }

    /** Drops every task still queued on the link's handler (reconnects, pending commands). */
    public void clearTasks() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Accepts null and swallows any exception, so callers can pass fields that were never set.
     */
    public void cancelTask(Runnable connectTask) {
        try {
            if (connectTask != null) {
                mainHandler.removeCallbacks(connectTask);
            }
        } catch (Exception ignored) {
        }
    }

    public void unsubscribeQuietly(Subscription subscription) {
        try {
            if (subscription != null) {
                subscription.unsubscribe();
            }
        } catch (Exception ignored) {
        }
    }

    public void postDelayed(Runnable task, long duration) {
        mainHandler.postDelayed(task, duration);
    }

    /**
     * Refuses while a link is up, except in the two verify-failure states. It writes connState
     * directly, so the user-cancel state is always notified without passing through setConnState.
     * Clearing reconnecting lets tryReconnect post again later, but doConnect still rejects those
     * posts until userCancelled is reset.
     */
    public void userCancelReconnect() {
        if (connState >= WatchConstant.WatchBleState.CONNECTED && connState != WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL && connState != WatchConstant.WatchBleState.CONNECTED_VERIFY_TIMEOUT) {
            Logger.error(TAG, "user Cancel Reconnect  current is CONNECTED");
            return;
        }
        userCancelled = true;
        Logger.warn("call userCancelReconnect...");
        int state = WatchBleState.CONNECT_USER_CANCEL.getCode();
        connState = state;
        notifyConnectState(state);
        cancelTask(pendingTask);
        cancelTask(reconnectTask);
        reconnecting = false;
        unsubscribeQuietly(connectSubscription);
        unsubscribeQuietly(errorSubscription);
    }

    /**
     * Called from onDeviceConnected before CONNECTED is set. It moves a leftover
     * CONNECT_USER_CANCEL to DISCONNECTED first, so listeners see that step before CONNECTED.
     */
    public void resetCancelReconnect() {
        userCancelled = false;
        if (connState == WatchBleState.CONNECT_USER_CANCEL.getCode()) {
            setConnState(WatchConstant.WatchBleState.DISCONNECTED);
        }
        Logger.info(TAG, "reset Cancel Reconnect");
    }

    /**
     * The listener is read once into a local. With no listener, nothing is delivered, and that
     * includes the bleClient connect callback, which is only reached from notifyStateChange.
     * Delivery happens later on the main thread, and errors are only logged.
     */
    public final void notifyConnectState(final int state) {
        IConnectStateChangeListener listener = this.connectStateListener;
        if (listener == null) {
            return;
        }
        Observable.just(listener)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> this.notifyStateChange(state, l),
                        BleWatchController::onNotifyError);
    }

    private void scheduleConnectFailTimer() {
        tryReconnect(device, "connect fail timer");
    }

    /**
     * The lambda reads this.device when it fires after 10 s, not when it is scheduled. If the
     * device has been cleared by then, tryReconnect resolves it from the bound row.
     */
    public final void scheduleConnectFailTimerInternal() {
        pendingTask = () -> scheduleConnectFailTimer();
        postDelayed(pendingTask, 10000L);

    }

    /**
     * The client's connect callback is told first, then the listener with an empty message.
     */
    private void notifyStateChange(int state, IConnectStateChangeListener l) {
        if (this.bleClient != null && this.bleClient.getConnectCallback() != null) {
            this.bleClient.getConnectCallback().onStateChange(state);
        }
        l.otStateChange(state, "");
    }

    public static void onNotifyError(Throwable throwable) {
        Logger.error(TAG, "notifyObservers error: " + throwable.getMessage());
    }

    /**
     * Gates run in this order: connect permission (only checked when context is set), an in-flight
     * request, an active reconnect, the DFU preference flag, and a bound row for the last MAC.
     * Only after all of them pass is a reconnect posted for 2 s later.
     */
    public void tryReconnect(BluetoothDevice device, String tag) {
        if (this.context != null && !BlePermissionUtils.hasConnectPermission(this.context)) {
            Logger.error(TAG, "reConnection hasn't ble connectPermission");
            return;
        }

        // For example, a link loss 8 s after a connect still in flight returns here. The same
        // event at 25 s passes, because |now - lastConnectTime| exceeds 20000.
        boolean timeDivision = Math.abs(System.currentTimeMillis() - lastConnectTime) <= 20000;
        // 20S 内不会重复去连接
        if (connectRequesting && timeDivision) {
            Logger.debug("reConnection break ConnectRequest is running ");
            return;
        }

        if (reconnecting) {
            Logger.info(TAG, "reConnection break reconnecting = ");
            return;
        }
        Logger.info(TAG, "try reConnection--- ：" + device + " " + tag);

        try {
            Boolean isDfuMode = AppPreferences.getBoolean("sifli_duf_mode", false);
            if (isDfuMode) {
                Logger.error(TAG, "reconnect---dfu mode ");
                return;
            }

            String lastConnectBleMac = AppPreferences.getString("last_connect_mac", "");
            BoundedDeviceTable boundedDevice = AppDatabase.helper.getInstance().boundedDeviceDao().getBoundDeviceByMac1(lastConnectBleMac);
            if (boundedDevice == null) {
                Logger.info(TAG, "boundedDevice is null ");
                return;
            }
            BluetoothDevice deviceToConnect;
            if(device == null) {
                // Falls back to the bound row's address. getRemoteDevice throws
                // IllegalArgumentException for a malformed address, and the catch logs it.
                device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(boundedDevice.getAddress());
            }
            // A separate local is needed because the parameter is reassigned above, so the lambda
            // cannot capture it.
            deviceToConnect = device;

            // Stays true until reconnectDevice runs or the user cancels it, blocking further
            // scheduling. An exception
            // before the post clears it.
            reconnecting = true;
            cancelTask(reconnectTask);

            reconnectTask = () -> reconnectDevice(deviceToConnect);
            postDelayed(reconnectTask, 2000L);

        } catch (Exception e) {
            e.printStackTrace();
            reconnecting = false;
            Logger.warn("reconnect has Exception:" + e.getMessage());
        }
    }

    /**
     * Runs on the handler thread. It clears reconnecting once doConnect returns, whether or not a
     * connect was actually enqueued.
     */
    private void reconnectDevice(BluetoothDevice device) {
        doConnect(device,"reConnect");
        reconnecting = false;
    }

    /**
     * contains uses equals, so a receiver that is equal to one already in the list is not added.
     */
    public void addDataReceiver(IDataReceive dataReceive) {
        if (!dataReceivers.contains(dataReceive))
            dataReceivers.add(dataReceive);
    }

    /**
     * With no manager the request is dropped and neither callback runs. Compare queueRequestNow,
     * which reports a failure instead.
     */
    public void queueRequest(FailCallback failCallback, SuccessCallback successCallback) {
        if (leManager == null)
            return;
        leManager.queueRequest(failCallback, successCallback);
    }

    /**
     * Without a manager it reports failure with status -1 and the current device field, which may
     * be null.
     */
    public void queueRequestNow(FailCallback failCallback, SuccessCallback successCallback) {
        if (leManager == null) {
            if (failCallback != null) {
                failCallback.onRequestFailed(device, -1);
            }
            return;
        }

        leManager.queueRequestNow(failCallback, successCallback);
    }

    public void ensureLeManager() {
        if (leManager == null) {
            initLeManager();
        }
    }

    /**
     * Sets connState to DISCONNECTED without notifying anyone. It reuses an existing manager or
     * client and only builds what is null, so after release it creates fresh ones. Callbacks are
     * re-registered on every call.
     */
    public void initLeManager() {
        connState = WatchConstant.WatchBleState.DISCONNECTED;
        if (leManager == null) {
            leManager = new WatchLeManager(context);
        }
        if (bleClient == null) {
            bleClient = createBleClient(leManager);
            bleClient.initialize(HyApplication.mApp);
        }
        leManager.setCallbacks(this);
        this.logManager = HyApplication.getContext().getLogManager();
    }

    /**
     * The whole body holds this object's lock, so concurrent calls are checked and stamped one at
     * a time.
     */
    public void doConnect(BluetoothDevice device, String tag) {
        synchronized (this) {
            if (this.context != null && !BlePermissionUtils.hasConnectPermission(this.context)) {
                Logger.error(TAG, "_connectDevice hasn't ble connectPermission");
                return;
            }

            if (userCancelled) {
                Logger.error(TAG, "connectDevice UserCancelReconnect ");
                return;
            }

            if (fixingSystemBug) {
                // For example, a repair started at t reject a doConnect at t+4 s. At t+12 s the
                // call passes even if fixingSystemBug is still set.
                if (Math.abs(System.currentTimeMillis() - fixStartTime) <= 10000) {
                    Logger.error(TAG, "fixSystemBug ing return ");
                    return;
                }
            }
            Boolean isDfuMode = AppPreferences.getBoolean("sifli_duf_mode", false);
            if (isDfuMode) {
                Logger.error(TAG, "connect---sifli dfu mode ");
                return;
            }

            boolean isDfu = WatchDataHelper.INSTANCE.isWatchInDfuState();

            if (isDfu) {
                Logger.error(TAG, "connect---other dfu mode ");
                return;
            }

            long timeDiff = Math.abs(System.currentTimeMillis() - lastConnectTime);
            // A second connect within 5 s of the last one is normally rejected. For example, a
            // request at t=0 and another at t=3 s: the second is refused.
            boolean timeDvision = timeDiff <= 5000;

            if (timeDvision) {
                //check if change device
                String lastConnectBleMac = AppPreferences.getString("last_connect_mac", "");
                if (lastConnectBleMac != null) {
                    BoundedDeviceTable boundBleDev = AppDatabase.helper.getInstance().boundedDeviceDao().getBoundDeviceByMac1(lastConnectBleMac);
                    if (boundBleDev == null) {
                        // The window is waived when the last MAC has no bound row. Calls within 5
                        // s can then proceed.
                        timeDvision = false;
                    }
                }
            }
            boolean logout = UserInfoManager.Companion.getInstance().loadUserInfo() == null;
            if (!BluetoothStateChecker.isBluetoothOn() || timeDvision || this.connectLocked || logout || this.connState >= WatchConstant.WatchBleState.CONNECTING) {
                // The log reports only one reason, in this order: illegal state, then no login,
                // then the time window, then Bluetooth off.
                String btReason = !BluetoothStateChecker.isBluetoothOn() ? "bt is off " : "";
                String lastOpReason = timeDvision ? "diff " + timeDiff : btReason;
                String logoutReason = logout ? "no login" : lastOpReason;

                Logger.debug("connect mismatch condition " + (this.connState >= WatchConstant.WatchBleState.CONNECTING ? "state ille " + Integer.toHexString(this.connState) : logoutReason));
                return;
            }

            // Rebuilds the manager and client if release nulled them.
            ensureLeManager();

            if (!leManager.canConnect()) {
                Logger.warn("WatchLeManager can't connect " + tag);
                return;
            }
            // timeDiff still measures from the previous request. Reaching here means the 5 s
            // window passed or was waived, so a request still in flight blocks new ones until 20 s
            // have gone by.
            if (connectRequesting && timeDiff <= 20000) {
                Logger.debug("connect intercept ConnectRequestRunning:" + timeDiff);
                return;
            }

            connectRequesting = true;
            // Stamped before enqueueing, so any throttle check that runs while the request is
            // pending sees this attempt.
            lastConnectTime = System.currentTimeMillis();
            Logger.debug("LeManager connect req tag:" + tag);
            // Clears the delayed retry and the error timer so that neither fires during this
            // attempt.
            cancelTask(pendingTask);
            unsubscribeQuietly(this.errorSubscription);
            unsubscribeQuietly(this.connectSubscription);
            BleManager leManager2 = leManager;
            // A 20 s timeout with autoConnect off. The fail lambda passes doConnect's own device
            // through, and any later retry targets that device.
            leManager2.connect(device)
                    .timeout(20000L)
                    .useAutoConnect(false)
                    .done(this::onConnectDone)
                    .fail((d, errCode) -> this.onConnectFailed(device, d, errCode))
                    .enqueue();
            //save mac
            AppPreferences.putString("last_connect_mac", device.getAddress());
            // Both stores get the MAC, but tryReconnect, setConnState and doConnect read back only
            // the AppPreferences copy.
            SpUtils.INSTANCE.putString("last_connect_mac", device.getAddress());
        }
    }

    /**
     * Only clears the in-flight flag. State changes come from onDeviceConnected and the other
     * manager callbacks.
     */
    private void onConnectDone(BluetoothDevice device) {
        this.connectRequesting = false;
        Logger.debug("LeManager connect done");
    }

    /**
     * Clears the in-flight flag first so the retries below are not blocked by it.
     */
    private void onConnectFailed(BluetoothDevice device, BluetoothDevice d, int errCode) {
        this.connectRequesting = false;
        Logger.info(TAG, " connect fail code:" + errCode + " Mac:" + d);
        // With Bluetooth off, the error count is reset and nothing is retried and no state is set.
        if (!BluetoothStateChecker.isBluetoothOn()) {
            connectErrorCount = 0;
            Logger.info(TAG, "bt off");
            return;
        }
        // After release there is no manager, so no retry is scheduled.
        if (leManager == null) return;
        // Code -10 also queues a disconnect, then carries on to counting and retry.
        if (-10 == errCode) {
            disConnectDevice();
        }
        // For example, a code of 5 is counted while codes 8, 0 and negative ones are not.
        if (errCode > 0 && errCode != 8) {
            connectErrorCount++;
        }
        retryCount++;
        EventBus.getDefault().post(new DeviceRetryConnectEvent(retryCount));
        Logger.info(TAG, " connect errorCount: " + connectErrorCount + " retryCount: scan count" + HyApplication.scanCount);
        setConnState(WatchBleState.CONNECT_FAILED.getCode());
        // If the repair is not due, the retry path depends on timing. A failure 7 s after the
        // request waits 10 s more before retryConnect. A failure at 20 s, the timeout, calls
        // tryReconnect now, and that itself waits 2 s.
        if (Math.abs(System.currentTimeMillis() - lastSystemFixTime) >= oneHour && connectErrorCount >= 5) {
            fixSystemBug();
        } else if (Math.abs(System.currentTimeMillis() - lastConnectTime) <= 10000) {
            cancelTask(pendingTask);
            pendingTask = () -> retryConnect(device);
            postDelayed(pendingTask, 10000L);
        } else {
            tryReconnect(device, "connect fail");
        }
    }

    private void retryConnect(BluetoothDevice device) {
        tryReconnect(device, "connect fail timer");
    }

    /**
     * Guarded against re-entry. It cancels every pending retry and subscription, stamps both
     * repair times and resets the error count before SystemBugFixer starts.
     */
    public void fixSystemBug() {
        if (fixingSystemBug) return;
        cancelTask(this.pendingTask);
        cancelTask(this.reconnectTask);
        reconnecting = false;
        unsubscribeQuietly(this.connectSubscription);
        unsubscribeQuietly(this.errorSubscription);
        fixingSystemBug = true;
        Logger.error(TAG, "**************fixSystemBug*************");
        fixStartTime = System.currentTimeMillis();
        lastSystemFixTime = System.currentTimeMillis();
        connectErrorCount = 0;
        com.caldatro.lib_common.helper.RxHelper.execute(HyApplication.getContext(), new com.caldatro.lib_common.helper.RxHelper.ISimperRxListener<Boolean>() {
            @Override
            public Boolean call() {
                Boolean isSuccess = SystemBugFixer.begin(HyApplication.getContext());
                // finish is scheduled 2 s after begin returns, independently of onNext.
                RxHelper.delay(2000L, delayTick -> SystemBugFixer.finish());
                return isSuccess;
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Success clears the flag and retries in 10 s. onError only clears the flag, so no
                // retry follows from a failed repair.
                fixingSystemBug = false;
                scheduleConnectFailTimerInternal();
                Logger.error(getTag(), "**************fixSystemBug  end*************");
            }

            @Override
            public void onError(Throwable err) {
                fixingSystemBug = false;
            }
        });
    }

    /**
     * Returns null once release has cleared the client.
     */
    public WatchControlHelper getWatchControlHelper() {
        if (bleClient != null) {
            return bleClient.getWatchControlHelper();
        }
        return null;
    }

    @Override
    public void setConnectStateChangeListener(IConnectStateChangeListener stateChangeListener) {
        this.connectStateListener = stateChangeListener;
    }

    @Override
    public void setTaskStateChangeCallback(OnTaskStateChangeCallback changeCallback) {
        // The callback is silently dropped when there is no client or no connection value.
        if (getWatchControlHelper() != null && getWatchControlHelper().getBleConnectionValue() != null) {
            getWatchControlHelper().getBleConnectionValue().addStateCallback(changeCallback);
        }
    }

    /**
     * Stores DISCONNECTED and pushes it to WatchDataHelper without notifying the listener. It then
     * destroys the manager and client, stops timers and subscriptions, and nulls all references,
     * so a later ensureLeManager or initLeManager rebuilds everything.
     */
    @Override
    public void release() {
        Logger.warn("WatchBleControlImpl release");
        int currState = WatchConstant.WatchBleState.DISCONNECTED;
        connState = currState;
        WatchDataHelper.INSTANCE.updateConnectState(currState);
        if (leManager != null) {
            leManager.release();
            leManager.destroy();
        }
        if (bleClient != null) {
            bleClient.getWatchControlHelper().onStop();
            bleClient.getWatchControlHelper().release();
        }
        connectErrorCount = 0;
        // The scan is stopped only when a scan subscription exists.
        if (scanSubscription != null)
            HyApplication.mApp.getBleScannerService().stopLeScanning();
        connectErrorCount = 0;
        unsubscribeQuietly(scanSubscription);
        cancelTask(pendingTask);
        cancelTask(reconnectTask);
        reconnecting = false;
        unsubscribeQuietly(connectSubscription);
        unsubscribeQuietly(errorSubscription);
        scanSubscription = null;
        reconnectTask = null;
        connectSubscription = null;
        errorSubscription = null;
        leManager = null;
        boundDevice = null;
        device = null;
        bleClient = null;
        HaylouSPUtil.Companion.getInstance().clear();
    }

    /**
     * Prefers the manager's own view. Without a manager it checks the device's bond state, and
     * returns false when there is no device either.
     */
    @SuppressLint("MissingPermission")
    public boolean isBonded() {
        boolean bonded;
        if (leManager != null) {
            bonded = leManager.isDeviceBonded();
        } else {
            bonded = device != null && device.getBondState() == BluetoothDevice.BOND_BONDED;
        }
        return bonded;
    }

    @Override
    public void disConnectDevice() {
        // Queued on the manager and a no-op without one. State changes arrive later through the
        // manager callbacks.
        if (leManager != null) {
            leManager.disconnect().enqueue();
            Logger.info(TAG, "---disConnectDevice----");
        }
    }

    /**
     * Closes the manager's GATT connection instead of queuing a disconnect request.
     */
    public void disconnectGatt() {
        if (leManager != null) {
            leManager.close();
        }
    }

    /**
     * The arguments are stored and doConnect is attempted when the device is not null. The MAC given to
     * WatchDataHelper prefers the bound row, then the device, and is empty when both are null.
     */
    @Override
    public void connectDevice(BluetoothDevice mDevice, BoundedDeviceTable boundDevice) {
        if (mDevice == null || boundDevice == null || isWatchConnected()) {
            Logger.warn("Ctrl connectDevice break  " + (mDevice == null) + (boundDevice == null) + isWatchConnected());
        }
        device = mDevice;
        this.boundDevice = boundDevice;
        if (device != null) doConnect(device, "connectDevice");

        String mac = "";
        if (device != null) {
            mac = device.getAddress();
        }

        if (boundDevice != null) {
            mac = boundDevice.getAddress();
        }

        WatchDataHelper.INSTANCE.init(Utils.getApp(), mac);
    }

    /**
     * Leaves the connection and timers alone. A later scheduleConnectFailTimer then reads a null
     * device, and tryReconnect looks it up from the bound row.
     */
    public void clearDevice() {
        this.device = null;
        this.boundDevice = null;
        connectErrorCount = 0;
    }

    public WatchLeManager getLeManager() {
        return leManager;
    }

    /**
     * Reads the local connState, unlike getBleConnState, which reads WatchDataHelper.
     */
    public boolean isWatchConnected() {
        return this.connState >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC;
    }

    public boolean isUserCancelled() {
        return userCancelled;
    }

    public BluetoothDevice getBluetoothDevice() {
        return device;
    }

    public BoundedDeviceTable getBoundedDevice() {
        return boundDevice;
    }

    public BaseControlHelper getControlHelper() {
        return controlHelper;
    }

    /**
     * Bonding events are ignored; isBonded reads bond state when asked.
     */
    @Override
    public void onBonded(@NonNull BluetoothDevice device) {

    }

    @Override
    public void onBondingFailed(@NonNull BluetoothDevice device) {

    }

    @Override
    public void onBondingRequired(@NonNull BluetoothDevice device) {

    }

    /**
     * Hands the raw bytes to every registered receiver in order, on whatever thread the manager
     * calls back on.
     */
    @Override
    public void onDataRead(String serviceUUID, String charaUUID, byte[] data) {
        Logger.infoFormat(TAG, "received data service %s  charac %s  data len ", ByteHexUtil.formatUuid(serviceUUID), ByteHexUtil.formatUuid(charaUUID), data.length);
        Iterator iterator = this.dataReceivers.iterator();

        while (iterator.hasNext()) {
            IDataReceive dataReceive = (IDataReceive) iterator.next();
            dataReceive.dataReceive(serviceUUID, charaUUID, data);
        }
    }

    /**
     * The error count and user cancel are reset before CONNECTED is published, so reconnects are
     * allowed again from this point.
     */
    @Override
    public void onDeviceConnected(@NonNull BluetoothDevice device) {
        Logger.info(TAG, "rev onDeviceConnected");
        connectErrorCount = 0;
        resetCancelReconnect();
        if (bleClient != null && bleClient.getConnectCallback() != null) {
            bleClient.getConnectCallback().onDeviceConnected(device);
        }
        setConnState(WatchConstant.WatchBleState.CONNECTED);
        if (confirmDialog != null && confirmDialog.isShow()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void onDeviceConnecting(@NonNull BluetoothDevice device) {
        Logger.info(TAG, " rev onDeviceConnecting");
        if (bleClient != null && bleClient.getConnectCallback() != null) {
            bleClient.getConnectCallback().onDeviceConnecting(device);
        }
        setConnState(WatchConstant.WatchBleState.CONNECTING);

    }

    @Override
    public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) {
        Logger.info(TAG, "rev onDeviceDisconnected");
        if (bleClient != null && bleClient.getConnectCallback() != null) {
            bleClient.getConnectCallback().onDeviceDisconnected(device);
        }
        tryReconnect(device, "onDisconnected ");
        if(bleClient != null) {
            bleClient.getWatchControlHelper().onBleDisconnected();
        }
        setConnState(WatchConstant.WatchBleState.DISCONNECTED);
    }

    @Override
    public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
        Logger.info(TAG, "rev onDeviceDisconnecting");
        if (bleClient != null && bleClient.getConnectCallback() != null) {
            bleClient.getConnectCallback().onDeviceDisconnecting(device);
        }
    }

    @Override
    public void onDeviceNotSupported(@NonNull BluetoothDevice device) {
        Logger.error(TAG, "rev--- onDeviceNotSupported");
        setConnState(WatchConstant.WatchBleState.DISCONNECTED);
    }

    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {
        Logger.info(TAG, "connect--- onDeviceReady");

        if (bleClient != null && bleClient.getConnectCallback() != null) {
            bleClient.getConnectCallback().onDeviceReady(device);
        }
        HyApplication.scanCount = 0;
        retryCount = 0;

    }

    @Override
    public void onError(@NonNull BluetoothDevice device, @NonNull String s, int i) {
        Logger.error(TAG, "-rev -onError---" + s + " errorCode" + i);
        unsubscribeQuietly(errorSubscription);
        unsubscribeQuietly(connectSubscription);

        errorSubscription = RxHelper.delay(10000L, new Action1<Long>() {
            @Override
            public void call(Long tick) {
                tryReconnect(device, "onErr");
            }
        });

        if (i == -112 || i == -111) {
            connectErrorCount++;
            if (Math.abs(System.currentTimeMillis() - lastSystemFixTime) >= oneHour && connectErrorCount >= 5) {
                fixSystemBug();
            }
        }
        setConnState(WatchConstant.WatchBleState.DISCONNECTED);
    }

    @Override
    public void onLinkLossOccurred(@NonNull BluetoothDevice device) {
        tryReconnect(device, "linkLoss");
        Logger.error(TAG, "rev onLinkLossOccurred");
        if (bleClient != null && bleClient.getConnectCallback() != null) {
            bleClient.getConnectCallback().onLinkLossOccurred(device);
        }
        setConnState(WatchConstant.WatchBleState.DISCONNECTED);
    }

    @Override
    public void onLogDebug(String tag, String log, boolean regularLog) {
        if (regularLog) {
            Logger.debug("onLogDebug" + log);
        } else {
            Logger.debug("onLogDebug" + log);
        }
    }

    @Override
    public void onRegisteredServiceMatched(BluetoothGattCharacteristic[][] usedCharacteristics) {

    }

    @Override
    public void onServicesDiscovered(@NonNull BluetoothDevice device, boolean optionalServicesFound) {
        Logger.info(TAG, "rev onServicesDiscovered");
        if (bleClient != null && bleClient.getConnectCallback() != null) {
            bleClient.getConnectCallback().onServicesDiscovered(device, optionalServicesFound);
        }
    }

    @Override
    public WatchBleClient getBleClient() {
        return this.bleClient;
    }

    /**
     * This class writes WatchDataHelper's state only in release, so this value can differ from
     * connState.
     */
    @Override
    public int getBleConnState() {
        return WatchDataHelper.INSTANCE.getConnectState();
    }

    @Override
    public void sendBleCmdToDevice(int command, Object... args) {

    }

    public void sendBleCmdToDeviceNow(int command, Object... args) {
        sendBleCmdToDevice(command, args);
    }

    public void sendBleCmdToDeviceBindUI(android.app.Activity activity, int command, Object... args) {
        sendBleCmdToDevice(command, args);
    }
}
