/*
 * Receives notifications from DeviceManagerService and routes each one by its numeric type code to
 * a handler. Handlers either forward the result to the WatchEventDispatcher taken from the control
 * helper, or write it into shared WatchDataHelper state. register must run first: it stores the
 * helper, binds the single listener instance and subscribes to connection changes. unregister
 * undoes all of this, and also stops any ringing, releases the SMS manager and stops the GPS
 * receiver. A DISCONNECTED state delivered to onConnectStateChanged calls unregister by itself.
 * While Bluetooth is not ready every notification is dropped, and while eventHandler is null every
 * dispatch call is skipped.
 */
package com.caldatro.haylou.service.watch.nadal.notify

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.telecom.TelecomManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hihonor.btapi.component.contact.HangupOperation
import com.hihonor.btapi.component.contact.RejectMessage
import com.hihonor.btapi.component.heartrate.HeartRateReport
import com.hihonor.btapi.component.music.MusicDeviceControl
import com.hihonor.btapi.component.setting.AppPermissionSet
import com.hihonor.btapi.component.setting.BatteryInfo
import com.hihonor.btapi.component.setting.ElectronicCardActivation
import com.hihonor.btapi.component.setting.FindMyPhoneNotify
import com.hihonor.btapi.component.setting.FindWearState
import com.hihonor.btapi.component.setting.ScreenAutoLightSwitch
import com.hihonor.btapi.component.watchface.WatchFaceReport
import com.hihonor.btapi.data.Notify
import com.hihonor.btapi.device.Device
import com.hihonor.btapi.service.DeviceManagerService
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.caldatro.haylou.service.watch.nadal.WatchEventDispatcher
import com.caldatro.haylou.service.watch.nadal.utils.HonorGpsManager
import com.caldatro.haylou.utils.CallPermissionUtil
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.WatchUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.lib_service.IWomenService
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.util.RingtonePlayer
import app.di.ServiceLocator
import logging.Logger

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * @desc Nadal的消息事件 -- 来自通用的回调
 */
@ExperimentalCoroutinesApi
object NadalWatchNotifyManager : WatchDataHelper.ConnectStateListener {

    /**
     * Set only by register and cleared by unregister; once unregistered it stays null until the
     * next register.
     */
    private var controlHelper: NadalWatchControlHelper? = null
    /**
     * Null when the command manager is not a WatchEventDispatcher, because of the safe cast in
     * register; every dispatch below then silently does nothing.
     */
    private var eventHandler: WatchEventDispatcher? = null

    /**
     * Created on first use and shared by the find-phone handler and unregister, so unregister can
     * stop a ring that onFindMyPhoneReport started.
     */
    private val ringHelper by lazy { RingtonePlayer() }

    fun register(controlHelper: NadalWatchControlHelper) {
        Logger.info("NadalWatchNotifyManager", "NadalWatchNotifyManager注册开始")
        NadalWatchNotifyManager.controlHelper = controlHelper
        // The safe cast yields null instead of throwing when the command manager has another type.
        eventHandler = controlHelper.getCommandManager() as? WatchEventDispatcher
        ServiceLocator.getService(DeviceManagerService::class.java).apply {
            // Removing before adding keeps the listener from being registered twice when register
            // is called again without unregister in between.
            unregisterDeviceNotifyListener(deviceNotifyListener)
            registerDeviceNotifyListener(deviceNotifyListener)
        }
        WatchUtil.initialize()
        // Subscribing here lets a disconnect reach onConnectStateChanged, which tears everything
        // down.
        WatchDataHelper.addConnectStateListenerList(NadalWatchNotifyManager)
    }

    fun unregister() {
        // Removing this connection listener first means a later disconnect cannot trigger a second
        // teardown.
        WatchDataHelper.removeConnectStateListenerList(NadalWatchNotifyManager)
        Logger.info("NadalWatchNotifyManager", "NadalWatchNotifyManager反注册开始")
        if (ringHelper.isRinging()) {
            Logger.info("NadalWatchNotifyManager", "还在响铃，停止")
            ringHelper.stop()
        }
        // The same deviceNotifyListener instance that register added is passed here, so the
        // service can match and remove it.
        ServiceLocator.getService(DeviceManagerService::class.java)
            .apply { unregisterDeviceNotifyListener(deviceNotifyListener) }
        NadalWatchSmsManager.getInstance().release()
        eventHandler = null
        controlHelper = null
        HonorGpsManager.stopGpsReceiver()
    }

