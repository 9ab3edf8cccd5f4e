/*
 * Routes OTA upgrade steps from the outward API config objects to the shared BLE connection.
 * Configs are cast to their Impl classes and converted into connection beans through GsonUtil. The
 * error code of each reply is wrapped in a fresh outward Response with null data. getPackageHeader
 * first resolves the given file: a path containing ".zip" is unzipped into the app's external
 * cache, and the first extracted path containing ".bin" is used in its place. The object is
 * reached only through the synchronized getInstance.
 */
package com.yc.ute.module.component.ota;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.ota.DownloadConfig;
import com.hihonor.btapi.component.ota.PackageHeader;
import com.hihonor.btapi.component.ota.UpgradeConfig;
import com.hihonor.btapi.component.ota.VersionConfig;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.MyAppInit;
import com.yc.ute.impl.component.ota.DownloadConfigImpl;
import com.yc.ute.impl.component.ota.PackageHeaderImpl;
import com.yc.ute.impl.component.ota.UpgradeConfigImpl;
import com.yc.ute.impl.component.ota.VersionConfigImpl;
import com.yc.ute.utils.GsonUtil;
import com.yc.ute.utils.ZipUtils;

import java.io.File;
import java.io.IOException;

public class OtaManager {

    private static OtaManager instance = null;
    private String TAG = "OtaManager--";
    private UteBleConnection mUteBleConnection ;


    private OtaManager() {
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }

    //处理传入的文件（如果为zip，则进行信息读取）
    private File getFile(File file) {
        File targetFile = file;
        // The test looks for ".zip" anywhere in the absolute path, not only at its end. For
        // example, "/x/a.zip.d/fw.bin" is also treated as an archive.
        if (targetFile.getAbsolutePath().contains(".zip")) {
            LogUtils.i(TAG, "传入文件为ZIP格式");
            // Can become null when extraction fails or no ".bin" entry exists. getPackageHeader
            // checks for that.
            targetFile = getBinFile(targetFile);
        }
        return targetFile;
    }

    //找到压缩包内的bin文件
    private File getBinFile(File file) {
        File file1 = null;
        // Every archive is extracted into this same fixed folder under the app's external cache
        // directory.
        String binFilePath = MyAppInit.getContext().getExternalCacheDir() + "/binFile";
        try {
            File[] files = ZipUtils.UnZipFolder(file.getAbsolutePath(), binFilePath);
            // Entries are scanned in the order ZipUtils returns them, and the loop stops at the
            // first path containing ".bin".
            for (File f : files) {
                LogUtils.i(TAG, "file1 :" + f);
                if (f.getAbsolutePath().contains(".bin")) {
                    file1 = f;
                    break;
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "file_sel e:" + e);
        }
        LogUtils.i(TAG, "targetFile =" + file1);
        return file1;
    }

    /**
     * 得到实例
     *
     * @return
     */
    public static synchronized OtaManager getInstance() {
        if (instance == null) {
            instance = new OtaManager();
        }
        return instance;
    }


    /**
     * 9.8 取消升级指令，ota升级过程中取消升级
     */
    public Response<?> cancelUpgrade() {
        LogUtils.i(TAG, "9.8 取消升级指令 cancelUpgrade");
        // Unlike the other methods, this one asks the client for its connection again instead of
        // using the cached field.
        com.yc.nadalsdk.bean.Response<?> response = UteBleClient.getUteBleClient().getUteBleConnection().cancelUpgrade();
        Response<?> response1 = new Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "cancelUpgrade response1=" + new Gson().toJson(response1));
        return response1;
    }


    /**
     * 9.1000 获取升级包文件头部信息
     */
    public PackageHeader getPackageHeader(File file) throws IOException {
        LogUtils.i(TAG, "9.1000 获取升级包文件头部信息 getPackageHeader =" + file);
        File newFile = getFile(file);
        LogUtils.i(TAG, "9.1000 获取升级包文件头部信息 file =" + newFile);
        // Null here means a zip file gave no usable ".bin" entry. It is reported to the caller as
        // an IOException naming the original file.
        if (newFile == null) {
            throw new IOException("no bin file found in " + file);
        }
        com.yc.nadalsdk.bean.PackageHeader packageHeader = mUteBleConnection.getPackageHeader(newFile);
        PackageHeaderImpl impl = new PackageHeaderImpl();
        // If the device returns no header, an empty PackageHeaderImpl with default fields is
        // returned instead of null.
        if (packageHeader != null)
            impl = GsonUtil.getInstance().fromJson(packageHeader, PackageHeaderImpl.class);
        LogUtils.i(TAG, " getPackageHeader impl=" + new Gson().toJson(impl));
        return impl;
    }

    /**
     * 9.14 通知设备有新版本
     */
    public Response<?> notifyNewVersion(VersionConfig config) {
        LogUtils.i(TAG, "9.14 通知设备有新版本 notifyNewVersion =" + new Gson().toJson(config));
        // Unchecked cast: a VersionConfig that is not a VersionConfigImpl throws
        // ClassCastException here. The sendMessage-style 400 fallback does not apply.
        VersionConfigImpl config1 = (VersionConfigImpl) config;
        com.yc.nadalsdk.bean.VersionConfig versionConfig = GsonUtil.getInstance().fromJson(config1, com.yc.nadalsdk.bean.VersionConfig.class);
        LogUtils.i(TAG, "notifyNewVersion config " + new Gson().toJson(versionConfig));
        com.yc.nadalsdk.bean.Response<?> notifyNewVersion = mUteBleConnection.notifyNewVersion(versionConfig);
        Response<?> response1 = new Response<>(notifyNewVersion.getErrorCode(), null);
        LogUtils.i(TAG, "notifyNewVersion response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 9.1 查询单板是否允许升级
     */
    public Response<?> prepareUpgrade(@NonNull UpgradeConfig config) {
        LogUtils.i(TAG, "9.1 查询单板是否允许升级 prepareUpgrade cfg=" + new Gson().toJson(config));
        UpgradeConfigImpl cfg = (UpgradeConfigImpl) config;
        // Preset to 400. It is returned unchanged, without contacting the device, when the config
        // has no version.
        Response<?> response1 = new Response<>(400, null);
        if (cfg.getVersion() != null) {
            com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.prepareUpgrade(GsonUtil.getInstance().fromJson(cfg, com.yc.nadalsdk.bean.UpgradeConfig.class));
            response1 = new Response<>(response.getErrorCode(), null);
        }

        LogUtils.i(TAG, "prepareUpgrade response1=" + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 9.17 手机网络下下载升级包
     */
    public void setDownloadConfirmResponse(@NonNull DownloadConfig config) {
        LogUtils.i(TAG, "9.17 手机网络下下载升级包 响应事件 setDownloadConfirmResponse =" + new Gson().toJson(config));
        DownloadConfigImpl config1 = (DownloadConfigImpl) config;
        com.yc.nadalsdk.bean.DownloadConfig downloadConfig = GsonUtil.getInstance().fromJson(config1, com.yc.nadalsdk.bean.DownloadConfig.class);
        LogUtils.i(TAG, "setDownloadConfirmResponse config " + new Gson().toJson(downloadConfig));
        com.yc.nadalsdk.bean.Response<?> setDownloadConfirmResponse = mUteBleConnection.setDownloadConfirmResponse(downloadConfig);
        // The method returns nothing, so this error code reaches only the log line below and never
        // the caller.
        Response<?> response1 = new Response<>(setDownloadConfirmResponse.getErrorCode(), null);
        LogUtils.i(TAG, "setDownloadConfirmResponse response1=" + new Gson().toJson(response1));
    }
}
