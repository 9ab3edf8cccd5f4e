/*
 * Bridges beta-log download requests from the host file-service API onto the BLE connection taken
 * from the UteBleClient singleton, through one lazily created shared instance.
 * downloadBetaLogFiles hands the whole job to ActsFileLogUtil and returns a Future that is already
 * marked done, so the caller learns of the download only through its callback.
 * downloadRuntimeBetaLogFile wraps the caller's callback in the SDK's own MultiCallback type,
 * points the SDK at a caller-supplied file and returns the connection's Future. The Context from
 * the first getInstance call is kept for all later calls.
 */
package com.yc.ute.module.component;

import android.content.Context;

import com.google.gson.Gson;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.ota.FutureImpl;
import com.yc.ute.utils.ActsFileLogUtil;

import java.io.File;
import java.util.concurrent.Future;

public class BetaLogManager {
    private static BetaLogManager instance;
    private UteBleConnection mUteBleConnection;
    private String TAG = "BetaLogManager--";
    private Context mContext;

    private BetaLogManager(Context mContext) {
        this.mContext = mContext;
        // The connection reference is fetched once, here, and reused by every later download call.
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }

    /**
     * Only the first caller's context is stored; contexts passed on later calls are ignored
     * because the instance already exists.
     */
    public synchronized static BetaLogManager getInstance(Context context) {
        if (instance == null) {
            instance = new BetaLogManager(context);
        }
        return instance;
    }

    /**
     * 1.1001 下载 Beta 日志文件
     */
    public Future<?> downloadBetaLogFiles(FileService.MultiCallback serviceCallback) {
        LogUtils.i(TAG, "1.1001 下载 Beta 日志文件 downloadBetaLogFiles ");
        ActsFileLogUtil.getInstance(mContext).downloadBetaLogFiles(serviceCallback);
        // The future is set done right away, whether or not the delegated download has finished,
        // so waiting on it or cancelling it says nothing about the transfer.
        FutureImpl future = new FutureImpl();
        future.setDone(true);
        return future;
    }

    /**
     * 下载 runtime Beta 日志文件，写入 mFile，并把完成、失败和进度回调转发给 serviceCallback
     */
    public Future<?> downloadRuntimeBetaLogFile(FileService.MultiCallback serviceCallback, File mFile) {
        LogUtils.i(TAG, "下载runtimeBetaLog downloadRuntimeBetaLogFile");
        com.yc.nadalsdk.listener.FileService.MultiCallback serviceCallbackNadal = new com.yc.nadalsdk.listener.FileService.MultiCallback() {
            @Override
            public void onFound(String[] fileNames) {
                LogUtils.i(TAG, "下载runtimeBetaLog MultiCallback onFound" + new Gson().toJson(fileNames));
            }

            @Override
            public File onStart(String fileName) {
                LogUtils.i(TAG, "下载runtimeBetaLog MultiCallback onStart " + fileName);
                // Whatever file name the SDK starts, the data is directed into this one mFile, so
                // several found names would all target the same file.
                return mFile;
            }

            @Override
            public void onCompleted(String fileName) {
                LogUtils.i(TAG, "下载runtimeBetaLog MultiCallback onCompleted " + fileName);
                // A null serviceCallback is allowed; the SDK events are then only logged.
                if (serviceCallback != null) {
                    serviceCallback.onCompleted(fileName);
                }
            }

            @Override
            public void onFail(int code, Throwable throwable) {
                LogUtils.i(TAG, "下载runtimeBetaLog MultiCallback onFail " + code);
                if (serviceCallback != null) {
                    serviceCallback.onFail(code, throwable);
                }
            }

            @Override
            public void onProgress(String updateFileName, int byteProgress, int totalProgress) {
                LogUtils.i(TAG, "下载runtimeBetaLog MultiCallback onProgress " + updateFileName + "," + byteProgress + "," + totalProgress);
                if (serviceCallback != null) {
                    serviceCallback.onProgress(updateFileName, byteProgress, totalProgress);
                }
            }
        };
        Future<?> future = mUteBleConnection.downloadRuntimeBetaLogFile(serviceCallbackNadal);
        LogUtils.i(TAG, "downloadRuntimeBetaLogFile future=" + new Gson().toJson(future));
        return future;
    }

}
