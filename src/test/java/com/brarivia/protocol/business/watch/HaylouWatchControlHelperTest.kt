/*
 * Drives HaylouWatchControlHelper's coroutine flows against a fake BLE client and checks both
 * sides of the link. On the way out, each written frame is decoded again with
 * HaylouWatchControl.readFrame; on the way back, a reply frame is fed into helper.bleConnection
 * and the value the flow emits is checked. Flows that wait for the watch start UNDISPATCHED on
 * Dispatchers.Unconfined, so the request is already written when the test inspects it; only then
 * is the reply pushed and the result awaited.
 */
package com.brarivia.protocol.business.watch

import app.watch.FakeBleClient
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.haylou.core.HaylouWatchControl
import com.brarivia.protocol.haylou.util.HaylouSPUtil
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.ute.WatchRun
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import protocol.PbApi
import protocol.PbApi.hl_cmds.cmd_t

/** The Haylou helper's flows, as the app collects them, over a Haylou command queue. */
@RunWith(RobolectricTestRunner::class)
class HaylouWatchControlHelperTest {

    private val client = FakeBleClient()
    /**
     * initWatchControl ties the helper to the fake client, so every later write lands in
     * client.written and bleConnection is where replies are fed.
     */
    private val helper = HaylouWatchControlHelper().apply {
        initWatchControl(RuntimeEnvironment.getApplication(), client)
    }

    /**
     * Decodes the most recent frame the helper wrote; the !! fails the test outright if that frame
     * cannot be parsed.
     */
    private fun lastMessage() = HaylouWatchControl.readFrame(client.written.last())!!

    @Test
    fun sportStateCarriesTheLiveSpeedAndPace() {
        val request = UpdateSportRequest(sportState = SportState.UPDATE, sportType = 4, dur = 600, cal = 80, distance = 1500, step = 2000)
        request.realSpeed = 11
        request.realSpace = 330
        // Unconfined runs the collection inline up to its first suspension, so the status frame is
        // written before cancel() and no reply is needed. SportState.UPDATE appears as status 5 in
        // the frame, and cal=80 is not among the fields checked.
        GlobalScope.launch(Dispatchers.Unconfined) { helper.updateSportState(request).collect {} }.cancel()

        val status = lastMessage().setSportStatus
        assertEquals(listOf(5, 4, 600, 1500, 2000, 11, 330),
            listOf(status.mSportStatus, status.mSportMode, status.mSportSecond, status.mSportDistance, status.mSportStep, status.mSportInstSpeed, status.mSportInstSpace))
    }

    @Test
    fun realStepDataIsAskedForAndDecoded() {
        // UNDISPATCHED starts the flow on this thread at once, so CMD_SYNC_STEP_COUNT is written
        // before the next line looks for it; the coroutine then suspends in first() until a reply
        // arrives.
        val steps = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { helper.getRealStepData().first() }
        assertEquals(cmd_t.CMD_SYNC_STEP_COUNT, lastMessage().cmd)

        val reply = PbApi.hl_cmds.newBuilder().setCmd(cmd_t.CMD_SYNC_STEP_COUNT).setRGetStepCount(
            PbApi.r_get_step_count_t.newBuilder().setMStepCount(5120).setMStepDistance(3600)
        ).build()
        // The reply is wrapped in the same frame format the helper writes and delivered as if read
        // from the watch, which completes the pending first().
        helper.bleConnection!!.onDataRead(HaylouWatchControl.SERVICE_UUID, HaylouWatchControl.WRITE_UUID,
            HaylouWatchControl.messageFrame(reply.toByteArray()))

        val data = runBlocking { steps.await() }
        assertEquals(5120 to 3600, data.step to data.distance)
    }

    @Test
    fun longSitSettingsGoFirstThenItsSwitchWithTheBreakBit() {
        val request = LongSitRequest().setEnable(true)
        request.startTime = "09:00"
        request.endTime = "18:30"
        request.noDisturbRequest = com.brarivia.protocol.business.bean.request.NoDisturbRequest(true, "12:00", "13:30")
        val done = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { helper.setLongSitReminder(request).toList() }

        val settings = lastMessage()
        assertEquals(cmd_t.CMD_SET_LONG_SIT, settings.cmd)
        assertArrayEquals(byteArrayOf(9, 0, 18, 30), settings.setLongSit.mLongSitTime.toByteArray())
        assertArrayEquals(byteArrayOf(12, 0, 13, 30), settings.setLongSit.mBreakTime.toByteArray())
        // The settings frame is acknowledged with the bare FRAME_ACK byte, and only after that
        // does the helper write the switch frame read below.
        watchSends(byteArrayOf(HaylouWatchControl.FRAME_ACK))

        // Then the switch: the reminder (bit 0) and its break (bit 1) are on.
        val switch = lastMessage()
        assertEquals(cmd_t.CMD_SYNC_SWITCH, switch.cmd)
        assertArrayEquals(byteArrayOf(1, 0x03), switch.syncSwitch.mSwitchs.toByteArray())
        // A CMD_SYNC_SWITCH message with no payload ends the flow, and toList() then holds the
        // single value true.
        watchSends(HaylouWatchControl.messageFrame(PbApi.hl_cmds.newBuilder().setCmd(cmd_t.CMD_SYNC_SWITCH).build().toByteArray()))
        assertEquals(listOf<Any>(true), runBlocking { done.await() })
    }

    @Test
    fun theLinksMtuIsReadFromWhatTheAppKeepsWithoutAskingTheWatch() {
        // With 185 kept in HaylouSPUtil, getMtuSize answers from it and writes nothing to the
        // watch, as the isEmpty check shows.
        HaylouSPUtil.getInstance().putInt(185)

        assertEquals(185, runBlocking { helper.getMtuSize().first() })
        assertTrue(client.written.isEmpty())

        // Nothing kept: the Haylou, UTE and Nadal helpers all give the MTU the watch SDK keeps for the link.
        HaylouSPUtil.getInstance().putInt(0)
        Utils.init(RuntimeEnvironment.getApplication())
        // With 0 kept, each helper takes the mtu of WatchRun.connected() instead, so 247 set there
        // is what all three must report.
        WatchRun.connected().mtu = 247
        try {
            val helpers = listOf(helper, UteWatchControlHelper(), NadalWatchControlHelper())
            assertEquals(listOf(247, 247, 247), runBlocking { helpers.map { it.getMtuSize().toList().single() } })
        } finally {
            // Runs even when the assertion fails, so the UTE client's link used by this test is
            // always disconnected.
            UteBleClient.getUteBleClient().disconnect()
        }
    }

    private fun watchSends(frame: ByteArray) =
        helper.bleConnection!!.onDataRead(HaylouWatchControl.SERVICE_UUID, HaylouWatchControl.WRITE_UUID, frame)
}
