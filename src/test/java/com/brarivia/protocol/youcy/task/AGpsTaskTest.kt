/*
 * Runs an AGpsCmd through UteWatchControl and plays the watch by answering with three-byte status
 * frames, checking every frame written in between. Writes come from the task's own sender thread
 * and some steps are delayed on the main looper. For that reason the test polls client.written
 * while advancing the Robolectric main looper instead of asserting at once. The 20 passed to
 * AGpsCmd bounds each pack frame, which leaves 17 bytes of file data after the 3-byte header.
 */
package com.brarivia.protocol.youcy.task

import android.os.Looper
import app.watch.FakeBleClient
import cmd.AGpsCmd
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.task.ResultCallback
import com.brarivia.protocol.youcy.core.UteWatchControl
import command.CmdResult
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AGPSReadyCommond

/** AGPS files go to a UTE watch in MTU-sized packs, one ready step after the other. */
@RunWith(RobolectricTestRunner::class)
class AGpsTaskTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val client = FakeBleClient()
    private val control = UteWatchControl(RuntimeEnvironment.getApplication(), client)
    /**
     * The task's thread adds to this list while the test thread polls it, hence a thread-safe
     * list.
     */
    private val results = CopyOnWriteArrayList<CmdResult>()
    private val anyUuid = UUID.fromString("000055ff-0000-1000-8000-00805f9b34fb")

    private fun reply(vararg bytes: Int) =
        control.onDataRead(anyUuid, anyUuid, ByteArray(bytes.size) { bytes[it].toByte() })

    /** Waits for the task's sender thread (and its delayed steps on the main looper). */
    private fun awaitWrites(count: Int) {
        // Gives up after ten seconds and then asserts the exact count, so a missing write fails
        // and so does an extra one.
        val end = System.currentTimeMillis() + 10000
        while (client.written.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(count, client.written.size)
    }

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    /** The file bytes carried by the pack frames (0x82, index high, index low, chunk). */
    private fun packed(frames: List<ByteArray>): ByteArray {
        val out = ByteArrayOutputStream()
        frames.forEachIndexed { index, frame ->
            assertArrayEquals(bytes(0x82, index shr 8, index and 0xff), frame.copyOf(3))
            assertTrue(frame.size <= 20)
            out.write(frame, 3, frame.size - 3)
        }
        return out.toByteArray()
    }

    @Test
    fun eachReadyStepSendsItsFilesAndTheLastStepEndsTheTask() {
        val ephemeris = ByteArray(40) { it.toByte() }
        val gpsYear = ByteArray(5) { (100 + it).toByte() }
        val command = AGpsCmd(
            listOf(AGPSReadyCommond.READY_EPHEMERIS, AGPSReadyCommond.READY_GPS_YEAR),
            listOf(
                listOf(folder.newFile().apply { writeBytes(ephemeris) }.path),
                listOf(folder.newFile().apply { writeBytes(gpsYear) }.path),
            ),
            20,
        )
        command.cmdConfigure = CmdConfigure().setResultCallback(object : ResultCallback {
            override fun onTaskResultCallback(result: CmdResult) {
                results.add(result)
            }
        })
        control.sendCommand(command)
        // The trailing byte is 0 for the first step and 1 for the second, as the request written
        // once step one is done shows.
        assertArrayEquals(bytes(0x81, 0x83, 0, 0), client.written[0])

        // The watch is ready: the file goes in 17-byte chunks, then the end of the file.
        reply(0x81, 0x83, 0)
        awaitWrites(5)
        // The 40 bytes split into 17, 17 and 6 give three pack frames, writes 1 to 3.
        assertArrayEquals(ephemeris, packed(client.written.subList(1, 4)))
        assertArrayEquals(bytes(0x81, 0x83, 1), client.written[4])
        // No more files of this step: all files end.
        reply(0x81, 0x83, 2)
        awaitWrites(6)
        assertArrayEquals(bytes(0x81, 0x83, 7), client.written[5])
        // The step is done: the next ready step is asked for.
        reply(0x81, 0x83, 3)
        awaitWrites(7)
        assertArrayEquals(bytes(0x81, 0x83, 0, 1), client.written[6])

        reply(0x81, 0x83, 0)
        awaitWrites(9)
        // Five bytes fit in one frame, so the step's data is the single write 7, and write 8 ends
        // the file.
        assertArrayEquals(gpsYear, packed(client.written.subList(7, 8)))
        reply(0x81, 0x83, 2)
        awaitWrites(10)
        // The tenth write follows status 2, but the task has not reported yet; only status 3 on
        // the last step ends it.
        assertTrue(results.isEmpty())
        reply(0x81, 0x83, 3)
        val end = System.currentTimeMillis() + 10000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(0, results.single().data)
        // Status 3 on the last step writes nothing further, and the result's data is 0.
        assertEquals(10, client.written.size)
    }

    @Test
    fun theWatchRefusingTheUpdateFailsTheTask() {
        // Answering the start with status 4 makes the result's exception a RuntimeException.
        assertTrue(resultOfEphemeris("unused", 4).exception is RuntimeException)
    }

    @Test
    fun aFileThatCannotBeOpenedFailsTheTask() {
        // Status 0 tells the task the watch is ready, so the failure comes from the file that does
        // not exist.
        assertTrue(resultOfEphemeris(folder.root.resolve("missing").path, 0).isFailure)
    }

    /** Sends one ephemeris file, answers the start with status, and waits for the task's result. */
    private fun resultOfEphemeris(path: String, status: Int): CmdResult {
        val command = AGpsCmd(listOf(AGPSReadyCommond.READY_EPHEMERIS), listOf(listOf(path)), 20)
        command.cmdConfigure = CmdConfigure().setResultCallback(object : ResultCallback {
            override fun onTaskResultCallback(result: CmdResult) {
                results.add(result)
            }
        })
        control.sendCommand(command)
        reply(0x81, 0x83, status)
        // Unlike the other waits, this loop only sleeps and does not advance the main looper; it
        // stops at the first result or after ten seconds.
        val end = System.currentTimeMillis() + 10000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
        }
        return results.single()
    }
}
