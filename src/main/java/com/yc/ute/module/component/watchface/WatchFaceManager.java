/*
 * Bridges watch-face calls from one API surface onto the BLE connection taken from the client
 * singleton, converting request and reply beans by copying fields or through GsonUtil's fromJson.
 * Each query returns a Response with the connection's error code and a converted payload, which is
 * filled in only when that code equals 100000. The three file transfers return the connection's
 * Future and wrap the caller's callback. Each one raises the connection's watch-face flag before
 * it starts and clears it on completion or failure. getImageWatchFace caches the device's image
 * list in a static field, and downloadImageWatchFace later reads that cache to map a file name to
 * a slot index, so the query should run before a download.
 */
package com.yc.ute.module.component.watchface;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.watchface.ApplyWatchFace;
import com.hihonor.btapi.component.watchface.ImageWatchFace;
import com.hihonor.btapi.component.watchface.ImageWatchFaceConfig;
import com.hihonor.btapi.component.watchface.WatchFaceFile;
import com.hihonor.btapi.component.watchface.WatchFaceInfo;
import com.hihonor.btapi.component.watchface.WatchFaceParams;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.watchface.ApplyWatchFaceImpl;
import com.yc.ute.impl.component.watchface.ImageWatchFaceConfigImpl;
import com.yc.ute.impl.component.watchface.ImageWatchFaceImpl;
import com.yc.ute.impl.component.watchface.WatchFaceInfoImpl;
import com.yc.ute.impl.component.watchface.WatchFaceParamsImpl;
import com.yc.ute.utils.GsonUtil;
import com.yc.ute.utils.NotifyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Lazily created singleton; its methods send their requests through one connection reference.
 */
public class WatchFaceManager {
    /**
     * Created on the first getInstance call, under the class lock.
     */
    private static WatchFaceManager instance;
    private String TAG = "WatchFaceManager--";
    /**
     * Fetched once in the constructor; every later call on this instance uses this same reference.
     */
    private UteBleConnection mUteBleConnection;
    /**
     * Public static holder of the last setImageWatchFace result. After a call with a non-matching
     * code, it holds a builder-made config with nothing copied from the device.
     */
    public static ImageWatchFaceConfigImpl faceConfig;
    /**
     * Static cache of the image list from the last getImageWatchFace call that got data. It is
     * null until such a call happens and is shared by every instance.
     */
    private static List<ImageWatchFaceImpl.ImageInfoImpl> mImageInfoList;

    private WatchFaceManager() {
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }

    /**
     * synchronized makes the null check and the creation atomic, so concurrent first calls share
     * one instance.
     */
    public static synchronized WatchFaceManager getInstance() {
        if (instance == null) {
            instance = new WatchFaceManager();
        }
        return instance;
    }

