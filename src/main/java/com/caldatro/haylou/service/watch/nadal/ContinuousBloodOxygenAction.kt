package com.caldatro.haylou.service.watch.nadal

/**
 * Invoking this does nothing; it is an empty placeholder action.
 */
internal val ContinuousBloodOxygenAction: () -> Unit = {}
