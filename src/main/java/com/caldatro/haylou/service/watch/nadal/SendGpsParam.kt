package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.location.GpsParamsConfig
import com.brarivia.protocol.data.bean.GpsParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 发送gps数据
 */
internal suspend fun ProducerScope<Any>.sendGpsParam(gpsParams:MutableList<GpsParams>,mHelper: NadalWatchControlHelper) {
    val list = gpsParams.map { p ->
        mHelper.locationComponent.generateParams(GpsParamsConfig::class.java).apply {
            startTime = p.startTime
            endTime = p.endTime
            optGpsLatitude(p.gpsLatitude)
            optGpsLongitude(p.gpsLongitude)
        }
    }
    // All configs go out in one call, even an empty list; only the success flag is emitted.
    trySend(mHelper.locationComponent.setGpsParams(list).isSuccess)
    close()
    awaitClose()
}
