/*
 * Connects the OTA component interface to this SDK through a lazily created singleton that keeps
 * one Context. File transfer goes to ActsOtaUtil, while version notices, upgrade preparation,
 * package headers, download confirmation and the second half of cancellation go to the OtaManager
 * singleton. generateParams hands out the concrete config objects that callers fill before
 * notifyNewVersion or prepareUpgrade. An upgrade starts with upgrade(file, callback) and is
 * stopped through cancelUpgrade, not through the returned Future.
 */
package com.yc.ute.impl.component.ota;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.ota.DownLoadStatus;
import com.hihonor.btapi.component.ota.DownloadConfig;
import com.hihonor.btapi.component.ota.DownloadNetwork;
import com.hihonor.btapi.component.ota.OtaComponent;
import com.hihonor.btapi.component.ota.PackageHeader;
import com.hihonor.btapi.component.ota.UpgradeConfig;
import com.hihonor.btapi.component.ota.UpgradeModeInfo;
import com.hihonor.btapi.component.ota.VersionConfig;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.ota.OtaManager;
import com.yc.ute.utils.ActsOtaUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Future;

public class OtaComponentImpl implements OtaComponent {
    private String TAG = "OtaComponentImpl---";
    /**
     * Single shared instance; only getInstance assigns it, and only while it is still null.
     */
    private static OtaComponentImpl instance;
    /**
     * Context captured at first creation; later getInstance calls that pass a different Context
     * still get this one.
     */
    private Context mContext;

    private OtaComponentImpl(Context context) {
        this.mContext = context;
    }


    /**
     * Synchronized so that two threads calling first at the same moment cannot build two
     * instances. A null context before the first creation is logged and null is returned; once the
     * instance exists, the argument is ignored, even when it is null.
     */
    public static synchronized OtaComponentImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
                return instance;
            }
            instance = new OtaComponentImpl(context);
        }

        return instance;
    }

    @NonNull
    @Override
    public Response<?> cancelUpgrade() {
        LogUtils.i(TAG, "cancelUpgrade");
        // Stops the local transfer first, then asks OtaManager to cancel; the caller receives
        // OtaManager's Response.
        ActsOtaUtil.getInstance(mContext).cancelOTA();
        return OtaManager.getInstance().cancelUpgrade();
    }

    @Override
    public void checkUpgradeResponse() {

    }

    @NonNull
    @Override
    public <T> T generateParams(@NonNull Class<T> clazz) {
        LogUtils.i(TAG, "获取参数 " + clazz);
        // Compares exact class tokens, not subclasses. UpgradeConfig.class yields a fresh
        // UpgradeConfigImpl, VersionConfig.class yields a fresh VersionConfigImpl, and any other
        // class falls through to null.
        if (clazz.equals(UpgradeConfig.class)) {
            return (T) new UpgradeConfigImpl();
        } else if (clazz.equals(VersionConfig.class)) {
            return (T) new VersionConfigImpl();
        }
        return null;
    }

    @NonNull
    @Override
    public PackageHeader getPackageHeader(File file) throws IOException {
        // Header reading is done by OtaManager; nothing is caught here, so any IOException it
        // throws reaches the caller.
        return OtaManager.getInstance().getPackageHeader(file);
    }

    @NonNull
    @Override
    public Response<UpgradeModeInfo> getUpgradeModeInfo() {
        return null;
    }

    @NonNull
    @Override
    public Response<?> notifyNewVersion(VersionConfig versionConfig) {
        return OtaManager.getInstance().notifyNewVersion(versionConfig);
    }

    @NonNull
    @Override
    public Response<?> prepareUpgrade(@NonNull UpgradeConfig config) {
        return OtaManager.getInstance().prepareUpgrade(config);
    }

    @NonNull
    @Override
    public Response<?> setAutoUpgradeAtNight(boolean autoUpgrade) {
        return null;
    }

    @Override
    public void setDownLoadStatus(@NonNull DownLoadStatus downLoadStatus) {

    }

    @Override
    public void setDownloadConfirmResponse(@NonNull DownloadConfig downloadConfig) {
        // Hands the caller's DownloadConfig, for example a DownloadConfigImpl, on to OtaManager
        // unchanged.
        OtaManager.getInstance().setDownloadConfirmResponse(downloadConfig);
    }

    @Override
    public void setDownloadNetwork(@NonNull DownloadNetwork downloadNetwork) {

    }

    @NonNull
    @Override
    public Future<?> upgrade(@NonNull File file, FileService.Callback callback) {
        LogUtils.i(TAG, "upgrade");
        // The file and callback go to ActsOtaUtil; the Future built below is not linked to that
        // transfer.
        ActsOtaUtil.getInstance(mContext).startOTA(file, callback);
        // The Future is marked done as soon as startOTA returns, so isDone is true however the
        // transfer later ends, and cancel on it changes nothing.
        FutureImpl future = new FutureImpl();
        future.setDone(true);
        return future;
    }
}
