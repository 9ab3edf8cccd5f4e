/*
 * Runs a foreground Android service that owns the watch BLE connection controller, building it on
 * the first connectDevice call and releasing it in clearDevice or onDestroy. Start commands,
 * EventBus events (database ready, bound device added or deleted, Bluetooth on or off) and
 * controller state callbacks all lead to connectDevice, using either the bound record stored under
 * the last-connected MAC or the cached boundedDbWatch. Each state callback rewrites the single
 * ongoing notification and passes the state to subscribed listeners. boundedDbWatch and
 * isAutoConnect are shared gates: clearDevice turns auto-connect off and empties the cache, and a
 * connectDevice call that reaches a device turns auto-connect back on. After a disconnect with
 * Bluetooth on, a delayed retry reconnects only if no further state change arrives in the
 * meantime.
 */
package com.caldatro.haylou.service.watch;

import app.di.BaseControlHelper;
import app.di.BleWatchController;
import app.res.strings.DrawableIds;
import app.res.strings.StringIds;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import connstate.StateMapper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.AppDatabase;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.common.RxHelper;
import com.caldatro.haylou.db.HealthDataHelper;
import com.caldatro.haylou.db.LocalDataSource;
import com.caldatro.haylou.event.AddBoundDeviceEvent;
import com.caldatro.haylou.event.BleDeviceEvent;
import com.caldatro.haylou.event.ClearDeviceEvent;
import com.caldatro.haylou.event.DBInitEvent;
import com.caldatro.haylou.event.DelDeviceEvent;
import com.caldatro.haylou.manager.UserInfoManager;
import com.caldatro.haylou.service.TaskReceiver;
import com.caldatro.haylou.service.callback.IConnectStateChangeListener;
import com.caldatro.haylou.service.callback.OnBleStateChangListener;
import com.caldatro.haylou.service.watch.nadal.NadalControlHelper;
import com.caldatro.haylou.service.watch.nadal.NadalWatchConnector;
import com.caldatro.haylou.utils.LogUtil2;
import com.caldatro.haylou.utils.ResUtils;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.event.BluetoothStateEvent;
import com.caldatro.lib_common.utils.PermissionUtils;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.caldatro.lib_service.IDeviceProvider;
import com.brarivia.lib_base.utils.SpUtils;
import com.brarivia.protocol.base.WatchBleState;
import com.brarivia.protocol.business.watch.WatchControlHelper;
import com.brarivia.protocol.callback.OnTaskStateChangeCallback;

import applog.LogManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import logging.Logger;
import preferences.AppPreferences;
import bluetooth.BluetoothStateChecker;
import base.BaseEvent;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Receives connection state through otStateChange and task state through onTaskStateChange,
 * because it registers itself on the controller it creates in connectDevice.
 */
public class WatchComService extends Service implements IConnectStateChangeListener, OnTaskStateChangeCallback
{
    /**
     * Cached bound watch record. While null, buildNotification shows the unbound text and
     * Bluetooth-on and forceConnect cannot reconnect.
     */
    private BoundedDeviceTable boundedDbWatch;
    private LogManager mLogManager;
    /**
     * Listeners are notified in subscription order on every otStateChange; subscribe rejects
     * duplicates.
     */
    private List<OnBleStateChangListener> listeners = new ArrayList<>();
    /**
     * The same id is used for startForeground and for notify, so every update replaces the one
     * foreground notification instead of adding another.
     */
    private final int NOTIFICATION_ID = 19;
    private long lastTime = 0;
    /**
     * Gates the scan handlers and the Bluetooth-on reconnect. clearDevice sets it to false, and
     * connectDevice sets it back to true.
     */
    private boolean isAutoConnect = true;
    private final String TAG = "ys_bleWatchComService";
    private long preTryAutoConnect = 0;
    /**
     * Set true by every otStateChange and reset to false right after forceConnect is scheduled, so
     * the delayed retry only fires if no later state change arrives.
     */
    private boolean hasBleStateChanged = false;
    private long pt = 0;
    /**
     * Pending delayed retry from forceConnect. It holds at most one timer because forceConnect
     * unsubscribes the previous one first.
     */
    private Subscription forceConnectSub;
    private Subscription callConnectBoundedDeviceSub;

