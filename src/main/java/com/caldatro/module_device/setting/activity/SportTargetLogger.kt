/*
 * Logs each SportTarget value that a flow emits to the Android debug log, tagged via logTag with
 * the given scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SportTargetLogger(private val scope: CoroutineScope) : FlowCollector<SportTarget> {
    override suspend fun emit(value: SportTarget) {
        // Each value is logged at once inside the collecting coroutine, with no buffering or
        // filtering.
        logTarget(value)
    }

    /**
     * The message text comes entirely from SportTarget's own toString.
     */
    private fun logTarget(value: SportTarget) {
        Log.d(logTag(scope), value.toString())
    }
}
