/*
 * Writes each value the collected flow emits to the debug log, prefixed "createBond", tagged by
 * the scope's logTag().
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BondLogCollector(private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null emission is logged as the text "null".
        Log.d(scope.logTag(), "createBond $value")
    }
}
