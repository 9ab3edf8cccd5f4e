package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.notification.NotificationConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置通知配置
 * @param notificationEnable 通知总开关
 * @param incomingCallEnable 来电开关
 */
private suspend fun ProducerScope<Any>.setNotificationConfigProducer(
    helper: NadalWatchControlHelper,
    notificationEnable: Boolean?,
    incomingCallEnable: Boolean?
) {
    // A null flag is not applied, so that setting keeps the value generateParams filled in.
    val notificationConfig = helper.notificationComponent.generateParams(NotificationConfig::class.java).apply {
        if (null != notificationEnable) {
            setNotificationEnable(notificationEnable)
        }
        if (null != incomingCallEnable) {
            setIncomingEnable(incomingCallEnable)
        }
    }
    val result = helper.notificationComponent.setNotificationConfig(notificationConfig)
    NadalLog.log("setNotificationConfig result:${result.isSuccess}")
    trySend(result.isSuccess)
    // Only one value is ever sent. Closing here lets awaitClose return at once.
    close()
    awaitClose {}
}
