/*
 * Drives LongSitRemindFragment in HostActivity against the watch from LinkedWatchRule. It checks
 * the watch's activityRemind value, the page's fields and, in the last test, the server's settings
 * backup. Opening the page sends its reminder to the watch, so tests wait for a new activityRemind
 * object, compared by reference, before they click. The last test also opens DeviceConfigActivity,
 * which replaces watchData.longSitRemind. It checks that a reminder turned off before that still
 * reads off afterwards.
 */
package com.caldatro.module_device.setting

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import appserver.AppServer
import appserver.DeviceArea
import com.caldatro.AppDatabase
import com.caldatro.lib_common.bean.LongSitRemind
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.LinkedWatchRule
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.activity.AllDayBOMonitorActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The long-sit reminder switch turns the watch's reminder on and off; what was set is there when the page opens again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class LongSitReminderTest {
    @get:Rule
    val linked = LinkedWatchRule()

    /**
     * Null until the watch holds activityRemind; otherwise it reads that object's enable field as
     * a Boolean.
     */
    private fun watchReminderOn(): Boolean? =
        linked.watch.get("activityRemind")?.let { Gson().toJsonTree(it).asJsonObject.get("enable").asBoolean }

    private fun openPage(): HostActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java)
            .putExtra(HostActivity.FRAGMENT_NAME, LongSitRemindFragment::class.java.canonicalName)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    @Test
    fun theSwitchReachesTheWatch() {
        // Off first, so opening the page sends off and the click then sends on.
        WatchDataHelper.watchData.longSitRemind.isEnable = false
        val host = openPage()
        // opening the page sends what it shows
        linked.await { watchReminderOn() == false }

        host.findViewById<SwitchCompat>(R.id.switch_long_sit).performClick()

        linked.await { watchReminderOn() == true }
    }

    @Test
    fun whatWasSetIsShownWhenThePageOpensAgainAndTheWatchStaysOn() {
        WatchDataHelper.watchData.longSitRemind = LongSitRemind()
        // The object already on the watch is kept so the page's own send can be told apart from it
        // by reference.
        val linkSent = linked.watch.get("activityRemind")
        val page = openPage()
        // Each step's request runs on its own; the user takes the next once the watch has the last.
        linked.await { linked.watch.get("activityRemind") !== linkSent }
        page.findViewById<SwitchCompat>(R.id.switch_long_sit).performClick()
        linked.await { watchReminderOn() == true && WatchDataHelper.watchData.longSitRemind.isEnable }
        page.findViewById<View>(R.id.layout_end_time).performClick()
        // The time wheels exist only once the end-time picker is shown, so the test waits for
        // them.
        linked.await { page.findViewById<WheelView?>(R.id.hour_wheelview) != null }
        // Item 17 on the hour wheel and item 45 on the minute wheel give the end time 17:45 that
        // the next await checks.
        page.findViewById<WheelView>(R.id.hour_wheelview).selectItem(17)
        page.findViewById<WheelView>(R.id.min_wheelview).selectItem(45)
        page.findViewById<View>(R.id.ivConfirm).performClick()
        linked.await { watchReminderOn() == true && WatchDataHelper.watchData.longSitRemind.endTime == "17:45" }
        // Kept to detect, by reference, the send the reopened page makes.
        val sent = linked.watch.get("activityRemind")

        val again = openPage()
        // The start time was never changed, so 09:00 comes from the fresh LongSitRemind set at the
        // start of the test.
        assertEquals("09:00", again.findViewById<TextView>(R.id.tv_start_time).text.toString())
        assertEquals("17:45", again.findViewById<TextView>(R.id.tv_end_time).text.toString())
        assertTrue(again.findViewById<SwitchCompat>(R.id.switch_long_sit).isChecked)
        // opening it sent what it shows again
        linked.await { linked.watch.get("activityRemind") !== sent }
        assertEquals(true, watchReminderOn())
    }

    @Test
    fun turnedOffItStaysOffAfterTheDashboardPullsTheServersBackup() {
        WatchDataHelper.watchData.longSitRemind = LongSitRemind()
        // Off first, so the checkbox click below turns it on and triggers an upload.
        WatchDataHelper.watchData.allDayBloodOxygenRemind.enable = false
        val held = { AppServer.get().area(DeviceArea::class.java).settings(linked.watch.address)?.asJsonObject }
        val linkSent = linked.watch.get("activityRemind")
        val page = openPage()
        linked.await { linked.watch.get("activityRemind") !== linkSent }
        page.findViewById<SwitchCompat>(R.id.switch_long_sit).performClick()
        linked.await { watchReminderOn() == true && WatchDataHelper.watchData.longSitRemind.isEnable }
        // another setting changed uploads the whole backup
        Robolectric.buildActivity(AllDayBOMonitorActivity::class.java).setup().get()
            .findViewById<CheckBox>(R.id.cbAutoMonitor).performClick()
        // Once the backup holds blood oxygen on, the long-sit switch is turned off.
        linked.await { held()?.get("allDayBloodOxygenRemindEnable")?.asBoolean == true }
        page.findViewById<SwitchCompat>(R.id.switch_long_sit).performClick()
        // Both the watch and the backup must read off before the dashboard pulls the backup.
        linked.await { watchReminderOn() == false && held()?.get("longSitRemindEnable")?.asBoolean == false }

        // The reference is kept so the await can detect the dashboard replacing longSitRemind with
        // the pulled copy.
        val before = WatchDataHelper.watchData.longSitRemind
        val device = AppDatabase.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(linked.watch.address)
        // The bound device read from the database is passed to the dashboard as its BoundedDevice
        // extra.
        Robolectric.buildActivity(DeviceConfigActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DeviceConfigActivity::class.java).putExtra("BoundedDevice", device)).setup()
        linked.await { WatchDataHelper.watchData.longSitRemind !== before }
        val sent = linked.watch.get("activityRemind")

        val again = openPage()
        linked.await { linked.watch.get("activityRemind") !== sent }
        // The reopened page must show off, so the pulled backup carried the off value and did not
        // turn the reminder back on.
        assertFalse(again.findViewById<SwitchCompat>(R.id.switch_long_sit).isChecked)
        assertEquals(false, watchReminderOn())
    }
}
