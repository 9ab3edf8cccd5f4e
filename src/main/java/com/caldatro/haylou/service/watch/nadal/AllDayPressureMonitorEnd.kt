package com.caldatro.haylou.service.watch.nadal

/**
 * Close handler with nothing to release, since the producer holds no listener.
 */
internal object AllDayPressureMonitorEnd : () -> Unit {
    override fun invoke() {
    }
}
