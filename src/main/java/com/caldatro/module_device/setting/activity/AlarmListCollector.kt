/*
 * Collects alarm lists from a flow and writes each list's toString form to the debug log, with the
 * tag taken from the supplied scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将收到的闹钟列表打印到日志。
 */
class AlarmListCollector(private val scope: CoroutineScope) : FlowCollector<List<AlarmBean>> {
    suspend fun handleAlarms(list: List<AlarmBean>) {
        Log.d(scope.logTag(), list.toString())
    }

    /**
     * Each emitted list goes to handleAlarms; an empty list logs as [].
     */
    override suspend fun emit(value: List<AlarmBean>) {
        handleAlarms(value)
    }
}
