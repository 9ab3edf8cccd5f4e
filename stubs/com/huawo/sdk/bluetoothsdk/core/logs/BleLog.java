// Stand-in for the HuaWo watch SDK's log (the SDK is not served): it hands the SDK's log lines to
// the logger the app registers.
package com.huawo.sdk.bluetoothsdk.core.logs;

public final class BleLog {
    private static BleLogger logger;

    private BleLog() {
    }

    public static void registerLogger(BleLogger bleLogger) {
        logger = bleLogger;
    }
}