    /**
     * Kept as one stored instance rather than a new lambda per call, so register and unregister
     * refer to the same listener object.
     */
    private val deviceNotifyListener = DeviceManagerService.DeviceNotifyListener { device: Device, notify: Notify ->
        onDeviceNotify(
            device,
            notify
        )
    }

    /**
     * 设备事件通知
     */
    private fun onDeviceNotify(device: Device, notify: Notify) {
        // Notifications that arrive while Bluetooth is not ready are logged and then ignored,
        // whatever their type.
        val connectState = isBluetoothReady()
        Logger.info("DeviceNotifyListener $device", "${Gson().toJson(notify)} $connectState")
        if (!connectState) return
        // Type codes that are not listed fall to the empty else branch and are ignored; 15364 is
        // only logged.
        when (notify.type) {
            2817 -> {
                Logger.info("设备主动上报查找手机 ${device}", Gson().toJson(notify.data))
                onFindMyPhoneReport(notify)
            }

            325 -> {
                Logger.info("设备主动上报查找设备 ${device}", Gson().toJson(notify.data))
                onFindWearReport(notify, device)
            }

            264 -> {
                Logger.info("设备主动上报电池电量百分比 ${device}", Gson().toJson(notify.data))
                onBatteryReport(notify)
            }

            6659 -> {
                Logger.info("电子保卡激活请求-主动上报 ${device}", Gson().toJson(notify))
                onElectronicCardReport(notify)
            }

            6403 -> {
                Logger.info("设备主动上报实时心率 ${device}", Gson().toJson(notify))
                onHeartRateReport(notify)
            }

            1025 -> {
                Logger.info("来电操作主动上报 ${device}", Gson().toJson(notify.data))
                onIncomingCallReport(notify)
            }

            1026 -> {
                Logger.info("来电拒接短信通知手机 ${device}", Gson().toJson(notify.data))
                onIncomingCallRejectReport(notify)
            }

            312 -> {
                Logger.info("查询运动健康 APP 权限(请求) ${device}", Gson().toJson(notify))
                onAppPermissionReport(notify)
            }

            323 -> {
                Logger.info("抬腕亮屏上报 ${device}", Gson().toJson(notify))
                onScreenAutoLightReport(notify)
            }

            12802 -> {
                Logger.info("设备请求生理周期数据 ${device}", Gson().toJson(notify))
                onMenstruationDataRequest()
            }

            9475 -> {
                // Data of any other class gives null here, so the whole branch does nothing.
                val value = notify.data as? MusicDeviceControl
                Logger.info("控制音乐指令上报 ${device}", Gson().toJson(notify))
                value?.let { data ->
                    val operation = when (data.control) {
                        1 -> MusicOperator.PLAY
                        2 -> MusicOperator.PAUSE
                        3 -> MusicOperator.PREVIOUS
                        4 -> MusicOperator.NEXT
                        5 -> MusicOperator.VOLUME_INCREASE
                        6 -> MusicOperator.VOLUME_DECREASE
                        else -> null
                    }
                    operation?.let { eventHandler?.dispatchMusicData(it.code) }
                }
            }

            9989 -> {
                Logger.info("当前表盘发生改变 ${device}", Gson().toJson(notify))
                onWatchFaceChanged(notify)
            }

            6146 -> {
                Logger.info("GPS_DEVICE_PARAM ${device}", Gson().toJson(notify))
                HonorGpsManager.onGpsDeviceParamNotify(notify)
            }

            15364 -> {
                Logger.info("通知 App 用户的选择结果，恢复出厂设置或取消配对 ${device}", Gson().toJson(notify))
            }

            else -> {

            }
        }
    }

    private fun reset() {

    }

    /**
     * 设备电量百分比上报
     */
    private fun onBatteryReport(notify: Notify) {
        // 分发状态
        eventHandler?.dispatchBatteryReport(notify)
        (notify.data as? BatteryInfo)?.run {
            Logger.info(
                "NadalWatchNotifyManager.setBatteryValue percent:$percent",
                "otherPercents:$otherPercents , status:$status"
            )
            // Only 1 to 100 is stored; for example, 0 or 255 is logged but leaves the stored
            // battery value unchanged.
            if (percent.toInt() in 1..100) {
                WatchDataHelper.setBatteryValue(percent.toInt())
            }
        }
    }

