/*
 * Sends an SMS from the SIM subscription chosen for the current call, through a process-wide
 * singleton that works from the application context. A caller first runs
 * updateCurrentBeCalledEntity, which reads the call state, lists the active subscriptions through
 * getPhoneSmsEntities and stores the chosen PhoneSmsEntity in currentPhoneSmsEntity.
 * sendTextMessage then sends through that subscription. The sendSmsState flag blocks a second send
 * while one is running. It is cleared in the send's finally block and again by the sent and
 * delivered receivers. Construction creates both PendingIntents and registers their receivers, and
 * release undoes this.
 */
package com.caldatro.haylou.service.watch.nadal.notify

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.app.HyApplication
import logging.Logger
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("StaticFieldLeak", "UnspecifiedRegisterReceiverFlag")
class NadalWatchSmsManager {
    companion object {
        @Volatile private var instance: NadalWatchSmsManager? = null

        /**
         * Double-checked locking: once the instance exists, the volatile read skips the lock. The
         * second null check inside synchronized stops two threads that both saw null from each
         * building an instance.
         */
        fun getInstance(): NadalWatchSmsManager =
            instance ?: synchronized(this) {
                instance ?: NadalWatchSmsManager().also { instance = it }
            }
    }

    /**
     * sendTextMessage does nothing while this is null. It is set by updateCurrentBeCalledEntity
     * and cleared by release or by any call state other than idle or ringing.
     */
    var currentPhoneSmsEntity: PhoneSmsEntity? = null

    /**
     * checkSmsPermission needs all three to pass. getSmsPermissions hands out this same array, so
     * callers can request exactly this set.
     */
    private val smsPermission: Array<String> by lazy {
        arrayOf(
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS
        )
    }

    /**
     * Both are created in init only when a context exists. sendTextMessage passes them through
     * even when null, and release checks them to decide whether to unregister the matching
     * receiver.
     */
    private var sentPendingIntent: PendingIntent? = null
    private var deliverPendingIntent: PendingIntent? = null

    /**
     * True while a send is in flight. It is written by sendTextMessage's caller and by both
     * broadcast receivers.
     */
    private val sendSmsState = AtomicBoolean(false)

    fun setSendSmsState(it: Boolean) {
        sendSmsState.set(it)
        Logger.info("NadalWatchSmsManager", "changeSendSmsState sendSmsState：$it")
    }

    /**
     * True only with a context, all three permissions granted, and the flag set. The
     * default true allows a plain permission check.
     */
    fun checkSmsPermission(inCallReminderEnable: Boolean = true): Boolean {
        if (HyApplication.getContext() == null) {
            Logger.info("NadalWatchSmsManager", "checkSMSPermission HyApplication.getContext() == null")
            return false
        }
        return (XXPermissions.isGranted(HyApplication.getContext(), *getSmsPermissions()) && inCallReminderEnable)
    }

    /**
     * Builds one entity per active subscription and flags the one whose id equals the system
     * default id. For example, ids 1 and 2 with default 2 give (1,false) and (2,true). Missing
     * permissions, a null context or no SubscriptionManager give an empty list; the return@let
     * leaves it empty.
     */
    private fun getPhoneSmsEntities(): List<PhoneSmsEntity> {
        return if (checkSmsPermission()) {
            val phoneSmsEntities = mutableListOf<PhoneSmsEntity>()
            HyApplication.getContext()?.let { context ->
                val subscriptionManager =
                    context.getSystemService(SubscriptionManager::class.java) ?: return@let
                val defaultSubscriptionId = SubscriptionManager.getDefaultSubscriptionId()
                Logger.info("NadalWatchSmsManager", "defaultSubscriptionId $defaultSubscriptionId")
                Logger.info("NadalWatchSmsManager", "activeSubscriptionInfoList ${subscriptionManager.activeSubscriptionInfoList}")
                for (info in subscriptionManager.activeSubscriptionInfoList.orEmpty()) {
                    // A Boolean: true when this subscription is the default.
                    val subscriptionId = info.subscriptionId == defaultSubscriptionId
                    val phoneSmsEntity = PhoneSmsEntity(info.subscriptionId, subscriptionId)
                    phoneSmsEntities.add(phoneSmsEntity)
                }
            }
            phoneSmsEntities
        } else {
            Logger.info("NadalWatchSmsManager", "getActiveSubscriptionInfoCount 没有相关权限")
            listOf()
        }
    }

    fun getSendSmsState() = sendSmsState.get()

    fun getSmsPermissions() = smsPermission

