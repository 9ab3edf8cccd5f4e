package com.hihonor.btapi.component.heartrate;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.fitness.StressFileRequest;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;

import java.io.File;
import java.util.concurrent.Future;

/**
 * Heart rate and stress settings and downloads. Lowest and highest alerts share the RemindConfig
 * type, so the method called decides which limit a config sets. downloadStressRriLogFile takes a
 * time range and reports through a multi-file callback. downloadStressDataFile writes into one
 * given local File. Both return a Future for the transfer task. setRestHeartRateMeasureType takes
 * a plain int with no declared constants.
 */
public interface HeartRateComponent {

    /**
     * 设置心率最低告警
     *
     * @param remindConfig 心率最低告警配置
     * @return 设置结果
     */
    @NonNull
    Response<?> setLowestRemind(@NonNull RemindConfig remindConfig);

    /**
     * 设置心率最高告警
     *
     * @param remindConfig 心率最高告警配置
     * @return 设置结果
     */
    @NonNull
    Response<?> setHighestRemind(@NonNull RemindConfig remindConfig);

    /**
     * 下载压力值RRI日志文件
     *
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param multiCallback 文件传输回调
     * @return 文件传输任务
     */
    Future<?> downloadStressRriLogFile(int startTime, int endTime,
            FileService.MultiCallback multiCallback);

    /**
     * 获取心率告警数据
     *
     * @param request 请求参数
     * @return 心率告警数据
     */
    @NonNull
    Response<WarningEvent> getWarningEvent(@NonNull WarningEventRequest request);

    /**
     * 设置实时数据请求
     *
     * @param setting 请求设置
     * @return 设置结果
     */
    @NonNull
    Response<?> setRealtimeConfig(@NonNull RealtimeConfig setting);

    /**
     * 设置自动心率
     *
     * @param setting 是否开启
     * @return 设置结果
     */
    @NonNull
    Response<?> setAutoHeartRate(boolean setting);

    /**
     * 设置自动持续心率
     *
     * @param setting 是否开启
     * @return 设置结果
     */
    @NonNull
    Response<?> setContinuousHeartRate(boolean setting);

    /**
     * 设置心率zone配置
     *
     * @param heartRateZonConfig 心率zone配置
     * @return 设置结果
     */
    Response<?> setHeartRateZone(@NonNull HeartRateZonConfig heartRateZonConfig);

    /**
     * 设置自动测量静态心率类型
     *
     * @param type 设置类型
     * @return 设置结果
     */
    Response<?> setRestHeartRateMeasureType(int type);

    /**
     * 下载压力数据文件
     *
     * @param file              本地文件
     * @param stressFileRequest 请求参数
     * @param callback          文件传输回调
     * @return 文件传输任务
     */
    Future<?> downloadStressDataFile(File file, StressFileRequest stressFileRequest,
            FileService.Callback callback);

    /**
     * 设置自动压力
     *
     * @param setting 是否开启
     * @return 设置结果
     */
    @NonNull
    Response<?> setAutoStress(boolean setting);


    /**
     * 创建一个新的参数对象
     *
     * @param cls 参数类型
     * @return 参数对象
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> cls);

}
