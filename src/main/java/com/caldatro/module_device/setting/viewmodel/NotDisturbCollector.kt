/*
 * Mirrors each do-not-disturb flag into the view model's observable value and the cached watch
 * data, then persists that cache.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.ktx.saveCache
import kotlinx.coroutines.flow.FlowCollector

internal class NotDisturbCollector(
    private val model: DeviceConfigViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.notDisturbEnable.value = value
        model.watchData.noDisturb.isEnable = value
        model.watchData.saveCache()
        println("勿扰模式 = $value")
    }
}
