/*
 * Writes each emitted value to the debug log, prefixed "sendMsgToDevice", under the tag logTag()
 * gives for the scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MessageSendLogCollector(private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value is only logged.
        Log.d(scope.logTag(), "sendMsgToDevice $value")
    }
}
