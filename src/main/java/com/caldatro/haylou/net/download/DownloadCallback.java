package com.caldatro.haylou.net.download;

/**
 * Told of one download's course (DownloadManager), on the main thread.
 */
public interface DownloadCallback {
    void onStart(String url);

    void onProgress(String url, long totalByte, long currentByte, int progress);

    void onFinish(String url, String filePath);

    void onError(String url, String msg);
}
