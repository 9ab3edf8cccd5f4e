package com.caldatro.module_device.search

import android.bluetooth.le.ScanRecord
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.DialArea
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.caldatro.module_device.setting.activity.WatchFirstAidKitActivity
import com.caldatro.module_device.setting.viewmodel.OtaUpdateViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.robolectric.Robolectric
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import android.bluetooth.le.ScanResult
import com.caldatro.module_device.search.SearchRun.adapter
import com.caldatro.module_device.setting.viewmodel.WatchFirstAidKitViewModel
import com.yc.ute.WatchRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.watch.StandInWatch

/** The first-aid kit: the search for a watch left in DFU mode by a failed update, and its recovery. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FirstAidKitScanTest {

    /** The update screen is left without its exit, which takes the watch out of DFU state. */
    @After
    fun close() = WatchDataHelper.setWatchInDfuState(false)

    /**
     * What a watch of the catalogue's model (type 0x02, index 0x12) advertises: its name, and
     * under the model's key 0x0A0A its type, index and flags (bit 3 of the fifth byte: DFU mode).
     */
    private fun advertisement(name: String, flags: Int): ByteArray {
        val data = byteArrayOf(0x0A, 0x0A, 0x00, 0x02, 0x12, 0x00, flags.toByte())
        return byteArrayOf((data.size + 1).toByte(), 0xFF.toByte()) + data +
            byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
    }

    /** The radio hands each running scan what a watch in range advertises. */
    private fun inRange(watch: StandInWatch, flags: Int) {
        val record = ScanRecord.parseFromBytes(advertisement(watch.name, flags))
        val result = ScanResult(adapter.getRemoteDevice(watch.address), record, -50, System.nanoTime())
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(1, result) }
    }

    @Test
    fun aWatchInDfuModeIsListedForRecoveryAndOneRunningNormallyIsNot() {
        SearchRun.allowed()
        val model = WatchFirstAidKitViewModel(RuntimeEnvironment.getApplication())
        val stuck = StandInWatch.place("Smart Watch 7", "C0:FF:EE:00:01:07")
        inRange(StandInWatch.place("Smart Watch 8", "C0:FF:EE:00:01:08"), flags = 0x04)
        inRange(stuck, flags = 0x08)
        WatchRun.await { model.deviceList().value?.isNotEmpty() == true }

        val found = model.deviceList().value!!.single()
        assertEquals(stuck.address, found.bluetoothDevice!!.address)
        assertTrue(found.isDfuIng)
        assertEquals(false, model.loadingState().value)
    }

    @Test
    fun aDeviceWithShortDataUnderTheModelsKeyIsPassedOver() {
        SearchRun.allowed()
        val model = WatchFirstAidKitViewModel(RuntimeEnvironment.getApplication())
        // another device nearby advertises a single byte under the key 0x0A0A
        val record = ScanRecord.parseFromBytes(byteArrayOf(0x04, 0xFF.toByte(), 0x0A, 0x0A, 0x00))
        val other = ScanResult(adapter.getRemoteDevice("C0:FF:EE:00:01:09"), record, -50, System.nanoTime())
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(1, other) }
        val stuck = StandInWatch.place("Smart Watch 7", "C0:FF:EE:00:01:07")
        inRange(stuck, flags = 0x08)
        WatchRun.await { model.deviceList().value?.isNotEmpty() == true }

        assertEquals(stuck.address, model.deviceList().value!!.single().bluetoothDevice!!.address)
    }

    /**
     * The kit lists the stuck watch; a tap opens the update screen in recovery, which takes the
     * package of the watch's last update record from the server to the watch, with progress.
     */
    @Test
    fun theStuckWatchTappedInTheKitGetsItsLastPackageAgainWithProgress() {
        SearchRun.allowed()
        val stuck = StandInWatch.place("Smart Watch 7", "C0:FF:EE:00:01:07")
        SpUtils.put("country_domain", AppServer.get().url())
        val component = ByteArray(20_000) { (it % 97).toByte() }
        val pkg = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                for ((name, bytes) in listOf("ctrl_packet.bin" to ByteArray(3_000) { 7 }, "outcom_app.bin" to component)) {
                    zip.putNextEntry(ZipEntry(name))
                    zip.write(bytes)
                    zip.closeEntry()
                }
            }
        }.toByteArray()
        val dial = AppServer.get().area(DialArea::class.java)
        val info = dial.publishFirmware("02_12", "2.0.1", pkg)
        dial.recordUpdate(stuck.address, "2.0.1", info["packageFile"] as String, info["packageMd5"] as String)
        // The app's link service is bound (no watch is linked: the watch is in its DFU mode).
        val service = Robolectric.buildService(WatchComService::class.java).create()
        (service.get().onBind(Intent()) as WatchComService.ServiceBinder).service
        val kit = Robolectric.buildActivity(WatchFirstAidKitActivity::class.java).setup().get()
        inRange(stuck, flags = 0x08)
        val list = kit.findViewById<RecyclerView>(R.id.recycler_view)
        WatchRun.await { list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val update = Robolectric.buildActivity(DeviceOtaActivity::class.java, shadowOf(kit).nextStartedActivity).create()
        val states = mutableListOf<UpdateStateEnum>()
        ViewModelProvider(update.get())[OtaUpdateViewModel::class.java].updateStateLiveData.observeForever { states.add(it.state) }
        update.start().resume()
        val end = System.currentTimeMillis() + 30_000
        while (states.none { it == UpdateStateEnum.UPDATE_SUCCESS || it == UpdateStateEnum.UPDATE_ERROR || it == UpdateStateEnum.DOWNLOAD_ERROR }) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $states")
            SearchRun.idle()
            Thread.sleep(10)
        }

        dial.withdrawFirmware("02_12")
        assertTrue(kit.isFinishing)
        assertArrayEquals(component, stuck.getFile("firmware/outcom_app.bin"))
        assertEquals(false, stuck.get("dfuMode"))
        assertTrue(states.containsAll(listOf(UpdateStateEnum.DOWNLOAD_FINISH, UpdateStateEnum.UPDATING, UpdateStateEnum.UPDATE_SUCCESS)))
    }
}
