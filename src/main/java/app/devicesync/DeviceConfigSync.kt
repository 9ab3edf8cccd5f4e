/*
 * Maps package names to watch message types, and those types to server type codes, and converts
 * between the shared WatchDataHelper.watchData and SyncDeviceConfigData. msgTypeOf resolves a
 * package through substring checks, the default SMS app and then the lookup table; toServerType
 * translates the result. uploadDeviceConfig passes buildSyncConfig's output as JSON to the
 * IDeviceProvider found through ARouter, and applySyncConfig writes a SyncDeviceConfigData back
 * into watchData.
 */
package app.devicesync

import android.annotation.SuppressLint
import android.provider.Telephony
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.caldatro.lib_common.bean.AllDayBloodOxygenRemind
import com.caldatro.lib_common.bean.AllDayPressureMonitor
import com.caldatro.lib_common.bean.BloodOxygenReminder
import com.caldatro.lib_common.bean.HrAutoMonitor
import com.caldatro.lib_common.bean.LongSitRemind
import com.caldatro.lib_common.bean.MsgTypeToServerEnum
import com.caldatro.lib_common.bean.PackageNameList
import com.caldatro.lib_common.bean.SportHrAutoMonitor
import com.caldatro.lib_common.bean.SyncDeviceConfigData
import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_service.IDeviceProvider
import com.brarivia.lib_base.utils.appContext
import com.brarivia.protocol.data.MsgType

/**
 * 设备配置相关同步：包名与消息类型映射、设置上传/拉取。
 */
object DeviceConfigSync {
    private val gson = Gson()

    /** 包名 → 消息类型 映射 */
    private val pkgToMsgType = mutableMapOf(
        "calendar" to MsgType.CALENDAR,
        "com.facebook.katana" to MsgType.FACEBOOK,
        "com.twitter.android" to MsgType.TWITTER,
        "com.whatsapp" to MsgType.WHATSAPP,
        "com.facebook.orca" to MsgType.MESSENGER,
        "jp.naver.line.android" to MsgType.LINE,
        "line.android" to MsgType.LINE,
        "com.skype" to MsgType.SKYPE,
        "com.skype.insiders" to MsgType.SKYPE,
        "com.linkedin.android" to MsgType.LINKED_IN,
        "com.instagram.android" to MsgType.INSTAGRAM,
        "com.viber.voip" to MsgType.VIBER,
        "com.kakao.talk" to MsgType.KAKAO_TALK,
        "com.vkontakte.android" to MsgType.VKONTAKTE,
        "com.tencent.mobileqq" to MsgType.QQ,
        "com.tencent.qqlite" to MsgType.QQ,
        "com.tencent.mm" to MsgType.WECHAT
    )

    /**
     * The platform call can return null when no default SMS app is set; null never equals a
     * package name, so msgTypeOf then never yields SMS.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun getDefaultSmsPackage() = Telephony.Sms.getDefaultSmsPackage(appContext())

    /**
     * Every branch returns a MsgTypeToServerEnum code; MsgType values without a branch, such as
     * CLOCK from msgTypeOf, get OTHER's code.
     */
    fun toServerType(msgType: MsgType): Int = when (msgType) {
        MsgType.QQ -> MsgTypeToServerEnum.QQ.type
        MsgType.WECHAT -> MsgTypeToServerEnum.WECHAT.type
        MsgType.SMS -> MsgTypeToServerEnum.SMS.type
        MsgType.CALENDAR -> MsgTypeToServerEnum.CALENDAR.type
        MsgType.FACEBOOK -> MsgTypeToServerEnum.FACEBOOK.type
        MsgType.TWITTER -> MsgTypeToServerEnum.TWITTER.type
        MsgType.WHATSAPP -> MsgTypeToServerEnum.WHAT_APP.type
        MsgType.SKYPE -> MsgTypeToServerEnum.SKYPE.type
        MsgType.MESSENGER -> MsgTypeToServerEnum.MESSENGER.type
        MsgType.LINE -> MsgTypeToServerEnum.LINE.type
        MsgType.LINKED_IN -> MsgTypeToServerEnum.LINK_DE_IN.type
        MsgType.INSTAGRAM -> MsgTypeToServerEnum.INSTAGRAM.type
        MsgType.KAKAO_TALK -> MsgTypeToServerEnum.KA_KAO_TALK.type
        MsgType.VKONTAKTE -> MsgTypeToServerEnum.VKONTAKTE.type
        else -> MsgTypeToServerEnum.OTHER.type
    }

