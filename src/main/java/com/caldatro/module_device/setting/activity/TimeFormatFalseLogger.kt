/*
 * Writes every value collected from a flow to the Android debug log, tagged via logTag with the
 * given scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TimeFormatFalseLogger(private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value is logged as the text null rather than throwing.
        Log.d(logTag(scope), value.toString())
    }
}
