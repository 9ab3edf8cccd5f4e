package com.caldatro.haylou.service.watch.nadal

/**
 * No-op close handler; the battery query leaves nothing registered.
 */
internal object DeviceBatteryEnd : () -> Unit {
    override fun invoke() {
    }
}
