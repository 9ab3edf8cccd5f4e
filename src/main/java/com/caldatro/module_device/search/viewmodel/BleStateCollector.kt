package com.caldatro.module_device.search.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Hands each link state of the watch being bound to the bind screen, on the main thread.
 */
internal class BleStateCollector(
    private val scope: CoroutineScope,
    private val model: DeviceBindViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        scope.launch(Dispatchers.Main.immediate) {
            model.bindStateLiveData.value = value
        }
    }
}
