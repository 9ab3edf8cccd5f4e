package com.caldatro.haylou.service.watch.nadal

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集表盘形状与尺寸并缓存
 */
object PlateConfigCollector : FlowCollector<WatchFaceInfo> {
    override suspend fun emit(value: WatchFaceInfo) {
        WatchDataHelper.watchInfoData.run {
            watchShapeType = value.type
            watchWidth = value.width
            watchHeight = value.height
            // Saved after all three fields are set, so the cache holds a matching shape and size.
            saveCache()
        }
    }
}
