package com.caldatro.haylou.service.watch.huawo

import android.content.Context
import app.ble.BleOperateBase
import app.watch.CommandManager
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData

/**
 * The HuaWo watch's connection, the helper's bleConnection: what the watch reports (live steps,
 * SpO2, heart rate, the sport goal) goes to every registered receiver, in list order.
 */
class HuaWoWatchControlImpl(context: Context, bleClient: BleOperateBase) : CommandManager(context, bleClient) {

    fun onRealStep(stepData: RealStepData) {
        getReceiverCallbacks().toList().forEach { it.onStepDataChanged(stepData) }
    }

    fun onRealSpo2(realSpo2: RealSpo2) {
        getReceiverCallbacks().toList().forEach { it.onSpo2DataChanged(realSpo2) }
    }

    fun onRealHeart(isWatchMeasureData: Boolean, realHeart: RealHeart) {
        getReceiverCallbacks().toList().forEach { it.onHeartDataChange(isWatchMeasureData, realHeart) }
    }

    fun onSportTarget(sportTarget: SportTarget) {
        getReceiverCallbacks().toList().forEach { it.onSportTargetChange(sportTarget) }
    }
}
