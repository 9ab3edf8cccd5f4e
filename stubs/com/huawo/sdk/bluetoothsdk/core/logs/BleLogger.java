// Stand-in for the HuaWo watch SDK's log hook (the SDK is not served): where the SDK's log lines go.
package com.huawo.sdk.bluetoothsdk.core.logs;

public interface BleLogger {
    void i(String msg);

    void w(String msg);

    void d(String msg);

    void e(String msg);
}
