package com.caldatro.haylou.service.watch.nadal

/**
 * No-op callback: invoking it has no effect and returns Unit.
 */
private object NotifyNewVersionCallback : () -> Unit {
    override fun invoke() = Unit
}
