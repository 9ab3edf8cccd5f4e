package com.huawo.sdk.bluetoothsdk.core.logs;

/**
 * Stand-in for the HuaWo watch SDK type BleLog (the SDK is not served by any registry): the SDK's log, handed to the logger the app registers.
 */
public class BleLog {
    private static BleLogger logger;

    public static void registerLogger(BleLogger l) {
        logger = l;
    }

    public static void i(String msg) {
        if (logger != null) logger.i(msg);
    }

    public static void e(String msg) {
        if (logger != null) logger.e(msg);
    }
}
