package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.ota.VersionConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Boolean>.notifyNewVersionProducer(
    it: NadalWatchControlHelper,
    versionNumber: String,
    size: Long,
    checkTime: Int,
    checkResult: Boolean
) {
    val notifyNewVersion = it.otaComponent.generateParams(VersionConfig::class.java)
        .apply {
            optVersionNumber(versionNumber)
            optSize(size)
            setCheckTime(checkTime)
            setCheckResult(checkResult)
        }
    val notifyNewVersionResponse =
        it.otaComponent.notifyNewVersion(notifyNewVersion)
    MyApp.logger.log("notifyNewVersion result:" + notifyNewVersionResponse.isSuccess)
    // Sends the single result, then closes the channel; awaitClose returns at once because the
    // channel is already closed.
    trySend(notifyNewVersionResponse.isSuccess)
    close()
    awaitClose { }
}
