package com.caldatro.haylou.service.callback;

/**
 * Follows a file sent to the watch: progress (%), failure with its code, or success.
 */
public interface SendDataCallback {
    void onDataSendChanged(int progress);

    void onDataSendFailed(int code, Throwable error);

    void onDataSendSuccess();
}
