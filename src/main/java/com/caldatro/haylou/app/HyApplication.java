/*
 * Central process setup for the app: onCreate sets the static mApp, connects several libraries'
 * loggers to the app's Logger and LogUtil, and opens the database and a dated log file when a
 * login id is stored. In the main process only, it then starts the keep-alive daemon, binds the
 * BLE scanner service, sets up downloads and an activity-count observer, and, once the user has
 * agreed before, starts crash reporting and binds the watch service after a delay. Static
 * lock-screen and background flags are written by the Cactus callbacks and read by isLowPowerMode.
 * The activity count in AppStatusObserver drives isAppBackground.
 */
package com.caldatro.haylou.app;

import com.yc.ute.MyAppInit;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import by.kirich1409.viewbindingdelegate.ViewBindingPropertyDelegate;

import com.facebook.stetho.Stetho;
import com.caldatro.hayloufun.test.TestKits;
import com.gyf.cactus.Cactus;
import com.gyf.cactus.callback.CactusBackgroundCallback;
import com.huawo.sdk.bluetoothsdk.core.logs.BleLog;
import com.huawo.sdk.bluetoothsdk.core.logs.BleLogger;
import com.caldatro.daemonlib.service.KeepAliveDaemon;
import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.db.DBManager;
import com.caldatro.haylou.manager.UserInfoManager;
import com.caldatro.haylou.service.BleScannerServiceImpl;
import com.caldatro.haylou.service.TaskReceiver;
import com.caldatro.haylou.service.watch.WatchComService;
import com.caldatro.haylou.service.watch.WatchConstant;
import com.caldatro.haylou.utils.AppContextHolder;
import com.caldatro.haylou.utils.LogUtil2;
import com.caldatro.lib_common.tts.SystemTTS;
import com.caldatro.lib_base.base.BaseApplication;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.bt.BluetoothStateManager;
import com.caldatro.lib_common.utils.AppConfig;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_common.utils.ProcessInitializer;
import com.tencent.bugly.crashreport.CrashReport;
import com.brarivia.lib_base.utils.SpUtils;
import com.brarivia.lib_base.utils.LsLog;
import com.brarivia.lib_base.utils.NetLog;
import com.brarivia.protocol.util.IProtocolLogger;
import com.brarivia.protocol.util.ProtocolLog;

import appstate.AppStateHelper;

import applog.DataManager;
import fileutil.FileHelper;
import applog.LogManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

import me.jessyan.autosize.AutoSizeConfig;

import app.res.strings.DrawableIds;
import app.res.strings.StringIds;

import ota.OtaPlatformManager;

import io.reactivex.plugins.RxJavaPlugins;

import preferences.AppPreferences;

import logging.Logger;

import bluetooth.BluetoothStateChecker;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.util.FileDownloadLog;

