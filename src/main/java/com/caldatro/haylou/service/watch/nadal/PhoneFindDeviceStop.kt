package com.caldatro.haylou.service.watch.nadal

import com.brarivia.lib_base.utils.tag
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Boolean>.phoneFindDeviceStop(it: NadalWatchControlHelper) {
    // settingComponent is lateinit and may not be set up yet
    val settingComponent = try {
        it.settingComponent
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
    // With no component, no result is sent; closing still ends the flow, so collectors complete
    // empty.
    if (settingComponent != null) {
        val setFindWearCmd = settingComponent.setFindWearCmd(0)
        MyApp.logger.logWithTag(tag(), "phoneFindDeviceStop result:" + setFindWearCmd.isSuccess)
        trySend(setFindWearCmd.isSuccess)
    }
    close()
    awaitClose {}
}
