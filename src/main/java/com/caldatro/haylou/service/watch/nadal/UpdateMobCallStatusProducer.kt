package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.updateMobCallStatusProducer(
    isCurrentCall: Boolean,
    mobileName: String,
    mobilePhone: String,
    helper: NadalWatchControlHelper
) {
    // Name and phone reach the watch only for an incoming call. Hang-up sends neither and only
    // logs them.
    val response =
        if (isCurrentCall) {
            BleLogUtil.info("updateMobCallStatus notifyIncomingCall name:${mobileName} , phone:${mobilePhone}")
            helper.contactComponent.notifyIncomingCall(
                mobileName,
                mobilePhone
            )
        } else {
            BleLogUtil.info("updateMobCallStatus notifyHangup name:${mobileName} , phone:${mobilePhone}")
            helper.contactComponent.notifyHangup()
        }
    BleLogUtil.info("updateMobCallStatus result:${response.isSuccess}")
    // Emits exactly one result, then closes so collection ends right away.
    trySend(response.isSuccess)
    close()
    awaitClose()
}
