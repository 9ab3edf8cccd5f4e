/*
 * Callback for log text that UteListenerManager.onLog relays when one is set.
 */
package com.yc.nadalsdk.listener;

public interface UteLogListener {
    void onLog(String log);
}
