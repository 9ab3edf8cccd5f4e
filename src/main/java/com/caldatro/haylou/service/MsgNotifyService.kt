package com.caldatro.haylou.service

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.lib_service.IMsgNotifyProvider

/**
 * The phone's notification listener: once the user gives the app notification access, each
 * notification posted or removed goes to the message forwarder (/device/msgNotify), which sends
 * it to the watch; the music control reads the phone's media sessions through it.
 */
class MsgNotifyService : NotificationListenerService() {

    private val provider: IMsgNotifyProvider?
        get() = ARouter.getInstance().navigation(IMsgNotifyProvider::class.java)

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        provider?.onHandleNotificationPosted(System.currentTimeMillis(), sbn)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        provider?.onHandleNotificationRemoved(System.currentTimeMillis(), sbn)
    }
}
