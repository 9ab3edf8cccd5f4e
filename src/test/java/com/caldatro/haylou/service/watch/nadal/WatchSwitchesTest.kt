/*
 * Opens the device-setting page and waits until both switches show the watch's on state. It then
 * turns them off by click and checks the change in the shared watch data and on the watch. A
 * second opening of the page must then show both switches off.
 */
package com.caldatro.haylou.service.watch.nadal

import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import com.caldatro.haylou.service.watch.WatchLinkRule
import com.caldatro.lib_common.bean.WatchDataHelper
import com.google.gson.Gson
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.fragment.OtaUpgradeRemindFragment
import com.yc.ute.WatchRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Raise to wake and the disconnect reminder, turned off on the device-setting page, read back off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class WatchSwitchesTest {
    @get:Rule
    val link = WatchLinkRule()

    private val watch get() = link.watch

    /**
     * Each call builds a new HostActivity around the setting fragment, so the second call reads
     * the state afresh.
     */
    private fun open() = Robolectric.buildActivity(HostActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java)
        .putExtra(HostActivity.FRAGMENT_NAME, OtaUpgradeRemindFragment::class.java.canonicalName)).setup().get()

    @Test
    fun raiseToWakeAndTheDisconnectReminderTurnedOffReadBackOff() {
        val page = open()
        val raise = page.findViewById<SwitchCompat>(R.id.switch_raise_wrist)
        val disconnect = page.findViewById<SwitchCompat>(R.id.switch_disconnect_remind)
        // A click before both switches show on would flip them the wrong way, so the test waits
        // for the loaded state first.
        WatchRun.await { raise.isChecked && disconnect.isChecked }
        raise.performClick()
        disconnect.performClick()
        WatchRun.await { !WatchDataHelper.watchData.raiseWristScreenEnable && !WatchDataHelper.watchData.disconnectRemindRemind }
        assertEquals(false, watch.get("disconnectRemind"))
        // Raise to wake reaches the watch as screenAutoLight, with switchState 0 for off.
        assertEquals(0, Gson().toJsonTree(watch.get("screenAutoLight")).asJsonObject["switchState"].asInt)

        // the page opened again shows what the watch holds
        val again = open()
        WatchRun.await { true }
        assertEquals(false, again.findViewById<SwitchCompat>(R.id.switch_raise_wrist).isChecked)
        assertEquals(false, again.findViewById<SwitchCompat>(R.id.switch_disconnect_remind).isChecked)
    }
}