public class HyApplication extends BaseApplication {
    /**
     * 1000 * 60 * 10 = 600000 ms, so the screen must stay locked this long before isLowPowerMode
     * can return true.
     */
    public static final int MAX_LOCK_TIME = 1000 * 60 * 10; // 锁屏 10 分钟
    /**
     * Same 600000 ms window: a message notification newer than this keeps isLowPowerMode false.
     */
    public static final int MAX_MSG_NOTIFY_TIME = 1000 * 60 * 10; // 消息通知 10 分钟
    public static final int REQUEST_CODE = 101;
    public static final int RESULT_CODE = 0;
    public static int scanCount;
    /**
     * Wall-clock ms of the last lock or unlock reported by Cactus; while locked, it marks when
     * locking began.
     */
    public static long lastLockScreen;
    /**
     * Written by onLockScreen; while it is false, isLowPowerMode always returns false.
     */
    public static boolean sIsLockScreen;
    /**
     * Passed to Cactus.isDebug in initCactus.
     */
    public static boolean DEBUG_MODE = true;
    public static boolean NFC_DEBUG_MODE = false;
    /**
     * Timestamp in ms that isLowPowerMode compares against MAX_MSG_NOTIFY_TIME.
     */
    public static long lastMsgNotifyTime;
    /**
     * Assigned as the first step of onCreate; getInstance and getContext return null before that.
     */
    public static HyApplication mApp;
    /**
     * Mirrors the Cactus onBackground flag, and is separate from isAppBackground, which comes from
     * counting started activities.
     */
    public static boolean sIsBackground = false;
    private static final String TAG = "ys_HyApplication";
    private static Long enterTime = (long) 0;
    /**
     * isChinaUser falls back to this code when there is no user or the stored code is empty.
     */
    public static String CONNTRYCODE_CHINA = "CN";
    private AppStatusObserver appStatusObserver;
    /**
     * Number of activities started and not yet stopped, kept by AppStatusObserver; crossing zero
     * flips isAppBackground.
     */
    private int activityCount;
    private boolean isDialogActivityRuning = false;
    /**
     * Set by mServiceConnection once BleScannerServiceImpl binds; null before that and after a
     * disconnect.
     */
    private BleScannerServiceImpl bleScannerService;
    /**
     * Unwraps the WatchComService binder on connect; a binder of another type throws and is
     * caught, leaving the field as it was. Clearing it on disconnect lets bindWatchService bind
     * again on its next call.
     */
    protected ServiceConnection mBleComServiceConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.debug(TAG, "WatchComService onServiceConnected");
            if (service != null) {
                try {
                    watchBleComService = ((WatchComService.ServiceBinder) service).getService();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void onServiceDisconnected(ComponentName name) {
            Logger.warn(TAG, "WatchComService onServiceDisconnected");
            watchBleComService = null;
        }
    };
    /**
     * Also settable through setWatchBleComService; null makes getWatchConnectState report
     * DISCONNECTED and makes bindWatchService bind again.
     */
    private WatchComService watchBleComService;
    private String country = "China";
    @Nullable
    private LogManager logManager;
    /**
     * 上次 app 前后台状态更新的时间
     */
    public long appBackgroundUpdateTime = 0L;
    private boolean isAppBackground = false;

    /**
     * Same pattern as the watch connection, for the BleScannerServiceImpl.LocalBinder bound by
     * initBleService.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service != null) {
                try {
                    bleScannerService = ((BleScannerServiceImpl.LocalBinder) service)
                            .getService();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void onServiceDisconnected(ComponentName name) {
            bleScannerService = null;
        }
    };
    public boolean isPlay = true;

    public static HyApplication getInstance() {
        return mApp;
    }

    /**
     * @return app实例对象
     */

    public static HyApplication getContext() {
        return mApp;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, where arguments are NUL-separated; trim strips
     * characters up to U+0020, NUL included, so trailing padding is removed. An unreadable file
     * yields null, and so does an empty one, because readLine returns null.
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Unregisters any earlier observer first, so repeated calls never leave two observers counting
     * the same activity.
     */
    private void initBackgroundCallBack() {
        LogUtil2.debug(TAG, "initBackgroundCallBack ======");
        if (appStatusObserver != null) {
            unregisterActivityLifecycleCallbacks(appStatusObserver);
            appStatusObserver = null;
        }
        appStatusObserver = new AppStatusObserver();
        registerActivityLifecycleCallbacks(appStatusObserver);
    }

    private void initBtState() {
        BluetoothStateManager.Companion.getInstance().initReceiver(this);
    }

    private void initCactus() {
        // Tapping the keep-alive notification opens this app's system details screen;
        // FLAG_IMMUTABLE satisfies newer Android's requirement that a PendingIntent declare its
        // mutability.
        Intent intent = new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // The notification title is app_name, a space, then app_running; register(this) starts
        // Cactus with these settings and callbacks.
        Cactus.getInstance().isDebug(DEBUG_MODE).setMusicEnabled(false).setBackgroundMusicEnabled(false).setSmallIcon(DrawableIds.ic_haylou_logo)
                .setTitle(getString(StringIds.app_name) + " " + getString(StringIds.app_running)).setContent(getString(StringIds.app_running_tip))
                .setPendingIntent(pi).hideNotification(false).addBackgroundCallback(new CactusBackgroundCallback() {
                    @Override
                    public void onBackground(boolean b) {
                        Logger.info(TAG, "Cactus onBackground:" + b);
                        sIsBackground = b;
                        // On return to the foreground, with Bluetooth on and the watch service
                        // bound, it reconnects only from DISCONNECTED or CONNECT_FAILED, so a link
                        // that is connecting or connected is left alone.
                        if (!b && BluetoothStateChecker.isBluetoothEnabled() && watchBleComService != null) {
                            if (WatchDataHelper.INSTANCE.getConnectState() == WatchConstant.WatchBleState.DISCONNECTED || WatchDataHelper.INSTANCE.getConnectState() == WatchConstant.WatchBleState.CONNECT_FAILED) {
                                watchBleComService.reconnectDevice("onBackground");
                            }
                        }
                        AppStateHelper.refresh();
                    }

                    @Override
                    public void onLockScreen(boolean b) {
                        Logger.info(TAG, "Cactus onLockScreen:" + b);
                        sIsLockScreen = b;
                        // Recorded on both lock and unlock, which is why isLowPowerMode checks
                        // sIsLockScreen before using it.
                        lastLockScreen = System.currentTimeMillis();
                        // Locking broadcasts "do.task" and unlocking broadcasts "stop.task" to
                        // TaskReceiver.
                        if (b) {
                            startTask();
                        } else {
                            stopTask();
                        }
                        AppStateHelper.refresh();
                    }
                }).register(this);
    }

    /**
     * Logger.init runs first because every adapter below forwards to Logger. onCreate calls this
     * before super.onCreate, so libraries set up there already log through these adapters.
     */
    private void initCommonLog() {
        Logger.init(this);

        BleLog.registerLogger(new BleLogger() {
            @Override
            public void i(String msg) {
                Logger.info("Huawo", msg);
            }

            @Override
            public void w(String msg) {
                Logger.warn("Huawo", msg);
            }

            // Debug lines from the BLE SDK pass only when AppConfig is initialized, and its error
            // lines are forwarded as warnings.
            @Override
            public void d(String msg) {
                if (AppConfig.instance.isInitialized()) {
                    Logger.verbose("Huawo", msg);
                }
            }

            @Override
            public void e(String msg) {
                Logger.warn("Huawo", msg);
            }
        });

        // General messages are routed by priority through printLog, and BLE content goes to
        // Logger.logBle.
        LsLog.INSTANCE.setLogInterface(new LsLog.ILsLogInterface() {
            @Override
            public void log(int priority, @Nullable String tag, @Nullable String message) {
                printLog(priority, tag, message);
            }

            @Override
            public void logBle(int priority, @Nullable String tag, @Nullable String content) {
                Logger.logBle(priority, tag, content);
            }
        });

        ProtocolLog.setLogger(new IProtocolLogger() {

            @Override
            public void logBle(int priority, String tag, String message) {
                Logger.logBle(priority, tag, message);

            }

            @Override
            public void logDebug(String tag, String message) {
                LogUtil.debugWithTag(tag, message);
            }
        });

        // NetLog uses the same routing as LsLog above.
        NetLog.INSTANCE.setLogInterface(new NetLog.ILsLogInterface() {
            @Override
            public void log(int priority, @Nullable String tag, @Nullable String message) {
                printLog(priority, tag, message);
            }

            @Override
            public void logBle(int priority, @Nullable String tag, @Nullable String content) {
                Logger.logBle(priority, tag, content);
            }
        });
    }

    private void initFileDownloader() {
        // Downloader logging follows the same AppConfig flag; connect and read timeouts are 30000
        // ms each. It uses mApp, so it must run after onCreate has assigned it.
        FileDownloadLog.NEED_LOG = AppConfig.instance.isInitialized();
        FileDownloader.setupOnApplicationOnCreate(mApp)
                .connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(30000)
                        .readTimeout(30000))).commit();
    }

