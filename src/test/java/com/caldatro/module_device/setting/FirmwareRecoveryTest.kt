package com.caldatro.module_device.setting

import android.content.Intent
import android.os.Looper
import appserver.AppServer
import appserver.DialArea
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.module_device.setting.viewmodel.OtaUpdateViewModel
import com.yc.ute.WatchRun
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Firmware recovery: a watch left in DFU mode is updated again from its last update record, with progress. */
@RunWith(RobolectricTestRunner::class)
class FirmwareRecoveryTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun sifliPackage(vararg files: Pair<String, ByteArray>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            for ((name, bytes) in files) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(bytes)
                zip.closeEntry()
            }
        }
        return out.toByteArray()
    }

    private fun awaitMain(seconds: Long, what: () -> Any?, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        var simulated = 0L
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            simulated += 100
            if (simulated > seconds * 1000 && System.currentTimeMillis() > end) throw AssertionError("timed out: ${what()}")
            if (simulated > seconds * 1000) Thread.sleep(20)
        }
    }

    @Test
    fun aWatchStuckInDfuModeGetsTheRecordedPackageAgainWithProgress() {
        WatchRun.start()
        val watch = WatchRun.place()
        val server = AppServer.get()
        SpUtils.put("country_domain", server.url())
        val pkg = sifliPackage("ctrl_packet.bin" to ByteArray(3_000) { 7 }, "outcom_app.bin" to ByteArray(20_000) { (it % 97).toByte() })
        val dial = server.area(DialArea::class.java)
        val info = dial.publishFirmware("02_12", "2.0.1", pkg)
        dial.recordUpdate(watch.address, "2.0.1", info["packageFile"] as String, info["packageMd5"] as String)
        // The app's link service is bound (no watch is linked: the watch is in its DFU mode).
        val service = Robolectric.buildService(WatchComService::class.java).create()
        (service.get().onBind(Intent()) as WatchComService.ServiceBinder).service

        val model = OtaUpdateViewModel(app)
        val states = mutableListOf<UpdateStateEnum>()
        model.updateStateLiveData.observeForever { states.add(it.state) }

        model.startOtaRecovery(watch.address)
        awaitMain(30, { states }) { states.contains(UpdateStateEnum.UPDATE_SUCCESS) || states.contains(UpdateStateEnum.UPDATE_ERROR) || states.contains(UpdateStateEnum.DOWNLOAD_ERROR) }

        assertArrayEquals(ByteArray(20_000) { (it % 97).toByte() }, watch.getFile("firmware/outcom_app.bin"))
        assertEquals(false, watch.get("dfuMode"))
        assertTrue(states.containsAll(listOf(UpdateStateEnum.DOWNLOAD_FINISH, UpdateStateEnum.UPDATING, UpdateStateEnum.UPDATE_SUCCESS)))
        assertEquals("2.0.1", model.versionNoLiveData.value)
    }
}