    fun sendTextMessage(
        inCallReminderEnable: Boolean, content: String, phoneNumber: String
    ) {
        Logger.info(
            "NadalWatchSmsManager",
            "sendTextMessage inCallReminderEnable:$inCallReminderEnable" +
                    " , content:$content , phoneNumber:$phoneNumber"
        )
        Logger.info("NadalWatchSmsManager", "sendTextMessage getSendSmsState:${getSendSmsState()}")
        Logger.info("NadalWatchSmsManager", "sendTextMessage currentPhoneSmsEntity:$currentPhoneSmsEntity")
        // A send already in flight turns this call into a no-op; the message is dropped, not
        // queued.
        if (getSendSmsState()) return
        if (currentPhoneSmsEntity == null) {
            Logger.info("NadalWatchSmsManager", "currentPhoneSmsEntity is null")
            return
        }

        // A false inCallReminderEnable fails this check, so the SMS is skipped with only a log
        // line.
        if (checkSmsPermission(inCallReminderEnable)) {
            setSendSmsState(true)
            // On S and later the manager comes from the context, bound to the stored subscription;
            // a null context leaves smsManager null, so nothing is sent. Earlier versions use the
            // static per-subscription factory.
            val smsManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                HyApplication.getContext()
                    ?.getSystemService(SmsManager::class.java)
                    ?.createForSubscriptionId(currentPhoneSmsEntity!!.getSubscriptionId())

            } else {
                @Suppress("DEPRECATION")
                SmsManager.getSmsManagerForSubscriptionId(currentPhoneSmsEntity!!.getSubscriptionId())
            }
            Logger.info("NadalWatchSmsManager", "sendTextMessage smsManager：$smsManager")
            try {
                Logger.info("NadalWatchSmsManager", "sendTextMessage phoneNumber：$phoneNumber , content$content")
                // Send and delivery outcomes come back later as broadcasts to the receivers below,
                // through the pending intents.
                smsManager?.sendTextMessage(
                    phoneNumber, null, content, sentPendingIntent, deliverPendingIntent
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.info("NadalWatchSmsManager", "sendTextMessage error ${e.message}")
            } finally {
                // Clears the flag as soon as the call returns or throws, so the flag only spans
                // the call itself; the receivers clear it again when their broadcasts arrive.
                setSendSmsState(false)
            }
        } else {
            Logger.info("NadalWatchSmsManager", "sendTextMessage 没有短信权限")
        }
    }

