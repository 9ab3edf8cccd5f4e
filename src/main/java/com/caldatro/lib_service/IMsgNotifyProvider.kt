/*
 * Declares the ARouter provider contract that forwards phone events (posted or removed status-bar
 * notifications, calls, missed calls, SMS) and refreshes notification settings.
 */
package com.caldatro.lib_service

import android.service.notification.StatusBarNotification

import com.alibaba.android.arouter.facade.template.IProvider

interface IMsgNotifyProvider : IProvider {
    /**
     * Each notification event pairs a timestamp with the notification itself.
     */
    fun onHandleNotificationPosted(time: Long, sbn: StatusBarNotification)

    fun onHandleNotificationRemoved(time: Long, sbn: StatusBarNotification)

    fun refreshNotifyConfig()

    fun testPush(pkgName: String, title: String, content: String)

    /**
     * isIncome tells incoming calls apart from outgoing ones.
     */
    fun sendPhoneCall(time: Long, isIncome: Boolean, name: String, phone: String)

    fun missedCall(name: String, phone: String)

    fun answerCall()

    fun sendSmsMsg(time: Long, title: String, msg: String)
}
