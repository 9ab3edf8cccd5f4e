package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.flow.Flow

/**
 * 从手表控制器获取闹钟列表的流；控制器为空时返回 null。
 */
internal class AlarmListProvider(private val activity: TestBleTaskActivity) {
    /**
     * The safe call returns null instead of throwing when mWatchControl is null.
     */
    suspend operator fun invoke(): Flow<List<AlarmBean>>? =
        activity.mWatchControl?.syncWatchAlarmList()
}
