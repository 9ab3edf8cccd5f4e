package com.caldatro.haylou.service.watch.nadal

/**
 * A () -> Unit that does nothing, for callers that must pass a callback.
 */
internal object MessageConventionNoOp : () -> Unit {
    override fun invoke() = Unit
}
