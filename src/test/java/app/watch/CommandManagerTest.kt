/*
 * Drives a HaylouWatchControl over FakeBleClient. Commands enter through sendCommand or
 * sendGroupCommand and are written one at a time, each as a framed PbApi.hl_cmds. reply passes a
 * framed answer back through onDataRead; that ends the running command and writes the next one.
 * Every command's result is added to the shared results list through withResult. Timeouts are
 * driven by advancing the main looper's clock, while Thread.sleep is used where real time since
 * queueing matters.
 */
package app.watch

import android.os.Looper
import app.command.DistanceFormatCommand
import app.command.PasswordCommand
import app.command.TimeFormatCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.haylou.core.HaylouWatchControl
import com.brarivia.protocol.task.ResultCallback
import command.CmdResult
import command.GroupCommand
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protocol.PbApi
import protocol.PbApi.hl_cmds.cmd_t
import java.time.Duration

/** The command queue of a Haylou watch: one command at a time, priorities, cancel, release, groups. */
@RunWith(RobolectricTestRunner::class)
class CommandManagerTest {

    /**
     * Each test gets a fresh client, so client.written starts empty.
     */
    private lateinit var client: FakeBleClient
    private lateinit var control: HaylouWatchControl
    /**
     * JUnit creates a new instance for each test, so results starts empty in every test.
     */
    private val results = mutableListOf<CmdResult>()

    @Before
    fun setUp() {
        client = FakeBleClient()
        control = HaylouWatchControl(RuntimeEnvironment.getApplication(), client)
    }

    /**
     * withResult replaces any earlier CmdConfigure with a new one and then sets the priority. A
     * test that changes mTimeout or the real-time flag must do so after calling withResult, or the
     * change is lost.
     */
    private fun <T : Command> T.withResult(priority: CmdPriority = CmdPriority.NORMAL): T {
        cmdConfigure = CmdConfigure().setResultCallback(object : ResultCallback {
            override fun onTaskResultCallback(result: CmdResult) {
                results.add(result)
            }
        })
        // cmdConfigure was assigned on the line above, so it is non-null here.
        cmdConfigure!!.mPriority = priority
        return this
    }

    /** The hl_cmds of the n-th frame the app wrote. */
    private fun sent(n: Int): PbApi.hl_cmds = HaylouWatchControl.readFrame(client.written[n])!!

    /**
     * The answer carries only the command type. It is framed the same way as an outgoing message
     * and fed in on SERVICE_UUID and WRITE_UUID, as if the watch had sent it.
     */
    private fun reply(cmd: cmd_t) {
        val frame = HaylouWatchControl.messageFrame(PbApi.hl_cmds.newBuilder().setCmd(cmd).build().toByteArray())
        control.onDataRead(HaylouWatchControl.SERVICE_UUID, HaylouWatchControl.WRITE_UUID, frame)
    }

    @Test
    fun commandsRunOneAtATimeAndTheReplyStartsTheNext() {
        control.sendCommand(TimeFormatCommand(false).withResult())
        // This command is queued, because nothing is written while another command awaits its
        // reply.
        control.sendCommand(DistanceFormatCommand(2).withResult())
        assertEquals(1, client.written.size)
        assertEquals(cmd_t.CMD_SET_TIME_FORMAT, sent(0).cmd)
        // TimeFormatCommand(false) goes out as mTimeFormat 2.
        assertEquals(2, sent(0).setTimeFormat.mTimeFormat)

        reply(cmd_t.CMD_SET_TIME_FORMAT)
        assertEquals(2, client.written.size)
        assertEquals(cmd_t.CMD_SET_METRIC_INCH, sent(1).cmd)
        assertEquals(2, sent(1).setMetricInch.mMetricInch)
        // Only the first command has been answered, so results must hold exactly one entry.
        assertEquals(131092, results.single().cmdId)
        assertTrue(results.single().isSuccess)

        reply(cmd_t.CMD_SET_METRIC_INCH)
        // Once the last reply arrives and the queue is empty, the controller reports idle.
        assertTrue(control.isIdle())
    }

    @Test
    fun highPriorityGoesFirstAndReplaceTakesTheQueuedOnesPlace() {
        // The time format command is written at once, because the queue is empty. The other three
        // commands wait.
        control.sendCommand(TimeFormatCommand().withResult())
        control.sendCommand(DistanceFormatCommand(1).withResult())
        control.sendCommand(PasswordCommand(1111).withResult(CmdPriority.HIGH))
        // The REPLACE command takes the place of the queued HIGH password 1111, so 1111 is never
        // written. After its reply, the order is time format, password 2222, metric: three writes
        // in all.
        control.sendCommand(PasswordCommand(2222).withResult(CmdPriority.REPLACE))

        reply(cmd_t.CMD_SET_TIME_FORMAT)
        assertEquals(cmd_t.CMD_SET_OFF_ARM_PASSWORD, sent(1).cmd)
        assertEquals(2222, sent(1).setOffArmPassword.mPassword)

        reply(cmd_t.CMD_SET_OFF_ARM_PASSWORD)
        assertEquals(cmd_t.CMD_SET_METRIC_INCH, sent(2).cmd)
        assertEquals(3, client.written.size)
    }

