package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

private suspend fun ProducerScope<Boolean>.notifyMissedCall(
    helper: NadalWatchControlHelper,
    phoneNumber: String,
    countryIso: String
) {
    val result = helper.contactComponent
        .notifyMissedCall(phoneNumber, countryIso)

    BleLogUtil.logInfo("notifyMissedCall result:${result.isSuccess}")

    // A failed send is ignored; at most one value is produced.
    trySend(result.isSuccess)
    // Closing after the single send ends the flow, so awaitClose returns at once.
    close()
    awaitClose { }
}
