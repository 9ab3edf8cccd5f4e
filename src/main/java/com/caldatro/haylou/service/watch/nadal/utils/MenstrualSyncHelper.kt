/*
 * Builds the watch's menstrual calendar and runs the phone-to-watch sync handshake.
 * setWomenHealthData stores the config and callbacks in fields. When the phone starts the sync, it
 * then sets capability, sets notify abilities and asks the device to update. When the device
 * starts it, only the modify time is sent. The device later sends its cycle request as a
 * notification, and onNotify passes it to syncMenstrualCycleData. That method fills the request
 * from the stored config, including the list from buildMenstrualDataList, sends it back, and fires
 * the stored callbacks.
 */
package com.caldatro.haylou.service.watch.nadal.utils

import app.di.ServiceLocator
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.hihonor.btapi.component.menstrual.MenstrualCapability
import com.hihonor.btapi.component.menstrual.MenstrualComponent
import com.hihonor.btapi.component.menstrual.MenstrualCycleData
import com.hihonor.btapi.component.menstrual.MenstrualNotify
import com.hihonor.btapi.data.Notify
import com.hihonor.btapi.device.Device
import com.hihonor.btapi.service.DeviceManagerService
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.lib_common.ktx.removeZoneOffset
import com.caldatro.lib_common.ktx.toJsonString
import com.yc.ute.impl.component.menstrual.MenstrualComponentImpl
import com.yc.ute.impl.component.menstrual.MenstrualNotifyImpl
import com.yc.ute.module.component.menstrual.MenstrualManager
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.bean.WomanHealthRecord
import com.brarivia.protocol.data.bean.WomenHealthConfig
import logging.Logger

/**
 * 双端同步的时间处理，使用毫秒时间戳一定要 removeZoneOffset，再转成秒传给设备
 */
