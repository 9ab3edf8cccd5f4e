/*
 * Exercises UteWatchControl with a fake client. push() hands the control a CmdResult as if a task
 * had finished, which shows how key presses and step data are routed to DeviceResponseCallback
 * receivers. A bind command is written and then answered through onDataRead, and the state test
 * records, in order, each code passed to the OnTaskStateChangeCallback.
 */
package com.brarivia.protocol.youcy.core

import app.watch.FakeBleClient
import cmd.BindDeviceCmd
import com.brarivia.protocol.base.WatchBleState
import com.brarivia.protocol.callback.DeviceResponseCallback
import com.brarivia.protocol.callback.OnTaskStateChangeCallback
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.task.ResultCallback
import command.CmdResult
import java.util.UUID
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A UTE watch's pushes reach the receivers; its bind reply and data tasks move the state. */
@RunWith(RobolectricTestRunner::class)
class UteWatchControlTest {

    private val client = FakeBleClient()
    private val control = UteWatchControl(RuntimeEnvironment.getApplication(), client)

    /**
     * The command id and data are all the control sees here; no bytes travel over the fake link.
     */
    private fun push(cmdId: Int, data: Any?) {
        control.onTaskResultCallback(CmdResult().apply { setCmdId(cmdId); this.data = data })
    }

    @Test
    fun watchKeysAndPushesReachTheReceivers() {
        val events = mutableListOf<String>()
        control.addReceiverCallback(object : DeviceResponseCallback() {
            override fun onMusicDataChange(musicCode: Int) {
                events.add("music $musicCode")
            }

            override fun onFindPhone(isRing: Boolean) {
                events.add("find $isRing")
            }

            override fun takePhoto() {
                events.add("photo")
            }

            override fun enterCamera() {
                events.add("camera")
            }

            override fun onEndPhoneCall() {
                events.add("hang up")
            }

            override fun onStepDataChanged(stepData: RealStepData) {
                events.add("steps ${stepData.step}")
            }

            override fun onReceiverResultData(result: CmdResult) {
                events.add("result ${Integer.toHexString(result.cmdId)}")
            }
        })

        // 65585 prints as hex 10031 in the events. As the expected list shows, 8 maps to next
        // track, 2561 and 2560 to find-phone on and off, 17 to camera, 3586 to photo and 2 to hang
        // up, and each event is followed by the raw result.
        push(65585, 8)
        push(65585, 2561)
        push(65585, 2560)
        push(65585, 17)
        push(65585, 3586)
        push(65585, 2)
        // Data that is not an Int adds nothing, neither an event nor a raw result.
        push(65585, "not a key")
        push(65552, RealStepData(step = 812))
        // A failed step result is not forwarded at all, so the list ends with the successful step
        // push.
        control.onTaskResultCallback(CmdResult().apply { setCmdId(65552); setError(Throwable()) })

        assertEquals(
            listOf(
                "music ${MusicOperator.NEXT.code}", "result 10031",
                "find true", "result 10031",
                "find false", "result 10031",
                "camera", "result 10031",
                "photo", "result 10031",
                "hang up", "result 10031",
                "steps 812", "result 10010",
            ),
            events,
        )
    }

    @Test
    fun bindReplyGivesTheBindStateAndDataTasksMoveTheState() {
        val states = mutableListOf<Int>()
        control.addStateCallback(object : OnTaskStateChangeCallback {
            override fun onTaskStateChange(state: Int) {
                states.add(state)
            }
        })
        var bindState: Any? = null
        control.sendCommand(BindDeviceCmd(0x01020304).apply {
            cmdConfigure = CmdConfigure().setResultCallback(object : ResultCallback {
                override fun onTaskResultCallback(result: CmdResult) {
                    bindState = result.data
                }
            })
        })
        // The command is 0x20 0x02 followed by the four bytes of 0x01020304, highest byte first.
        assertArrayEquals(byteArrayOf(0x20, 0x02, 1, 2, 3, 4), client.written.single())

        // Random UUIDs are passed and the reply is still taken as the bind answer; its third byte,
        // 1, gives VERIFY_SUCCEED.
        control.onDataRead(UUID.randomUUID(), UUID.randomUUID(), byteArrayOf(0x20, 0x02, 1))
        assertEquals(BindState.VERIFY_SUCCEED, bindState)

        // A health-data task running (65553) marks reading; once the queue is idle it is idle.
        control.updateState(WatchBleState.CONNECTED_READING_DATA.code)
        control.onTaskSuccess(65553, false)
        // Only these two codes are recorded, so the bind exchange above added no state change.
        assertEquals(listOf(WatchBleState.CONNECTED_READING_DATA.code, WatchBleState.CONNECTED_IDLE.code), states)
    }
}
