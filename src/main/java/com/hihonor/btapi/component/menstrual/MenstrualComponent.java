package com.hihonor.btapi.component.menstrual;

import androidx.annotation.NonNull;

import com.hihonor.btapi.data.Response;

/**
 * Menstrual data sync between app and device. The Response methods report completion to check. The
 * void notify and set methods give the caller no result. notifyDeviceUpdateMenstrualData and its
 * Ble variant differ by transport, per their docs.
 */
public interface MenstrualComponent {

    /**
     * app能力到设备
     *
     * @param capability app能力
     * @return 完成状态
     */
    @NonNull
    Response<?> setAppMenstrualCapability(@NonNull MenstrualCapability capability);

    /**
     * 获取月经段数据
     *
     * @param frameIndex 请求月经段
     * @return 月经段
     */
    @NonNull
    Response<MenstrualReportFrameData> getMenstrualFrameData(int frameIndex);

    /**
     * 设置经期数据提醒开关
     *
     * @param notify 开关
     * @return 完成状态
     */
    @NonNull
    Response<?> setMenstrualNotifyAbility(@NonNull MenstrualNotify notify);

    /**
     * 通知app服务有新的月经段数据
     *
     * @param maxFrameIndex 最大月经段index
     */
    void notifyMenstrualFrameNum(int maxFrameIndex);

    /**
     * 通知月经周期修改完成
     *
     * @param cycleData 经期周期数据
     */
    void setMenstrualCycleData(MenstrualCycleData cycleData);

    /**
     * 设置app经期修改时间
     *
     * @param modifyTime 修改时间
     */
    void setAppMenstrualModifyTime(Integer modifyTime);

    /**
     * 月经段数据
     *
     * @param frameData 月经段数据
     */
    void setMenstrualFrameData(@NonNull MenstrualReportFrameData frameData);

    /**
     * 通知设备更新经期数据
     *
     * @return 完成状态
     */
    @NonNull
    Response<?> notifyDeviceUpdateMenstrualData();

    /**
     * 通过BLE通知设备更新经期数据
     *
     * @return 完成状态
     */
    @NonNull
    Response<?> notifyDeviceUpdateMenstrualDataBle();

    /**
     * 创建一个新的参数对象
     *
     * @param cls 参数类型
     * @return 参数对象
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> cls);
}
