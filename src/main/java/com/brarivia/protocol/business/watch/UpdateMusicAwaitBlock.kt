package com.brarivia.protocol.business.watch

/**
 * Close handler for the music producer; it has nothing to release.
 */
internal object UpdateMusicAwaitBlock : () -> Unit {
    override fun invoke() {
    }
}
