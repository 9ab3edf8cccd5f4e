/*
 * Collects integers from a flow and logs each one in decimal at debug level, with the tag taken
 * from the supplied scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将收到的整数值打印到日志。
 */
class IntLogCollector(private val scope: CoroutineScope) : FlowCollector<Int> {
    suspend fun logValue(value: Int) {
        Log.d(scope.logTag(), value.toString())
    }

    /**
     * Emission delegates to logValue with no filtering.
     */
    override suspend fun emit(value: Int) {
        logValue(value)
    }
}
