package com.hihonor.btapi.component.ota;

import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Future;

/**
 * Stand-in for the watch vendor API type OtaComponent (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public interface OtaComponent {
    Response<?> cancelUpgrade();

    void checkUpgradeResponse();

    <T> T generateParams(Class<T> clazz);

    PackageHeader getPackageHeader(File file) throws IOException;

    Response<UpgradeModeInfo> getUpgradeModeInfo();

    Response<?> notifyNewVersion(VersionConfig versionConfig);

    Response<?> prepareUpgrade(UpgradeConfig config);

    Response<?> setAutoUpgradeAtNight(boolean autoUpgrade);

    void setDownLoadStatus(DownLoadStatus downLoadStatus);

    void setDownloadConfirmResponse(DownloadConfig downloadConfig);

    void setDownloadNetwork(DownloadNetwork downloadNetwork);

    Future<?> upgrade(File file, FileService.Callback callback);
}
