package com.hihonor.btapi.component.rri;

import androidx.annotation.NonNull;

import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;

import java.io.File;
import java.util.concurrent.Future;

/**
 * 心率接口。
 * 用于实现与rr间期的交互功能。<br>
 */
public interface RriComponent {

    /**
     * 睡眠呼吸暂停开关关闭
     */
    int SLEEP_APNEA_SWITCH_CLOSE = 0;

    /**
     * 睡眠呼吸暂停开关打开
     */
    int SLEEP_APNEA_SWITCH_OPEN = 1;

    /**
     * 单次房颤检测（房早检测）开关打开
     */
    int TYPE_SINGLE_ATRIAL_DETECT_OPEN = 1;

    /**
     * 单次房颤检测（房早检测）开关关闭
     */
    int TYPE_SINGLE_ATRIAL_DETECT_CLOSE = 2;

    /**
     * 周期性房颤检测开关打开和算法中暂停/退出模式开关关闭
     */
    int TYPE_OPEN_CYCLE_DETECT_AND_CLOSE_ALGORITHM = 1;

    /**
     * 周期性房颤检测开关关闭和算法中暂停/退出模式开关关闭
     */
    int TYPE_CLOSE_CYCLE_DETECT_AND_CLOSE_ALGORITHM = 2;

    /**
     * 周期性房颤检测开关打开和算法中暂停/退出模式开关打开
     */
    int TYPE_OPEN_CYCLE_DETECT_AND_OPEN_ALGORITHM = 3;

    /**
     * 周期性房颤检测开关关闭和算法中暂停/退出模式开关打开
     */
    int TYPE_CLOSE_CYCLE_DETECT_AND_OPEN_ALGORITHM = 4;

    /**
     * 设置单次房颤检测（房早检测）开关。<br>
     * @param enable 打开/关闭 true/false
     */
    @NonNull
    Response<?> setAtrialSingleDetectSwitch(boolean enable);

    /**
     * 设置周期性房颤监测开关。<br>
     * @param enable 打开/关闭 true/false
     */
    @NonNull
    Response<?> setAtrialCycleDetectSwitch(boolean enable);

    /**
     * 设置睡眠呼吸暂停开关。<br>
     * @param enable 打开/关闭 true/false
     */
    @NonNull
    Response<?> setSleepApneaSwitch(boolean enable);

    /**
     * 清除周期性房颤监测数据。<br>
     */
    @NonNull
    Response<?> clearAtrialDetectData();

    /**
     * 清除睡眠呼吸暂停数据。<br>
     */
    @NonNull
    Response<?> clearSleepApneaData();

    /**
     * 获取rr文件。<br>
     *
     * @param file     文件
     * @param callback 调用者传递实现{@link FileService.Callback}，sdk在使用过程中的状态监听
     * @return {@link Future}<?>
     */
    Future<?> downloadAtrialRriFile(File file, RriFileRequest request, FileService.Callback callback);

    /**
     * 获取房颤检测ppg文件。<br>
     *
     * @param file     文件
     * @param callback 调用者传递实现{@link FileService.Callback}，sdk在使用过程中的状态监听
     * @return {@link Future}<?>
     */
    Future<?> downloadAtrialPpgFile(File file, RriFileRequest request, FileService.Callback callback);

    /**
     * 获取睡眠呼吸暂停rri文件。<br>
     *
     * @param file     文件
     * @param callback 调用者传递实现{@link FileService.Callback}，sdk在使用过程中的状态监听
     * @return {@link Future}<?>
     */
    Future<?> downloadSleepApneaRriFile(File file, RriFileRequest request, FileService.Callback callback);

    /**
     * 获取睡眠呼吸暂停spo2文件。<br>
     *
     * @param file     文件
     * @param callback 调用者传递实现{@link FileService.Callback}，sdk在使用过程中的状态监听
     * @return {@link Future}<?>
     */
    Future<?> downloadSleepApneaSpo2File(File file, RriFileRequest request, FileService.Callback callback);

    /**
     * 生成指定类型的参数对象
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> clazz);
}
