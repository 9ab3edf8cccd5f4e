/*
 * Logs each emitted value at debug level with no prefix, using the scope's logTag() as tag.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TrueFlowLogCollector(private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value is logged as "null".
        Log.d(scope.logTag(), "${value}")
    }
}
