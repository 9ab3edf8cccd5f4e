package com.brarivia.protocol.business.watch

import app.watch.FakeBleClient
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.haylou.core.HaylouWatchControl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
    private val helper = HaylouWatchControlHelper().apply {
        initWatchControl(RuntimeEnvironment.getApplication(), client)
    }

    private fun lastMessage() = HaylouWatchControl.readFrame(client.written.last())!!

    @Test
    fun sportStateCarriesTheLiveSpeedAndPace() {
        val request = UpdateSportRequest(sportState = SportState.UPDATE, sportType = 4, dur = 600, cal = 80, distance = 1500, step = 2000)
        request.realSpeed = 11
        request.realSpace = 330
        GlobalScope.launch(Dispatchers.Unconfined) { helper.updateSportState(request).collect {} }.cancel()

        val status = lastMessage().setSportStatus
        assertEquals(listOf(5, 4, 600, 1500, 2000, 11, 330),
            listOf(status.mSportStatus, status.mSportMode, status.mSportSecond, status.mSportDistance, status.mSportStep, status.mSportInstSpeed, status.mSportInstSpace))
    }

    @Test
    fun realStepDataIsAskedForAndDecoded() {
        val steps = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { helper.getRealStepData().first() }
        assertEquals(cmd_t.CMD_SYNC_STEP_COUNT, lastMessage().cmd)

        val reply = PbApi.hl_cmds.newBuilder().setCmd(cmd_t.CMD_SYNC_STEP_COUNT).setRGetStepCount(
            PbApi.r_get_step_count_t.newBuilder().setMStepCount(5120).setMStepDistance(3600)
        ).build()
        helper.bleConnection!!.onDataRead(HaylouWatchControl.SERVICE_UUID, HaylouWatchControl.WRITE_UUID,
            HaylouWatchControl.messageFrame(reply.toByteArray()))

        val data = runBlocking { steps.await() }
        assertEquals(5120 to 3600, data.step to data.distance)
    }
}