    /**
     * Order settles overlaps: "clock" is tested before "calendar", both before the SMS and table
     * checks, so "x.clock.calendar" gives CLOCK and "com.android.calendar" gives CALENDAR without
     * reaching the table; contains is case-sensitive.
     */
    fun msgTypeOf(pkgName: String): MsgType {
        // Read on every call, so a change of default SMS app applies to the next lookup.
        val messageApp = getDefaultSmsPackage()
        return when {
            pkgName.contains("clock") -> MsgType.CLOCK
            pkgName.contains("calendar") || pkgName.contains("schedule") -> MsgType.CALENDAR
            pkgName == messageApp -> MsgType.SMS
            else -> pkgToMsgType[pkgName] ?: MsgType.OTHER
        }
    }

    /**
     * Requires the current device address to be a non-null String, or the cast throws. The low
     * blood oxygen threshold is sent only when enabled: enabled with 90 sends 90, disabled sends
     * 0. The package name list is sent empty.
     */
    fun buildSyncConfig(data: WatchConfigData): SyncDeviceConfigData = SyncDeviceConfigData(
        WatchDataHelper.curDeviceAddressObServer.value as String,
        data.hrAutoMonitor.enable,
        data.hrAutoMonitor.hrHighReminder,
        data.hrAutoMonitor.hrLowReminder,
        data.allDayPressureMonitor.enable,
        data.allDayBloodOxygenRemind.enable,
        if (data.lowBloodOxygenRemind.enable) data.lowBloodOxygenRemind.reminder else 0,
        data.sportHrAutoMonitor.enable,
        data.sportHrAutoMonitor.hrHighReminder,
        data.inCallReminderEnable,
        data.longSitRemind.isEnable,
        data.disconnectRemindRemind,
        data.otaUpgradeRemind,
        data.notificationEnable,
        ArrayList<PackageNameList>()
    )

    fun applySyncConfig(data: SyncDeviceConfigData) {
        WatchDataHelper.watchData.apply {
            hrAutoMonitor = HrAutoMonitor(
                data.hrAutoMonitorEnable,
                data.hrAutoMonitorHighReminder,
                data.hrAutoMonitorLowReminder
            )
            allDayPressureMonitor = AllDayPressureMonitor(data.allDayPressureMonitorEnable)
            allDayBloodOxygenRemind = AllDayBloodOxygenRemind(data.allDayBloodOxygenRemindEnable)
            // Decodes the single Int: nonzero means enabled with that threshold, 0 means disabled,
            // so 90 becomes (true, 90) and 0 becomes (false, 0).
            lowBloodOxygenRemind = BloodOxygenReminder(data.lowBloodOxygenRemind != 0, data.lowBloodOxygenRemind)
            sportHrAutoMonitor = SportHrAutoMonitor(
                data.sportHrAutoMonitorEnable,
                data.sportHrAutoMonitorHighReminder
            )
            inCallReminderEnable = data.inCallReminderEnable
            notificationEnable = data.notificationEnable
            longSitRemind = LongSitRemind(data.longSitRemindEnable)
            disconnectRemindRemind = data.disconnectRemindRemindEnable
            otaUpgradeRemind = data.otaUpgradeRemindEnable
            // The notificationEnable value stored above is also passed to
            // setMainNotificationEnable.
            setMainNotificationEnable(data.notificationEnable)
        }
    }

    /** 同步设备配置 */
    suspend fun syncDeviceConfig(): Boolean =
        ARouter.getInstance().navigation(IDeviceProvider::class.java).syncDeviceConfigData()

    /** 将本地配置上传到服务端 */
    suspend fun uploadDeviceConfig() {
        // Uses a new Gson with the declared class, so buildSyncConfig's address requirement
        // applies here too.
        val json = Gson().toJson(buildSyncConfig(WatchDataHelper.watchData), SyncDeviceConfigData::class.java)
        // IDeviceProvider is looked up through ARouter on each call; this is a suspend call, so
        // uploadDeviceConfig must run in a coroutine.
        ARouter.getInstance().navigation(IDeviceProvider::class.java).uploadDeviceConfigData(json)
    }
}