    /**
     * 设备找手机
     */
    private fun onFindMyPhoneReport(notify: Notify) {
        val data = notify.data as? FindMyPhoneNotify ?: return
        // One flag drives two things: it is passed to the dispatcher, and it picks between
        // starting and stopping the ring.
        val isRingRequired = data.isRingRequired()
        Logger.info("NadalWatchNotifyManager", "FIND_MY_PHONE ${isRingRequired}")
        // 分发状态
        eventHandler?.dispatchFindPhone(isRingRequired)
        if (isRingRequired) {
            Logger.info("NadalWatchNotifyManager", "手机开始响铃")
            // The lambda runs when the ring times out without a stop report from the device.
            ringHelper.start {
                Logger.info("NadalWatchNotifyManager", "响铃超时")
                reset()
            }
        } else {
            Logger.info("NadalWatchNotifyManager", "手机停止响铃")
            ringHelper.stop()
            reset()
        }
    }

    /**
     * 手机找设备状态上报
     */
    private fun onFindWearReport(notify: Notify, device: Device) {
        val data = notify.data as? FindWearState ?: return
        // States 1 to 3 are open, closed and closed by the user; any other value, such as 0, is
        // treated as a timeout.
        when (data.findWearState) {
            1 -> { //开启
                Logger.info("手机找设备 设备当前报警状态：开启 ${device}", Gson().toJson(notify))
                // 通知 发送开始寻找 状态
                eventHandler?.dispatchStartResponse()
            }

            2 -> { //关闭
                Logger.info("手机找设备 设备当前报警状态：关闭 ${device}", Gson().toJson(notify))
                // 通知 发送关闭查找状态
                eventHandler?.dispatchCloseResponse()

            }

            3 -> { //用户关闭
                Logger.info("手机找设备 设备当前报警状态：用户关闭 ${device}", Gson().toJson(notify))
                // 通知 发送关闭查找状态
                eventHandler?.dispatchCloseResponse()
            }

            else -> {
                Logger.info("手机找设备 设备当前报警状态：超时 ${device}", Gson().toJson(notify))
                // 分发超时状态
                eventHandler?.dispatchCloseResponseByTimeout()
            }
        }
    }

    /**
     * 更新电子保卡状态
     * 1：同意激活电子保卡
     */
    private fun onElectronicCardReport(notify: Notify) {
        val data = notify.data as? ElectronicCardActivation ?: return
        val status = data.operation
        // Only operation 1 counts as activated; every other value stores false.
        val isActive = status == 1
        WatchDataHelper.electronicCardStatus(isActive)
    }

    /**
     * 实时心率上报
     */
    private fun onHeartRateReport(notify: Notify) {
        (notify.data as? HeartRateReport)?.heartRateList?.lastOrNull()?.run {
            eventHandler?.dispatchHeartData(true, RealHeart().apply {
                // Both rate and time are narrowed with toInt before being set on the RealHeart.
                this@run.rate.toInt().let {
                    heartValue = it
                }
                this@run.time.toInt().let {
                    timestamp = it
                }
            })
        }
    }

