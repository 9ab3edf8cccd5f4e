/*
 * Writes each emitted value to the debug log with the prefix "createBond", using the tag logTag()
 * gives the scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BondStateLogCollector(private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Emitting never suspends or throws here.
        Log.d(scope.logTag(), "createBond $value")
    }
}
