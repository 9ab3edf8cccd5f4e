/*
 * Wraps handlingApiExceptions as a two-argument function object and passes code and message
 * through unchanged.
 */
package com.brarivia.lib_base.observer

import com.brarivia.lib_base.entity.handlingApiExceptions

internal object OnFailedHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        handlingApiExceptions(code, msg)
    }
}
