package com.caldatro.haylou.service.watch.nadal

/**
 * Shared empty awaitClose callback, since closing releases nothing.
 */
internal object WatchFunConfigureNoOpBlock: () -> Unit {
    override fun invoke() {

    }
}
