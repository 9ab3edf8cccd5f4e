package com.caldatro.haylou.service.watch.nadal

/**
 * No-op close handler; the device info query leaves nothing registered.
 */
internal object DeviceInfoEnd : () -> Unit {
    override fun invoke() {
    }
}