class MenstrualSyncHelper(
    val nadalMenstrual: MenstrualComponent
) : DeviceManagerService.DeviceNotifyListener {
    /**
     * Written by setWomenHealthData and read later by syncMenstrualCycleData, so it must be set
     * before the device's cycle-data notification arrives, or the sync fails with "womanConfig is
     * null".
     */
    var womenConfig: WomenHealthConfig? = null
    /**
     * Invoked only from syncMenstrualCycleData after the device accepts the data, never by
     * setWomenHealthData itself.
     */
    var onSuccess: (() -> Unit)? = null
    var onFailure: ((Throwable) -> Unit)? = null

    /**
     * Registration happens on construction and stays active until unregisterNotifyListener is
     * called.
     */
    init {
        ServiceLocator.getService(DeviceManagerService::class.java)
            .registerDeviceNotifyListener(this)
    }

    /**
     * 更新操作中用到
     */
    fun buildMenstrualDataList(
        womanConfig: WomenHealthConfig,
        menstrualInfo: MenstrualCycleData
    ): List<MenstrualCycleData.MenstrualData> {
        Logger.log(logTag(), "getMenstrualDataList:" + womanConfig.toJsonString() + " / " + menstrualInfo.toJsonString())
        // With no records the result is empty, so no future cycles are produced either, whatever
        // futureCycleSize asks for.
        if (womanConfig.record.isEmpty()){
            return mutableListOf()
        }

        val mutableList = mutableListOf<MenstrualCycleData.MenstrualData>()

        val cycleDays = womanConfig.allDays
        // The history count is clamped to 1..record.size, e.g. 5 records with a request of 0 gives
        // 1, of 3 gives 3, of 10 gives 5.
        val historyCycleSize =
            if (menstrualInfo.historyCycleSize > 0)
                if (menstrualInfo.historyCycleSize > womanConfig.record.size)
                    womanConfig.record.size
                else menstrualInfo.historyCycleSize
            else 1
        // The sort is ascending by start, so the tail sublist below holds the most recent cycles,
        // e.g. 5 records with 3 requested gives subList(2, 5).
        val sortWith =
            womanConfig.record.sortedWith(StartPeriodComparator())
        //历史 计算
        sortWith.subList(
            womanConfig.record.size - historyCycleSize,
            womanConfig.record.size
        ).forEach {
            val periodDays = it.mPeriodDays
            // mStartPeriod is treated as seconds; it is scaled to millis so removeZoneOffset can
            // apply, then truncated back to Int seconds.
            val startTimeSeconds = it.mStartPeriod.times(1000L).removeZoneOffset().div(1000).toInt() // 月经开始散点
            mutableList.add(
                MenstrualCycleData.MenstrualData().apply {
                    this.setMenstrualStartTime(startTimeSeconds)
                    // The end is the last second of the final period day, e.g. 5 period days gives
                    // start + 4*86400 + 86399.
                    this.setMenstrualEndTime(
                        startTimeSeconds + 86400 * (periodDays - 1) + 86399
                    ) //周期内的天数
                    // The fertile window runs from day cycleDays-19 to the end of day cycleDays-10
                    // after the start, e.g. 28-day cycles give offset days 9 through 18.
                    this.setEasyToPregnantStartTime(startTimeSeconds + (cycleDays - 19) * 86400) //右边界前推19天
                    this.setEasyToPregnantEndTime(startTimeSeconds + (cycleDays - 10) * 86400 + 86399) //右边界前推10天
                    this.setCycleDays(cycleDays)
                    this.setIsManual(true)
                }
            )
        }
        //计算未来
        var periodDays = womanConfig.record.maxByOrNull { it.mStartPeriod }?.mPeriodDays ?: womanConfig.periodDays
        val futureCycleSize = menstrualInfo.futureCycleSize
        // Future cycles are anchored on the config's startPeriod, not on any record, with the same
        // zone adjustment.
        val startTimeSeconds = womanConfig.startPeriod.times(1000L).removeZoneOffset().div(1000).toInt() // 月经开始散点
        // Cycle i starts i*cycleDays days after the anchor; a futureCycleSize of 0 or less adds
        // nothing.
        for (i in 1..futureCycleSize) {
            mutableList.add(
                MenstrualCycleData.MenstrualData().apply {
                    this.setMenstrualStartTime(startTimeSeconds + 86400 * (i * cycleDays)) //月经开始散点
                    this.setMenstrualEndTime(startTimeSeconds + 86400 * (i * cycleDays + periodDays - 1) + 86399)
                    // (i + 1) * cycleDays - 19 equals i * cycleDays + cycleDays - 19, so the
                    // fertile window sits in cycle i exactly as in the history formula.
                    this.setEasyToPregnantStartTime(startTimeSeconds + 86400 * ((i + 1) * cycleDays - 19)) //右边界前推19天
                    this.setEasyToPregnantEndTime(startTimeSeconds + 86400 * ((i + 1) * cycleDays - 10) + 86399) //右边界前推10天
                    this.setCycleDays(cycleDays)
                    this.setIsManual(true)
                }
            )
        }

        Logger.log(logTag(), "menstrualDataList: ${GsonUtils.toJson(mutableList)}")
        return mutableList
    }

    /**
     * Orders records by mStartPeriod ascending, which buildMenstrualDataList relies on to take the
     * most recent entries.
     */
    class StartPeriodComparator : Comparator<WomanHealthRecord> {
        override fun compare(a: WomanHealthRecord, b: WomanHealthRecord) = a.mStartPeriod compareTo b.mStartPeriod

    }

    fun unregisterNotifyListener() {
        ServiceLocator.getService(DeviceManagerService::class.java)
            .unregisterDeviceNotifyListener(this)
    }

    /**
     * 处理设备发来的经期数据请求，补全后通过 setMenstrualCycleData 回传
     */
    fun syncMenstrualCycleData(request: MenstrualCycleData?) {
        // Null comes from onNotify when the payload is not a MenstrualCycleData; onFailure is only
        // invoked if one was stored.
        if (request == null) {
            onFailure?.invoke(Throwable("MenstrualCycleData is null"))
            return
        }
        Logger.log(logTag(), "onMenstrualCycleData: ${GsonUtils.toJson(request)}")
        val womanConfig = womenConfig ?: run {
            onFailure?.invoke(Throwable("womanConfig is null"))
            return
        }
        val manualMenstrualDays = womanConfig.periodDays
        val manualCycleDays = womanConfig.allDays
        // The device's own request object is filled in place and sent back; the modify time is
        // Unix seconds truncated to Int.
        request.setManualMenstrualDays(manualMenstrualDays)
            .setManualCycleDays(manualCycleDays)
            .setModifyTime(System.currentTimeMillis().div(1000).toInt())
            .setMenstrualDataList(
                buildMenstrualDataList(womanConfig, request)
            )

        Logger.log(logTag(), "setMenstrualCycleData rest: ${GsonUtils.toJson(request)}")
        // The reply goes through the MenstrualManager singleton rather than nadalMenstrual, and
        // its isSuccess decides which stored callback fires.
        val response = MenstrualManager.getInstance().setMenstrualCycleData(request)

        Logger.log(logTag(), "setMenstrualCycleData: resp ${GsonUtils.toJson(response)}")
        if (response.isSuccess) {
            onSuccess?.invoke()
        } else {
            onFailure?.invoke(Throwable("error code: ${response.errorCode}"))
        }
    }

    fun setNotifyAbilities(womenHealthConfig: WomenHealthConfig): Boolean {
        // Five entries are built, each pairing a power-of-two value with an enabled flag; the
        // first is always enabled and the other four follow the config's period and pregnancy
        // flags.
        val menstrualNotifyList: MutableList<MenstrualNotify> = ArrayList()
        val menstrualNotify = MenstrualNotifyImpl().apply {
            setNotifyAbility(1, true)
        }
        menstrualNotifyList.add(menstrualNotify)
        val menstrualNotify1 = MenstrualNotifyImpl().apply {
            setNotifyAbility(
                2,
                womenHealthConfig.isPeriodStart
            )
        }
        menstrualNotifyList.add(menstrualNotify1)
        val menstrualNotify2 = MenstrualNotifyImpl().apply {
            setNotifyAbility(
                4,
                womenHealthConfig.isPeriodEnd
            )
        }
        menstrualNotifyList.add(menstrualNotify2)
        val menstrualNotify3 = MenstrualNotifyImpl().apply {
            setNotifyAbility(
                8,
                womenHealthConfig.isPregnancyStart
            )
        }
        menstrualNotifyList.add(menstrualNotify3)

        val menstrualNotify4 = MenstrualNotifyImpl().apply {
            setNotifyAbility(
                16,
                womenHealthConfig.isPregnancyEnd
            )
        }
        menstrualNotifyList.add(menstrualNotify4)
        // Returns only whether the device accepted the list; the caller treats false as a failure.
        return MenstrualComponentImpl.getInstance(Utils.getApp())
            .setMenstrualNotifyAbility(menstrualNotifyList).isSuccess
    }

    fun setWomenHealthData(
        isRequestByDevice: Boolean,
        womenHealthConfig: WomenHealthConfig,
        success: (() -> Unit)?,
        failure: ((Throwable) -> Unit)?
    ) {
        // These are stored before either branch runs so a later device request can use the same
        // config and callbacks.
        womenConfig = womenHealthConfig
        onSuccess = success
        onFailure = failure
        Logger.log(logTag(), "setWomenHealthData, config:" + womenHealthConfig.toJsonString())
        // In this path only the modify time is pushed, and no callback fires here.
        if (isRequestByDevice) { //手表请求
            //手机更新，提醒手表通知APP端获取
            Logger.log(logTag(), "isRequestByDevice===")
            updateModifyTime()
        } else {  //手机请求同步
            // 1、设置手机APP端的能力
            val menstrualCapability = nadalMenstrual.generateParams(MenstrualCapability::class.java)
                .setCapability(2)
            val appMenstrualCapability = nadalMenstrual.setAppMenstrualCapability(
                menstrualCapability
            )
            Logger.log(logTag(), "setAppMenstrualCapability resp:" + appMenstrualCapability.toJsonString())
            if (!appMenstrualCapability.isSuccess) {
                onFailure?.invoke(Throwable("setAppMenstrualCapability error:${appMenstrualCapability.errorCode}"))
                return
            }

            //2、设置手机APP端的通知设置的能力
            val menstrualNotifyResult = setNotifyAbilities(womenHealthConfig)
            Logger.log(logTag(), "setMenstrualNotifyAbility result:" + menstrualNotifyResult)
            if (!menstrualNotifyResult) {
                onFailure?.invoke(Throwable("setMenstrualNotifyAbility error"))
                return
            }
            //3、通知设备更新经期设置
            val notifyDeviceUpdateResp = nadalMenstrual.notifyDeviceUpdateMenstrualDataBle()
            Logger.log(logTag(), "notifyDeviceUpdateResp resp:" + notifyDeviceUpdateResp.toJsonString())
            if (!notifyDeviceUpdateResp.isSuccess) {
                onFailure?.invoke(Throwable("notifyDeviceUpdateResp error:${notifyDeviceUpdateResp.errorCode}"))
                return
            }
        }
    }

    /**
     * Sends the current Unix time in seconds, truncated to Int.
     */
    fun updateModifyTime() {
        nadalMenstrual.setAppMenstrualModifyTime((System.currentTimeMillis().div(1000)).toInt())
    }

    override fun onNotify(device: Device, notify: Notify) {
        LogUtils.d(logTag(), "test_notify", notify.type)
        // Notifications are ignored while Bluetooth is not ready, so a data request arriving then
        // gets no reply and no callback.
        if (!isBluetoothReady()) return
        // Types other than these two are ignored.
        when (notify.type) {
            // 设备请求修改时间
            12802 -> {
                updateModifyTime()
            }

            // 设备发来经期数据
            12803 -> {
                syncMenstrualCycleData(notify.data as? MenstrualCycleData)
            }
        }
    }

}
