/*
 * Logs each flow emission at debug level, tagged via logTag from the given coroutine scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObjectLogCollector(private val coroutineScope: CoroutineScope) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null emission logs as the text null.
        Log.d(logTag(coroutineScope), value.toString())
    }
}
