package com.hihonor.btapi.component.watchface;

import androidx.annotation.NonNull;

import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 表盘组件
 * 表盘组件的实现发送、接收、解析命令。
 */
public interface WatchFaceComponent {
    /**
     * 生成一个参数对象
     *
     * @param paramClass 需要生成的参数类型
     * @param <T>        参数类型
     * @return 指定的参数对象
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> paramClass);

    /**
     * 获取表盘参数
     *
     * @return 表盘参数查询结果
     */
    @NonNull
    Response<WatchFaceParams> getWatchFaceParams();

    /**
     * 上传表盘文件
     *
     * @param file     文件
     * @param callback 回调
     * @return Future
     */
    @NonNull
    Future<?> uploadWatchFace(@NonNull WatchFaceFile file, FileService.Callback callback);

    /**
     * 获取表盘信息
     *
     * @param watchFaceId 表盘ID
     * @return 表盘信息查询结果
     */
    @NonNull
    Response<WatchFaceInfo> getWatchFaceInfo(int watchFaceId);

    /**
     * 排序表盘
     *
     * @param watchFaceIdList 表盘ID数组（按照排列顺序排序）
     * @return 设置结果
     */
    @NonNull
    Response<?> sortWatchFace(@NonNull List<String> watchFaceIdList);

    /**
     * 应用/删除表盘
     *
     * @param applyWatchFace 参数
     * @return 应用/删除表盘结果
     */
    @NonNull
    Response<ApplyWatchFace> applyWatchFace(@NonNull ApplyWatchFace applyWatchFace);

    /**
     * 获取当前自定义表盘
     *
     * @return 自定义表盘信息
     */
    @NonNull
    Response<ImageWatchFace> getImageWatchFace();

    /**
     * 上传图片表盘
     * @param file 文件内容
     * @return {@link Future}
     */
    @NonNull
    Future<?> uploadImageWatchFace(@NonNull File file, FileService.Callback callback);

    /**
     * 设置自定义表盘参数
     * @param param 图片表盘的一些参数
     * @return {@link ImageWatchFaceConfig}
     */
    @NonNull
    Response<ImageWatchFaceConfig> setImageWatchFace(@NonNull ImageWatchFaceConfig param);

    /**
     * 一键表盘功能
     * @param isSupportOneTouch 是否支持
     */
    @NonNull
    void setOneTouchAbility(boolean isSupportOneTouch);

    /**
     * 下载图片表盘
     *
     * @param file     文件
     * @param ip 手表ip
     * @param callback 回调
     * @return Future
     */
    Future<?> downloadImageWatchFace(File file, String ip, FileService.Callback callback);
}
