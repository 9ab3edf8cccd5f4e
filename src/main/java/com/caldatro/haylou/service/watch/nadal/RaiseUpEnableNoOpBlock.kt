package com.caldatro.haylou.service.watch.nadal

/**
 * Shared empty callback for awaitClose, since closing needs no cleanup.
 */
internal object RaiseUpEnableNoOpBlock: () -> Unit {
    override fun invoke() {

    }
}
