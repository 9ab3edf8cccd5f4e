package com.caldatro.lib_common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Counts down from total seconds in scope: onTick gets total, total - 1 ... 1, one a second, and
 * onFinish runs when the count is over or the returned job is cancelled.
 */
fun countDown(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
    flow {
        for (left in total downTo 1) {
            emit(left)
            delay(1000)
        }
    }.onEach { onTick(it) }
        .onCompletion { onFinish() }
        .launchIn(scope)
