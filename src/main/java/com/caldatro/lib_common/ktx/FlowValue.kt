package com.caldatro.lib_common.ktx

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The latest state a replaying state flow holds (connection, power-save mode ...); 0, the
 * idle state, before any has been emitted.
 */
fun SharedFlow<Int>.lastValue(): Int = replayCache.lastOrNull() ?: 0

/**
 * Emits without suspending; with a replay buffer the value always gets in.
 */
fun <T> MutableSharedFlow<T>.emitValue(value: T): Boolean = tryEmit(value)

// The same reads and writes under the names other screens call them by.
fun SharedFlow<Int>.toValue(): Int = lastValue()

fun readState(flow: SharedFlow<Int>): Int = flow.lastValue()

fun getSharedValue(flow: SharedFlow<Int>): Int = flow.lastValue()

fun <T> writeState(flow: MutableSharedFlow<T>, value: T): Boolean = flow.emitValue(value)
