package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every function here returns a cold flow that completes at once without emitting. collect()
 * returns with no values, first() and single() throw NoSuchElementException, and firstOrNull()
 * gives null. No device command runs, so callers must not wait on a result or progress value.
 */
internal object WatchControlHelper {

    /**
     * 重置设备，复位手环
     * 空实现，不发射任何值
     * @return Any类型
     */
    fun resetDevice(): Flow<Any> = flow { }

    /**
     * 设置科学睡眠开关
     * 空实现，不发射任何值
     * @return Boolean类型
     */
    fun scientificSleepSwitch(): Flow<Boolean> = flow { }

    /**
     * 发送A-GPS文件
     * 空实现，不发射任何值
     * @return Int类型
     */
    fun sendAGpsFile(): Flow<Int> = flow { }

    /**
     * 发送手环固件
     * 空实现，不发射任何值
     * @return Int类型
     */
    fun sendBinFile(): Flow<Int> = flow { }

    /**
     * 发送Gps参数
     * 空实现，不发射任何值
     * @return Any类型
     */
    fun sendGpsParam(): Flow<Any> = flow { }

    /**
     * 发送信息到手表
     * 空实现，不发射任何值
     * @return Any类型
     */
    fun sendMsgToDevice(): Flow<Any> = flow { }

    /**
     * 发送权限列表结果
     * 空实现，不发射任何值
     * @return Any类型
     */
    fun sendPermissionResultList(): Flow<Any> = flow { }

    /**
     * 设置手表闹钟
     * 空实现，不发射任何值
     * @return Any类型
     */
    fun setAlarmList(): Flow<Any> = flow { }

    /**
     * 设置全天压力检测
     * 空实现，不发射任何值
     * @return Any类型
     */
    fun setAllDayPressureMonitor(): Flow<Any> = flow { }

    /**
     * 设置手表APP图标
     * 空实现，不发射任何值
     * @return Any类型
     */
    fun setAppIconList(): Flow<Any> = flow { }

    /**
     * 手环检测到您最近的血氧含量偏低提醒
     * 空实现，不发射任何值
     * @return Boolean类型
     */
    fun setBloodOxygenRemind(): Flow<Boolean> = flow { }

    /**
     * 设置手表亮屏时间
     * 空实现，不发射任何值
     * @return Any类型
     */
    fun setBrightTime(): Flow<Any> = flow { }
}
