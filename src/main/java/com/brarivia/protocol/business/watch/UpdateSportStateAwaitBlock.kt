package com.brarivia.protocol.business.watch

/**
 * Close handler for the sport-state producer; it has nothing to release.
 */
internal object UpdateSportStateAwaitBlock : () -> Unit {
    override fun invoke() {
    }
}
