package com.caldatro.haylou.service.watch.nadal

import android.text.format.DateFormat
import com.blankj.utilcode.util.Utils
import com.hihonor.btapi.component.workout.DeviceOperator
import com.caldatro.haylou.ext.isDeviceAvailable
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UnitConverter
import com.brarivia.lib_base.utils.tag
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import com.caldatro.haylou.service.watch.nadal.BleLogUtil

class NadalWatchControlHelper:WatchControlHelper() {

    override fun queryAlarmMaxCount(): Flow<Int?> {
        return callbackFlow {
            BleLogUtil.debug(tag,"查询闹钟最大数量 ${5}")
            trySend(5)
            // Closing right after the single send lets awaitClose return at once; without close()
            // the flow would never complete.
            close()
            awaitClose {
            }
        }
    }

    override fun queryWatchSportState(): Flow<Int?> {
        return callbackFlow {
            val response = workoutComponent.deviceOperatorState
            LogUtil.debugWithTag(tag, "queryWatchSportState response: ${response.toJsonString()}")
            if (response.isSuccess) {
                val data = response.data as DeviceOperator
                when (data.monitorState) {
                    0 -> {
                        trySend(0)
                    }
                    1 -> {
                        trySend(1)
                    }
                    else -> {
                        trySend(10)
                    }
                }
            } else {
                trySend(10)
            }
            close()
            awaitClose {
            }
        }
    }

    override fun resetDevice(): Flow<Boolean> {
        return callbackFlow {
            // When settingComponent is not initialized nothing is sent, so the flow completes
            // without emitting rather than emitting false.
            if (::settingComponent.isInitialized) {
                val resp = settingComponent.resetFactory()
                trySend(resp.isSuccess)
            }
            close()
            awaitClose {
            }
        }
    }

    private fun resetConfigurationItems(scope: CoroutineScope){
        scope.launch {
            // With no usable device, neither the distance unit nor the time format is sent.
            if (!isDeviceAvailable()){
                BleLogUtil.info(tag, "resetConfigurationItems 设备不可用")
                return@launch
            }else{
                BleLogUtil.info(tag, "resetConfigurationItems 开始同步配置项")
            }

            //公制英制
            val distanceUnit = UnitConverter.getDistanceUnit()
            val deviceParams = DeviceParams()
            val result: Flow<Any?> = deviceParams.run {
                // Only "unit_km" maps to 1; every other unit string is sent as 2 and later shown
                // as "unit_mile".
                distanceFormat = if (distanceUnit == "unit_km") 1 else 2
                setMetricInch(this)
            }
            result.collect(object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    // The observer is set from the format held in deviceParams, not from the
                    // emitted value, once per emission.
                    WatchDataHelper.distanceUnitObserver.value =
                        if (deviceParams.distanceFormat == 1) "unit_km" else "unit_mile"
                }
            })

            // 时间制
            val result2: Flow<Any> = setTimeFormat(DateFormat.is24HourFormat(Utils.getApp()))
            result2.collect(object : FlowCollector<Any> {
                override suspend fun emit(value: Any) {
                    BleLogUtil.debug(this@launch.tag, "设置语言格式 setTimeFormat")
                }
            })
        }
    }

    object SportTargetCollector : FlowCollector<SportTarget> {
        override suspend fun emit(item: SportTarget) {
        }

    }

    /**
     * 手表支持抬腕
     */
    class RaiseWristCollector(helper: NadalWatchControlHelper) :
        FlowCollector<Boolean?> {

        private val helper: NadalWatchControlHelper

        override suspend fun emit(item: Boolean?) {
            BleLogUtil.info(helper.tag, "initAction getRaiseUpEnable: "+WatchDataHelper.watchData.raiseWristScreenEnable + " collect:"+item)
            // A null reading leaves the cached raise-wrist setting unchanged.
            item?.let { item ->
                WatchDataHelper.watchData.raiseWristScreenEnable = item
                saveCache(WatchDataHelper.watchData)
            }
        }

        init {
            this.helper = helper
        }
    }
}