    /**
     * The payload object is always created. When the code is not 100000 or the data is null, it
     * comes back with no server mode and no list set.
     */
    public Response<WatchFaceInfo> getWatchFaceInfo(int i) {
        LogUtils.i(TAG, "39.2 获取设备表盘信息 getWatchFaceInfo " + i);
        com.yc.nadalsdk.bean.Response<com.yc.nadalsdk.watchface.bean.WatchFaceInfo> response = mUteBleConnection.getWatchFaceInfo(i);
        int errorCode = response.getErrorCode();
        WatchFaceInfoImpl watchFaceImpl = new WatchFaceInfoImpl();
        com.yc.nadalsdk.watchface.bean.WatchFaceInfo data = response.getData();
        if (errorCode == 100000 && data != null) {
            watchFaceImpl.setServerMode(data.getServerMode());
            List<com.hihonor.btapi.component.watchface.WatchFaceInfo.WatchFace> list = new ArrayList<>();
            List<com.yc.nadalsdk.watchface.bean.WatchFaceInfo.WatchFace> workFaceList = data.getWorkFaceList();
            // A null or empty device list still yields an empty list, never null, on the success
            // path.
            if (workFaceList != null && workFaceList.size() > 0) {
                for (com.yc.nadalsdk.watchface.bean.WatchFaceInfo.WatchFace source : workFaceList) {
                    // Each device item is turned into the impl type by GsonUtil instead of copying
                    // fields one by one.
                    WatchFaceInfoImpl.WatchFaceImpl impl = GsonUtil.getInstance().fromJson(source, WatchFaceInfoImpl.WatchFaceImpl.class);
                    list.add(impl);
                }
            }
            watchFaceImpl.setWorkFaceList(list);
        }
        // The connection's error code is passed through unchanged, whatever the outcome.
        Response<WatchFaceInfo> response1 = new Response<>(errorCode, watchFaceImpl);
        LogUtils.i(TAG, "getWatchFaceInfo 返回数据 response1 = " + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 39.1001 下载相册表盘文件
     */
    public Future<?> downloadImageWatchFace(File file, String fileName, FileService.Callback callback) {
        LogUtils.i(TAG, "39.1001 下载相册表盘文件 downloadImageWatchFace file =" + file + ",fileName=" + fileName);
        // Resolves the device slot from the cached image list. For example, with a cache of
        // [{index 3, name "a.jpg"}], "a.jpg" gives 3 and "b.jpg" gives 0.
        int index = getDownloadImageWatchFaceIndex(fileName);
        LogUtils.i("downloadImageWatchFace index=" + index);
        // The flag is raised before the transfer and lowered only in onCompleted and onFail, never
        // in onProgress. If neither terminal callback arrives, it stays raised.
        mUteBleConnection.isSetWatchFace(true);
        Future<?> response = mUteBleConnection.downloadImageWatchFace(file, fileName, index, new com.yc.nadalsdk.listener.FileService.Callback() {
            @Override
            public void onCompleted() {
                LogUtils.i(TAG, "39.1001 下载相册表盘文件 onCompleted  ");
                mUteBleConnection.isSetWatchFace(false);
                // The caller's callback is optional; a null one still lets the transfer run and
                // the flag be reset.
                if (callback != null) {
                    callback.onCompleted();
                }
            }

            @Override
            public void onProgress(int i, int i1) {
                LogUtils.i(TAG, "39.1001 下载相册表盘文件 i " + i + " i1 = " + i1);
                if (callback != null) {
                    // Progress values are forwarded in the same order they arrive from the
                    // connection.
                    callback.onProgress(i, i1);
                }
            }

            @Override
            public void onFail(int code, Throwable throwable) {
                LogUtils.i(TAG, "39.1001 下载相册表盘文件 onFail  " + throwable.toString());
                mUteBleConnection.isSetWatchFace(false);
                if (callback != null) {
                    callback.onFail(code, throwable);
                }
            }
        });
        LogUtils.i(TAG, "downloadImageWatchFace 返回数据 response1 = " + new Gson().toJson(response));
        return response;
    }

    /**
     * Scans the list linearly, and the first entry with an equal name wins when names repeat. It
     * returns that entry's stored index, not its position in the list. An empty cache or an empty
     * name gives 0.
     */
    private int getDownloadImageWatchFaceIndex(String fileName) {
        if (mImageInfoList == null || mImageInfoList.size() <= 0
                || TextUtils.isEmpty(fileName)) {
            return 0;
        }
        for (int i = 0; i < mImageInfoList.size(); i++) {
            int index = mImageInfoList.get(i).getIndex();
            String name = mImageInfoList.get(i).getName();
            // Entries with an empty name are skipped, so they can never match.
            if (!TextUtils.isEmpty(name) && name.equals(fileName)) {
                return index;
            }
        }
        return 0;
    }

    /**
     * 39.8 获取相片表盘信息
     */
    public Response<ImageWatchFace> getImageWatchFace() {
        LogUtils.i(TAG, "39.8 获取相片表盘信息 getImageWatchFace ");
        com.yc.nadalsdk.bean.Response<com.yc.nadalsdk.watchface.bean.ImageWatchFace> response = mUteBleConnection.getImageWatchFace();
        int errorCode = response.getErrorCode();
        // Stays null unless the code is 100000 and data is present, so callers get a null payload
        // on failure.
        ImageWatchFaceImpl imageWatchFace = null;
        com.yc.nadalsdk.watchface.bean.ImageWatchFace data = response.getData();
        if (errorCode == 100000 && data != null) {
            imageWatchFace = new ImageWatchFaceImpl();
            imageWatchFace.setMaxCount(data.getMaxCount());
            imageWatchFace.setImageType(data.getImageType());
            imageWatchFace.setCanIntellectColor(data.getCanIntellectColor());
            imageWatchFace.setPositionIndex(data.getPositionIndex());
            imageWatchFace.setCanIntellectColor(data.getCanIntellectColor());

            List<ImageWatchFaceImpl.ImageInfoImpl> imageInfoList = new ArrayList<>();
            // A null device list becomes an empty list, which is then both cached and returned.
            if (data.getImageInfoList() != null) {
                for (com.yc.nadalsdk.watchface.bean.ImageWatchFace.ImageInfo imageInfo : data.getImageInfoList()) {
                    // Each image entry is converted by GsonUtil into the impl type that the index
                    // lookup later reads.
                    ImageWatchFaceImpl.ImageInfoImpl info = GsonUtil.getInstance().fromJson(imageInfo, ImageWatchFaceImpl.ImageInfoImpl.class);
                    imageInfoList.add(info);
                }
            }
            // The cache is replaced only on the success path, so a failed query keeps the previous
            // list for later downloads.
            mImageInfoList = imageInfoList;
            imageWatchFace.setImageInfoList(imageInfoList);
        }
        Response<ImageWatchFace> response1 = new Response<>(response.getErrorCode(), imageWatchFace);
        LogUtils.i(TAG, "getImageWatchFace 返回数据 response1 = " + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 39.9 设置相片表盘
     */
    public Response<ImageWatchFaceConfig> setImageWatchFace(@NonNull ImageWatchFaceConfig config) {
        // The config must be an ImageWatchFaceConfigImpl; any other implementation fails this cast
        // with ClassCastException.
        ImageWatchFaceConfigImpl floorConfig = (ImageWatchFaceConfigImpl) config;
        LogUtils.i(TAG, "39.9 设置相片表盘 setImageWatchFace " + new Gson().toJson(floorConfig));
        ImageWatchFaceConfigImpl imageWatchFaceConfig = null;
        faceConfig = new ImageWatchFaceConfigImpl();
        // Builds the device request by copying the image count, position, style, transfer number
        // and per-image index and name.
        com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig imageWatchFaceConfig1 = new com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig();
        imageWatchFaceConfig1.setImageCount(floorConfig.getImageCount());
        imageWatchFaceConfig1.setPositionIndex(floorConfig.getPositionIndex());
        imageWatchFaceConfig1.setStyleIndex(floorConfig.getStyleIndex());
        imageWatchFaceConfig1.setTransferNum(floorConfig.getTransferNum());

        List<com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig.ImageInfoConfig> imageInfoConfigList = new ArrayList<>();
        // A null input list is sent to the device as an empty list.
        if (floorConfig.getImageInfoConfigList() != null) {
            for (ImageWatchFaceConfig.ImageInfoConfig infoConfig : floorConfig.getImageInfoConfigList()) {
                com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig.ImageInfoConfig info = new com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig.ImageInfoConfig();
                info.setIndex(infoConfig.getIndex());
                info.setName(infoConfig.getName());
                imageInfoConfigList.add(info);
            }
        }
        imageWatchFaceConfig1.setImageInfoConfigList(imageInfoConfigList);
        LogUtils.i(TAG, "39.9 设置相片表盘 setImageWatchFace " + new Gson().toJson(imageWatchFaceConfig1));
        com.yc.nadalsdk.bean.Response<com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig> response = mUteBleConnection.setImageWatchFace(imageWatchFaceConfig1);
        // Created before the code check, so the returned payload is non-null even when the device
        // call fails, unlike in getImageWatchFace.
        imageWatchFaceConfig = ImageWatchFaceConfigImpl.builder();
        int errorCode = response.getErrorCode();
        com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig data = response.getData();
        if (errorCode == 100000 && data != null) {
            imageWatchFaceConfig.setImageCount(data.getImageCount());
            imageWatchFaceConfig.setPositionIndex(data.getPositionIndex());
            imageWatchFaceConfig.setStyleIndex(data.getStyleIndex());
            imageWatchFaceConfig.setTransferNum(data.getTransferNum());
            List<ImageWatchFaceConfig.ImageInfoConfig> imageInfoConfigList1 = new ArrayList<>();
            if (data.getImageInfoConfigList() != null) {
                for (com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig.ImageInfoConfig imageInfoConfig : data.getImageInfoConfigList()) {
                    // Each entry is converted by GsonUtil, and then its index and name are set
                    // again directly from the device entry.
                    ImageWatchFaceConfig.ImageInfoConfig info = GsonUtil.getInstance().fromJson(imageInfoConfig, ImageWatchFaceConfig.ImageInfoConfig.class);
                    info.setIndex(imageInfoConfig.getIndex());
                    info.setName(imageInfoConfig.getName());
                    imageInfoConfigList1.add(info);
                }
            }
            imageWatchFaceConfig.setImageInfoConfigList(imageInfoConfigList1);
        }
        // Published in the static field whether or not the call succeeded.
        faceConfig = imageWatchFaceConfig;
        Response<ImageWatchFaceConfig> response1 = new Response<>(errorCode, imageWatchFaceConfig);
        LogUtils.i(TAG, "setImageWatchFace 返回数据 response1 = " + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 39.4 表盘排序
     */
    public Response<?> sortWatchFace(@NonNull List<String> list) {
        // Forwards the list unchanged and reports only the error code; the returned payload is
        // always null.
        LogUtils.i(TAG, "39.4 表盘排序 sortWatchFace " + new Gson().toJson(list));
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.sortWatchFace(list);
        Response<?> response1 = new Response<>(response.getErrorCode(), null);
        LogUtils.i(TAG, "sortWatchFace 返回数据 response1 = " + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 39.3 应用表盘
     */
    public Response<ApplyWatchFace> applyWatchFace(@NonNull ApplyWatchFace applyWatchFace) {
        LogUtils.i(TAG, "39.3 应用表盘 applyWatchFace " + new Gson().toJson(applyWatchFace));
        // The request object is converted into the connection's bean type by GsonUtil rather than
        // by copying fields.
        com.yc.nadalsdk.watchface.bean.ApplyWatchFace fromJson = GsonUtil.getInstance().fromJson(applyWatchFace, com.yc.nadalsdk.watchface.bean.ApplyWatchFace.class);
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.applyWatchFace(fromJson);
        int errorCode = response.getErrorCode();
        ApplyWatchFaceImpl applyWatchFace1 = null;
        // The data is converted only when the code is 100000. Any other code yields a null
        // payload.
        if (errorCode == 100000) {
            applyWatchFace1 = GsonUtil.getInstance().fromJson(response.getData(), ApplyWatchFaceImpl.class);
        }
        Response<ApplyWatchFace> response1 = new Response<>(errorCode, applyWatchFace1);
        LogUtils.i(TAG, "applyWatchFace 返回数据 response1 = " + new Gson().toJson(response1));
        return response1;
    }

    /**
     * 39.1002 上传相册表盘文件
     */
    public Future<?> uploadImageWatchFace(@NonNull File file, FileService.Callback callback) {
        LogUtils.i(TAG, "39.1002 上传相册表盘文件 uploadImageWatchFace ");
        // The upload slot comes from a static field in NotifyUtils, not from the cached image list
        // that downloads use.
        int index = NotifyUtils.imageWatchFaceIndex;
        // Same flag handling as the download: it is raised here and lowered in onCompleted or
        // onFail.
        mUteBleConnection.isSetWatchFace(true);
        Future<?> response = mUteBleConnection.uploadImageWatchFace(file, index, new com.yc.nadalsdk.listener.FileService.Callback() {
            @Override
            public void onCompleted() {
                LogUtils.i(TAG, "39.1002 上传相册表盘文件 onCompleted  ");
                mUteBleConnection.isSetWatchFace(false);
                if (callback != null) {
                    callback.onCompleted();
                }
            }

            @Override
            public void onProgress(int i, int i1) {
                LogUtils.i(TAG, "39.1002 上传相册表盘文件 onProgress i " + i + " i1 = " + i1);
                if (callback != null) {
                    callback.onProgress(i, i1);
                }
            }

            @Override
            public void onFail(int code, Throwable throwable) {
                LogUtils.i(TAG, "39.1002 上传相册表盘文件 onFail  " + throwable.toString());
                mUteBleConnection.isSetWatchFace(false);
                if (callback != null) {
                    callback.onFail(code, throwable);
                }
            }
        });
        LogUtils.i(TAG, "uploadImageWatchFace 返回数据 response1 = " + new Gson().toJson(response));
        return response;
    }

    /**
     * 39.1000 上传表盘文件
     */
    public Future<?> uploadWatchFace(@NonNull WatchFaceFile watchFaceFile, FileService.Callback callback) {
        LogUtils.i(TAG, "39.1000 上传表盘文件 uploadWatchFace " + new Gson().toJson(watchFaceFile));
        // Only the file, the watch-face id and the version are copied into the connection's bean.
        com.yc.nadalsdk.watchface.bean.WatchFaceFile file = new com.yc.nadalsdk.watchface.bean.WatchFaceFile();
        file.setFile(watchFaceFile.getFile());
        file.setWatchFaceId(watchFaceFile.getWatchFaceId());
        file.setWatchFaceVersion(watchFaceFile.getWatchFaceVersion());
        // The flag is raised before the upload is handed to the connection, so it is already set
        // if a callback fires early.
        mUteBleConnection.isSetWatchFace(true);
        Future<?> response = mUteBleConnection.uploadWatchFace(file, new com.yc.nadalsdk.listener.FileService.Callback() {
            @Override
            public void onCompleted() {
                LogUtils.i(TAG, "39.1000 上传表盘文件 onCompleted ");
                mUteBleConnection.isSetWatchFace(false);
                if (callback != null) {
                    callback.onCompleted();
                }
            }

            @Override
            public void onProgress(int i, int i1) {
                LogUtils.i(TAG, "39.1000 上传表盘文件 onProgress i " + i + " i1 = " + i1);
                if (callback != null) {
                    callback.onProgress(i, i1);
                }
            }

            @Override
            public void onFail(int code, Throwable throwable) {
                LogUtils.i(TAG, "39.1000 上传表盘文件 onFail throwable " + throwable.toString());
                mUteBleConnection.isSetWatchFace(false);
                if (callback != null) {
                    callback.onFail(code, throwable);
                }
            }
        });
        LogUtils.i(TAG, "uploadWatchFace 返回数据 response1 = " + new Gson().toJson(response));
        return response;
    }

    /**
     * 39.1 获取设备表盘参数
     */
    public Response<WatchFaceParams> getWatchFaceParams() {
        LogUtils.i(TAG, "39.1 获取设备表盘参数 getWatchFaceParams ");
        // The reply is typed with a wildcard, so its data is converted by GsonUtil rather than
        // read through typed getters.
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.getWatchFaceParams();
        int errorCode = response.getErrorCode();
        WatchFaceParamsImpl watchFaceParams = null;
        // The params stay null on any code other than 100000; the code is still returned to the
        // caller.
        if (errorCode == 100000) {
            watchFaceParams = GsonUtil.getInstance().fromJson(response.getData(), WatchFaceParamsImpl.class);
        }
        Response<WatchFaceParams> response1 = new Response<>(errorCode, watchFaceParams);
        LogUtils.i(TAG, "getWatchFaceParams 返回数据 response1 = " + new Gson().toJson(response1));
        return response1;
    }
}
