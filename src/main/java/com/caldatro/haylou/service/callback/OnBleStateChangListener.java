package com.caldatro.haylou.service.callback;

/** A screen or helper that WatchComService tells about each watch link state change. */
public interface OnBleStateChangListener {
    void onChange(int state, String msg);
}
