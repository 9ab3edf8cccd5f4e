package com.caldatro.haylou.service.watch.nadal

import com.brarivia.lib_base.utils.tag
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits at most one raw wear state value, then completes.
 */
internal suspend fun ProducerScope<Int>.findWearStateProducer(helper: NadalWatchControlHelper) {
    val component = helper.getSettingComponent()
    if (component != null) {
        val findWearState = component.findWearState
        BleLogUtil.Logger.logWithTag(findWearState.tag(), "getFindWearState result:${findWearState.isSuccess}")
        if (findWearState.isSuccess) {
            trySend(findWearState.data.findWearState)
        }
    }
    // Completes without a value when the component is missing or the query fails.
    close()
    awaitClose(FindWearStateEnd)
}