    /**
     * Stores the chosen subscription in currentPhoneSmsEntity and returns it. An empty
     * subscription list returns null and leaves the previous choice untouched.
     */
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    fun updateCurrentBeCalledEntity(telephonyManager: TelephonyManager): PhoneSmsEntity? {
        // 检测电话呼叫状态
        val callState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager.callStateForSubscription
        } else {
            @Suppress("DEPRECATION")
            telephonyManager.callState
        }
        val phoneSmsEntities = getPhoneSmsEntities()
        Logger.info("NadalWatchSmsManager", "setCurrentBeCalledPhoneNumber phoneSmsEntities: $phoneSmsEntities")
        if (phoneSmsEntities.isEmpty()) {
            Logger.info("NadalWatchSmsManager", "setCurrentBeCalledPhoneNumber phoneSmsEntities is empty")
            return null
        }
        // With one SIM, idle and ringing both pick it. With more, ringing prefers the default and
        // idle prefers a non-default, each falling back to the first. Example: (1,true),(2,false)
        // gives 1 when ringing and 2 when idle. Other states, such as offhook, clear the choice.
        when (callState) {
            TelephonyManager.CALL_STATE_IDLE -> {
                Logger.info("NadalWatchSmsManager", "callState 主号码闲置")
                if (phoneSmsEntities.size == 1) {
                    Logger.info("NadalWatchSmsManager", "CALL_STATE_IDLE 只有一张卡，直接拿数据")
                    currentPhoneSmsEntity = phoneSmsEntities.first()
                } else {
                    Logger.info("NadalWatchSmsManager", "CALL_STATE_IDLE 有两张卡，直接拿数据")
                    currentPhoneSmsEntity = phoneSmsEntities.firstOrNull {
                        !it.isDefaultSubscription()
                    }
                    if (currentPhoneSmsEntity == null) {
                        currentPhoneSmsEntity = phoneSmsEntities.first()
                    }
                }
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                Logger.info("NadalWatchSmsManager", "callState 主号码被呼叫")
                if (phoneSmsEntities.size == 1) {
                    Logger.info("NadalWatchSmsManager", "CALL_STATE_RINGING 只有一张卡，直接拿数据")
                    currentPhoneSmsEntity = phoneSmsEntities.first()
                } else {
                    Logger.info("NadalWatchSmsManager", "CALL_STATE_RINGING 有两张卡，直接拿数据")
                    currentPhoneSmsEntity = phoneSmsEntities.firstOrNull {
                        it.isDefaultSubscription()
                    }
                    if (currentPhoneSmsEntity == null) {
                        currentPhoneSmsEntity = phoneSmsEntities.first()
                    }
                }
            }
            else -> {
                Logger.info("NadalWatchSmsManager", "callState 可能是主动呼叫，不管")
                currentPhoneSmsEntity = null
            }
        }
        Logger.info("NadalWatchSmsManager", "currentPhoneSmsEntity 当前被呼叫 : $currentPhoneSmsEntity")
        return currentPhoneSmsEntity
    }

    /**
     * Keeps only characters that isDigit accepts, which includes Unicode digits beyond 0-9, and
     * drops signs and separators. For example, "+1 (555) 0100" gives "15550100", and input with no
     * digits gives "".
     */
    fun extractDigits(str: String): String {
        val digitsOnly = StringBuilder()
        str.forEach { char ->
            if (char.isDigit()) {
                digitsOnly.append(char)
            }
        }
        Logger.info("NadalWatchSmsManager", "固件返回 phoneNumber : $digitsOnly")
        return digitsOnly.toString()
    }

    /**
     * Runs for SENT_SMS_ACTION. It clears the in-flight flag whatever the resultCode is, then logs
     * the outcome by code.
     */
    private val sentBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setSendSmsState(false)
            when (resultCode) {
                Activity.RESULT_OK -> Logger.info("NadalWatchSmsManager", "短信发送成功")
                SmsManager.RESULT_ERROR_RADIO_OFF ->
                    Logger.info("NadalWatchSmsManager", "SmsManager.RESULT_ERROR_RADIO_OFF")
                SmsManager.RESULT_ERROR_NO_SERVICE ->
                    Logger.info("NadalWatchSmsManager", "SmsManager.RESULT_ERROR_NO_SERVICE")
                SmsManager.RESULT_ERROR_NULL_PDU ->
                    Logger.info("NadalWatchSmsManager", "SmsManager.RESULT_ERROR_NULL_PDU")
                SmsManager.RESULT_ERROR_GENERIC_FAILURE ->
                    Logger.error("NadalWatchSmsManager", "SmsManager.RESULT_ERROR_GENERIC_FAILURE")
                else -> Logger.info("NadalWatchSmsManager", "sentBroadcastReceiver else:" + resultCode)
            }
        }
    }

    /**
     * Runs for DELIVERED_SMS_ACTION. resultCode is only logged before the flag is cleared.
     */
    private val deliverBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.info("NadalWatchSmsManager", "已经成功接收 resultCode : $resultCode")
            setSendSmsState(false)
        }
    }

    /**
     * Both PendingIntents use request code 0 but different actions, so they are distinct.
     * FLAG_IMMUTABLE meets the mutability flag that Android 12 and later require. Without a
     * context nothing is created or registered.
     */
    init {
        HyApplication.getContext()?.let { context ->
            sentPendingIntent = PendingIntent.getBroadcast(
                context, 0, Intent("SENT_SMS_ACTION"), PendingIntent.FLAG_IMMUTABLE
            )
            registerSmsReceiver(context, sentBroadcastReceiver, "SENT_SMS_ACTION")
            deliverPendingIntent = PendingIntent.getBroadcast(
                context, 0, Intent("DELIVERED_SMS_ACTION"), PendingIntent.FLAG_IMMUTABLE
            )
            registerSmsReceiver(context, deliverBroadcastReceiver, "DELIVERED_SMS_ACTION")
        }
    }

    private fun registerSmsReceiver(context: Context, receiver: BroadcastReceiver, action: String) {
        // From API 33, dynamic registration takes an explicit export flag, and these receivers are
        // not exported; older versions use the unflagged overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, IntentFilter(action))
        }
    }

    /**
     * Each receiver is unregistered only if its PendingIntent exists, since both were set up
     * together in init. With no context, nothing is reset. Clearing instance makes the next
     * getInstance build a new manager that registers new receivers.
     */
    @Synchronized
    fun release() {
        HyApplication.getContext()?.apply {
            sentPendingIntent?.let { unregisterReceiver(sentBroadcastReceiver) }
            deliverPendingIntent?.let { unregisterReceiver(deliverBroadcastReceiver) }
            setSendSmsState(false)
            currentPhoneSmsEntity = null
            sentPendingIntent = null
            deliverPendingIntent = null
            instance = null
        }
    }

}
