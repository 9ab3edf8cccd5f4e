/*
 * Adds a find-phone listener to the link and unbinds with clearDevice. It checks that the old link
 * keeps no listeners and that no receiver for SENT_SMS_ACTION stays registered. It then links the
 * same bound watch again, adds a fresh listener and raises one find-phone event. That event must
 * reach the new listener exactly once while the old link stays empty.
 */
package com.caldatro.haylou.service.watch

import com.brarivia.protocol.callback.DeviceResponseCallback
import com.caldatro.AppDatabase
import com.yc.nadalsdk.bean.FindMyPhoneNotify
import com.yc.nadalsdk.constants.NotifyType
import com.yc.ute.WatchRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Unbinding the watch lets go of what its link set up; a watch bound again is heard by the new link alone. */
@RunWith(RobolectricTestRunner::class)
class WatchUnbindTest {
    @get:Rule
    val link = WatchLinkRule()

    /** A screen's listener on the link's watch events. */
    class FindPhoneListener : DeviceResponseCallback() {
        // Counts find-phone calls whatever isRing says; the test raises ringRequired false and
        // still expects one.
        var heard = 0

        override fun onFindPhone(isRing: Boolean) {
            heard++
        }
    }

    @Test
    fun anUnboundLinkKeepsNoListenersOrSmsReceiversAndTheWatchBoundAgainIsHeardOnce() {
        val app = RuntimeEnvironment.getApplication()
        // Kept past the unbind so its callback list can be checked after the service has dropped
        // it.
        val oldLink = link.service.watchControlHelper!!.getBleConnectionValue()!!
        oldLink.addReceiverCallback(FindPhoneListener())

        link.service.clearDevice("isUnBind")

        assertEquals(0, oldLink.getReceiverCallbacks().size)
        // The SMS reply's sent and delivered reports.
        assertEquals(0, shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("SENT_SMS_ACTION") })

        val device = AppDatabase.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(link.watch.address)
        // Links again from the bound-device row, then waits for setup as the rule does before each
        // test.
        link.service.connectDevice(null, device, "bind")
        WatchRun.await { link.service.getmWatchBleControl()?.connState == WatchConstant.WatchBleState.BLE_INIT_SUCCESS }
        val listener = FindPhoneListener()
        link.service.watchControlHelper!!.getBleConnectionValue()!!.addReceiverCallback(listener)
        link.watch.raise(NotifyType.FIND_MY_PHONE, FindMyPhoneNotify::class.java, "{\"ringRequired\":false}")

        WatchRun.await { listener.heard == 1 }
        assertEquals(0, oldLink.getReceiverCallbacks().size)
    }
}
