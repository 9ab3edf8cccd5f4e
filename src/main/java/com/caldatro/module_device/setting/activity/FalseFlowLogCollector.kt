/*
 * Writes each value the flow emits to the debug log with no prefix, tagged by the scope's
 * logTag().
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FalseFlowLogCollector(private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value is logged as "null".
        Log.d(scope.logTag(), "${value}")
    }
}
