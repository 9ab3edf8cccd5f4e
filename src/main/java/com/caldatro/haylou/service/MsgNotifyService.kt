package com.caldatro.haylou.service

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.lib_service.IMsgNotifyProvider
import com.caldatro.module_device.util.MusicControl

/**
 * The phone's notification listener (the user grants it notification access): each notification
 * posted or removed goes to the message provider (/device/msgNotify), which forwards it to the
 * watch. Media sessions are read through this component too: music control between the watch and
 * the phone's players starts with it.
 */
class MsgNotifyService : NotificationListenerService() {

    private val provider: IMsgNotifyProvider?
        get() = ARouter.getInstance().navigation(IMsgNotifyProvider::class.java)

    override fun onCreate() {
        super.onCreate()
        MusicControl.instance.initMusicControl(applicationContext)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        provider?.onHandleNotificationPosted(System.currentTimeMillis(), sbn)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        provider?.onHandleNotificationRemoved(System.currentTimeMillis(), sbn)
    }
}
