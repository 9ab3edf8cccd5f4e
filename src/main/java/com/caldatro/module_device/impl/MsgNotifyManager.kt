/*
 * Filters phone notifications and call events and forwards them to a connected watch over BLE.
 * onHandleNotificationPosted reads the title and text from the notification extras and drops those
 * matched by shouldIgnoreNotification. It then reloads the per-device app switches through
 * loadMsgConfig, and dispatchNotifyMsg checks those switches, suppresses repeats, maps the package
 * to a MsgType and hands the entity to yingTimer. Messages come back from yingTimer either through
 * its callback or through onTimeoutResult, and both paths end in sendMsgToDevice. Call and
 * missed-call events skip this pipeline and go straight to the watch helper after a 100 ms delay.
 * init must run first because it sets systemPackage and yingTimer.
 */
package com.caldatro.module_device.impl

import android.content.Context
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.nadal.bean.NadalMsgEntity
import com.caldatro.haylou.service.watch.nadal.utils.NadalMsgNotifyIntervalCheckUtils
import com.caldatro.haylou.utils.AppNameUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.MsgNotifyTable
import com.caldatro.lib_service.IMsgNotifyProvider
import com.caldatro.module_device.R
import com.brarivia.lib_base.utils.appContext
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.MsgType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Registered under a router path so callers reach it as IMsgNotifyProvider; it also receives the
 * interval checker's timeout callback.
 */
