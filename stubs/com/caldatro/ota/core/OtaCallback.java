package com.caldatro.ota.core;

/** Stand-in for the OTA library's progress and result callback (not served by any registry). */
public interface OtaCallback {
    void initialize();

    void onFailure(int code, Throwable error);

    void onProgress(float progress);

    void onStateChange(int state);

    void onSuccess();
}
