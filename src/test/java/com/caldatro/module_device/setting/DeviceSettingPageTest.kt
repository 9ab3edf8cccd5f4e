/*
 * Drives the device-setting page inside HostActivity against the watch from LinkedWatch and its
 * running WatchComService. Setup binds the watch, starts the service and waits for the link to
 * reach CONNECTED_IDLE. Each test then opens the page through open() and clicks its views.
 * WatchDataHelper.watchData is global and shared by all tests, so any value a test changes is put
 * back: close() restores three flags, and the menu test restores the capability flags in its own
 * finally block.
 */
package com.caldatro.module_device.setting

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.LinkedWatch
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.fragment.BrightenScreenTimeFragment
import com.caldatro.module_device.setting.fragment.FirstMenuSortFragment
import com.caldatro.module_device.setting.fragment.LanguageListFragment
import com.caldatro.module_device.setting.fragment.OtaUpgradeRemindFragment
import com.yc.ute.WatchRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.watch.StandInWatch

/** The dashboard's device-setting page (its "device setting" entry opens it in the host). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class DeviceSettingPageTest {
    /**
     * Set in link() and read in close(); if link() throws before startService returns, close()
     * throws when it reads this lateinit field.
     */
    private lateinit var service: WatchComService
    private lateinit var watch: StandInWatch

    @Before
    fun link() {
        // The returned watch is kept so tests can read what the app sent it, for example
        // watch.get("disconnectRemind").
        watch = LinkedWatch.bound()
        service = LinkedWatch.startService()
        // The link's first data sync has ended: the watch's functions are known.
        WatchRun.await { WatchDataHelper.getConnectState() == WatchConstant.WatchBleState.CONNECTED_IDLE }
    }

    @After
    fun close() {
        // Sets the three flags the tests may flip back to true, whatever they were before the
        // test.
        WatchDataHelper.watchData.apply {
            otaUpgradeRemind = true
            raiseWristScreenEnable = true
            disconnectRemindRemind = true
        }
        // The device is cleared before the database is closed.
        service.clearDevice("test end")
        AppDatabase.closeDatabase()
    }

    /**
     * Every test reaches the page's views through HostActivity hosting OtaUpgradeRemindFragment;
     * setup() runs the activity to resumed before the views are looked up.
     */
    private fun open() = Robolectric.buildActivity(HostActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java)
        .putExtra(HostActivity.FRAGMENT_NAME, OtaUpgradeRemindFragment::class.java.canonicalName)).setup().get()

    @Test
    fun theMenuOrderScreenOnTimeAndLanguagePagesOpenFromIt() {
        // The three capability flags are saved first, so the finally block can restore them
        // whatever happens in the assertions.
        val config = WatchDataHelper.watchData.watchConfig
        val was = Triple(config.supportWatchMenuSetting, config.hiddenBrightMenu, config.supportWatchLanguageSetting)
        // A watch that offers all three.
        config.supportWatchMenuSetting = true
        config.hiddenBrightMenu = false
        config.supportWatchLanguageSetting = true
        try {
            val page = open()
            // Each click starts an activity, and nextStartedActivity takes that one off the queue,
            // so each read sees only the intent from its own click, in click order.
            val opened = listOf(R.id.menu_sort_view, R.id.screen_time_view, R.id.watch_language_view).map {
                page.findViewById<View>(it).performClick()
                shadowOf(page).nextStartedActivity.getStringExtra(HostActivity.FRAGMENT_NAME)
            }
            // The fragments are compared by canonical name because the page passes the fragment to
            // open as a string extra.
            assertEquals(listOf(FirstMenuSortFragment::class.java, BrightenScreenTimeFragment::class.java,
                LanguageListFragment::class.java).map { it.canonicalName }, opened)
        } finally {
            config.supportWatchMenuSetting = was.first
            config.hiddenBrightMenu = was.second
            config.supportWatchLanguageSetting = was.third
        }
    }

    @Test
    fun raiseToWakeAndTheDisconnectReminderTurnedOffReachTheWatch() {
        val page = open()
        // One click toggles each switch. The await then needs the watch's disconnectRemind to be
        // false and raiseWristScreenEnable to be false, so both switches must start on.
        page.findViewById<SwitchCompat>(R.id.switch_raise_wrist).performClick()
        page.findViewById<SwitchCompat>(R.id.switch_disconnect_remind).performClick()
        WatchRun.await { watch.get("disconnectRemind") == false && !WatchDataHelper.watchData.raiseWristScreenEnable }

        // The page opened again reads raise-to-wake back from the watch.
        WatchDataHelper.watchData.raiseWristScreenEnable = true
        // The flag is forced to true just before this, so an unchecked switch can only come from
        // the value the reopened page reads back from the watch.
        val again = open().findViewById<SwitchCompat>(R.id.switch_raise_wrist)
        // The read-back arrives asynchronously, so the switch state is awaited instead of asserted
        // at once.
        WatchRun.await { !again.isChecked }
    }

    @Test
    fun theFirmwareUpdateReminderTurnedOffIsKept() {
        // Set to true first so the single click turns it off.
        WatchDataHelper.watchData.otaUpgradeRemind = true
        val page = open()
        page.findViewById<SwitchCompat>(R.id.switch_ota_upgrade_remind).performClick()

        assertFalse(WatchDataHelper.watchData.otaUpgradeRemind)
        // Asserted without waiting: the first assert already showed the value in watchData is off,
        // and the new page's switch must reflect it.
        assertFalse(open().findViewById<SwitchCompat>(R.id.switch_ota_upgrade_remind).isChecked)
    }
}
