/*
 * Pulls exercise records from the connected watch into the local database and sends the ones not
 * yet marked as uploaded to the server. syncAndUpdateLocalSportData picks a start time, and
 * getLatestWatchSportData asks the watch for records from then on, plus GPS tracks when the watch
 * supports GPS. saveSportData stores the records, remembers when the query ran, and ends by
 * running the upload check. The check reads the server's upload timestamp, then uploads local rows
 * whose isUpdate flag is false; a successful response marks and saves them, then sends their
 * max-MET values in a second request. All work runs in coroutines on appScope with Dispatchers.IO,
 * so every public call returns before its work is done.
 */
package com.caldatro.hayloufun.sport.data.manager

import androidx.collection.arrayMapOf
import app.media.SportDataConverter
import app.media.SportLogger
import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.hayloufun.sport.bean.MaxMetUploadBean
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.bean.SportUploadTimestampBean
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.repository.SportRepository
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_room.table.SportTable
import com.brarivia.lib_base.ext.formatEpochMillis
import com.brarivia.lib_base.ext.formatEpochSeconds
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.haylou.common.HealthDataType
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state besides the lazily built repository, and each entry point launches its own
 * coroutine, so overlapping calls can run at the same time.
 */
class SportDataLocalUpdateHelper {

    /**
     * 从手表查询 [startTime] 之后的运动数据并保存
     */
    private fun getLatestWatchSportData(startTime: Long) {
        // Asks for records from startTime up to now, both epoch milliseconds, and passes the
        // timezone offset truncated to Int.
        val request = HistoryDataRequest(
            HealthDataType.SPORT,
            startTime,
            System.currentTimeMillis(),
            DateUtils2.timeZoneOffset().toInt()
        )
        // When no watch control helper is available, nothing is requested, so nothing is saved or
        // uploaded either.
        currentWatchControlHelper()?.run {
            getHistorySportData(
                request,
                { sportDataList ->
                    SportLogger.info(
                        this@SportDataLocalUpdateHelper.logTag(),
                        "sportList is isSupportGps ${WatchDataHelper.getWatchData().watchConfig.isSupportGps} sportDataList:$sportDataList"
                    )
                    // The GPS support flag is read again for each record, and each GPS query
                    // answers in its own callback, so points can arrive after the batch save
                    // below.
                    sportDataList.forEach { data ->
                        if (WatchDataHelper.getWatchData().watchConfig.isSupportGps) {
                            val gpsStartTime = Calendar.getInstance()
                            // The track window is the record's own start and end time, converted
                            // to Calendar for the GPS request.
                            gpsStartTime.timeInMillis = data.startTime
                            // The GPS window runs from the sport's start to its end.
                            val gpsEndTime = Calendar.getInstance()
                            gpsEndTime.timeInMillis = data.endTime
                            currentWatchControlHelper()?.getHistoryGpsData(
                                gpsStartTime,
                                gpsEndTime,
                                { points ->
                                    LogUtils.d("SportDataHelper", "sportData gps is $points")
                                    // The points come after the record was saved below, so it is
                                    // saved (and uploaded) again with them.
                                    data.latlngPoints = points.toMutableList()
                                    saveSportData(listOf(data))
                                }
                            )
                        }
                    }
                    // Saves the whole batch right away. A record's GPS points are only included if
                    // its callback has already run; otherwise the callback saves the record again
                    // later.
                    saveSportData(sportDataList)
                }
            )
        }
    }

