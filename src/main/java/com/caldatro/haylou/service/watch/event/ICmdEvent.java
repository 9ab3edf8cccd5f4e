package com.caldatro.haylou.service.watch.event;

import android.content.Context;

import com.caldatro.haylou.bluetooth.watch.WatchLeManager;
import com.caldatro.haylou.service.watch.WatchBleBaseConnector;

/**
 * One command exchange with the watch: set up with the link, sent by setData, and fed the
 * packets that answer it.
 */
public interface ICmdEvent {
    void initialize(Context context, WatchLeManager leManager, WatchBleBaseConnector connector);

    void setData(int commandId, Object... args);

    void parseBleData(int commandId, byte[] data);
}
