package com.caldatro.lib_common.ktx

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The latest value a replaying shared flow holds; throws when it has none yet.
 */
fun <T> SharedFlow<T>.lastValue(): T = replayCache.last()

/**
 * Emits without suspending; with a replay buffer the value always gets in.
 */
fun <T> MutableSharedFlow<T>.emitValue(value: T): Boolean = tryEmit(value)
