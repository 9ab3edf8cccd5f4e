/*
 * Drives the phone's incoming-call path with shadow telephony services. A PHONE_STATE broadcast
 * goes straight to PhoneStateReceiver, the linked watch sees the call, and a reject message raised
 * on the watch is sent by SMS. The first round has no active SIM card, so nothing is sent. The
 * second round sets subscription 7 as the only and default one, and the text goes out through that
 * subscription's SmsManager. The reminder flag in WatchDataHelper.watchData is switched on for the
 * test and off after it.
 */
package com.caldatro.haylou.service.watch

import android.Manifest
import android.content.Intent
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.caldatro.haylou.utils.receiver.PhoneStateReceiver
import com.caldatro.lib_common.bean.WatchDataHelper
import com.yc.nadalsdk.bean.RejectMessage
import com.yc.nadalsdk.constants.NotifyType
import com.yc.nadalsdk.listener.UteListenerManager
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/** A call that rings on the phone rings on the watch; rejected there with a message, the caller gets it by SMS. */
@RunWith(RobolectricTestRunner::class)
class WatchCallsTest {
    @get:Rule
    val link = WatchLinkRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun remindersOff() {
        // watchData is not reset between tests, so the flag set below must be switched off here.
        WatchDataHelper.watchData.inCallReminderEnable = false
    }

    @Test
    fun aRingingCallReachesTheWatchAndItsRejectMessageIsTextedToTheCallerAlsoAfterACallOnNoSimCard() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.SEND_SMS)
        WatchDataHelper.watchData.inCallReminderEnable = true
        val subscriptions = shadowOf(app.getSystemService(SubscriptionManager::class.java))
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_RINGING)
        // The shadow of subscription 7's SmsManager; clearing it drops any message a previous test
        // left there.
        val sms = shadowOf(app.getSystemService(SmsManager::class.java).createForSubscriptionId(7))
        sms.clearLastSentTextMessageParams()
        // The broadcast a ringing call produces, delivered to the receiver directly.
        fun ring() = PhoneStateReceiver().onReceive(app, Intent("android.intent.action.PHONE_STATE")
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+353 1234"))

        // No SIM card to pick: the reject message is not sent (and the next one is not held back).
        subscriptions.setActiveSubscriptionInfos()
        ring()
        link.watch.raise(NotifyType.INCOMING_CALL_REJECT, RejectMessage("+353 1234", "Busy"))
        // Runs the reject handling on the listener's looper now, so the null check below follows
        // it.
        shadowOf(UteListenerManager.getInstance().handler.looper).idle()
        assertNull(sms.lastSentTextMessageParams)

        // One SIM card, which the call rings on.
        subscriptions.setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(7).buildSubscriptionInfo())
        // The default subscription matches the SmsManager created above for id 7.
        ShadowSubscriptionManager.setDefaultSubscriptionId(7)
        ring()
        // The watch records the call only once a SIM card is present.
        WatchRun.await { link.watch.has("call") }
        // A caller not among the contacts shows by the digits of the number.
        assertEquals(listOf("incoming", "3531234", "+353 1234"), (link.watch.get("call") as Array<*>).toList())

        link.watch.raise(NotifyType.INCOMING_CALL_REJECT, RejectMessage("+353 1234", "In a meeting"))

        WatchRun.await { sms.lastSentTextMessageParams != null }
        // The SMS goes to the digits of the number, "3531234", not to "+353 1234".
        assertEquals("3531234", sms.lastSentTextMessageParams.destinationAddress)
        assertEquals("In a meeting", sms.lastSentTextMessageParams.text)
    }
}
