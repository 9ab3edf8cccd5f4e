package com.brarivia.protocol.business.watch

/**
 * Close handler for the call-status producer; it has nothing to release.
 */
internal object UpdateMobCallStatusAwaitBlock : () -> Unit {
    override fun invoke() {
    }
}
