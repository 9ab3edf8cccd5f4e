package com.huawo.sdk.bluetoothsdk.core.logs;

/**
 * Stand-in for the HuaWo watch SDK type BleLogger (the SDK is not served by any registry): where the SDK writes its log lines.
 */
public interface BleLogger {
    void i(String msg);

    void w(String msg);

    void d(String msg);

    void e(String msg);
}
