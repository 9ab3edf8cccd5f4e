/*
 * Feeds NadalMsgNotifyIntervalCheckUtils messages whose received and posted times differ by chosen
 * gaps. It collects what is sent at once, and what the timeout callback hands over after the main
 * looper's clock moves on 10 seconds. Times are strings of hour:minute:second:millisecond.
 */
package com.caldatro.haylou.service.watch.nadal.utils

import android.os.Looper
import com.brarivia.protocol.data.MsgType
import com.caldatro.haylou.service.watch.nadal.bean.NadalMsgEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The throttle in front of the watch's notifications: fresh ones pass at once, late app
 * notifications wait and go as one batch of the newest, late calls are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class NadalMsgNotifyIntervalCheckUtilsTest {

    /**
     * The first time is when the message was received and the second when it was posted; the gap
     * between them decides its path.
     */
    private fun msg(received: String, posted: String, type: MsgType = MsgType.WHATSAPP, title: String = "t") =
        NadalMsgEntity(received, posted, type, "com.whatsapp", title, "hello")

    @Test
    fun freshNotificationsGoAtOnceAndLateOnesAsOneBatchOfTheNewest() {
        val throttle = NadalMsgNotifyIntervalCheckUtils()
        val sent = mutableListOf<NadalMsgEntity>()
        val batches = mutableListOf<List<NadalMsgEntity>>()
        throttle.setTimeoutCallback(object : NadalMsgNotifyIntervalCheckUtils.TimeoutCallback {
            override fun onTimeoutResult(msgList: List<NadalMsgEntity>) {
                batches.add(msgList.toList())
            }
        })

        // A gap of 4 min 59 s still counts as fresh, so this message goes at once.
        throttle.dispatchMsg(msg("10:04:59:000", "10:00:00:000", title = "fresh")) { sent.add(it) }
        // Ten messages with a 20-minute gap are all held back.
        for (i in 0 until 10) {
            throttle.dispatchMsg(msg("10:20:00:000", "10:00:00:000", title = "late$i")) { sent.add(it) }
        }

        assertEquals(listOf("fresh"), sent.map { it.title })
        assertTrue(batches.isEmpty())
        // Moving the main looper on 10 s fires the held timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, batches.size)
        // Of the ten late messages, the batch holds the newest eight, newest first: late9 down to
        // late2.
        assertEquals((9 downTo 2).map { "late$it" }, batches[0].map { it.title })
    }

    @Test
    fun aLateCallIsDroppedAndAnUnreadableTimeIsIgnored() {
        val throttle = NadalMsgNotifyIntervalCheckUtils()
        val sent = mutableListOf<NadalMsgEntity>()
        val batches = mutableListOf<List<NadalMsgEntity>>()
        throttle.setTimeoutCallback(object : NadalMsgNotifyIntervalCheckUtils.TimeoutCallback {
            override fun onTimeoutResult(msgList: List<NadalMsgEntity>) {
                batches.add(msgList.toList())
            }
        })

        // A call 6 minutes late is dropped; the next call, 1 minute late, goes at once.
        throttle.dispatchMsg(msg("10:06:00:000", "10:00:00:000", MsgType.CALL_IN)) { sent.add(it) }
        throttle.dispatchMsg(msg("10:01:00:000", "10:00:00:000", MsgType.CALL_IN, "call")) { sent.add(it) }
        // A message received a minute before it was posted is neither sent nor batched.
        throttle.dispatchMsg(msg("09:59:00:000", "10:00:00:000")) { sent.add(it) }
        // An empty received time can't be read, so this message is skipped.
        throttle.dispatchMsg(msg("", "10:00:00:000")) { sent.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        assertEquals(listOf("call"), sent.map { it.title })
        assertTrue(batches.isEmpty())
    }
}
