/*
 * Hands out device identifiers (IMEI, subscriber ID, Android ID, Wi-Fi MAC) and the running
 * process list only after a consent flag is set and while the app is in the foreground, caching
 * each value after its first lookup. Each public getter follows the same order: log the call
 * stack, check the gates and return "" or an empty list if any fails, return the cached static if
 * present, otherwise fill it inside a per-value lock and check again. A separate part keeps weakly
 * held clipboard listeners and fans one change event out to all of them, and a synchronized method
 * caches interface addresses by interface name.
 */
package com.caldatro.haylou.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.caldatro.haylou.app.HyApplication;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SystemInfoUtils {

    /**
     * Cached IMEI; volatile so the unlocked fast-path read in getDeviceId sees a value another
     * thread wrote inside the lock.
     */
    public static volatile String deviceId = null;
    public static volatile List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = null;
    /**
     * Guards both deviceId and runningAppProcesses, so the first fill of one blocks the first fill
     * of the other.
     */
    public static final Object deviceAndProcessLock = new Object();

    public static volatile String subscriberId = null;
    public static final Object subscriberIdLock = new Object();

    public static volatile String androidId = null;
    public static final Object androidIdLock = new Object();

    public static final Object extraLock = new Object();

    public static volatile String macAddress = null;
    public static final Object macAddressLock = new Object();

    public static final Object processLock = new Object();
    public static final Object spareLock = new Object();

    public static final AtomicInteger counter = new AtomicInteger(0);
    /**
     * Consent gate checked by every getter except getInetAddresses2; it starts false, so they
     * return "" or an empty list until something sets it true.
     */
    public static final AtomicBoolean permissionGranted = new AtomicBoolean(false);
    /**
     * Keyed by NetworkInterface name; a plain HashMap, read and written only from the synchronized
     * getInetAddresses2.
     */
    public static final Map<String, Enumeration<InetAddress>> inetAddressCache = new HashMap<>();
    private static final String TAG = "SystemInfoUtils";

    // 使用Set存储弱引用
    public static final Set<WeakReference<ClipboardManager.OnPrimaryClipChangedListener>> clipListeners = new CopyOnWriteArraySet<>();
    /**
     * The one forwarding listener that routes a clipboard change into notifyClipListeners;
     * addClipListener creates it lazily and never replaces it afterwards.
     */
    public static ClipboardManager.OnPrimaryClipChangedListener clipListener = null;
    public static final Object clipListenerLock = new Object();

    /**
     * Runs every live registered listener on the calling thread.
     */
    public static void onClipChanged() {
        notifyClipListeners();
    }

    /**
     * Gates run in order: runtime READ_PHONE_STATE, then the consent flag, then foreground state;
     * any failure returns "" without touching the cache.
     */
    public static String getDeviceId() {
        Log.d(TAG, "start getDeviceId");
        logCallStack();
        if (lacksPermission(HyApplication.mApp, Manifest.permission.READ_PHONE_STATE)) {
            Log.e(TAG, "getDeviceId lack  READ_PHONE_STATE Permission");
            return "";
        }

        if (!permissionGranted.get()) {
            Log.e(TAG, "getDeviceId permission is not agreement");
            return "";
        }
        if (!AppUtils.isAppForeground()) {
            Log.e(TAG, "getDeviceId app is  backGround");
            return "";
        }

        // getDeviceIdInner returns "" rather than null on failure, so an empty result is cached
        // too and later calls return it without asking the system again.
        if (deviceId != null) {
            return deviceId;
        }

        // Double-checked: the second null test stops two threads that both passed the fast path
        // from querying twice.
        synchronized (deviceAndProcessLock) {
            if (deviceId == null) {
                deviceId = getDeviceIdInner();
            }
        }

        return deviceId;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceIdInner() {
        String imei = null;
        try {
            TelephonyManager m = (TelephonyManager) HyApplication.mApp.getSystemService(Context.TELEPHONY_SERVICE);
            if (m != null) {
                imei = m.getImei();
            }
        } catch (Exception e) {
            Log.d(TAG, "getDeviceIdInner E:" + e, e);
        }

        Log.d(TAG, "getDeviceIdInner, imei = " + imei);
        return TextUtils.isEmpty(imei) ? "" : imei;
    }

    /**
     * Same gate-then-cache sequence as getDeviceId, without the call-stack logging; an empty
     * result is cached the same way.
     */
    public static String getSubscriberId() {
        Log.d(TAG, "start getSubscriberId");
        if (lacksPermission(HyApplication.mApp, Manifest.permission.READ_PHONE_STATE)) {
            Log.e(TAG, "getSubscriberId lack  READ_PHONE_STATE Permission");
            return "";
        }

        if (!permissionGranted.get()) {
            Log.e(TAG, "getSubscriberId permission is not agreement");
            return "";
        }
        if (!AppUtils.isAppForeground()) {
            Log.e(TAG, "getSubscriberId app is  backGround");
            return "";
        }

        if (subscriberId != null) {
            return subscriberId;
        }

        synchronized (subscriberIdLock) {
            if (subscriberId == null) {
                subscriberId = getSubscriberIdInner();
            }
        }

        return subscriberId;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberIdInner() {
        String subscribeId = null;
        try {
            TelephonyManager m = (TelephonyManager) HyApplication.mApp.getSystemService(Context.TELEPHONY_SERVICE);
            if (m != null) {
                subscribeId = m.getSubscriberId();
            }
        } catch (Exception e) {
            Log.d(TAG, "getSubscriberIdInner E:" + e, e);
        }

        Log.d(TAG, "getSubscriberIdInner, subscribeId = " + subscribeId);
        return TextUtils.isEmpty(subscribeId) ? "" : subscribeId;
    }

    /**
     * No runtime permission check here; only the consent flag and foreground state gate the read.
     */
    public static String getAndroidId() {
        Log.d(TAG, "start getAndroidId");
        logCallStack();
        if (!permissionGranted.get()) {
            Log.e(TAG, "getAndroidId permission is not agreement");
            return "";
        }

        if (!AppUtils.isAppForeground()) {
            Log.e(TAG, "getAndroidId app is  backGround");
            return "";
        }

        // A null from Settings.Secure leaves the cache null, so the next call queries again.
        if (androidId != null) {
            return androidId;
        }

        synchronized (androidIdLock) {
            if (androidId == null) {
                androidId = getAndroidIdInner(HyApplication.getContext());
            }
        }

        return androidId;
    }

    @SuppressLint({"HardwareIds"})
    @TargetApi(3)
    public static String getAndroidIdInner(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    public static String getMacAddress() {
        Log.d(TAG, "start getMacAddress");
        logCallStack();
        if (!permissionGranted.get()) {
            Log.e(TAG, "getMacAddress permission is not agreement");
            return "";
        }

        if (!AppUtils.isAppForeground()) {
            Log.e(TAG, "getMacAddress app is  backGround");
            return "";
        }

        // Tested with isEmpty rather than null, so an empty MAC does not count as cached and each
        // later call retries the lookup.
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        synchronized (macAddressLock) {
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = getMacAddressInner(HyApplication.mApp);
            }
        }

        return macAddress;
    }

    @SuppressLint({"HardwareIds"})
    public static String getMacAddressInner(Context context) {
        String macAddress = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wi = wifiManager.getConnectionInfo();
            if (wi != null) {
                macAddress = wi.getMacAddress();
            }
        } catch (Throwable e) {
            Log.e(TAG, "getMacAddress E: " + e, e);
        }
        return macAddress;
    }

    // Caches the address enumeration per interface name
    public static synchronized Enumeration getInetAddresses2(Object network) {
        logCallStack();
        if (network instanceof NetworkInterface) {
            Log.e(TAG, "start getInetAddresses network");
            // An Enumeration can be walked only once, so the cached one is drained into a list, a
            // fresh enumeration over that list is stored back for the next caller, and another is
            // returned. Example: "wlan0" with two addresses; the first call reads both from the
            // interface and stores them, the second drains the stored copy, re-stores it and
            // returns both again without asking the interface.
            Enumeration<InetAddress> cacheAddress = inetAddressCache.get(((NetworkInterface) network).getName());
            if (cacheAddress != null) {
                Log.e(TAG, "start getInetAddresses from cache");
                ArrayList<InetAddress> cached = Collections.list(cacheAddress);
                inetAddressCache.put(((NetworkInterface) network).getName(), Collections.enumeration(cached));
                return Collections.enumeration(cached);
            } else {
                Enumeration<InetAddress> inAdd = ((NetworkInterface) network).getInetAddresses();
                // A null enumeration from the interface is stored as an empty list, so later calls
                // for that name return an empty enumeration rather than null.
                ArrayList<InetAddress> addresses = inAdd == null ? new ArrayList<InetAddress>() : Collections.list(inAdd);
                inetAddressCache.put(((NetworkInterface) network).getName(), Collections.enumeration(addresses));
                return Collections.enumeration(addresses);
            }
        } else {
            // Anything that is not a NetworkInterface, null included, gets null back and nothing
            // is cached.
            Log.e(TAG, "getInetAddresses network is null");
        }

        return null;
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        logCallStack();
        if (!permissionGranted.get()) {
            Log.e(TAG, "getRunningAppProcesses permission is not agreement");
            // A new empty list, not the cache, when a gate fails.
            return new ArrayList<>();
        }

        if (!AppUtils.isAppForeground()) {
            Log.e(TAG, "getRunningAppProcesses app is  backGround");
            return new ArrayList<>();
        }

        Log.i(TAG, "getRunningAppProcesses is start");
        // Once filled, the same list object goes to every caller and is never refreshed.
        if (SystemInfoUtils.runningAppProcesses != null) {
            return SystemInfoUtils.runningAppProcesses;
        }
        synchronized (deviceAndProcessLock) {
            if (SystemInfoUtils.runningAppProcesses == null) {
                SystemInfoUtils.runningAppProcesses = getRunningAppProcessesInner();
            }
        }

        return SystemInfoUtils.runningAppProcesses;
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesInner() {
        Log.i(TAG, "getRunningAppProcessesInner is start");
        // Starts as an empty list so a failing ActivityManager call still yields a list.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = new ArrayList<>();
        try {
            ActivityManager am = (ActivityManager) HyApplication.mApp.getSystemService(Context.ACTIVITY_SERVICE);
            runningAppProcesses = am.getRunningAppProcesses();
        } catch (Exception e) {
            Log.d(TAG, "getRunningAppProcesses", e);
        }

        return runningAppProcesses;
    }

    /**
     * Only a WeakReference is stored, so the caller must keep its own strong reference or the
     * listener can be dropped before it fires. WeakReference does not override equals, so adding
     * the same listener twice leaves two entries and it runs twice per change. Returns the
     * caller's listener, not the shared forwarder.
     */
    public static ClipboardManager.OnPrimaryClipChangedListener addClipListener(ClipboardManager.OnPrimaryClipChangedListener listener) {
        Log.i(TAG, "addPrimaryClipChangedListener");
        if (clipListener == null) {
            synchronized (clipListenerLock) {
                if (clipListener == null) {
                    clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
                        @Override
                        public void onPrimaryClipChanged() {
                            SystemInfoUtils.onClipChanged();
                        }
                    };
                }

            }
        }
        WeakReference<ClipboardManager.OnPrimaryClipChangedListener> weakReference = new WeakReference<>(listener);
        clipListeners.add(weakReference);
        return listener;
    }

    public static ClipboardManager.OnPrimaryClipChangedListener removeClipListener(ClipboardManager.OnPrimaryClipChangedListener listener) {
        Log.i(TAG, "removePrimaryClipChangedListener");
        // CopyOnWriteArraySet iterates over a snapshot, so removing inside the loop is allowed;
        // the loop keeps going and drops every entry holding this listener. Entries whose referent
        // was collected are skipped here and cleared by notifyClipListeners.
        for (WeakReference<ClipboardManager.OnPrimaryClipChangedListener> weakRef : clipListeners) {
            if (weakRef == null || weakRef.get() == null) {
                continue;
            }
            if (weakRef.get() == listener) {
                clipListeners.remove(weakRef);
            }
        }

        return listener;
    }

    public static void notifyClipListeners() {
        Log.e(TAG, "traversalClipSet");
        try {
            // The iterator is a snapshot, so removing cleared entries mid-loop does not disturb
            // it; listeners added during the walk are not called this time.
            Iterator<WeakReference<ClipboardManager.OnPrimaryClipChangedListener>> iterator = clipListeners.iterator();

            while (iterator.hasNext()) {
                WeakReference<ClipboardManager.OnPrimaryClipChangedListener> weakReference = iterator.next();
                if (weakReference == null || weakReference.get() == null) {
                    clipListeners.remove(weakReference);
                } else {
                    ClipboardManager.OnPrimaryClipChangedListener listener = weakReference.get();
                    listener.onPrimaryClipChanged();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "traversalClipSet error" + e);
            e.printStackTrace();
        }
    }


    public static boolean lacksPermission(Context context, String permission) {
        // True only on an explicit PERMISSION_DENIED result.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public static void logCallStack() {
        // The trace starts with logCallStack's own frame, then its caller, out to the thread's
        // entry point; each frame goes to LogUtil2 as one line.
        Throwable throwable = new Throwable();
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        if (stackTraceElements != null) {
            for (int k = 0; k < stackTraceElements.length; k++) {
                LogUtil2.log(TAG, stackTraceElements[k] + "");
            }
        }
    }
}
