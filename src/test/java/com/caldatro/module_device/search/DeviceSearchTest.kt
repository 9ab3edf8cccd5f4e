/*
 * Runs the model-filtered Bluetooth search without any screen. setUp starts the watch run,
 * initializes the utils as the app would, turns the adapter on and gives the view model the
 * default catalogue model before scanning. One test waits until the found list fills. The other
 * waits for scanning to start, then advances the main looper by exactly the search timeout and
 * expects the failure flag.
 */
package com.caldatro.module_device.search

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.caldatro.module_device.search.viewmodel.DeviceSearchByNadaiViewModel
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.yc.ute.WatchRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.watch.StandInWatch
import java.time.Duration

/** Searching for the chosen model over Bluetooth, with the stand-in watch in range. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeviceSearchTest {

    private lateinit var viewModel: DeviceSearchByNadaiViewModel

    @Before
    fun setUp() {
        val app = WatchRun.start()
        // As the app's start does.
        Utils.init(app)
        val manager = app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // Scanning needs an enabled adapter; Robolectric's adapter starts disabled.
        shadowOf(manager.adapter).setEnabled(true)
        viewModel = DeviceSearchByNadaiViewModel(app)
        // The model must be set before startScanning, since it decides which advertised names
        // count.
        viewModel.setModelDetail(DeviceSearchViewModel.getDefaultDeviceModelDetail())
    }

    @Test
    fun theWatchOfTheChosenModelIsListed() {
        val watch = StandInWatch.place("Smart Watch 7", "C0:FF:EE:00:01:07")
        viewModel.startScanning()
        WatchRun.await { viewModel.deviceModelList().value?.isNotEmpty() == true }

        val found = viewModel.deviceModelList().value!!.single()
        assertEquals(watch.name, found.deviceName)
        assertEquals(watch.address, found.bluetoothDevice!!.address)
        // A successful search leaves the failure flag unset rather than false.
        assertNull(viewModel.searchFailed().value)
    }

    @Test
    fun nothingOfTheModelInRangeFailsTheSearchWhenItsTimeIsUp() {
        StandInWatch.place("Other Band", "C0:FF:EE:00:01:08")
        viewModel.startScanning()
        // The timeout is only advanced after scanning has begun, so it counts from the scan's
        // start.
        WatchRun.await { viewModel.isScanning() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DeviceSearchViewModel.SEARCH_TIMEOUT))

        assertTrue(viewModel.deviceModelList().value.isNullOrEmpty())
        assertEquals(true, viewModel.searchFailed().value)
        // Hitting the timeout also stops the scan.
        assertTrue(!viewModel.isScanning())
    }
}
