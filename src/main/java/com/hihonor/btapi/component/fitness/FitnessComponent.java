package com.hihonor.btapi.component.fitness;

import androidx.annotation.NonNull;

import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Fitness data sync with the device. The frame reads take a segment index, and the matching index
 * or count call describes which segments exist. Settings return a Response to check, but
 * setPhoneState returns nothing, so a failure there is not reported to the caller. The sci sleep
 * downloads return a Future for the transfer task and report through FileService callbacks. The
 * single-file calls write into the given local File. The list call takes a multi-file callback and
 * no File. Their request object is meant to come from generateParams, which creates a new instance
 * of the requested parameter type.
 */
public interface FitnessComponent {

    /**
     * 获取运动数据段索引
     *
     * @param request 请求数据
     * @return 运动数据段索引
     */
    @NonNull
    Response<MotionFrameIndex> getMotionFrameIndex(MotionFrameIndexRequest request);

    /**
     * 获取运动数据
     *
     * @param requestIndex 数据段index
     * @return 运动数据
     */
    @NonNull
    Response<MotionFrame> getMotionFrame(int requestIndex);

    /**
     * 获取日常数据合计值
     *
     * @return 日常数据合计值
     */
    @NonNull
    Response<MotionSummary> getMotionSummaryData();

    /**
     * 获取状态数据段
     *
     * @param requestData 请求参数
     * @return 状态数据段
     */
    @NonNull
    Response<StateFrameIndex> getStateFrameIndex(@NonNull StateFrameIndex requestData);

    /**
     * 获取状态数据
     *
     * @param frameIndex 数据段index
     * @return 状态
     */
    @NonNull
    Response<StateFrameData> getStateFrame(int frameIndex);

    /**
     * 设置运动目标值
     *
     * @param motionGoalConfigs 各运动目标
     * @return 设置结果
     */
    Response<?> setMotionGoal(@NonNull List<? extends MotionGoalConfig> motionGoalConfigs);

    /**
     * 设置用户生理信息
     *
     * @param userPhysicalInfo 用户的生理信息
     * @return 设置结果
     */
    @NonNull
    Response<?> setUserPhysicalInfo(@NonNull UserPhysicalInfo userPhysicalInfo);

    /**
     * 获取步数数据
     *
     * @param index 数据段index
     * @return 步数数据
     */
    @NonNull
    Response<StatusFrame> getStatusFrame(int index);

    /**
     * 获取步数数据量
     *
     * @param requestData 请求参数
     * @return 数据量
     */
    @NonNull
    Response<StatusFrameCount> getStatusFrameCount(@NonNull StatusFrameCountRequest requestData);

    /**
     * 设置手机数据
     *
     * @param phoneState 手机数据
     */
    void setPhoneState(@NonNull PhoneState phoneState);

    /**
     * 设置活动提醒
     *
     * @param setting 活动提醒设置
     * @return 设置结果
     */
    @NonNull
    Response<?> setActivityRemind(@NonNull ActivityRemind setting);

    /**
     * 获取活动提醒
     *
     * @return 活动提醒设置
     */
    @NonNull
    Response<ActivityRemind> getActivityRemind();

    /**
     * 设置智能监测
     *
     * @param setting 智能监测设置
     * @return 设置结果
     */
    @NonNull
    Response<?> setSciSleep(boolean setting);

    /**
     * 设置血氧低值提醒
     *
     * @param setting 血氧低值提醒设置
     * @return 设置结果
     */
    @NonNull
    Response<?> setBloodOxygenRemind(@NonNull BloodOxygenRemind setting);

    /**
     * 设置配速区间配置
     *
     * @param value 配速区间配置
     * @return 设置结果
     */
    Response<?> setPaceZoneConfig(@NonNull PaceZoneConfig value);

    /**
     * 下载智能监测文件
     *
     * @param file     本地文件
     * @param param    参数类型，<code>{@link #generateParams(Class)}</code> 中生成 <code>{@link
     *                 SciSleepFileRequest}</code>
     * @param callback 文件传输回调
     * @return 文件传输任务
     */
    Future<?> downloadSciSleepDataFile(File file, SciSleepFileRequest param,
            FileService.Callback callback);

    /**
     * 下载智能监测状态文件
     *
     * @param file     本地文件
     * @param param    参数类型，<code>{@link #generateParams(Class)}</code> 中生成 <code>{@link
     *                 SciSleepFileRequest}</code>
     * @param callback 文件传输回调
     * @return 文件传输任务
     */
    Future<?> downloadSciSleepStateFile(File file, SciSleepFileRequest param,
            FileService.Callback callback);

    /**
     * 下载智能监测文件列表
     *
     * @param param         请求参数
     * @param multiCallback 文件传输回调
     * @return 文件传输任务
     */
    Future<?> downloadSciSleepFile(SciSleepFileRequest param, FileService.MultiCallback multiCallback);

    /**
     * 设置自动持续血氧
     *
     * @param setting 是否开启
     * @return 设置结果
     */
    @NonNull
    Response<?> setContinuousBloodOxygen(boolean setting);

    /**
     * 创建一个新的参数对象
     *
     * @param cls 参数类型
     * @return 参数对象
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> cls);

}
