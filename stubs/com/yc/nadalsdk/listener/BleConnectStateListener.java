package com.yc.nadalsdk.listener;

/**
 * Stand-in for the watch SDK's link state listener (the SDK is not served by any registry):
 * 0 disconnected, 1 connecting, 2 connected.
 */
public interface BleConnectStateListener {
    void onConnecteStateChange(int state);
}
