package com.caldatro.haylou.service.watch.nadal

import com.brarivia.lib_base.utils.tag
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Boolean>.phoneFindDeviceStart(it: NadalWatchControlHelper) {
    // settingComponent is lateinit and may not be set up yet
    val settingComponent = try {
        it.settingComponent
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
    // If the component is not ready, nothing is sent, but the channel still closes, so collectors
    // finish without a value.
    if (settingComponent != null) {
        val setFindWearCmd = settingComponent.setFindWearCmd(2)
        MyApp.logger.logWithTag(tag(), "phoneFindDeviceStart result:" + setFindWearCmd.isSuccess)
        trySend(setFindWearCmd.isSuccess)
    }
    close()
    awaitClose {}
}
