package com.yc.nadalsdk.scan;

import java.util.List;

/**
 * Stand-in for the watch SDK's scan callback (the SDK is not served by any registry).
 */
public interface UteScanCallback {
    void onScanning(UteScanDevice device);

    void onScanFailed(int errorCode);

    void onScanComplete(List<UteScanDevice> devices);
}
