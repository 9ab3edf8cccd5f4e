package com.caldatro.haylou.service.callback;

/** Hears the watch link's state changes (WatchConstant.WatchBleState values) from the link controller. */
public interface IConnectStateChangeListener {
    void otStateChange(int state, String msgStr);
}
