package com.caldatro.module_device.search

import android.bluetooth.le.ScanRecord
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

/** The first-aid kit's search for a watch left in DFU mode by a failed update. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FirstAidKitScanTest {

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
}
