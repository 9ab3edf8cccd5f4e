package com.brarivia.protocol.business.watch

/**
 * Shared no-op callback; invoking it has no effect.
 */
public val NoDisturbModelCallback: () -> Unit =
    object : () -> Unit {
        override fun invoke() {
            // do nothing

        }
    }
