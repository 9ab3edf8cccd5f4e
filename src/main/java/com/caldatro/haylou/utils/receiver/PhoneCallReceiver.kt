/*
 * Base broadcast receiver that turns phone-state broadcasts into call lifecycle callbacks.
 * onReceive filters by action and checks the in-call reminder setting and phone permissions
 * through PhoneStateHelper; handlePhoneStateIntent then pulls the state and number from the
 * extras, and onCallStateChanged maps the state to ringing, off-hook or idle. Idle is resolved
 * through the call log in dispatchCallEvent into missed, incoming-ended or answer-ended.
 * Subclasses override the open callbacks and resolveUserName; the base versions only log.
 */
package com.caldatro.haylou.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.caldatro.haylou.app.HyApplication
import logging.Logger
import app.phone.CallLogEntry
import app.phone.PhoneStateHelper
import java.util.Date

abstract class PhoneCallReceiver : BroadcastReceiver() {

    val logTag = "PhoneStateHelper-"

    /**
     * SMS broadcasts are only logged, and any other action is ignored.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val intentAction = intent.action
        when (intentAction) {
            "android.provider.Telephony.SMS_RECEIVED" -> Logger.log(logTag, "android.provider.Telephony.SMS_RECEIVED")
            "android.intent.action.PHONE_STATE" -> {
                // Both gates must pass; if either fails the method logs and returns, so no
                // callback runs.
                val enabled = PhoneStateHelper.isInCallReminderEnabled()
                if (!enabled) {
                    Logger.log(logTag, "inCallReminderEnable is false")
                    return
                }
                val checkPermission = PhoneStateHelper.hasPhonePermissions(context)
                if (!checkPermission) {
                    Logger.log(logTag, "checkPermission is false")
                    return
                }
                handlePhoneStateIntent(context, intent)
            }
        }
    }

    fun handlePhoneStateIntent(context: Context, intent: Intent) {
        // A broadcast without a number is dropped here, leaving a later broadcast for the same
        // call to carry it.
        val state = intent.extras?.getString("state")
        val phoneNumber = intent.extras?.getString("incoming_number")
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE)

        // A null manager is still passed on; onCallStateChanged then does nothing beyond its first
        // log.
        val telephonyManager = if (manager is TelephonyManager) manager else null
        if (TextUtils.isEmpty(phoneNumber)) {
            Logger.log(logTag, "没有获取到手机号，等下一轮广播")
            return
        }
        onCallStateChanged(context, telephonyManager, state, phoneNumber!!)
    }


    fun onCallStateChanged(
        context: Context,
        tm: TelephonyManager?,
        state: String?,
        phoneNumber: String
    ) {
        Logger.log(logTag, "onCallStateChanged state:$state , phoneNumber:$phoneNumber")
        val service = HyApplication.mApp.getWatchBleComService()
        // Needs both the watch BLE service from the application and a TelephonyManager; without
        // either the event is dropped after logging.
        if (service != null && tm != null) {
            // Any unknown or null state falls to 0 and is handled like idle, e.g. state null gives
            // 0 and goes to dispatchCallEvent.
            val telephoneState = when (state) {
                TelephonyManager.EXTRA_STATE_IDLE -> 0
                TelephonyManager.EXTRA_STATE_OFFHOOK -> 2
                TelephonyManager.EXTRA_STATE_RINGING -> 1
                else -> 0
            }
            // If resolveUserName returns null or empty, the number stands in, so userName is
            // non-null at the !! uses below.
            var userName = resolveUserName(phoneNumber)
            if (TextUtils.isEmpty(userName)) {
                userName = phoneNumber
            }
            Logger.log(
                logTag,
                "userName=$userName , phoneNumber=$phoneNumber , telephonyState:$telephoneState"
            )
            when (telephoneState) {
                1 -> { //来电
                    onIncomingCallStarted(context, tm, userName!!, phoneNumber, Date())
                }
                0 -> { //应该挂断或者未接
                    dispatchCallEvent(context, tm, userName!!, phoneNumber, Date())
                }
                2 -> { //接听
                    onAnswerCallStarted(context, tm, userName!!, phoneNumber, Date())
                }
            }
        }
    }

    /**
     * 未接来电回调
     * * @param date 未接来电结束的时间点 */
    open fun onMissedCall(
        context: Context,
        tm: TelephonyManager,
        date: Date,
        missedCallEntity: CallLogEntry?
    ) {
        Logger.log(logTag, "onMissedCall 未接来电 date:$date , missedCallEntity:$missedCallEntity")
    }

    /** 来电响铃回调 */
    open fun onIncomingCallStarted(
        context: Context,
        tm: TelephonyManager,
        userName: String,
        phoneNumber: String,
        date: Date
    ) {
        Logger.log(logTag, "onIncomingCallStarted 来电开始响铃 , date:$date")

    }

    /** 来电结束回调，分为接听后挂断和拒接 */
    open fun onIncomingCallEnded(
        context: Context,
        tm: TelephonyManager,
        userName: String,
        phoneNumber: String,
        date: Date
    ) {
        Logger.log(logTag, "onIncomingCallEnded 来电结束 , date:$date")
    }

    /**
     * 拨打电话接听回调
     */
    open fun onAnswerCallStarted(
        context: Context,
        tm: TelephonyManager,
        userName: String,
        phoneNumber: String,
        date: Date
    ) {
        Logger.log(logTag, "onAnswerCallStarted 接听电话开始 , date:$date")
    }

    /**
     * 拨打电话挂断回调
     */
    open fun onAnswerCallEnded(
        context: Context,
        tm: TelephonyManager,
        userName: String,
        phoneNumber: String,
        date: Date
    ) {
        Logger.log(logTag, "onAnswerCallEnded 接听电话结束 , date:$date")
    }

    /**
     * 来电或拨出电话时，如果联系人在通讯录里，用该回调返回联系人的用户名， 如果来电或拨出的电话不在通讯录，或者不想实现该回调，则返回该电话
     * @return 联系人名字，可能为手机号
     */
    open fun resolveUserName(phoneNumber: String): String? {
        // Returning the number keeps the empty-name fallback in onCallStateChanged relevant only
        // to overrides.
        return phoneNumber
    }

    /**
     * Looks up the call log entry for the number: type 3 goes to onMissedCall with the entry, 1 to
     * onIncomingCallEnded, and anything else, including a null type when no entry is found, to
     * onAnswerCallEnded.
     */
    fun dispatchCallEvent(
        context: Context,
        tm: TelephonyManager,
        userName: String,
        phoneNumber: String,
        date: Date
    ) {
        val entry = PhoneStateHelper.findCallLogEntry(context, phoneNumber)
        val type = entry?.callType()

        when (type) {
            3 -> { //未接来电
                onMissedCall(context, tm, date, entry)
            }
            1 -> { //来电结束
                onIncomingCallEnded(context, tm, userName, phoneNumber, date)
            }
            else -> { //接听之后，拨号结束
                onAnswerCallEnded(context, tm, userName, phoneNumber, date)
            }
        }
    }
}
