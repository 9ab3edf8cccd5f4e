/*
 * Concrete receiver that forwards call events to an IMsgNotifyProvider obtained from ARouter. It
 * resolves contact names through PhoneStateHelper and uses sendPhoneCall with true for ringing and
 * false for an ended call. It calls answerCall when a call is answered, and for missed calls sends
 * an end notice followed by a missed-call notice. Each override calls the base first, so the base
 * log line is kept.
 */
package com.caldatro.haylou.utils.receiver

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.haylou.service.watch.nadal.notify.NadalWatchSmsManager
import com.caldatro.lib_service.IMsgNotifyProvider
import logging.Logger
import app.phone.CallLogEntry
import app.phone.PhoneStateHelper
import java.util.Date

class PhoneStateReceiver : PhoneCallReceiver() {

    /**
     * Looked up from ARouter on every access; when no provider is registered it is null and the
     * safe calls below skip sending.
     */
    private val msgNotifyService: IMsgNotifyProvider?
        get() = ARouter.getInstance().navigation(IMsgNotifyProvider::class.java)

    /**
     * If no contact matches and this returns null or empty, the base class falls back to the phone
     * number.
     */
    override fun resolveUserName(phoneNumber: String): String? {
        val name = PhoneStateHelper.getContactName(phoneNumber)
        return name
    }

    override fun onAnswerCallEnded(
        context: Context,
        tm: TelephonyManager,
        userName: String,
        phoneNumber: String,
        date: Date
    ) {
        super.onAnswerCallEnded(context, tm, userName, phoneNumber, date)
        Logger.print("接听挂断通知手环")
        // Answered-call end and incoming-call end send the same ended notice with false.
        msgNotifyService?.sendPhoneCall(date.time, false, userName, phoneNumber)
    }

    override fun onAnswerCallStarted(
        context: Context,
        tm: TelephonyManager,
        userName: String,
        phoneNumber: String,
        date: Date
    ) {
        super.onAnswerCallStarted(context, tm, userName, phoneNumber, date)
        Logger.print("接听通知手环")
        msgNotifyService?.answerCall()
    }

    override fun onIncomingCallEnded(
        context: Context,
        tm: TelephonyManager,
        userName: String,
        phoneNumber: String,
        date: Date
    ) {
        super.onIncomingCallEnded(context, tm, userName, phoneNumber, date)
        Logger.print("来电挂断通知手环")
        msgNotifyService?.sendPhoneCall(date.time, false, userName, phoneNumber)
    }

    @SuppressLint("MissingPermission")
    override fun onIncomingCallStarted(
        context: Context,
        tm: TelephonyManager,
        userName: String,
        phoneNumber: String,
        date: Date
    ) {
        super.onIncomingCallStarted(context, tm, userName, phoneNumber, date)
        // Runs before the number check, so the SMS manager's current-call state is updated from tm
        // even when the number is empty.
        NadalWatchSmsManager.getInstance().updateCurrentBeCalledEntity(tm)
        if (phoneNumber.isNotEmpty()) {
            Logger.print("来电响铃通知手环")
            msgNotifyService?.sendPhoneCall(date.time, true, userName, phoneNumber)
            // Posts an empty string on the find_device_close event so its subscribers react to the
            // incoming ring.
            LiveEventBus.get<String>("find_device_close").post("")
        }
    }

    override fun onMissedCall(
        context: Context,
        tm: TelephonyManager,
        date: Date,
        missedCallEntity: CallLogEntry?
    ) {
        super.onMissedCall(context, tm, date, missedCallEntity)
        // Uses the call-log entry's own number and contact name rather than the broadcast's; a
        // null entry or an empty number sends nothing, and a null name falls back to the number.
        if (missedCallEntity != null && !TextUtils.isEmpty(missedCallEntity.phoneNumber())) {
            val name = missedCallEntity.contactName()
            val phoneNumber = missedCallEntity.phoneNumber()
            msgNotifyService?.let {
                Logger.print("来电挂断通知手环")
                it.sendPhoneCall(date.time, false, name ?: phoneNumber, phoneNumber)

                // Puts a 50 ms gap between the end notice and the missed-call notice, blocking the
                // thread that runs onReceive for that time.
                try {
                    Thread.sleep(50)
                } catch (e: java.lang.Exception) {
                    Logger.print("onMissedCall exception:${e.message}")
                    e.printStackTrace()
                }

                Logger.print("未接来电通知手环")
                it.missedCall(name ?: phoneNumber, phoneNumber)
            }
        }
    }

}
