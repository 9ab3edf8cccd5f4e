package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.Logger

/**
 * 接听电话
 */
internal suspend fun ProducerScope<Any>.answerCallBlock(helper: NadalWatchControlHelper) {
    with(helper) {
        val viewComponent = contactComponent
        val response = viewComponent.notifyAnswerCall()
        Logger.log("notifyAnswerCall result:${response.isSuccess}")
        // Sends the single answer result, then closes so collectors finish.
        trySend(response.isSuccess)
        close()
        awaitClose()
    }
}
