package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.setWatchMenuOrderProducer() {
    // Collectors fail with this error instead of getting a value; awaitClose then returns at once.
    channel.close(Throwable("setWatchMenuOrder is not support"))

    awaitClose(SetWatchMenuOrderAwaitBlock)
}
