/*
 * Takes the sport records that the connected watch pushes over BLE and keeps one receiver attached
 * to the current connection. Creating the helper attaches the receiver at once. The Job from
 * registerBleStateObserver follows later state changes, detaching on disconnect and attaching
 * again once BLE init succeeds. onClear only detaches the receiver and does not cancel that Job.
 * For each push, the record with the latest end time is converted, uploaded, and saved locally
 * only after a successful response.
 */
package com.caldatro.hayloufun.sport.data.manager

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.manager.SportDataManager.TAG
import com.caldatro.hayloufun.sport.repository.SportDetailRepository
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.callback.DeviceResponseCallback
import com.brarivia.protocol.data.bean.SportData
import app.media.SportDataConverter
import app.media.SportFormatter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SportDataFromWatchHelper: ISportDataHelper {

    /**
     * The same instance is passed to both the add and the remove calls, so registering and
     * unregistering refer to one callback object.
     */
    private val mWatchReceiver by lazy { SportWatchDataReceiver() }

    private val mRepository by lazy { SportDetailRepository() }

    init {
        registerWatchReceiver()
    }

    fun registerBleStateObserver(): Job {
        // Collection runs in the app-wide scope on the main dispatcher, so it continues until the
        // returned Job is cancelled.
        return appScope().launch(Dispatchers.Main) {
            WatchDataHelper.connectStateObserver.collect {
                LogUtil.debugWithTag(TAG, "registerBleStateObserver, state is ${it.toString(16)}")
                // Every other state is ignored, so a reconnect only brings the receiver back when
                // BLE_INIT_SUCCESS is emitted.
                if (it == WatchConstant.WatchBleState.DISCONNECTED) {
                    unregisterWatchReceiver()
                } else if (it == WatchConstant.WatchBleState.BLE_INIT_SUCCESS) {
                    registerWatchReceiver()
                }
            }
        }
    }

    private fun registerWatchReceiver() {
        LogUtil.debugWithTag(TAG, "registerWatchReceiver")
        // If there is no current watch control helper or connection value, the safe calls make
        // registration silently do nothing.
        currentWatchControlHelper()
            ?.getBleConnectionValue()?.addReceiverCallback(mWatchReceiver)
    }

    private fun unregisterWatchReceiver() {
        LogUtil.debugWithTag(TAG, "unregisterWatchReceiver")
        currentWatchControlHelper()
            ?.getBleConnectionValue()?.removeReceiverCallback(mWatchReceiver)
    }

    private fun saveAndUploadSportData(sportDatas: List<SportData>): Job {
        return appScope().launch(Dispatchers.IO) {
            // Only one record per push is handled, and an empty list does nothing. For example,
            // with end times 100 and 250, only the record ending at 250 is converted and uploaded.
            sportDatas.maxByOrNull { it.endTime }?.let {
                val runningData = SportDataConverter.toRunningData(it)
                //记录时间为结束时间
                runningData.recordTime = runningData.endTime
                // Awaiting the upload before saving means a failed upload leaves nothing saved for
                // this record.
                val response = uploadSportDataAsync(runningData).await()
                LogUtils.d(TAG, "uploadSportData response:$response")
                if (response.isSuccess()) {
                    SportFormatter.saveSportData(runningData, true)
                }
            }
        }
    }

    private fun uploadSportDataAsync(sportRunningData: SportRunningData): Deferred<ApiLsResponse<String>> {
        return appScope().async {
            val datalistMap: MutableMap<String, Any?> = LinkedHashMap()
            val deviceDataMap = mutableMapOf<String, Any>(
                "dataType" to "SPORT",
                "deviceData" to arrayOf(sportRunningData)
            )
            // The request time is in whole seconds. The device id is whatever the address observer
            // currently holds, which the Any? map allows to be null.
            datalistMap["requestTime"] = System.currentTimeMillis() / 1000
            datalistMap["deviceId"] = WatchDataHelper.getCurDeviceAddressObServer().value
            // The body nests a single data map, holding the "SPORT" type and a one-element
            // deviceData array, inside the datalist array.
            datalistMap["datalist"] = arrayOf(deviceDataMap)
            mRepository.uploadSportDetail(datalistMap)
        }
    }

    override fun onClear() {
        unregisterWatchReceiver()
    }

    /**
     * 监听 watch 广播 获取运动数据
     *
     * app 中正在运动时忽略手表推送的运动数据
     */
    inner class SportWatchDataReceiver : DeviceResponseCallback() {
        override fun onReceiverWatchSportData(data: List<SportData>) {
            // While an in-app session is running, watch pushes are dropped rather than queued.
            if (SportDataManager.isSportRunning) {
                return
            }
            LogUtils.d(TAG, "result is $data")
            saveAndUploadSportData(data)
        }
    }

}
