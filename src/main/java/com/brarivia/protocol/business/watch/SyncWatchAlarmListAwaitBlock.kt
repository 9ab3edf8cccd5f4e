package com.brarivia.protocol.business.watch

/**
 * Close handler for the alarm-list producer; it has nothing to release.
 */
internal object SyncWatchAlarmListAwaitBlock : () -> Unit {
    override fun invoke() {
    }
}