    /**
     * For user 12345 the file is named yyyy-MM-dd_12345 inside the "appLogs" directory;
     * Locale.ENGLISH keeps the digits ASCII on any device locale.
     */
    private void initLogManager(String userId) {
        if (logManager != null) {
            logManager.stop();
            logManager = null;
        }
        String appLogPath = FileHelper.getDirPath("appLogs");
        String logFileName = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()) + "_" + userId;
        LogUtil2.debug("HyApplication", "initLogManager, fileName: " + logFileName);
        logManager = new LogManager();
        logManager.start(appLogPath, logFileName, false);
        logManager.log("start collect app log =================");
    }

    /**
     * 是否是低耗电模式
     */
    public static boolean isLowPowerMode() {
        if (sIsLockScreen) {
            long lockScreenDiffer = Math.abs(System.currentTimeMillis() - lastLockScreen);
            long msgNotifyDiffer = Math.abs(System.currentTimeMillis() - lastMsgNotifyTime);
            return lockScreenDiffer >= MAX_LOCK_TIME && msgNotifyDiffer > MAX_MSG_NOTIFY_TIME;
        }
        return false;
    }

    /**
     * A null or empty tag becomes "ys_". Only DEBUG, INFO and ERROR have their own calls; WARN,
     * VERBOSE and any other priority are logged as verbose.
     */
    private void printLog(int priority, @Nullable String tag, @Nullable String message) {
        if (TextUtils.isEmpty(tag)) {
            tag = "ys_";
        }
        switch (priority) {
            case Log.DEBUG:
                LogUtil.debugWithTag(tag, message);
                break;
            case Log.INFO:
                LogUtil.info(tag, message);
                break;
            case Log.ERROR:
                LogUtil.error(tag, message);
                break;
            default:
                LogUtil.verbose(tag, message);
        }
    }

    /**
     * Explicit broadcast to TaskReceiver; the action string tells the receiver which work to run.
     */
    private void startTask() {
        Intent cancelIntent = new Intent(this, TaskReceiver.class);
        cancelIntent.setAction("do.task");
        sendBroadcast(cancelIntent);
    }

    private void stopTask() {
        Intent cancelIntent = new Intent(this, TaskReceiver.class);
        cancelIntent.setAction("stop.task");
        sendBroadcast(cancelIntent);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * Reads the service already held through mApp, which is this same field when called on the
     * app. Only when it is null does it bind with BIND_AUTO_CREATE and also start the service in
     * the foreground; failures from either step are caught and printed.
     */
    public void bindWatchService() {
        try {
            watchBleComService = HyApplication.getContext().getWatchBleComService();
            if (watchBleComService == null) {
                Intent bindIntent = new Intent(this, WatchComService.class);
                this.bindService(bindIntent, mBleComServiceConnection, Context.BIND_AUTO_CREATE);

                Intent mIntent = new Intent(this, WatchComService.class);
                try {
                    ContextCompat.startForegroundService(this, mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BleScannerServiceImpl getBleScannerService() {
        return this.bleScannerService;
    }

    public String getCountry() {
        return this.country;
    }

    public LogManager getLogManager() {
        return this.logManager;
    }

    @Nullable
    public WatchComService getWatchBleComService() {
        return this.watchBleComService;
    }

    /**
     * Returns the BLE control's connection state, or DISCONNECTED when the service or its control
     * is missing.
     */
    public int getWatchConnectState() {
        if (watchBleComService != null && watchBleComService.getmWatchBleControl() != null) {
            return watchBleComService.getmWatchBleControl().getBleConnState();
        }
        return WatchConstant.WatchBleState.DISCONNECTED;
    }

    public void initBleService() {
        Intent service = new Intent(this,
                BleScannerServiceImpl.class);
        bindService(service, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Crash reports upload from the main process, or from any process whose name can't be read.
     * The user id is attached when stored user info loads, and a failure while loading is ignored;
     * the app key and debug flag come from AppConfig.
     */
    public void initBugly() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        String processName = getProcessName(Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        try {
            UserInfo info = UserInfoManager.Companion.getInstance().loadUserInfo();
            if (null != info) {
                CrashReport.setUserId(info.getUserId() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppConfig conf = AppConfig.instance;
        CrashReport.initCrashReport(context,
                conf.getAppKeyOne(),
                conf.isInitialized(),
                strategy);
    }

    public void initMMCache() {
    }

    public boolean isAppBackground() {
        return this.isAppBackground;
    }

    /**
     * 判断当前用户是否是中国用户
     */
    public boolean isChinaUser() {
        UserInfo loadUserInfo = UserInfoManager.Companion.getInstance().loadUserInfo();
        String countryCode = CONNTRYCODE_CHINA;
        if (loadUserInfo != null) {
            countryCode = loadUserInfo.getCountryCode();
        }
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = CONNTRYCODE_CHINA;
        }
        return CONNTRYCODE_CHINA.equals(countryCode);
    }

    public boolean isWatchConnected() {
        // Any state value at or above CONNECTED counts as connected.
        return getWatchConnectState() >= WatchConstant.WatchBleState.CONNECTED;
    }

    @Override
    public void onCreate() {
        // Set before anything else, because later steps such as initFileDownloader and
        // bindWatchService reach the app through mApp.
        mApp = this;

        initMMCache();
        initCommonLog();
        // BaseApplication starts ARouter, which needs the generated routes registered first.
        GeneratedRoutes.register();

        super.onCreate();

        // Debug inspection tools are installed only when AppConfig is initialized.
        if (AppConfig.instance.isInitialized()) {
            Stetho.initializeWithDefaults(this);
            TestKits.install(this);
        }

        // Errors RxJava cannot deliver to a subscriber are printed instead of hitting RxJava's
        // default, which rethrows them and crashes the process.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        AppContextHolder.init(this);

        DataManager.getInstance().init();
        // 如果有登录过后，需要初始化数据库
        String loginUserId = AppPreferences.getString("login_user_id_str", "0");
        if (!loginUserId.equals("0")) {
            loginUserId = AppPreferences.getString("login_user_id_str", "0");
            DBManager.getInstance().init(loginUserId);
            initLogManager(loginUserId);
        }
        ViewBindingPropertyDelegate.INSTANCE.setStrictMode(false);
        String packageName = getPackageName();
        // Application.onCreate runs in every process of the app, so the block below runs only in
        // the main process; a null process name fails the equals check and skips it.
        String processName = getProcessName(Process.myPid());

        if (packageName.equals(processName)) {
            KeepAliveDaemon
                    .startDaemon(this, BleScannerServiceImpl.class, 360000);
            KeepAliveDaemon.keepAlive(BleScannerServiceImpl.class);
            initBtState();
            initBleService();
            initFileDownloader();
            initBackgroundCallBack();
            // Installs that have agreed before continue at once; otherwise crash reporting and the
            // watch service wait until protocolAgreeContinue is called.
            if (SpUtils.LocalStorage.INSTANCE.getBoolean("notFirstInstall", false)) {
                protocolAgreeContinue();
            }
            // The watch SDK layer (its BLE client), which the watch services and screens use.
            MyAppInit.getInstance(this);
            OtaPlatformManager.getInstance().init(this);
            ProcessInitializer.init(this);
        }
        // Turns off AutoSize scaling for sp units, so text sizes follow the system font setting.
        AutoSizeConfig.getInstance().getUnitsManager().setSupportSP(false);
        SystemTTS.Companion.getInstance(this);
        // Runs in every process, unlike the main-process block above.
        initCactus();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unRegisterActivityLifecycle();
    }

    /**
     * Does nothing unless AppConfig is initialized, the message is non-empty and a log manager
     * exists, which requires a logged-in user id.
     */
    public void printMsg(String log) {
        if (!AppConfig.instance.isInitialized()) {
            return;
        }
        LogManager logManager = getContext().getLogManager();
        if (!TextUtils.isEmpty(log) && logManager != null) {
            logManager.log(log);
        }
    }

    /**
     * Order: crash reporting, then the base class's agreement hook, then the watch service binding
     * 1000 ms later. new Handler() uses the calling thread's Looper, so this must be called on a
     * thread that has one, such as the main thread.
     */
    public void protocolAgreeContinue() {
        initBugly();
        onAgreeProtocol();
        new Handler().postDelayed(() -> {
            bindWatchService();
        }, 1000);
    }

    public void resetMusicController() {

    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDialogActivityRuning(boolean running) {
        isDialogActivityRuning = running;
    }

    public void setWatchBleComService(WatchComService service) {
        this.watchBleComService = service;
    }

    /**
     * 同步 App 的前后台状态到 Device
     *
     * @param isBackground 是否在后台
     */
    public void syncAppState2Device(boolean isBackground) {
        this.isAppBackground = isBackground;
        this.appBackgroundUpdateTime = System.currentTimeMillis();
    }

    /**
     * Unregisters the observer but keeps the reference; initBackgroundCallBack replaces it on its
     * next call.
     */
    public void unRegisterActivityLifecycle() {
        LogUtil2.debug(TAG, "unRegisterActivityLifecycle ======");
        if (appStatusObserver != null) {
            unregisterActivityLifecycleCallbacks(appStatusObserver);
        }
    }

    /**
     * Counts started activities to find foreground and background. Example: A starts (0 to 1,
     * foreground), B starts (2), A stops (1), B stops (0, background).
     */
    public class AppStatusObserver implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInst) {
            Logger.debug(TAG, "onActivityCreated activityCount:" + activityCount + " " + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Logger.debug(TAG, "onActivityDestroyed activityCount:" + activityCount + " " + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Logger.debug(TAG, "onActivityPaused activityCount:" + activityCount + " " + activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Logger.debug(TAG, "onActivityResumed activityCount:" + activityCount + " " + activity.getClass().getSimpleName());

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Checked before the increment, so only the first start after a count of zero reports
            // the foreground.
            if (activityCount == 0) {
                // App 回到了前台
                syncAppState2Device(false);
            }
            activityCount++;
            Logger.debug(TAG, "onActivityStarted activityCount:" + activityCount + " " + activity.getClass().getSimpleName());

        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            Logger.debug(TAG, "onActivityStopped activityCount:" + activityCount + " " + activity.getClass().getSimpleName());

            // Checked after the decrement, so only the stop that brings the count to zero reports
            // the background.
            if (activityCount == 0) {
                // App 进入到了后台
                syncAppState2Device(true);
            }
        }
    }

}