    private fun saveSportData(sportDatas: List<SportData>) {
        SportLogger.info(this.logTag(), "saveSportData sportDatas: ${sportDatas.toJsonString()}}")
        // Saving and the upload check share one IO coroutine, so the check runs only after every
        // record of this batch is written.
        appScope().launch(Dispatchers.IO) {
            sportDatas.forEach { data ->
                val sb = StringBuffer()
                // Builds a summary of the whole batch, with indices starting at 0 and each
                // record's start, end and sport type. It is rebuilt and logged before each record
                // is saved.
                for (index in sportDatas.indices) {
                    sb.append(
                        "第${index}笔 ${sportDatas[index].startTime.formatEpochMillis()} ${
                            sportDatas[index].endTime.formatEpochMillis()
                        } "
                    )
                    sb.append(
                        " ${sportDatas[index].type} ${SportTypeManager.getSportTypeData(
                            sportDatas[index].type
                        )}  "
                    )
                }
                SportLogger.verbose("运动数据存储 $sb")
                CommonUtil.saveSportTable(SportDataConverter.toSportTable(data), false)
            }
            // An empty batch leaves the stored query time as it was, so the next sync starts from
            // the same point. The upload check still runs.
            if (sportDatas.isNotEmpty()) {
                SpUtils.put("key_watch_sport_query_time", System.currentTimeMillis())
            }
            checkAndUploadSportData()
        }
    }

    /**
     * [sportTables] 需要上传的运动数据集合
     */
    private fun uploadSportTableData(sportTables: List<SportTable>) {
        SportLogger.debug(
            this.logTag(),
            "checkAndUploadSportData 过滤后需要上传的运动记录   开始运动时间 ${sportTables.map { it.startTime }.toJsonString()}"
        )
        // Logs the list before returning, so an empty list still shows up in the log but sends
        // nothing.
        if (sportTables.isEmpty()) return
        val list: List<SportRunningData> = SportDataConverter.toRunningDataList(sportTables)
        val sb = StringBuffer()
        // This requestTime, in seconds, only appears in log lines. The request below computes its
        // own value.
        val requestTime = System.currentTimeMillis() / 1000
        for (index in list.indices) {
            sb.append(
                "上传运动锻炼数据 requestTime${requestTime.toInt().formatEpochSeconds()} 第${index}笔 ${list[index].startTime.formatEpochMillis()} ${
                    list[index].endTime.formatEpochMillis()
                } "
            )
            sb.append(
                " ${list[index].sportType} ${
                    SportTypeManager.getSportTypeData(
                        list[index].sportType
                    )
                }  "
            )
        }
        SportLogger.verbose(sb.toString())
        // The server receives one envelope with device identity and a datalist holding a single
        // SPORT entry whose deviceData is every converted record.
        val sportParams: MutableMap<String, Any> = mutableMapOf(
            "dataType" to "SPORT",
            "deviceData" to list.toTypedArray()
        )

        val params: MutableMap<String, Any> = mutableMapOf(
            "requestTime" to System.currentTimeMillis() / 1000,
            "deviceId" to CommonUtil.getDeviceId(),
            "deviceModel" to CommonUtil.getCurrentModel(),
            "deviceCode" to CommonUtil.getDeviceKey(),
            "datalist" to arrayOf(sportParams)
        )
        SportLogger.info(this.logTag(), "paramsSport ${params.toJsonString()}")
        appScope().launch(Dispatchers.IO) {
            // An exception goes to onFailure, and a response whose isSuccess is false goes to the
            // else branch. In both cases the rows stay unmarked, so the next check sends them
            // again.
            runCatching {
                mRepository.uploadSportDetail(params)
            }.onSuccess {
                if (it.isSuccess()) {
                    SportLogger.info(
                        "SportDataHelper",
                        "upload sportData succeed requestTime${
                            requestTime.toInt().formatEpochSeconds()
                        } ${list.size}  ${it.errorMsg}"
                    )
                    // Marks the same row objects that were passed in, then writes them back.
                    // Without this step the next check would upload them again.
                    sportTables.forEach { data ->
                        data.isUpdate = true
                    }
                    CommonUtil.updateSportTables(sportTables)
                    // Max-MET data is sent only after the sport upload succeeds, using the same
                    // converted list.
                    uploadMaxMetData(list)
                } else {
                    SportLogger.warn(
                        "SportDataHelper",
                        "upload sportData fail ${list.size}  requestTime${
                            requestTime.toInt().formatEpochSeconds()
                        }errorCode ${it.errorCode} ${it.errorMsg}"
                    )
                    // Exceptions from serializing the params for the log are swallowed, so logging
                    // cannot stop the coroutine.
                    try {
                        SportLogger.verbose(sportParams.toJsonString())
                    } catch (e: Exception) {
                    }
                }
            }.onFailure {
                SportLogger.warn(
                    "SportDataHelper",
                    "upload sportData onFailure ${list.size}  requestTime${
                        requestTime.toInt().formatEpochSeconds()
                    }errorCode ${it.message} "
                )
                try {
                    SportLogger.verbose(sportParams.toJsonString())
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 检查获取上传时间
     */
    fun checkAndUploadSportData() {
        appScope().launch(Dispatchers.IO) {
            // Asks the server for the last upload time of SPORT data for the current device
            // address.
            val params = arrayMapOf(
                "deviceId" to WatchDataHelper.curDeviceAddressObServer.value,
                "type" to "SPORT"
            )
            // The default is 7 days back, in seconds: 7*24*3600*1000 = 604,800,000 ms. With now =
            // 1,700,000,000,000 ms this gives 1,699,395,200.
            var recordTime = (System.currentTimeMillis() - 7L * 24 * 3600 * 1000) / 1000
            runCatching {
                mRepository.getUploadTimestamp(params)
            }.onSuccess {
                val uploadTimestampBeans = it.data
                if (uploadTimestampBeans != null) {
                    if (uploadTimestampBeans.isNotEmpty()) {
                        // Keeps only the SPORT entries and uses the first one's recordTime.
                        val list: List<SportUploadTimestampBean> =
                            uploadTimestampBeans.filter {
                                "SPORT" == it.dataType
                            }
                        if (list.isNotEmpty()) {
                            recordTime = list[0].recordTime
                            // A recordTime of zero falls back to the same 7-day default.
                            if (recordTime == 0L) {
                                recordTime = (System.currentTimeMillis() - 7L * 24 * 3600 * 1000) / 1000
                            }
                            checkAndUploadSportData(recordTime)
                        } else {
                            checkAndUploadSportData(recordTime)
                        }
                    } else {
                        checkAndUploadSportData(recordTime)
                    }
                } else {
                    checkAndUploadSportData(recordTime)
                }
            }.onFailure {
                // Every branch, including a failed request, goes on to the local upload, so a
                // server error never stops it.
                checkAndUploadSportData(recordTime)
            }
        }
    }

    /**
     * 同步本地运动数据
     */
    fun syncAndUpdateLocalSportData() {
        appScope().launch(Dispatchers.IO) {
            // The stored query time is in epoch milliseconds. A missing or non-positive value
            // means 7 days back, unlike the seconds used in the upload check.
            var queryTime = SpUtils.getLong("key_watch_sport_query_time")
            if (queryTime <= 0) {
                queryTime = System.currentTimeMillis() - 7L * 24 * 3600 * 1000
            }
            var startTime = System.currentTimeMillis() - 7L * 24 * 3600 * 1000
            val loadOneStartTimeDesc = AppDatabase.getInstance().sportDao().loadOneStartTimeDesc()
            if (loadOneStartTimeDesc != null && loadOneStartTimeDesc.isNotEmpty()) {
                // Uses the start of the latest stored record. A null start becomes 0, and the
                // minimum below then makes the query start at 0.
                startTime = loadOneStartTimeDesc[0].startTime?.time ?: 0L
            }
            SportLogger.info(
                this.logTag(),
                "syncAndUpdateLocalSportData startTime=$startTime  queryTime=$queryTime"
            )
            // Takes the earlier of the two times. For example, with queryTime 1,700,000,000,000
            // and a latest start of 1,699,990,000,000, the query starts at 1,699,990,000,000 and
            // includes that stored record again.
            val startMinTime = queryTime.coerceAtMost(startTime)
            // This only starts the query. The results arrive later in the watch callback, so the
            // log line below runs before any data is saved.
            getLatestWatchSportData(startMinTime)
            SportLogger.info(
                this.logTag(),
                "syncAndUpdateLocalSportData 发起设备数据查询 startMinTime:$startMinTime"
            )
        }
    }

    /**
     * Created on first use and shared by every upload and timestamp request.
     */
    private val mRepository by lazy {
        SportRepository()
    }

    fun uploadMaxMetData(list: List<SportRunningData>) {
        // Pairs each record's maxMet with its recordTime, one bean per running record.
        val maxMetUploadBeans = list.map { MaxMetUploadBean(it.maxMet, it.recordTime) }
        val sportParams: MutableMap<String, Any> = mutableMapOf(
            "dataType" to "MAX_MET",
            "deviceData" to maxMetUploadBeans.toTypedArray()
        )

        // Uses the same envelope as the sport upload, with dataType MAX_MET in place of SPORT.
        val params: MutableMap<String, Any> = mutableMapOf(
            "requestTime" to System.currentTimeMillis() / 1000,
            "deviceId" to CommonUtil.getDeviceId(),
            "deviceModel" to CommonUtil.getCurrentModel(),
            "deviceCode" to CommonUtil.getDeviceKey(),
            "datalist" to arrayOf(sportParams)
        )
        // The result is only logged. The sport rows are already marked, so a failed max-MET upload
        // is not sent again by later checks.
        appScope().launch(Dispatchers.IO) {
            runCatching {
                mRepository.uploadSportDetail(params)
            }.onSuccess {
                if (it.isSuccess()) {
                    LogUtils.d("SportDataHelper", "upload sportData succeed   ${it.errorMsg}")
                }
            }.onFailure {
                LogUtils.d("SportDataHelper", "upload local data failed")
            }
        }

    }

    /**
     * [recordTime] 安卓本地最后锻炼数据上传的一条数据时间
     */
    private fun checkAndUploadSportData(recordTime: Long) {

        // A null result skips the upload. An empty list reaches uploadSportTableData, which logs
        // it and returns.
        val sportTableByLatest = LocalDataSource.getSportDataByLatest()
        if (sportTableByLatest != null) {
            SportLogger.debug(
                this.logTag(),
                "checkAndUploadSportData 数据库中的运动记录 recordTime${recordTime}  开始运动时间 ${sportTableByLatest.map { it.startTime }.toJsonString()}"
            )
            // 滤掉上传过的运动数据
            val updateSportTables =
                sportTableByLatest.filter { !it.isUpdate }
            // recordTime is only used in the log above. The rows to send are chosen by the
            // isUpdate flag alone.
            uploadSportTableData(updateSportTables)
        }
    }
}
