package com.caldatro.haylou.service.callback;

/** Progress and result of a firmware update sent to the watch. */
public interface ICustomCallback {
    void callBackOtaProgressChanged(int progress);

    void callBackOtaSuccess();

    void callBackOtaUpdateFailed(int code);
}
