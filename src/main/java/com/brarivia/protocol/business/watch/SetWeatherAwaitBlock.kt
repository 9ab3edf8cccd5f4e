package com.brarivia.protocol.business.watch

/**
 * Close handler for the weather producer; it has nothing to release.
 */
internal object SetWeatherAwaitBlock : () -> Unit {
    override fun invoke() {
    }
}
