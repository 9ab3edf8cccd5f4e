/*
 * Acts as a flow collector that writes each emitted value's toString to the debug log.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TextLogCollector(private val coroutineScope: CoroutineScope) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null values are logged as null.
        Log.d(logTag(coroutineScope), value.toString())
    }
}
