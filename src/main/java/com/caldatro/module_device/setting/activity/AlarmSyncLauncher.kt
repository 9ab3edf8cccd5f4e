package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.bleRequest
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 通过 bleRequest 获取闹钟列表流，并用 AlarmListCollector 收集。
 */
internal class AlarmSyncLauncher(private val activity: TestBleTaskActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The provider's invoke is passed as a function reference, so the controller is read when
        // bleRequest calls it, not now.
        val alarmsFlow: Flow<List<AlarmBean>> =
            bleRequest(
                bleOperate = AlarmListProvider(activity)::invoke
            )
        // This suspends until the alarm flow completes.
        alarmsFlow.collect(AlarmListCollector(scope))
    }
}
