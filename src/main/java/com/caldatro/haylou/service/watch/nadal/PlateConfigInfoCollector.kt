package com.caldatro.haylou.service.watch.nadal

import com.caldatro.lib_common.ktx.toJsonString
import com.yc.ute.impl.component.watchface.WatchFaceParamsImpl
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.exception.ResultFailureException
import kotlinx.coroutines.flow.FlowCollector
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

/**
 * 获取当前手表表盘的默认配置项（宽、高、表盘类别）
 */
internal suspend fun FlowCollector<WatchFaceInfo>.emitPlateConfigInfo(
    helper: NadalWatchControlHelper,
) {
    BleLogUtil.log(logTag(), "getPlateConfigInfo request watchFaceParams")
    val response = NadalWatchControlHelper.getWatchFaceComponent(helper).watchFaceParams
    BleLogUtil.log(logTag(), "getPlateConfigInfo response ${response.toJsonString()}")
    // A failed query ends the flow with its error code instead of emitting, so collectors get an
    // exception and never a partial value.
    if (!response.isSuccess) {
        throw ResultFailureException(response.errorCode)
    }
    val data = response.data
    // Width and height come only from the implementation class. Any other data type fails here
    // with ClassCastException.
    val data1 = data as WatchFaceParamsImpl
    val responseData = WatchFaceInfo(
        data1.width.toInt(),
        data1.height.toInt(),
        data1.screenType,
    )
    emit(responseData)
}
