/*
 * Drives the electronic warranty card from a bound, connected watch to an active card. The view
 * model registers the card using the serial placed in the watch data. The card-status push is then
 * awaited on the watch. Finally, the server's activate call is checked for the result 1. The
 * @After step clears the linked device and closes the database, so each test starts unlinked.
 */
package com.caldatro.module_device.electronic

import appserver.AppServer
import appserver.DeviceArea
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.LinkedWatch
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The e-warranty card: the watch asks for it, the server activates its serial, the watch shows it valid. */
@RunWith(RobolectricTestRunner::class)
class ElectronicCardTest {

    private var service: WatchComService? = null

    @After
    fun close() {
        // service is still null when a test fails before startService, and then nothing is
        // cleared.
        service?.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    @Test
    fun theWatchsRequestActivatesItsSerialAndTurnsTheCardOn() {
        val watch = LinkedWatch.bound()
        service = LinkedWatch.startService()
        WatchRun.await { service!!.isWatchConnected() }
        // Set only after the link is up, so registration reads this serial.
        WatchDataHelper.watchData.watchFwInfo.serialNumber = "SN-4711"
        val model = ElectronicCardViewModel(RuntimeEnvironment.getApplication())
        model.registerElectronicCard()

        WatchDataHelper.electronicCardStatus(true)
        // The push is confirmed on the watch's own record, not in app state.
        WatchRun.await { watch.get("electronicCardStatus") == 1 }

        // Already activated: the server has the serial on record.
        assertEquals(1, AppServer.get().area(DeviceArea::class.java).activate("SN-4711", watch.address))
    }
}
