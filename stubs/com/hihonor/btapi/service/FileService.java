package com.hihonor.btapi.service;

import java.io.File;

/**
 * Stand-in for the watch vendor API's file transfer callbacks (the API is not served by any registry).
 */
public interface FileService {
    /** One file sent to or read from the watch. */
    interface Callback {
        void onProgress(int progress, int total);

        void onCompleted();

        void onFail(int errorCode, Throwable throwable);
    }

    /** Several files read from the watch: the caller names where each one goes. */
    interface MultiCallback {
        void onFound(String[] fileNames);

        File onStart(String fileName);

        void onProgress(String fileName, int progress, int total);

        void onCompleted(String fileName);

        void onFail(int errorCode, Throwable throwable);
    }
}