    @Test
    fun cancelDropsTheNormalQueueButKeepsHighPriority() {
        control.sendCommand(TimeFormatCommand().withResult())
        control.sendCommand(DistanceFormatCommand().withResult())
        control.sendCommand(PasswordCommand(7).withResult(CmdPriority.HIGH))
        // cancel clears the running task and the NORMAL queue, but keeps the HIGH command queued.
        control.cancel()
        assertNull(control.getCurrentTask())

        // After a cancel nothing starts by itself, so the next command has to be started by hand.
        control.handleNextCommand()
        assertEquals(cmd_t.CMD_SET_OFF_ARM_PASSWORD, sent(1).cmd)
        reply(cmd_t.CMD_SET_OFF_ARM_PASSWORD)
        // Only the time format frame and the password frame were ever written; the distance
        // command was dropped.
        assertEquals(2, client.written.size)
        assertTrue(control.isIdle())
    }

    @Test
    fun releaseDropsQueueTasksAndReceivers() {
        control.sendCommand(TimeFormatCommand().withResult())
        control.sendCommand(DistanceFormatCommand().withResult())
        control.addReceiverCallback(object : com.brarivia.protocol.callback.DeviceResponseCallback() {})
        // release clears the running task, the queue and the receiver callbacks in one call.
        control.release()
        assertNull(control.getCurrentTask())
        assertTrue(control.isIdle())
        assertTrue(control.getReceiverCallbacks().isEmpty())
        // A late reply to the dropped command starts nothing, so the single frame written before
        // the release stays the only one.
        reply(cmd_t.CMD_SET_TIME_FORMAT)
        assertEquals(1, client.written.size)
    }

    @Test
    fun aGroupRunsItsCommandsInTurnBeforeTheNextCommand() {
        // The group's two commands run back to back. The password queued after the group waits
        // until both have been answered. Each member still reports its own result, in order.
        control.sendGroupCommand(GroupCommand(0x2F000, listOf(TimeFormatCommand().withResult(), DistanceFormatCommand().withResult())))
        control.sendCommand(PasswordCommand(5).withResult())
        assertEquals(cmd_t.CMD_SET_TIME_FORMAT, sent(0).cmd)

        reply(cmd_t.CMD_SET_TIME_FORMAT)
        assertEquals(cmd_t.CMD_SET_METRIC_INCH, sent(1).cmd)
        assertEquals(2, client.written.size)

        reply(cmd_t.CMD_SET_METRIC_INCH)
        assertEquals(cmd_t.CMD_SET_OFF_ARM_PASSWORD, sent(2).cmd)
        assertEquals(listOf(131092, 131093), results.map { it.cmdId })
    }

    @Test
    fun anUnansweredCommandTimesOutAndTheQueueMovesOn() {
        control.sendCommand(TimeFormatCommand().withResult())
        control.sendCommand(DistanceFormatCommand().withResult())
        // Eleven seconds of looper time passes the default wait for a reply. The first command
        // fails with TimeoutException, and the second command is written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(results.single().exception is TimeoutException)
        assertEquals(cmd_t.CMD_SET_METRIC_INCH, sent(1).cmd)
    }

    @Test
    fun aCommandFailsOnceItsOwnTimeoutHasPassedAndTheQueueMovesOn() {
        val slow = TimeFormatCommand().withResult()
        // mTimeout is set after withResult. The steps below treat it as milliseconds: nothing
        // fails at 1000 ms, and the command fails by 2100 ms.
        slow.cmdConfigure!!.mTimeout = 2000
        control.sendCommand(slow)
        control.sendCommand(DistanceFormatCommand().withResult())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(results.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(results.single().exception is TimeoutException)
        assertEquals(cmd_t.CMD_SET_METRIC_INCH, sent(1).cmd)
    }

    @Test
    fun aCommandsTimeoutCountsFromItsOwnRunNotFromWhenItWasQueued() {
        control.sendCommand(TimeFormatCommand().withResult())
        val queued = DistanceFormatCommand().withResult()
        // With a 1000 ms timeout, a clock that started at queueing would already have run out: 600
        // ms of sleep plus 700 ms of looper time is 1300 ms.
        queued.cmdConfigure!!.mTimeout = 1000
        control.sendCommand(queued)
        Thread.sleep(600)
        reply(cmd_t.CMD_SET_TIME_FORMAT)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // 700 ms after the command started, only the first command's success is in the list.
        assertTrue(results.single().isSuccess)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // 1100 ms after it started, the queued command has failed on its own timeout.
        assertTrue(results[1].exception is TimeoutException)
    }

    @Test
    fun anExpiredRealTimeCommandFailsWithoutBeingSent() {
        control.sendCommand(TimeFormatCommand().withResult())
        val stale = PasswordCommand(9).withResult(CmdPriority.HIGH)
        // The HIGH priority makes this command the next to run, and it has a 500 ms limit. The
        // real-time flag has it checked for staleness before it is written.
        stale.cmdConfigure!!.setRealTimeTask(true).mTimeout = 500
        control.sendCommand(stale)
        Thread.sleep(600)
        // By the time this reply would start it, 600 ms have passed. The stale command fails with
        // IllegalStateException and is never written, so the frame count stays at one.
        reply(cmd_t.CMD_SET_TIME_FORMAT)
        assertEquals(1, client.written.size)
        val failed = results.single { it.cmdId == 131337 }
        assertTrue(failed.exception is IllegalStateException)
    }

    @Test
    fun nothingRunsWhileTheWatchIsNotConnected() {
        // Nothing is written while the transport reports that it is not connected.
        client.connected = false
        control.sendCommand(TimeFormatCommand().withResult())
        assertTrue(client.written.isEmpty())
    }
}