@Route(path = "/device/msgNotify")
class MsgNotifyManager : IMsgNotifyProvider,
    NadalMsgNotifyIntervalCheckUtils.TimeoutCallback {

    /**
     * Identity and send time of the last forwarded message; dispatchNotifyMsg compares new
     * messages against these to drop repeats within a time window.
     */
    private var lastPackage: String? = null
    private var lastTitle: String? = null
    private var lastContent: String? = null
    private var lastPostTime: Long = 0
    /**
     * Package of the SMS app, set in init; packages starting with it share one switch and the SMS
     * type, and get a shorter repeat window.
     */
    private var systemPackage: String? = null

    /**
     * Per-device config cached by loadMsgConfig; while it is null dispatchNotifyMsg sends nothing.
     */
    private var msgNotifyTable: MsgNotifyTable? = null
    /**
     * Every entity that passes dispatchNotifyMsg goes through this; it is null until init, and
     * while null nothing is sent.
     */
    private var yingTimer: NadalMsgNotifyIntervalCheckUtils? = null
    /**
     * Starts true so the first loadMsgConfig reads the database; refreshNotifyConfig sets it
     * again.
     */
    private var needRefresh = true
    // 用户开关控制
    private var userControlSwitchMap = HashMap<String, Boolean>()

    /**
     * Keeps only the time of day down to milliseconds, e.g. 14:03:07:042, for log lines and the
     * entity's time fields.
     */
    private val format = SimpleDateFormat("HH:mm:ss:SSS", Locale.ENGLISH)

    // 每种app 应用  对应的App 消息类型
    private val msgTypeMap = HashMap<String, MsgType>().apply {
        // These two keys are normally reached earlier by the substring checks in
        // dispatchNotifyMsg, which test "clock" and "calendar" before the map lookup.
        put("clock", MsgType.CLOCK)
        put("calendar", MsgType.CALENDAR)

        // Pseudo package keys for call events; all keys are matched by exact package name.
        put("com.phone.call.income", MsgType.CALL_IN)
        put("com.phone.call.inject", MsgType.CALL_REJECT)

        put("com.facebook.katana", MsgType.FACEBOOK)
        put("com.twitter.android", MsgType.TWITTER)
        put("com.whatsapp", MsgType.WHATSAPP)
        put("com.facebook.orca", MsgType.MESSENGER)
        put("jp.naver.line.android", MsgType.LINE)
        put("line.android", MsgType.LINE)
        put("com.skype", MsgType.SKYPE)
        put("com.skype.insiders", MsgType.SKYPE)
        put("com.google.android.talk", MsgType.HANGOUTS)
        put("com.linkedin.android", MsgType.LINKED_IN)
        put("com.instagram.android", MsgType.INSTAGRAM)
        put("com.viber.voip", MsgType.VIBER)
        put("com.kakao.talk", MsgType.KAKAO_TALK)
        put("com.vkontakte.android", MsgType.VKONTAKTE)
        put("com.snapchat.android", MsgType.SNAPCHAT)
        put("com.google.android.apps.plus", MsgType.GOOGLE_PLUS)
        put("com.google.android.gm", MsgType.GMAIL)
        put("com.flickr.android", MsgType.FLICKR)
        put("com.tumblr", MsgType.TUMBLR)
        put("com.pinterest", MsgType.PINTEREST)
        put("com.pinterest.twa", MsgType.PINTEREST)
        put("com.google.android.youtube", MsgType.YOUTUBE)
        put("ru.ok.android", MsgType.ODNOKLASSNIKI)
        put("ru.yandex.searchplugin", MsgType.SEARCHPLUGIN)
        put("com.tencent.mobileqq", MsgType.QQ)
        put("com.tencent.qqlite", MsgType.QQ)
        put("com.tencent.mm", MsgType.WECHAT)
    }

    /**
     * 接听来电，延迟 100 毫秒后下发
     */
    override fun answerCall() {
        val app = HyApplication.mApp ?: return
        val watchBleComService: WatchComService = app.watchBleComService ?: return
        // A disconnected watch gets nothing and the request is not queued.
        if (!watchBleComService.isWatchConnected) {
            Logger.d(logTag(), "do sendPhoneCall Watch disconnected")
            return
        }
        // Launched on the app scope so the caller returns at once; failures are only logged and no
        // result goes back to the caller.
        appScope().launch {
            delay(100)
            watchBleComService.watchControlHelper?.answerCall()?.catch {
                Logger.i(logTag(), "answerCall err")
            }?.collect { isSuccess ->
                Logger.d(logTag(), "answerCall 成功")
            }
        }
    }

    /**
     * 去除不可见字符
     * */
    private fun stripInvisibleChars(text: String?): String? {
        // Null and empty input both return an empty string, so callers get a non-null result in
        // practice.
        if (TextUtils.isEmpty(text)) {
            return ""
        }
        // Three code point ranges are removed, e.g. a zero-width space U+200B falls in the first
        // one; the regexes are rebuilt on each call.
        val invisibleChars = "[\u2000-\u200F]".toRegex()
        val invisibleSymbols = "[\u2028-\u202F]".toRegex()
        val invisibleSymbols2 = "[\u205F-\u206E]".toRegex()
        return text?.replace(invisibleChars, "")?.replace(invisibleSymbols, "")
            ?.replace(invisibleSymbols2, "")
    }


    /**
     * 返回 true 表示过滤掉该通知
     */
    private fun shouldIgnoreNotification(sbn: StatusBarNotification): Boolean {
        // Checks run in order and the first match decides; a tag such as "missed_call" is dropped
        // only when the watch filter setting is on, because "missed" is matched
        // case-insensitively.
        if (CommonUtil.isWatchFilterEnabled() && !TextUtils.isEmpty(sbn.tag)) {
            val tag: String = sbn.tag
            if (tag.contains("missed", true)) {
                Logger.d("MsgNotifyManager", "手环过滤掉 missed_call")
                return true
            }
        }
        val pkgName = sbn.packageName
        if (pkgName.contains("shadowsocksr", true)) {
            return true
        }
        // 屏蔽无意义系统通知
        if (pkgName == systemPackage) {
            // Flags are compared by exact equality, not as a bitmask, so the same flags plus any
            // extra bit do not match.
            if (sbn.notification?.flags == 98) {
                return true
            }
        }

        // 屏蔽无意义 googleApps 通知
        if (pkgName == "com.android.vending") {
            if (sbn.notification?.flags == 106) {
                return true
            }
            if (sbn.notification?.flags == 10) {
                return true
            }
        }

        // 屏蔽无意义 vivo browser 通知
        if (pkgName == "com.vivo.browser") {
            if (sbn.notification?.flags == 106) {
                return true
            }
            if (sbn.notification?.flags == 10) {
                return true
            }
        }

        // 屏蔽 VIVO 应用商店通知
        if (pkgName == "com.bbk.appstore") {
            if (sbn.notification?.flags == 114) {
                return true
            }
        }

        // 屏蔽 QQ 应用商店通知
        if (pkgName == "com.tencent.android.qqdownloader") {
            if (sbn.notification?.flags == 528) {
                return true
            }
            if (sbn.notification?.flags == 610) {
                return true
            }
            if (sbn.notification?.flags == 0) {
                return true
            }
            if (sbn.notification?.flags == 530) {
                return true
            }
        }

        // 屏蔽三星商店通知 com.sec.android.app.samsungapps
        if (pkgName == "com.sec.android.app.samsungapps") {
            if (sbn.notification?.flags == 98) {
                return true
            }
        }

        // 放行 下载通知
        if (!TextUtils.isEmpty(sbn.notification.channelId)) {
            // Any channel id containing "download" ends the decision here: only the listed
            // packages with their exact flag value are kept, everything else is dropped, so the
            // per-app rules below never see download channels.
            val channelId: String = sbn.notification.channelId
            // 包含下载的消息类型
            if (channelId.contains("download", ignoreCase = true)) {
                // chrome download
                if (pkgName == "com.android.chrome") {
                    if (sbn.notification?.flags == 272) {
                        return false
                    }
                }
                //samsung download
                if (pkgName == "com.sec.android.app.samsungapps") {
                    if (sbn.notification?.flags == 512) {
                        return false
                    }
                }
                //samsung browser download
                if (pkgName == "com.sec.android.app.sbrowser") {
                    if (sbn.notification?.flags == 280) {
                        return false
                    }
                }
                //OPPO browser download
                if (pkgName == "com.heytap.browser") {
                    if (sbn.notification?.flags == 24) {
                        return false
                    }
                }
                //XIAOMI browser download
                if (pkgName == "com.mi.globalbrowser") {
                    if (sbn.notification?.flags == 16) {
                        return false
                    }
                }
                //HUAWEI browser download
                if (pkgName == "com.huawei.browser") {
                    if (sbn.notification?.flags == 272) {
                        return false
                    }
                }
                return true
            }
        }

        // 屏蔽 OPPO 健康运动插件和升级通知
        if (pkgName == "com.heytap.health") {
            if (sbn.notification?.channelId?.contains("com.heytap.sportplugin") == true) {
                return true
            }
            if (sbn.notification?.channelId?.contains("com.heytap.setting.ota") == true) {
                if (sbn.notification?.flags == 10) return true
            }
        }
        // These rules go through msgTypeMap, so every package mapped to the same MsgType shares
        // them.
        val msgType = msgTypeMap[pkgName]
        if (MsgType.WHATSAPP == (msgType)) {
            if (sbn.notification?.flags == 512) {
                return true
            }
        }
        if (MsgType.QQ == (msgType)) {
            if (sbn.notification?.flags == 106) {
                return true
            }
            if (sbn.notification?.flags == 231) {
                return true
            }
        }
        if (MsgType.WECHAT == (msgType)) {
            if (sbn.notification?.flags == 2) {
                return true
            }
            if (sbn.notification?.flags == 98) {
                return true
            }
        }
        if (MsgType.LINKED_IN == (msgType)) {
            if (sbn.notification?.flags == 0) {
                return true
            }
        }
        if (MsgType.VIBER == (msgType)) {
            if (sbn.notification?.flags == 106) {
                return true
            }
            if (sbn.notification?.flags == 98) {
                return true
            }
            if (sbn.notification?.flags == 10) {
                return true
            }
            if (sbn.notification?.flags == 2) {
                return true
            }
        }

        // Unmatched notifications are kept; the per-app user switch is applied later in
        // dispatchNotifyMsg.
        return false
    }

    /**
     * Last gate before sending: it applies the master switch, the per-app switch and the repeat
     * window, then picks a MsgType, records the message as last sent and hands it to yingTimer.
     * When isCheckPackage is false only the per-app switch is skipped.
     */
    private fun dispatchNotifyMsg(
        postTime: Long,
        isCheckPackage: Boolean,
        time: Long,
        orgPkgName: String,
        title: String?,
        content: String?
    ) {
        // Without a loaded table the message is dropped, so loadMsgConfig must have succeeded
        // earlier.
        val curMsgNotifyTable: MsgNotifyTable = msgNotifyTable ?: return

        if (curMsgNotifyTable.enable == 0) return

        // 把系统短信,短信和彩信当作一个App处理,成一样图标和开关
        var pkgName: String = orgPkgName
        systemPackage?.let {
            // Prefix merge, e.g. with systemPackage "a.sms" a package "a.sms.service" becomes
            // "a.sms" for the switch, repeat check and type.
            if (pkgName.startsWith(it)) pkgName = it
        }

        // 未开启那个App 消息通知开关
        if (userControlSwitchMap[pkgName] != true) {
            // A package missing from the map reads as null, which counts as off.
            if (isCheckPackage) {
                return
            }
        }

        val newTitle = stripInvisibleChars(title)
        // Empty content stays empty; null content goes through stripInvisibleChars and also comes
        // back empty.
        val newContent = if (content != null && content.isEmpty()) "" else stripInvisibleChars(content)

        // 相同内容短信 10 秒内、其它应用 50 秒内不重复发送
        val duration = if (systemPackage != null && pkgName == systemPackage) 10000 else 50000
        // The window is measured from the wall time of the last send, not from the notification's
        // postTime; e.g. the same SMS 8 s later is dropped (8000 < 10000), and 12 s later it is
        // sent.
        if (pkgName == lastPackage && newTitle == lastTitle && newContent == lastContent
            && abs(System.currentTimeMillis() - lastPostTime) < duration
        ) {
            return
        }

        // 判断消息类型
        val msgType = when {
            // Order matters: any package name containing "clock", "calendar" or "schedule" takes
            // that type before the SMS match and the map lookup.
            pkgName.contains("clock") -> MsgType.CLOCK
            pkgName.contains("calendar") || pkgName.contains("schedule") -> MsgType.CALENDAR
            pkgName == systemPackage -> MsgType.SMS
            else -> msgTypeMap[pkgName] ?: MsgType.OTHER
        }

        // 判断是否有其它App 消息类型
        val msgTypeStr: String = when (msgType) {
            // Unknown apps are shown by their package name, and only in the log line.
            MsgType.OTHER -> pkgName
            else -> msgType.name
        }

        // Returns before the last-sent state is written, so a missing service does not block the
        // same message afterwards.
        HyApplication.mApp.watchBleComService ?: return

        // Shadows the parameter; from here time and postTime are formatted strings.
        val time = format.format(Date(time))
        // postTime 0, which testPush passes, gives an empty string.
        val postTime = if (postTime > 0) format.format(Date(postTime)) else ""
        Logger.d(logTag(), "sendMsg $msgTypeStr,postTime $postTime  revTime $time")

        // State is written before sending, so even if the send fails the same message is still
        // suppressed within the window.
        lastPackage = pkgName
        lastTitle = newTitle
        lastContent = newContent
        lastPostTime = System.currentTimeMillis()

        // Carries the original package name, not the merged SMS one; only msgType reflects the
        // merge.
        val nadalMsgEntity =
            NadalMsgEntity(
                time,
                postTime,
                msgType,
                orgPkgName,
                newTitle ?: "",
                newContent ?: ""
            )
        // The lambda launches a send when the checker hands a message back; held messages can also
        // arrive as a batch through onTimeoutResult.
        yingTimer?.dispatchMsg(nadalMsgEntity) { msg ->
            appScope().launch {
                sendMsgToDevice(msg)
            }
        }
    }

    /**
     * Reloads only on first use or after refreshNotifyConfig; otherwise the cached table is reused
     * even if curTagKey differs from the key of the last load.
     */
    private fun loadMsgConfig(curTagKey: String) {
        if (msgNotifyTable == null || needRefresh) {
            // The flag is cleared and the map emptied before the database check, so with a closed
            // database the previous table stays and the map is rebuilt from it.
            needRefresh = false
            userControlSwitchMap.clear()

            if (AppDatabase.getHelper().isOpen) {
                // Looked up by the bound device's address, so each watch has its own switches.
                msgNotifyTable = AppDatabase.getHelper().msgNotifyDao
                    .getDataByMac(curTagKey)
            }

            msgNotifyTable?.let { table ->
                if (table.enable == 0) return
                table.othersOpen?.let { otherApps ->
                    for (pkgName in otherApps) {
                        if (!TextUtils.isEmpty(pkgName)) {
                            userControlSwitchMap[pkgName] = true
                        }
                    }
                }
                table.items?.let { apps ->
                    for (itemTable in apps) {
                        // Items are applied after othersOpen, so an item's flag wins for the same
                        // package, e.g. open 0 turns off a package listed in othersOpen.
                        userControlSwitchMap[itemTable.packageName] = (itemTable.open == 1)
                    }
                }
                Logger.i(
                    "initMsgConfig",
                    "同意的通知应用 " + userControlSwitchMap.filterValues { open -> open }.keys
                )
            }
        }
    }

    /**
     * Both the yingTimer callback and onTimeoutResult end here; errors are logged and not retried.
     */
    private suspend fun sendMsgToDevice(msgEntity: NadalMsgEntity) {
        val nadalMsgService = HyApplication.mApp.watchBleComService ?: return
        bleRequest(needShowLoadingDialog = false) {
            nadalMsgService.watchControlHelper?.sendMsgToDevice(
                msgEntity.msgType,
                msgEntity.packageName,
                msgEntity.title,
                msgEntity.msg
            )
        }
            .catch { e ->
                Logger.i("bleRequest", "sendMsg err ${e.message}  revTime ${msgEntity.receiveTimeStr}")
            }
            .collect {
                Logger.d("bleRequest", "sendMsg suc ${msgEntity.msgType}  revTime ${msgEntity.receiveTimeStr}")
            }
    }

    override fun init(context: Context?) {
        systemPackage = CommonUtil.getSmsPackage()
        yingTimer = NadalMsgNotifyIntervalCheckUtils()
        // Registers this object so held messages come back through onTimeoutResult.
        yingTimer!!.setTimeoutCallback(this@MsgNotifyManager)
    }

    /**
     * 未接来电通知
     */
    override fun missedCall(name: String, phone: String) {
        val app = HyApplication.mApp ?: return
        val watchBleComService: WatchComService = app.watchBleComService ?: return
        if (!watchBleComService.isWatchConnected) {
            Logger.d(logTag(), "do sendPhoneCall Watch disconnected")
            return
        }
        // Same pattern as answerCall: 100 ms delay on the app scope, with the outcome only logged.
        appScope().launch {
            delay(100)
            watchBleComService.watchControlHelper?.notifyMissedCall(name, phone)?.catch {
                Logger.i("bleRequest", "notifyMissedCall err ${it.message}")
            }?.collect {
                Logger.i("bleRequest", "notifyMissedCall 成功")
            }
        }
    }

    /**
     * 接收到通知时候回调
     */
    override fun onHandleNotificationPosted(time: Long, sbn: StatusBarNotification) {
        var title = ""
        var msg = ""

        val app = HyApplication.mApp ?: return
        val watchBleComService: WatchComService = app.watchBleComService ?: return
        // Nothing is kept for later while the watch is disconnected or its main notification
        // switch is off.
        if (!watchBleComService.isWatchConnected) {
            return
        } else if (!WatchDataHelper.watchData.getMainNotificationEnable()) {
            Logger.print("onHandleNotificationPosted mainEnable.not")
            return
        }

        val pkgName = sbn.packageName ?: return
        // This app's own notifications are never forwarded.
        if (!TextUtils.isEmpty(pkgName)
            && pkgName == HyApplication.mApp.packageName
        ) {
            return
        }
        Logger.print("onHandleNotificationPosted $pkgName")

        val extras = sbn.notification.extras
        // If reading the value as a CharSequence throws, the plain string getter is tried with an
        // empty default; the text extra below is handled the same way.
        try {
            title = extras.getCharSequence("android.title")?.toString() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            title = extras.getString("android.title", "")
        }

        try {
            msg = extras.getCharSequence("android.text")?.toString() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            msg = extras.getString("android.text", "")
        }

        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(msg)) {
            return
        }

        val showTitle: String?
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(msg)) {
            // 正常消息
            showTitle = title
        } else {
            // With only one of title or text present, the app name becomes the title and that
            // value becomes the body, e.g. title "Hi" with no text gives the app name as title and
            // "Hi" as body.
            if (TextUtils.isEmpty(title)) {
                showTitle = AppNameUtils.getAppName(appContext(), pkgName)
            } else {
                msg = title
                showTitle = AppNameUtils.getAppName(appContext(), pkgName)
            }
        }

        // Filtering runs after extraction, so the app-name lookup also happens for notifications
        // that are then dropped.
        if (shouldIgnoreNotification(sbn)) {
            return
        }

        // Titles ending with this app's error-notify string are logged and dropped.
        if (showTitle?.endsWith(appContext().getString(R.string.device_error_notify_title)) == true) {
            Logger.print("Running $pkgName $msg  flag ${sbn.notification?.flags}")
            return
        }

        // 系统下载完成通知不受应用开关限制
        val isCheckPackage =
            (pkgName != "com.android.providers.downloads" || sbn.notification.flags != 16)

        // isCheckPackage is false only for the downloads provider with flags exactly 16. The
        // config reload uses the bound device's address; with no bound device the cached table is
        // used as it is.
        val bluetoothMsg = watchBleComService.boundedDevice
        bluetoothMsg?.let { loadMsgConfig(it.address) }

        // Passes the notification's own postTime alongside the caller's receive time, and the
        // unmerged package name.
        dispatchNotifyMsg(sbn.postTime, isCheckPackage, time, pkgName, showTitle!!, msg)
    }

    override fun onHandleNotificationRemoved(time: Long, sbn: StatusBarNotification) {
    }

    override fun onTimeoutResult(msgList: List<NadalMsgEntity>) {
        Logger.i("bleRequest", "onTimeoutResult 延迟多秒后 下发消息通知")
        // Runs on IO and sends the held list in order, waiting 1 s before each message; e.g. three
        // messages take about 3 s plus send time, because each sendMsgToDevice suspends until its
        // flow is collected.
        appScope().launch(Dispatchers.IO) {
            msgList.forEach {
                Logger.i("bleRequest", "start delay ${System.currentTimeMillis()}")
                delay(1000)
                Logger.i("bleRequest", "end delay ${System.currentTimeMillis()}")
                sendMsgToDevice(it)
            }
        }
    }

    override fun refreshNotifyConfig() {
        // Only marks the cache stale; the next loadMsgConfig call does the reload.
        needRefresh = true
    }

    override fun sendPhoneCall(time: Long, isIncome: Boolean, name: String, phone: String) {
        val app = HyApplication.mApp ?: return
        val nadalService: WatchComService = app.watchBleComService ?: return
        if (!nadalService.isWatchConnected) {
            Logger.d(logTag(), "do sendPhoneCall Watch disconnected")
            return
        }

        // Shadows the parameter with the formatted string used in the log lines.
        val time = format.format(Date(time))

        // Despite its name this holds a MsgType, used only in log lines.
        val pkgName = if (isIncome) MsgType.CALL_IN else MsgType.CALL_REJECT

        Logger.d(logTag(), "do sendPhoneCall ${pkgName.name}  revTime $time")
        val tag = logTag()
        appScope().launch {
            delay(100)
            nadalService.watchControlHelper?.updateMobCallStatus(isIncome, name, phone)
                ?.catch { e -> Logger.i(tag, "sendPhoneCall err ${e.message} revTime $time") }
                ?.collect { result ->
                Logger.d(tag, "sendPhoneCall 成功 result:$result ${pkgName.name} revTime $time")
            }
        }
    }

    override fun sendSmsMsg(time: Long, title: String, msg: String) {
        val app = HyApplication.mApp ?: return
        val hyWatchDeviceService = app.watchBleComService ?: return
        if (!hyWatchDeviceService.isWatchConnected) {
            return
        }
        val bluetoothMsg = hyWatchDeviceService.boundedDevice
        // Reloads the per-device switches for the bound device; no message is dispatched from
        // here.
        bluetoothMsg?.let { loadMsgConfig(it.address) }
    }

    override fun testPush(pkgName: String, title: String, content: String) {
        val app = HyApplication.mApp ?: return
        val watchBleComService: WatchComService = app.watchBleComService ?: return
        if (!watchBleComService.isWatchConnected) {
            return
        }
        val bluetoothMsg = watchBleComService.boundedDevice
        bluetoothMsg?.let { loadMsgConfig(it.address) }
        // postTime 0 gives an empty post time string, and isCheckPackage true keeps the per-app
        // switch in force, so a test push for a switched-off app is dropped.
        dispatchNotifyMsg(0, true, System.currentTimeMillis(), pkgName, title, content)
    }
}
