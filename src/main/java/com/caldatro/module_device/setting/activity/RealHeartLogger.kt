/*
 * Logs each RealHeart value that a flow emits to the Android debug log, tagged via logTag with the
 * given scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.bean.RealHeart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RealHeartLogger(private val scope: CoroutineScope) : FlowCollector<RealHeart> {
    override suspend fun emit(value: RealHeart) {
        // Each value is logged at once inside the collecting coroutine, with no buffering or
        // filtering.
        logHeart(value)
    }

    /**
     * The message text comes entirely from RealHeart's own toString.
     */
    private fun logHeart(value: RealHeart) {
        Log.d(logTag(scope), value.toString())
    }
}
