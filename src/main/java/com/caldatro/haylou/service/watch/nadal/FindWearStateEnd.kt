package com.caldatro.haylou.service.watch.nadal

/**
 * No-op close handler; the wear state read leaves nothing registered.
 */
internal object FindWearStateEnd : () -> Unit {
    override fun invoke() {
    }
}
