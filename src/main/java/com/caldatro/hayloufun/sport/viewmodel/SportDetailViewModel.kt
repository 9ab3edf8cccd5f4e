/*
 * Handles workout data for a sport detail screen: it uploads a finished workout to the server,
 * loads one workout's detail from the local database or the network, and reads workout data from
 * the watch over Bluetooth. Results reach observers through two LiveData fields: detailLiveData
 * for detail lookups and sportLiveData for watch reads. A successful upload saves the workout to
 * the database as an update, then sends its max MET value as a second request. A watch read falls
 * back to the local database, and then to the workout it was given.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.SportDataConverter
import app.media.SportFormatter
import app.media.SportLogger
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.hayloufun.sport.bean.MaxMetUploadBean
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.repository.SportDetailRepository
import com.caldatro.lib_common.ktx.parseLongSafe
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.haylou.common.HealthDataType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SportDetailViewModel(application: Application) : BaseViewModel(application) {
    private val repository by lazy { SportDetailRepository() }
    var sportLiveData = MutableLiveData<SportRunningData>()
    var detailLiveData = MutableLiveData<SportRunningData>()
    private val mControlHelper by lazy { HyApplication.mApp.watchBleComService?.getWatchControlHelper() }


    //上传运动数据
    fun uploadSportData(sportRunningData: SportRunningData) {
        // Builds lngAndLats from the workout's points before the payload is made; the log below
        // reports that list's size.
        sportRunningData.points2LngAndLats()
        // recordTime becomes the end time, which is the key the saved row and the max MET upload
        // both use.
        sportRunningData.recordTime = sportRunningData.endTime
        val deviceDataMap = mutableMapOf<String, Any>()
        deviceDataMap["dataType"] = "SPORT"
        deviceDataMap["deviceData"] = arrayOf(sportRunningData)

        val param = mutableMapOf<String, Any>()
        // The request time is sent in seconds.
        param["requestTime"] = System.currentTimeMillis() / 1000
        // Sends an empty deviceId when there is no BLE service or no bound device.
        param["deviceId"] = HyApplication.mApp.watchBleComService?.boundedDevice?.address ?: ""
        param["datalist"] = arrayOf(deviceDataMap)
        SportLogger.log("sportRunningData:pointSize=${sportRunningData.lngAndLats.size}")
        SportLogger.log("sportRunningData:${sportRunningData.startTime}")
        launchRequest(true, {
            repository.uploadSportDetail(param)
        }) {
            // Only a successful upload saves the workout (as an update) and sends max MET; a
            // failed one is only logged.
            if (it.isSuccess()) {
                saveSport2DB(sportRunningData, true)
                uploadMaxMetData(sportRunningData)
            }
            SportLogger.log("上传运动数据Response:${sportRunningData.recordTime} $it")
        }

    }
    /**
     * Runs the producer on IO and the loading and logging hooks on Main. On error it publishes the
     * unchanged input workout, so observers of sportLiveData still get a value, and the flow ends
     * without emitting more.
     */
    private suspend fun <T> bleRequest(needShowLoadingDialog: Boolean,sportRunningData:SportRunningData,doRequest: suspend () -> Flow<T>): Flow<T> =
        doRequest().flowOn(Dispatchers.IO)
            .onStart {
                if (needShowLoadingDialog)
                    showLoading()
                LogUtil.log("module_sport_tag", "onStart========")

            }
            .catch { e ->
                stopLoading()
                sportLiveData.value=sportRunningData
                LogUtil.log("module_sport_tag", "catch error is ${e.message}")
            }.onCompletion {
                stopLoading()
                LogUtil.log("module_sport_tag", "onCompletion========")
            }.flowOn(Dispatchers.Main)

    fun getDetailData(recordTime: String) {
        // recordTime is in seconds and the table is keyed in milliseconds, so "1700000000" looks
        // up 1700000000000.
        val loadDataFromDB = AppDatabase.getInstance().sportDao.getSportForRecordTime((recordTime.parseLongSafe()) * 1000)
        // A cached row is used only when it holds the complete record; a missing or partial row
        // triggers a network fetch.
        if (loadDataFromDB != null && !loadDataFromDB.isNoAllData) {
            val running = SportDataConverter.tableToRunningData(loadDataFromDB)
            SportLogger.logWithTag(logTag(), "本地数据库有全部运动记录，使用本地数据库运动数据 ${running.toJsonString()}")
            detailLiveData.value = running
        } else {
            SportLogger.logWithTag(logTag(), "请求网络运动记录数据")
            val param = mutableMapOf<String, String>()
            param["recordTime"] = recordTime
            launchRequest(true, { repository.getSportDetail(param) }
            ) {
                // The LiveData is set even when the response has no data; only non-null data is
                // inserted into the table.
                detailLiveData.value = it.data
                val data = it.data ?: return@launchRequest
                AppDatabase.getInstance().sportDao.insert(SportDataConverter.toSportTableFromRunning(data, isUpdate = false))
            }
        }

    }

    /**
     * 获取手表上的运动数据
     */
    private suspend fun getWatchHistoryData(sportRunningData: SportRunningData) {
        // Does nothing, and publishes nothing, when no watch control helper is available.
        LogUtil.log("module_sport_tag","getWatchHistoryData")
        // 先从手表获取一次历史数据，根据取到的数据判断是否需要再从数据库获取
        mControlHelper?.run {
            bleRequest(true,sportRunningData) {
                // The query window starts 60 seconds before the workout start, in milliseconds:
                // startTime 1000 gives 940000 up to now.
                getSportDataOnSportEnd(
                    HistoryDataRequest(
                        HealthDataType.SPORT,
                        (sportRunningData.startTime-60) * 1000,
                        System.currentTimeMillis(),
                        DateUtils2.timeZoneOffset().toInt()
                    )
                )
            }.collect { result->
                LogUtil.log("module_sport_tag","collect, value is $result")
                SportLogger.log("getWatchHistoryData, data is${result}")
                // A non-empty watch result is merged into the given workout.
                if (result.isNotEmpty()){
                    sportLiveData.value=SportFormatter.applySportDatas(result,sportRunningData)
                } else {
                    delay(1_000)// 等待一秒，再次从本应用的数据库取
                    // Uses the same window as the watch query, startTime*1000 minus 60000 ms up to
                    // now.
                    val sportListOut=AppDatabase.getInstance().sportDao.getSportDataByDate(sportRunningData.startTime*1000-1*60*1000, System.currentTimeMillis())
                    if (!sportListOut.isNullOrEmpty()){
                        // 取最新的一条运动
                        val maxBy = sportListOut.maxBy { it.endTime!! }
                        // Merges the row with the latest endTime into the given workout.
                        sportLiveData.value=SportFormatter.applySportTable(maxBy,sportRunningData)
                    } else {
                        // With no watch or database data, the unchanged workout is published.
                        sportLiveData.value=sportRunningData
                    }
                }
            }
        }
    }






    /**
     * 保存运动数据到数据库
     */
    fun saveSport2DB(sportRunningData: SportRunningData, isUpdate: Boolean = false): Job {
        // Saves on IO and returns the Job so callers can wait for it; the upload path passes
        // isUpdate = true.
        return viewModelScope.launch(Dispatchers.IO) {
            SportFormatter.saveSportData(sportRunningData, isUpdate)
        }
    }

    /**
     * 上传最大摄氧量
     */
    fun uploadMaxMetData(sportRunningData: SportRunningData) {
        SportLogger.log("uploadEpocData 上传最大摄氧量数据 :${sportRunningData.maxMet} ")
        // A maxMet of zero or less sends no request.
        if (sportRunningData.maxMet > 0) {
            val deviceDataMap = MaxMetUploadBean(sportRunningData.maxMet, sportRunningData.recordTime)
            val map = mutableMapOf<String, Any>()
            map["dataType"] = "MAX_MET"
            map["deviceData"] = arrayOf(deviceDataMap)
            val param = mutableMapOf<String, Any>()
            param["requestTime"] = System.currentTimeMillis() / 1000
            // This request identifies the device through CommonUtil, not through the bound BLE
            // address that the sport upload uses.
            param["deviceId"] = CommonUtil.getDeviceId()
            param["deviceModel"] = CommonUtil.getCurrentModel()
            param["deviceCode"] = CommonUtil.getDeviceKey()
            param["datalist"] = arrayOf(map)
            // Uses the same endpoint as the sport upload; the "MAX_MET" dataType tells the two
            // apart, and the response is only logged.
            launchRequest(true, { repository.uploadSportDetail(param) }) {
                SportLogger.log("uploadEpocData 上传最大摄氧量数据Response:${sportRunningData.recordTime} $it")
            }
        }
    }

}
