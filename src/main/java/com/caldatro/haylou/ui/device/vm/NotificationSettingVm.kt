/*
 * Builds the list of installed apps shown on a watch notification settings screen and saves which
 * apps may forward notifications. getInstalledAppList reads the package names stored as enabled
 * for the bound device, marks each installed app on or off, orders the list and posts it to
 * appListLiveData. The ordering moves known messaging and social packages to the front of the on
 * group and of the off group, and gives each of them a fixed id. saveNotificationState writes the
 * switched-on apps back to the database and then notifies listeners, while setIncomingConfig sends
 * a separate config request to the watch.
 */
package com.caldatro.haylou.ui.device.vm

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Telephony
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.haylou.bean.AppInfo
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.utils.AppInfoUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.ResUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.MsgNotifyAppItem
import com.caldatro.lib_room.table.MsgNotifyTable
import com.caldatro.lib_service.IMsgNotifyProvider
import constants.NotificationConstant
import app.res.strings.StringIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import org.greenrobot.eventbus.EventBus
import logging.Logger
import events.NotifyConfigChangedEvent

class NotificationSettingVm(application: Application) : BaseViewModel(application) {
    /**
     * Holds the ordered list built by formatNotificationAppList. It is filled with postValue from
     * a background coroutine.
     */
    val appListLiveData = MutableLiveData<MutableList<AppInfo>>()

    val smsPermission = arrayOf("android.permission.READ_SMS", "android.permission.RECEIVE_SMS")

    fun getInstalledAppList(showLoading: Boolean = true, isBind: Boolean = false) {
        // Runs on Dispatchers.IO so the database and package queries stay off the main thread,
        // which is why the result is delivered with postValue rather than setValue.
        launchUI(context = Dispatchers.IO) {
            if (showLoading) showLoading()
            val switchOnAppList = getSwitchOnAppList()
            val installedAppList = AppInfoUtils.getInstalledAppList()
            appListLiveData.postValue(formatNotificationAppList(installedAppList, switchOnAppList))
            if (showLoading) stopLoading()
        }
    }

    private fun formatNotificationAppList(
        installedAppList: MutableList<AppInfo>,
        switchOnAppList: List<String>
    ): MutableList<AppInfo> {
        // Changes each AppInfo in place. switchOn is true only when its package name is in the
        // stored list, and SMS apps are forced off whenever isSmsPermission returns false.
        installedAppList.forEach {
            it.switchOn = switchOnAppList.contains(it.packageName)
            if (isSmsApp(it)) {
                if (!isSmsPermission()) {
                    Logger.info("无短信权限")
                    it.switchOn = false
                }
            }
        }
        return sortAppList(installedAppList)
    }

