/*
 * Reads workout records from the watch for a time window and turns each one into a SportData. It
 * first lists the records, then for each record reads its summary, pages through its detail
 * samples and downloads its GPS track, before handing the whole list to onSuccess. The helper's
 * isSportQueryingRunning flag is shared state: it is set before any watch call and cleared in
 * finally. While it is set, a second call returns without querying anything. All watch calls here
 * run one after another.
 */
package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.workout.RecordDetailRequest
import com.hihonor.btapi.component.workout.RecordRequest
import logging.Logger
import com.caldatro.lib_common.ktx.averageTruncated
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.CoroutineScope

/**
 * The request times are in milliseconds. onFailure may be null, so a failure can go unreported.
 * Exceptions from the watch calls are not caught here and reach the caller.
 */
internal suspend fun fetchHistorySportData(
    scope: CoroutineScope,
    helper: NadalWatchControlHelper,
    request: HistoryDataRequest,
    onSuccess: (List<SportData>) -> Unit,
    onFailure: ((Exception) -> Unit)?
) {
    // Skip if a sport query is already running on the watch
    if (helper.isSportQueryingRunning) {
        // When the flag is already set, this branch only logs, so neither onSuccess nor onFailure
        // is invoked for this call.
        Logger.error(scope.logTag(), "getHistorySportData 数据和设备同步 isSportQueryingRunning:${helper.isSportQueryingRunning} ")
    } else {
        helper.isSportQueryingRunning = true
        try {
            val recordRequestParams = helper.workoutComponent.generateParams(RecordRequest::class.java)
            // The millisecond bounds are divided by 1000 and truncated to Int seconds, so 90500
            // becomes 90.
            val recordRequest = recordRequestParams.setStartTime((request.startTime / 1000).toInt())
                .setEndTime((request.endTime / 1000).toInt())
            Logger.error(scope.logTag(), "testGetRecordList 获取单次运动记录信息 请求信息= ${recordRequest.toJsonString()}")
            val response = helper.workoutComponent.getRecordList(recordRequest)
            LogUtil.debugWithTag(scope.logTag(), "testGetRecordList response${response.toJsonString()}")
            Logger.error(scope.logTag(), "getHistorySportData 数据和设备同步 真正请求设备")
            val watchRecordData = ArrayList<SportData>()
            // Records are built only when the count is positive and the list is non-null.
            // Otherwise watchRecordData stays empty, and an empty list still reaches onSuccess if
            // the response succeeded.
            if (response.data.count >0 && response.data.recordItemList != null) {
                val recordItemList = response.data.recordItemList
                for (i in recordItemList.indices) {
                    val recordItem = recordItemList[i]
                    LogUtil.debugWithTag(scope.logTag(), "testGetRecordList recordItem ${recordItem.toJsonString()}")
                    val sportData = SportData()
                    // These series lists gather samples across every detail page of the current
                    // record and are recreated for each record.
                    val heartRateList = ArrayList<Int>()
                    val speedList = ArrayList<Int>()
                    val trashFrequencyList = ArrayList<Int>()
                    val stepFrequencyList = ArrayList<Int>()
                    val jumpSpeedList = ArrayList<Int>()
                    val swimEfficiencyList = ArrayList<Int>()
                    val statisticResponse = helper.workoutComponent.getRecordSummary(recordItem.id)
                    Logger.error(scope.logTag(), "testGetRecordList statisticResponse ${statisticResponse.toJsonString()}")
                    // recordItem.index is used as the number of detail pages, so pages 0 to
                    // index-1 are fetched. With index 0, no detail request is made and the series
                    // arrays keep SportData's defaults.
                    for (index in 0 until recordItem.index) {
                        val detailRequestParams = helper.workoutComponent.generateParams(RecordDetailRequest::class.java)
                        val detailParams = detailRequestParams.setId(recordItem.id).setIndex(index).setNewAlgorithm(true)
                        val detailResponse = helper.workoutComponent.getRecordDetail(detailParams)
                        Logger.error(scope.logTag(), "testGetRecordList setId${recordItem.id} index$index detailResponse ${detailResponse.toJsonString()}")
                        // Pages with a null or empty dataList add nothing and leave the arrays
                        // unchanged.
                        if (detailResponse.data.dataList != null && detailResponse.data.dataList.isNotEmpty()) {
                            val dataList = detailResponse.data.dataList
                            heartRateList.addAll(dataList.map { it.heartRate })
                            speedList.addAll(dataList.map { it.speed })
                            trashFrequencyList.addAll(dataList.map { it.trashFrequency })
                            stepFrequencyList.addAll(dataList.map { it.stepFrequency })
                            jumpSpeedList.addAll(dataList.map { it.jumpSpeed })
                            swimEfficiencyList.addAll(dataList.map { it.swimEfficiency })
                            // The arrays are rebuilt from the whole accumulated lists after each
                            // non-empty page, so after the last page they hold every sample in
                            // page order.
                            sportData.heartArray = heartRateList.toIntArray()
                            sportData.speedArray = speedList.toIntArray()
                            sportData.trashFrequencyArray = trashFrequencyList.toIntArray()
                            sportData.stepFrequencyArray = stepFrequencyList.toIntArray()
                            sportData.jumpSpeedArray = jumpSpeedList.toIntArray()
                            sportData.swimEfficiencyArray = swimEfficiencyList.toIntArray()
                        }
                    }
                    val downloadGpsFile = helper.downloadGpsFile(recordItem.id)
                    // The summary times are in seconds and are scaled back to milliseconds, so 90
                    // becomes 90000.
                    sportData.startTime = statisticResponse.data.startTime *1000L
                    sportData.endTime = statisticResponse.data.endTime *1000L
                    sportData.steps = statisticResponse.data.step
                    sportData.cal = statisticResponse.data.calorie
                    sportData.duration = statisticResponse.data.totalTime
                    sportData.type = statisticResponse.data.type
                    sportData.speed = statisticResponse.data.speed
                    sportData.distance = statisticResponse.data.distance
                    sportData.swimStyle = statisticResponse.data.swimType
                    sportData.swolf = statisticResponse.data.swimAverageSwolf
                    sportData.tripTimes = statisticResponse.data.tripTimes
                    sportData.paddleCount = statisticResponse.data.swimPullTimes
                    sportData.paddleSpeed = statisticResponse.data.speed
                    sportData.longestStreak = statisticResponse.data.longestStreak
                    sportData.trippedCount = statisticResponse.data.tripped
                    // The interval is fixed at 1 and avrHeartRate at 0. The computed heart-rate
                    // average goes into avgHeart instead.
                    sportData.hearRateInterval = 1
                    sportData.avrHeartRate = 0
                    sportData.maxHeartRate = statisticResponse.data.hrAbsMaxPeak
                    sportData.minHeartRate = statisticResponse.data.hrAbsMinPeak
                    sportData.sportcounter = statisticResponse.data.tripped
                    sportData.epoc = statisticResponse.data.epoc.toInt()
                    // maxMet is kept only when the summary type is 1 and is zeroed for every other
                    // type.
                    sportData.maxMet = if (sportData.type == 1) statisticResponse.data.maxMet else 0
                    // recordTime takes the requested window start rather than the record's own
                    // start, so all records from one call share the same value.
                    sportData.recordTime = request.startTime
                    sportData.latlngPoints = downloadGpsFile.toMutableList()
                    sportData.avgStep = statisticResponse.data.avgCadence
                    // avgCadence is half the summary cadence under integer division, so 161 gives
                    // 80.
                    sportData.avgCadence = statisticResponse.data.avgCadence / 2
                    // Only positive samples are averaged. For example, jump speeds [0, 100, 120]
                    // filter to [100, 120] and average 110.
                    sportData.avgJump = jumpSpeedList.filter { it > 0 }.averageTruncated()
                    sportData.avgTrashFrequency = trashFrequencyList.filter { it > 0 }.averageTruncated()
                    sportData.avgHeart = heartRateList.filter { it > 0 }.averageTruncated()
                    Logger.error(scope.logTag(), "testGetRecordList sportData startTime：${sportData.startTime}")
                    LogUtil.debugWithTag(scope.logTag(), "testGetRecordList sportData  ${sportData.toJsonString()}")
                    watchRecordData.add(sportData)
                }
            }
            // Success is checked only after all records are built. A failed response reports a
            // generic Exception("fail") and discards whatever was collected.
            if (response.isSuccess) {
                LogUtil.debugWithTag(scope.logTag(), "getHistorySportData watchRecordData ${watchRecordData.toJsonString()}")
                onSuccess(watchRecordData)
            } else {
                onFailure?.invoke(Exception("fail"))
            }
        } finally {
            // Clearing the flag here resets it on every path, including when a watch call throws,
            // so later queries are not blocked.
            helper.isSportQueryingRunning = false
        }
    }
}
