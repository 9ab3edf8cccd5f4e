package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.setting.TimeClock
import com.caldatro.haylou.utils.DateUtils2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.Date

/**
 * 激活电子卡，同时下发时区和当前时间
 */
internal suspend fun ProducerScope<Any>.activateElectronicCardBlock(helper: NadalWatchControlHelper) {
    // settingComponent 为 lateinit，未初始化时不下发
    if (runCatching { helper.settingComponent }.isSuccess) {
        // Offset is split into whole hours and leftover minutes, for example 5.5 gives 5 and 30,
        // and -3.5 gives -3 and -30.
        val remainder1 = DateUtils2.timeZoneOffsetHours().toInt()
        val remainder2 = ((DateUtils2.timeZoneOffsetHours() - remainder1) * 60).toInt()
        val timeParams =
            helper.settingComponent.generateParams(TimeClock::class.java).apply {
                setTimeZone(remainder1, remainder2)
                // Current time is sent as whole seconds since the epoch, narrowed to Int.
                setTimeSeconds((Date().time / 1000).toInt())
            }
        helper.settingComponent.activateElectronicCard(timeParams)

        trySend("")
    }
    // Closing first lets awaitClose return at once, so the flow ends after at most one item.
    close()
    awaitClose {

    }
}