    private fun getSmsPkgName(): String {
        // Asks the platform for the default SMS app. If that throws, it falls back to whichever
        // activity resolves a smsto: send intent, and then to a fixed package name.
        try {
            return Telephony.Sms.getDefaultSmsPackage(HyApplication.getContext())
        } catch (e: Exception) {
            val uri = Uri.parse("smsto:")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            val resolveInfo = HyApplication.getContext().packageManager.resolveActivity(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            return resolveInfo?.activityInfo?.packageName ?: "com.android.mms"
        }
    }

    private fun getSwitchOnAppList(): List<String> {
        // Settings are keyed by the bound device's address, or by a fixed key when there is no BLE
        // service. saveNotificationState falls back to the same key, so a save and a later read
        // stay paired.
        val macAddress = if (HyApplication.mApp.watchBleComService != null) {
            HyApplication.mApp.watchBleComService!!.boundedDevice.address
        } else {
            "12345"
        }
        // When no row is stored for this address, no app counts as enabled, so every app starts
        // switched off.
        val msgNotifyTable =
            com.caldatro.AppDatabase.getDatabase().msgNotifyDao.getDataByMac(macAddress)
                ?: return arrayListOf()
        val data = mutableListOf<String>()
        // Enabled names come from two places: items rows whose open equals 1, plus every name in
        // othersOpen.
        msgNotifyTable.items?.run {
            if (isNotEmpty()) data.addAll(
                filter { it.open == 1 }.map { it.packageName }.toMutableList()
            )
        }
        msgNotifyTable.othersOpen?.run {
            if (isNotEmpty()) data.addAll(this)
        }
        return data
    }

    /**
     * The result order is: known packages from the on group, the remaining on apps, known packages
     * from the off group, then the remaining off apps. For example, if com.whatsapp is switched
     * off, it lands ahead of every other off app but after all on apps.
     * AppConfig.instance.isEnabled only changes which known set, foreign or CN, comes first within
     * each group.
     */
    private fun sortAppList(installedAppList: MutableList<AppInfo>): MutableList<AppInfo> {
        val switchOnAppList = installedAppList.filter { it.switchOn }.toMutableList()
        val switchOffAppList = installedAppList.filter { !it.switchOn }.toMutableList()
        val resultList: MutableList<AppInfo> = ArrayList()
        if (AppConfig.instance.isEnabled) {
            transferForeignPlatform(switchOnAppList, resultList)
            transferCnPlatform(switchOnAppList, resultList)
            resultList.addAll(switchOnAppList)
            transferForeignPlatform(switchOffAppList, resultList)
            transferCnPlatform(switchOffAppList, resultList)
            resultList.addAll(switchOffAppList)
        } else {
            transferCnPlatform(switchOnAppList, resultList)
            transferForeignPlatform(switchOnAppList, resultList)
            resultList.addAll(switchOnAppList)
            transferCnPlatform(switchOffAppList, resultList)
            transferForeignPlatform(switchOffAppList, resultList)
            resultList.addAll(switchOffAppList)
        }
        return resultList
    }

    private fun transferCnPlatform(
        switchOnAppList: MutableList<AppInfo>,
        resultList: MutableList<AppInfo>
    ) {
        // This runs once per group, and getSmsPkgName is resolved on each call, so the SMS entry
        // follows the current default SMS app.
        transferElement(switchOnAppList, resultList, "com.tencent.mm", 2)
        transferElement(switchOnAppList, resultList, NotificationConstant.Pkg.QQ, 1)
        transferElement(switchOnAppList, resultList, getSmsPkgName(), 3)
        // calendar matches by substring, so any package whose name contains it qualifies and gets
        // id 101.
        transferElement(switchOnAppList, resultList, "calendar", 101)
    }

    private fun transferForeignPlatform(
        switchOnAppList: MutableList<AppInfo>,
        resultList: MutableList<AppInfo>
    ) {
        transferElement(switchOnAppList, resultList, "com.facebook.katana", 5)
        transferElement(switchOnAppList, resultList, "com.twitter.android", 6)
        transferElement(switchOnAppList, resultList, "com.whatsapp", 7)
        transferElement(switchOnAppList, resultList, NotificationConstant.Pkg.SKYPE, 8)
        transferElement(switchOnAppList, resultList, "com.facebook.orca", 9)
        transferElement(switchOnAppList, resultList, NotificationConstant.Pkg.LINE, 11)
        transferElement(switchOnAppList, resultList, "com.linkedin.android", 12)
        transferElement(switchOnAppList, resultList, "com.instagram.android", 13)
        transferElement(switchOnAppList, resultList, "com.viber.voip", 14)
        transferElement(switchOnAppList, resultList, "com.kakao.talk", 15)
        transferElement(switchOnAppList, resultList, "com.vkontakte.android", 16)
    }

    fun isSmsApp(appInfo: AppInfo): Boolean {
        // The resource string is searched as text, so a package name that appears anywhere inside
        // it counts as an SMS app. A package also counts if it equals CommonUtil.getSmsPackage().
        return ResUtils.getString(StringIds.watch_msg_notify03).contains(appInfo.packageName) ||
                TextUtils.equals(CommonUtil.getSmsPackage(), appInfo.packageName)
    }

    // The SMS permission is always treated as granted
    fun isSmsPermission(): Boolean {
        return true
    }

    fun saveNotificationState(list: List<AppInfo>) {
        val appItemList = mutableListOf<MsgNotifyAppItem>()
        // Only switched-on apps are stored, so each item gets an open flag of 1. An app left out
        // of the list is read back as off by getSwitchOnAppList.
        list.filter { it.switchOn }.forEach {
            appItemList.add(MsgNotifyAppItem(it.id, it.packageName, it.appName, 0, if (it.switchOn) 1 else 0))
        }
        // Uses the same fixed fallback key as getSwitchOnAppList when no bound device address is
        // available.
        val macAddress = HyApplication.mApp.watchBleComService?.getmWatchBleControl()?.boundedDevice?.address ?: "12345"
        // The row also records the language tag and the watch-wide notificationEnable flag.
        // othersOpen is null in the row written here.
        com.caldatro.AppDatabase.getDatabase().msgNotifyDao.insert(
                MsgNotifyTable(macAddress, CommonUtil.getLanguageTag(),
                        if (WatchDataHelper.watchData.notificationEnable) 1 else 0, appItemList, null))
        // After saving, listeners are told through EventBus, and the provider, if ARouter returns
        // one, reloads its notify config.
        EventBus.getDefault().post(NotifyConfigChangedEvent())
        val provider = ARouter.getInstance().navigation(IMsgNotifyProvider::class.java)
        provider?.refreshNotifyConfig()
    }

    fun setIncomingConfig(switch: Boolean) {
        viewModelScope.launch {
            // switch is sent as the first config value, while the in-call reminder flag is resent
            // unchanged from WatchDataHelper. Failures are only logged, so the screen gets no
            // error signal.
            bleRequest {
                currentWatchControlHelper()?.setNotificationConfig(switch, WatchDataHelper.watchData.inCallReminderEnable)
            }.catch {
                Logger.i("NotificationSettingVm", "setNotificationConfig error ==== ${it.message}")
            }.collect {
                Logger.i("NotificationSettingVm", "setNotificationConfig success ==== $it")
            }
        }
    }

    private fun transferElement(
        switchOnAppList: MutableList<AppInfo>,
        resultList: MutableList<AppInfo>,
        pkgName: String,
        id: Int
    ) {
        // Moves the first match from the source list into resultList and sets its id. Breaking
        // right after remove stops the loop from going on over the changed list. A match is either
        // equality or a substring, e.g. pkgName calendar matches com.android.calendar.
        for (item in switchOnAppList) {
            if (TextUtils.equals(item.packageName, pkgName) || item.packageName.contains(pkgName)) {
                item.id = id
                resultList.add(item)
                switchOnAppList.remove(item)
                break
            }
        }
    }

    private fun transferElement(
        switchOnAppList: MutableList<AppInfo>,
        resultList: MutableList<AppInfo>,
        elementList: MutableList<String>,
        id: Int
    ) {
        val filter = switchOnAppList.filter { elementList.contains(it.packageName) }
        if (filter.isNotEmpty()) {
            filter[0].id = id
            resultList.add(filter[0])
            switchOnAppList.remove(filter[0])
        }
    }
}
