package com.yc.nadalsdk.log;

import android.util.Log;

import com.yc.nadalsdk.listener.UteListenerManager;

/**
 * Stand-in for the watch SDK's logger (the SDK is not served by any registry): writes to the
 * Android log while printing is enabled, and hands the lines meant for the app
 * (send, test) to the SDK's log listener.
 */
public class LogUtils {
    private static final String TAG = "NadalSdk";
    private static boolean printEnable = true;

    public static void setPrintEnable(boolean enable) {
        printEnable = enable;
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (printEnable) Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (printEnable) Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (printEnable) Log.v(tag, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (printEnable) Log.e(tag, msg);
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (printEnable) Log.d(tag, msg);
    }

    /** A call made before the SDK part it names was set up. */
    public static void initializeLog(String what) {
        Log.w(TAG, what + " has not been called yet");
    }

    public static void send(String msg) {
        send(TAG, msg);
    }

    public static void send(String tag, String msg) {
        i(tag, msg);
        UteListenerManager.getInstance().onLog(tag + " " + msg);
    }

    public static void test(String tag, String msg) {
        send(tag, msg);
    }
}
