package com.caldatro.haylou.service.watch.nadal

import com.brarivia.lib_base.utils.tag
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceBatteryCollector(private val it: NadalWatchControlHelper) :
    FlowCollector<String?> {
    /**
     * Only logs; the emitted value, null included, is ignored.
     */
    override suspend fun emit(value: String?) {
        MyApp.logger.logWithTag(it.tag(), "initAction getDeviceBattery")
    }
}
