/*
 * Acts as a flow collector that sends each emitted value to the debug log, tagged through
 * scope.logTag().
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs each emitted value.
 */
class ValueFlowCollector<T>(private val scope: CoroutineScope) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value logs as the text null instead of throwing.
        Log.d(scope.logTag(), "${value.toString()}")
    }
}