    /**
     * 来电操作主动上报
     */
    private fun onIncomingCallReport(notify: Notify) {
        Logger.info(
            "NadalWatchNotifyManager.onIncomingCallOperationReport",
            "inCallReminderEnable:${WatchDataHelper.watchData.inCallReminderEnable}"
        )
        // Every permission in the array must be granted and the in-call reminder setting must be
        // on; otherwise only a log line is written.
        if (XXPermissions.isGranted(HyApplication.mApp, *permissions)
            && WatchDataHelper.watchData.inCallReminderEnable
        ) {
            (notify.data as? HangupOperation)?.run {
                // Only types 1 (hang up) and 2 (mute) act; other types are logged.
                when (type) {
                    1 -> {
                        //1：挂断电话
                        Logger.info(
                            "NadalWatchNotifyManager.onIncomingCallOperationReport",
                            "来电挂断上报"
                        )
                        // Type 1 requests the call permission if it is missing, and otherwise
                        // ends the ringing call.
                        if (!CallPermissionUtil.checkCallPermission(HyApplication.getContext())) {
                            CallPermissionUtil.requestCallPermission(HyApplication.getContext())
                        } else {
                            endRingingCall()
                        }
                        // TODO 需要回复么？
                    }

                    2 -> {
                        //2：静音
                        Logger.info(
                            "NadalWatchNotifyManager.onIncomingCallOperationReport",
                            "来电静音上报"
                        )
                        CallPermissionUtil.muteIncomingCall(HyApplication.getContext())
                        // TODO 需要回复么？
                    }

                    else -> {
                        Logger.info(
                            "NadalWatchNotifyManager.onIncomingCallOperationReport",
                            "type:$type"
                        )
                    }
                }
            }
        } else {
            Logger.info("NadalWatchNotifyManager.onIncomingCallOperationReport", "没有同意来电权限")
        }

    }

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    private fun endRingingCall() {
        // TelecomManager.endCall exists only from API 28 (P); on older versions a hang-up report
        // has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            HyApplication.getContext().getSystemService(TelecomManager::class.java)?.endCall()
        }
    }

    // 来电及短信所需权限
    private val permissions by lazy {
        arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ANSWER_PHONE_CALLS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.SEND_SMS
        )
    }

    /**
     * 来电拒接后短信通知
     */
    private fun onIncomingCallRejectReport(notify: Notify) {

        // Returns at once while getSendSmsState() reports true, so no further reject message is
        // handled in that state.
        if (NadalWatchSmsManager.getInstance().getSendSmsState()) {
            return
        }

        // Data of any other type leaves the method before logging.
        if (notify.data !is RejectMessage) return

        (notify.data as? RejectMessage)?.run {
            Logger.info(
                "NadalWatchNotifyManager.onIncomingCallRejectReport",
                "getContent:$content , getNumber:$number"
            )

            // When the permission is missing it is only requested here; execution then continues
            // to the send call below without waiting.
            if (!CallPermissionUtil.checkCallPermission(HyApplication.getContext())) {
                CallPermissionUtil.requestCallPermission(HyApplication.getContext())
            }

            // The in-call reminder flag is passed along with the message content, and
            // extractDigits is applied to the number before sending.
            NadalWatchSmsManager.getInstance().sendTextMessage(
                WatchDataHelper.watchData.inCallReminderEnable,
                content,
                NadalWatchSmsManager.getInstance().extractDigits(number)
            )
        }

    }

    /**
     * 查询运动健康 APP 权限(请求)
     */
    private fun onAppPermissionReport(notify: Notify) {
        (notify.data as? AppPermissionSet)?.run {
            Logger.info(
                "NadalWatchNotifyManager",
                "permissionList : $permissionList"
            )
        }
    }

    /**
     * 设备主动请求生理期数据
     */
    private fun onMenstruationDataRequest() {
        // When the feature is disabled the device request is ignored; otherwise the women-health
        // service is looked up through ARouter and asked for its latest data.
        if (CommonUtil.isWomenHealthEnabled()) {
            // 请求数据
            ARouter.getInstance()
                .navigation(IWomenService::class.java)
                .requestAppWomenLatestData()
        }
    }

    /**
     * Only DISCONNECTED reacts; unregister also removes this listener, so further state changes
     * are not received until the next register.
     */
    override fun onConnectStateChanged(state: Int) {
        if (state == WatchConstant.WatchBleState.DISCONNECTED) {
            Logger.info("NadalWatchNotifyManager", "NadalWatchNotifyManager设备断开连接，直接销毁")
            unregister()
        }
    }

    /**
     * 监听抬腕亮屏变化
     */
    private fun onScreenAutoLightReport(notify: Notify) {
        (notify.data as? ScreenAutoLightSwitch)?.run {
            WatchDataHelper.watchData.apply {
                // switchState 1 turns the setting on and any other value turns it off; saveCache
                // then persists the updated watch data.
                raiseWristScreenEnable = switchState == 1
                saveCache()
            }
        }
    }

    /**
     * 当前表盘发生改变
     */
    private fun onWatchFaceChanged(notify: Notify) {
        try {
            // A hard cast: data of another type, or missing data, throws; the catch prints the
            // stack trace and the observer keeps its previous id.
            val report = notify.data as WatchFaceReport
            WatchDataHelper.currentWatchFaceIdObserver.value = report.id
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
