package com.caldatro.haylou.service.callback;

/** Progress and result of a firmware update sent to the watch. */
public interface ICustomCallback {
    void callBackOtaProgressChanged(int progress);

    void callBackOtaSuccess();

    void callBackOtaUpdateFailed(int code);

    /** A step of the update's course (3: the watch entered its DFU mode). */
    default void callOtaStateChange(int state) {
    }
}
