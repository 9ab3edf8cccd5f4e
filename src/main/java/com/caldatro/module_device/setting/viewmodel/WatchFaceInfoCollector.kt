/*
 * Copies each received watch face's shape type, width and height into the shared watch info cache
 * from WatchDataHelper and saves it.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.flow.FlowCollector

internal object WatchFaceInfoCollector : FlowCollector<WatchFaceInfo> {
    override suspend fun emit(value: WatchFaceInfo) {
        WatchDataHelper.watchInfoData.let { watchInfoCache ->
            watchInfoCache.watchShapeType = value.type
            watchInfoCache.watchWidth = value.width
            watchInfoCache.watchHeight = value.height
            // Saving after all three fields are set means the persisted cache never holds a
            // half-updated face.
            watchInfoCache.saveCache()
        }
    }
}