    /**
     * Null until the first connectDevice and nulled again by clearDevice and onDestroy, which is
     * why every accessor below checks it for null.
     */
    BleWatchController mWatchBleControl;

    /**
     * startAlarm and cancelAlarm build PendingIntents with this request code and ACTION_DO_TASK,
     * so the cancel matches the alarm that was set.
     */
    public static final int REQUEST_CODE_ALARM = 1;
    public static final String ACTION_DO_TASK = "do.task";
    public static final String ACTION_STOP_TASK = "stop.task";
    /**
     * 10 s. It is the alarm delay and also the base of the forceConnect delay (10,000 + 60,000 =
     * 70,000 ms).
     */
    private static final int INTERVAL = 10 * 1000;

    /**
     * Stays null until the first buildNotification call. Callers check it to choose between a
     * plain update and going through startForeground.
     */
    NotificationCompat.Builder builder;
    NotificationManager notificationManager;
    /**
     * Last text shown. The default branch of buildNotification reuses it for states it cannot
     * name, so the notification does not jump back to the disconnected text.
     */
    private String mLastNotificationText;

    /**
     * getService also stores this instance on the application, and convertUiConnectState reads the
     * controller back through it.
     */
    public class ServiceBinder extends Binder {
        public WatchComService getService() {
            HyApplication.mApp.setWatchBleComService(WatchComService.this);
            return WatchComService.this;
        }
    }
    /**
     * A failure to enter the foreground is only printed, so onCreate and onStartCommand still go
     * on to EventBus registration and device parsing.
     */
    private void _startForeground(Notification notification) {
        try {
            startForeground(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 已登录且存在上次连接的绑定设备、手表未连接时发起连接
    private void _onStartCommandParseDevice(){
        // Without an access token nothing is looked up, and boundedDbWatch stays as it is.
        if (!UserInfoManager.Companion.getInstance().hasAccessToken()) {
            Logger.error("onStartCommand token invalid");
            return;
        }
        String lastConnectDeviceMac = AppPreferences.getString("last_connect_mac", "");
        BoundedDeviceTable deviceInfo = AppDatabase.helper.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(lastConnectDeviceMac);
        // The cache is filled only when empty. Later changes to the bound watch arrive through the
        // add and delete events in eventPost.
        if(null == boundedDbWatch){
            boundedDbWatch = BluetoothStateChecker.getBoundedWatch();
            if (boundedDbWatch != null) {
                Logger.info("get boundedDbWatch:  " + boundedDbWatch.getAddress());
            }else {
                Logger.error(" boundedDbWatch not found");
            }
        }
        // Connects only when the last MAC has a bound record, user info is loaded and the watch is
        // not connected already. Every other case only logs, and only while disconnected.
        if (deviceInfo != null && UserInfoManager.Companion.getInstance().loadUserInfo() != null && !isWatchConnected()) {
            connectDevice(null, deviceInfo, "onStart");
            return;
        }else{
            boolean isLogin = UserInfoManager.Companion.getInstance().loadUserInfo() != null;
            boolean isDay = deviceInfo == null;
            String deviceMac = "";
            if(null != deviceInfo){
                deviceMac = deviceInfo.getAddress();
            }
            if (!isWatchConnected()){
                Logger.info("mac: " + lastConnectDeviceMac + ">" + deviceMac + " isLogin:" + isLogin + " device is null?" + isDay);
            }
        }
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Until a controller exists the state is taken as DISCONNECTED, so the first foreground
        // notification never claims a connection.
        int connState = WatchConstant.WatchBleState.DISCONNECTED;
        if (mWatchBleControl != null) {
            connState = mWatchBleControl.getBleConnState();
        }
        Logger.info("WatchComService onStartCommand state" + Integer.toHexString(connState));
        // Every start command goes to the foreground before the database check, so the early
        // return below still leaves the service in the foreground.
        _startForeground(buildNotification(connState));
        try {
            // 数据库未打开时，延迟5秒后重试
            if (!AppDatabase.helper.getInstance().isOpen()) {
                Logger.info("AppDatabase not open ");
                // Retries once after 5 s and gives up if the database is still closed. A later
                // DBInitEvent in eventPost runs the same parse once the database opens.
                RxHelper.delay(5000, l -> {
                    Logger.info("re StartCommand ");
                    if (!AppDatabase.helper.getInstance().isOpen()) {
                        Logger.error("onStartCommand db is not Open");
                        return;
                    }
                    _onStartCommandParseDevice();
                });
                // This early return skips the alarm action below, so a DO_TASK or STOP_TASK sent
                // while the database is closed is not acted on.
                return super.onStartCommand(intent, flags, startId);
            }
            _onStartCommandParseDevice();
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                // DO_TASK arms the next alarm and STOP_TASK cancels it, which keeps the alarm
                // chain going only as long as DO_TASK starts keep arriving.
                if (action.equals(ACTION_DO_TASK)) {
                    startAlarm();
                } else if (action.equals(ACTION_STOP_TASK)) {
                    cancelAlarm();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("onStartCommand has exception:" + e.getMessage() );
        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is returned per bind. Calling getService on it is what registers this
        // service on the application.
        return new ServiceBinder();
    }

    private void cancelAlarm() {
        // Rebuilds the same receiver, action, request code and flags as startAlarm, so
        // AlarmManager finds and cancels the matching alarm.
        Intent intentAlarm = new Intent(this, TaskReceiver.class);
        intentAlarm.setAction(ACTION_DO_TASK);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, REQUEST_CODE_ALARM, intentAlarm, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    private void startAlarm() {
        Intent intent = new Intent(this, TaskReceiver.class);
        intent.setAction(ACTION_DO_TASK);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, REQUEST_CODE_ALARM, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // 设置下一次启动的时间
        long triggerAtTime = System.currentTimeMillis() + INTERVAL;
        // A one-shot exact wake-up alarm 10 s ahead that may fire even in idle mode. It repeats
        // only if the resulting DO_TASK start calls startAlarm again.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first buildNotification call also creates the channel and the builder, so onCreate
        // sets up the notification state that later updates rely on.
        Logger.info("WatchComService----onCreate");
        // 启动前台服务
        _startForeground(buildNotification(WatchConstant.WatchBleState.DISCONNECTED));
        // 注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mLogManager = HyApplication.getInstance().getLogManager();
    }

    /**
     * Maps a raw state to a UI code. Bluetooth off, a user-cancelled controller or
     * CONNECTED_VERIFY_CANCEL give 3, a state at or above CONNECTED_VERIFY_SUCC gives 1, and
     * anything else gives 2. For example, a connecting state with Bluetooth on returns 2. This
     * relies on the state constants being ordered numerically.
     */
    public static int convertUiConnectState(int state) {
        BluetoothManager bluetoothManager = (BluetoothManager) HyApplication.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
        boolean btEnabled = false;
        if (bluetoothManager != null) {
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter != null) {
                btEnabled = bluetoothAdapter.isEnabled();
            }
        }

        if (!btEnabled) {
            Log.e("jdoe", "！btEnabled");
            return 3;
        }

        boolean userCancelled = false;
        // The try covers the application not yet holding a service instance. In that case the
        // cancel check is skipped and userCancelled stays false.
        try {
            BleWatchController watchBleControl = HyApplication.getInstance().getWatchBleComService().getmWatchBleControl();
            if (watchBleControl != null) {
                userCancelled = watchBleControl.isUserCancelled();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userCancelled) {
            Log.e("jdoe", "用户取消连接");
            return 3;
        }
        if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL) {
            Log.e("jdoe", "用户取消连接2");
            return 3;
        }
        if (state >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
            return 1;
        }
        return 2;
    }

    /**
     * The first call creates the channel and the builder and returns a notification without
     * posting it, for startForeground. Later calls post through notify and also return the built
     * notification. The text is chosen from convertUiConnectState, then overridden to the unbound
     * text (code 4) when no last MAC or no cached bound watch exists.
     */
    public Notification buildNotification(int state) {
        String notificationText = ResUtils.getString(StringIds.ble_disconntect);
        String userName = "";
        if (this.getBoundedDevice() != null) {
            userName = this.getBoundedDevice().getName() + " ";
        }
        // 无上次连接记录或无绑定手表时，显示未绑定设备
        int connectState = convertUiConnectState(state);
        String lastConnectDeviceMac = AppPreferences.getString("last_connect_mac", "");
        if (TextUtils.isEmpty(lastConnectDeviceMac) || null == boundedDbWatch) {
            connectState = 4;
        }
        if(connectState == 4){
            notificationText = ResUtils.getString(StringIds.ble_unbound_device);
        }else if(connectState == 2){
            notificationText = ResUtils.getString(StringIds.connectting);
        }else if(connectState == 3){
            // 蓝牙关闭或用户取消连接，状态展示为已断开
            notificationText = userName + ResUtils.getString(StringIds.ble_disconntect);
        } else {
            // Reached only when convertUiConnectState returned 1, so finer wording comes from the
            // StateMapper stage. Unmatched stages show connected if the code is at or above
            // CONNECTED, and otherwise keep the previous text.
            switch (StateMapper.toStage(state)) {
                case CONNECT_FAILED:
                    notificationText = userName + ResUtils.getString(StringIds.ble_conn_failed);
                    break;
                case DISCONNECTED:
                    notificationText = ResUtils.getString(StringIds.ble_disconntect);
                    break;
                case CONNECTING:
                    notificationText = userName + ResUtils.getString(StringIds.connectting);
                    break;

                case CONNECTED_READING_DATA:
                    notificationText = userName + ResUtils.getString(StringIds.reading_data);
                    break;
                case CREATE_BOND:
                case CONNECTED:
                case BLE_INIT_SUCCESS:
                case DEVICE_INIT_SUCCESS:
                case CONNECTED_IDLE:
                case CONNECTED_VERIFY_SUCC:
                    notificationText = userName + ResUtils.getString(StringIds.connected);
                    break;
                default:
                    if (state >= WatchBleState.CONNECTED.getCode()) {
                        notificationText = userName + ResUtils.getString(StringIds.connected);
                    } else if (!TextUtils.isEmpty(mLastNotificationText)) {
                        notificationText = mLastNotificationText;
                    }
                    break;
            }
        }
        // The text is recorded before posting, so the next unknown-stage update reuses exactly
        // what is now shown.
        mLastNotificationText = notificationText;
        if (builder != null) {
            builder.setContentText(notificationText);
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        } else {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channel id and name are both the package name. Creating an existing channel again
            // leaves it as it is, so only the first build sets it up.
            String CHANNEL_ID = getPackageName();
            String CHANNEL_NAME = getPackageName();
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            // The launch activity class is resolved through the router, so tapping the
            // notification opens it.
            Postcard postcard = ARouter.getInstance().build("/app/LaunchActivity");
            LogisticsCenter.completion(postcard);
            Class destination = postcard.getDestination();
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, destination), PendingIntent.FLAG_IMMUTABLE);
            return builder
                    .setSmallIcon(DrawableIds.ic_haylou_logo)
                    .setContentTitle(ResUtils.getString(StringIds.app_name))
                    .setContentText(notificationText)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(contentIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setOngoing(true)
                    // 只在首次提醒
                    .setOnlyAlertOnce(true)
                    .build();
        }
        return builder.build();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(BaseEvent baseEvent) {
        // Finishes the device parse that onStartCommand deferred while the database was closed.
        if (baseEvent instanceof DBInitEvent) {
            if (AppDatabase.helper.getInstance().isOpen()) {
                _onStartCommandParseDevice();
            }
        } else if (baseEvent instanceof AddBoundDeviceEvent) {
            // Re-reads the bound watch after an add or delete, so notifications and Bluetooth-on
            // reconnects use the current record.
            boundedDbWatch = BluetoothStateChecker.getBoundedWatch();
            Logger.info("AddBoundDeviceEvent boundedDbWatch" + boundedDbWatch);
        } else if (baseEvent instanceof DelDeviceEvent) {
            boundedDbWatch = BluetoothStateChecker.getBoundedWatch();
            Logger.info("DelDeviceEvent boundedDbWatch" + boundedDbWatch);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBluetoothStateEvent(BluetoothStateEvent event) {
        BleWatchController mWatchBleControl = getmWatchBleControl();
        if (mWatchBleControl != null) {
            // Clears any earlier user cancel first, so a Bluetooth toggle can reconnect even after
            // the user cancelled.
            mWatchBleControl.resetCancelReconnect();
            if (!event.isBluetoothOn) {
                mWatchBleControl.disconnectGatt();
                // When Bluetooth turns off, the GATT link is dropped and the state is forced to
                // DISCONNECTED, because no link callback can be relied on while the adapter is
                // off.
                mWatchBleControl.forceConnState(WatchConstant.WatchBleState.DISCONNECTED);
            }
        }
        if(null == boundedDbWatch){
            boundedDbWatch = BluetoothStateChecker.getBoundedWatch();
        }
        if (event.isBluetoothOn) {
            // Reconnects on Bluetooth-on only while auto-connect is enabled and a bound watch is
            // known.
            if (isAutoConnect && boundedDbWatch != null) {
                connectBoundedDevice(" BluetoothOn");
            } else {
                Logger.info("蓝牙打开，未重连 isAutoConnect" + isAutoConnect);
            }
        } else {
            if (mWatchBleControl != null) {
                mWatchBleControl.setConnState(WatchConstant.WatchBleState.DISCONNECTED);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.print("ble", "WatchComService----onDestroy");
        lastTime = 0;
        // Unregisters from EventBus before the controller is torn down, so no event reaches a
        // released controller. The pending retry is cancelled too.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (forceConnectSub != null) {
            forceConnectSub.unsubscribe();
            forceConnectSub = null;
        }
        if (mWatchBleControl != null) {
            // Health data is detached before disconnect and release, the same order clearDevice
            // uses.
            HealthDataHelper.INSTANCE.unregister(mWatchBleControl.getWatchControlHelper());
            mWatchBleControl.disconnectGatt();
            mWatchBleControl.release();
            mWatchBleControl = null;
        }
    }

    @SuppressLint("MissingPermission")
    public void connectDevice(BluetoothDevice device, BoundedDeviceTable bdm, String from) {
        if (!PermissionUtils.INSTANCE.hasBluetoothPermissions(this)) {
            Logger.error("WatchComService connectDevice error no permission " + from);
            return;
        }
        if (device == null && bdm == null) {
            return;
        }
        System.currentTimeMillis();
        if (device == null) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            device = bluetoothAdapter.getRemoteDevice(bdm.getAddress());
        }
        if (bdm == null || device == null) {
            Logger.info("connectDevice device is null " + from);
            return;
        }
        Logger.info("WatchComService connectDevice " + bdm.getAddress() + from);
        isAutoConnect = true;
        if (mWatchBleControl != null) {
            mWatchBleControl.connectDevice(device, bdm);
            saveDeviceInfo(from);
        } else {
            NadalControlHelper nadalControlHelper = new NadalControlHelper();
            mWatchBleControl = new NadalWatchConnector(this, nadalControlHelper);
            mWatchBleControl.setConnectStateChangeListener(this);
            mWatchBleControl.setTaskStateChangeCallback(this);
            mWatchBleControl.connectDevice(device, bdm);
            // 注册手表数据关联
            HealthDataHelper.INSTANCE.register(device, mWatchBleControl.getWatchControlHelper());
            saveDeviceInfo(from);
        }
    }

    /**
     * Stores the bound device code, model and the caller tag in local storage. A failing provider
     * lookup is only printed, so connecting is not affected.
     */
    private void saveDeviceInfo(String connectTag) {
        try {
            IDeviceProvider deviceProxy = ARouter.getInstance().navigation(IDeviceProvider.class);
            String deviceCode = deviceProxy.getBoundedDeviceCode();
            SpUtils.LocalStorage.putString("fb_device_code", deviceCode);
            SpUtils.LocalStorage.putString("fb_device_projectNo", deviceProxy.getBoundedDeviceModel());
            SpUtils.LocalStorage.putString("fb_device_connect_tag", connectTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When a scan finds nothing, connects straight to the last-connected address, but only for a
     * logged-in user whose record has type 2.
     */
    private void scanBleEmptyResultHandle() {
        if (!isAutoConnect) {
            return;
        }
        LogUtil2.log("ble", "ScanCallback-  --- 搜索不到设备 响应111 ");
        BoundedDeviceTable deviceInfo = AppDatabase.helper.getInstance().getBoundedDeviceDao()
                .getBoundDeviceByMac1(AppPreferences.getString("last_connect_mac", ""));
        if (UserInfoManager.Companion.getInstance().loadUserInfo() != null && deviceInfo != null && deviceInfo.getType() == 2) {
            connectDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceInfo.getAddress()),
                    deviceInfo, "scanBleEmptyResultHandle");
            LogUtil2.log("ble", "ScanCallback-  --- 搜索不到设备 响应22222 ");
        }
    }

    private void scanBleResultHandle(BleDeviceEvent event) {
        if (!isAutoConnect) {
            return;
        }
        if (UserInfoManager.Companion.getInstance().loadUserInfo() != null && event.bleDataInfo.getType() == 2) {
            // If the database has no record for the scanned MAC, the controller's bound device is
            // used instead. It connects only when that record's address equals the scanned MAC.
            BoundedDeviceTable deviceInfo = AppDatabase.helper.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(event.bleDataInfo.getMac());
            if (deviceInfo == null) {
                if (mWatchBleControl != null) {
                    deviceInfo = mWatchBleControl.getBoundedDevice();
                }
            }
            if (deviceInfo != null && deviceInfo.getAddress().equals(event.bleDataInfo.getMac())) {
                connectDevice(event.bleDataInfo.getDevice(), deviceInfo, "scanBleResultHandle");
            }
        }
    }

    @Override
    public void onTaskStateChange(int state) {
        // The task state is forwarded only while a controller exists.
        if (getWatchControlHelper() != null) {
            WatchDataHelper.INSTANCE.updateConnectState(state);
        }
    }

    @Override
    public void otStateChange(int state, String msgStr) {
        hasBleStateChanged = true;
        // On a cancelled verification the bound record is cleared completely if it has gone from
        // the database. Otherwise the link is dropped and reconnect is suppressed until
        // resetCancelReconnect.
        if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL) {
            // 验证被取消：设备已不在绑定记录中则清除，否则断开并取消重连
            String lastConnectDeviceMac = AppPreferences.getString("last_connect_mac", "");
            BoundedDeviceTable deviceInfo = AppDatabase.helper.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(lastConnectDeviceMac);
            if (deviceInfo == null) {
                clearDevice("connected_verify_cancel");
            } else {
                if (mWatchBleControl != null) {
                    mWatchBleControl.disConnectDevice();
                    mWatchBleControl.userCancelReconnect();
                }
            }
        } else if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CONFIRM) {
            if (boundedDbWatch == null) {
                boundedDbWatch = mWatchBleControl.getBoundedDevice();
            }
            String lastConnectDeviceMac = AppPreferences.getString("last_connect_mac", "");
            // 清除本地数据
            LocalDataSource.INSTANCE.clearLocalDataOnDeviceRecovery(lastConnectDeviceMac);
        }else if(state <= WatchConstant.WatchBleState.DISCONNECTED){
                if (BluetoothStateChecker.isBluetoothOn()) {
                    if (isAutoConnect && boundedDbWatch != null){
                        if (callConnectBoundedDeviceSub != null){
                            callConnectBoundedDeviceSub.unsubscribe();
                        }
                    }
                    forceConnect();
                    hasBleStateChanged = false;
                }
        }
        if (builder != null) {
            buildNotification(state);
        } else {
            _startForeground(buildNotification(state));
        }
        Logger.write("WatchComService", "state = " + Integer.toHexString(state));
        if (listeners == null || listeners.size() == 0) return;
        for (OnBleStateChangListener listener : listeners) {
            try {
                // Each listener gets the state with an empty message. An exception is printed per
                // listener, so the others are still notified.
                if (listener != null) listener.onChange(state, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same conditions as the start-command path, but it returns at once if the database is closed
     * and sets no retry.
     */
    public void reconnectDevice(String from) {
        try {
            Logger.write(TAG, "reconnectDevice " + from);
            if (!AppDatabase.helper.getInstance().isOpen()) {
                return;
            }

            String lastConnectDeviceMac = AppPreferences.getString("last_connect_mac", "");
            BoundedDeviceTable deviceInfo = AppDatabase.helper.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(lastConnectDeviceMac);
            if (deviceInfo != null && UserInfoManager.Companion.getInstance().loadUserInfo() != null && !isWatchConnected()) {
                connectDevice(null, deviceInfo, " reconnectDevice");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reconnects from the cached record only. If the cache is empty, it just logs the caller tag.
     */
    private void connectBoundedDevice(String from) {
        if (boundedDbWatch != null) {
            connectDevice(null, boundedDbWatch, "connectBoundedDevice");
        } else {
            Logger.info("connectBoundedDeviceboundedDbWatch is null " + from);
        }
    }

    public boolean isDfuMode() {

        // Either the stored flag or the watch data reporting a DFU state is enough to return true.
        boolean isDfuMode = AppPreferences.getBoolean("sifli_duf_mode", false);
        if (isDfuMode) {
            Logger.error("isDfuMode:SP true");
            return true;
        }
        boolean isDfuModeWatchData = WatchDataHelper.INSTANCE.isWatchInDfuState();
        if (isDfuModeWatchData) {
            Logger.error("isDfuMode:WatchDataHelper true");
            return true;
        }

        return false;
    }

    // 延时后蓝牙状态仍无变化则尝试重新连接
    private void forceConnect() {
        if (forceConnectSub != null) {
            forceConnectSub.unsubscribe();
        }
        forceConnectSub = RxHelper.delay(INTERVAL + 60000, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // The field is cleared before the check, so a later forceConnect does not
                // unsubscribe a timer that has already fired.
                forceConnectSub = null;
                if (!hasBleStateChanged) {
                    connectBoundedDevice("forceConnect");
                }
            }
        });
    }

    // 清除设备绑定信息
    public void clearDevice(String from) {
        Logger.write(TAG, "clearDevice by " + from);
        // Auto-connect is turned off first, so Bluetooth-on and the scan handlers stop
        // reconnecting until the next connectDevice.
        isAutoConnect = false;
        if (mWatchBleControl != null) {
            HealthDataHelper.INSTANCE.unregister(mWatchBleControl.getWatchControlHelper());
            mWatchBleControl.onSetup();
            mWatchBleControl.release();
            mWatchBleControl = null;
        }
        // Stored watch data is wiped only when the caller tag is "setUserInfo".
        if ("setUserInfo".equals(from)) {
            // 清除手表信息数据
            if (boundedDbWatch != null)
                devicedata.DeviceDataCleaner.clear(boundedDbWatch.getAddress());
        }
        // With the cache emptied, the following notification shows the unbound text.
        // ClearDeviceEvent is posted last, after the teardown.
        boundedDbWatch = null;
        try {
            if (builder != null) {
                buildNotification(WatchConstant.WatchBleState.DISCONNECTED);
            } else {
                _startForeground(buildNotification(WatchConstant.WatchBleState.DISCONNECTED));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new ClearDeviceEvent());
    }

    public boolean isWatchConnected() {
        // Reports not connected whenever no controller exists.
        if (mWatchBleControl == null) return false;
        return mWatchBleControl.isWatchConnected();
    }

    public void subscribe(OnBleStateChangListener listener) {
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unsubscribe(OnBleStateChangListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }


    public void refreshBoundedDbWatch() {
        // Does something only when the cache is empty and the controller holds a bound device. The
        // notification is then rebuilt from the state WatchDataHelper stores.
        if (boundedDbWatch == null) {
            if (mWatchBleControl != null) {
                boundedDbWatch = mWatchBleControl.getBoundedDevice();
            }
            if (boundedDbWatch != null) {
                int state = WatchDataHelper.INSTANCE.getConnectState();
                if (builder != null) {
                    buildNotification(state);
                } else {
                    _startForeground(buildNotification(state));
                }
            }
        }
    }

    public WatchControlHelper getWatchControlHelper() {
        // Returns null when no controller exists, as the other controller accessors below do.
        if (mWatchBleControl == null) return null;
        return mWatchBleControl.getWatchControlHelper();
    }

    public BaseControlHelper getControlHelper() {
        if (mWatchBleControl == null) return null;
        return mWatchBleControl.getControlHelper();
    }

    @Nullable
    public BleWatchController getmWatchBleControl() {
        return mWatchBleControl;
    }

    public BoundedDeviceTable getBoundedDevice() {
        if (mWatchBleControl == null) return null;
        return mWatchBleControl.getBoundedDevice();
    }


}
