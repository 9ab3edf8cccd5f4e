/*
 * Drives the heart-rate, blood-oxygen, stress and workout heart-rate screens against the watch
 * from LinkedWatchRule, then checks what the watch and the server hold. A test opens a screen,
 * clicks a checkbox or an alert row, picks a value from the list dialog through choose(), and
 * awaits the matching watch key. limitOf() and the zone lambda serialize the watch's stored
 * objects with Gson and match field names by substring, ignoring case.
 */
package com.caldatro.module_device.setting

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.DeviceArea
import com.caldatro.module_device.LinkedWatchRule
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.activity.AllDayBOMonitorActivity
import com.caldatro.module_device.setting.activity.AllDayPressureMonitorActivity
import com.caldatro.module_device.setting.activity.HrAutoMonitorActivity
import com.caldatro.module_device.setting.activity.SportHrMonitorActivity
import com.google.gson.Gson
import com.caldatro.lib_common.bean.WatchDataHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The health monitors' switches and alert limits reach the watch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class HealthMonitoringTest {
    @get:Rule
    val linked = LinkedWatchRule()

    /** Picks the list dialog's entry with this text. */
    private fun choose(text: String) {
        // The alert row's click has just shown the list dialog, so the latest dialog is the one to
        // pick from.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val list = findList(dialog.window!!.decorView)!!
        // Measuring and laying out the list by hand in a 1000 by 4000 area makes it bind view
        // holders. A position that does not fit gets no holder, and the !! below would then throw.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // Each row's itemView is cast to TextView and matched on its exact text, for example
        // "120"; first() throws if no row matches.
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { (it as android.widget.TextView).text == text }
        row.performClick()
    }

    /**
     * Searches the view tree depth-first and returns the first RecyclerView found, or null if
     * there is none.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Serializes the watch's value for the key and returns, as an Int, the first field whose name
     * contains "imit" in any case. If several fields match, only the first one in entry order
     * counts.
     */
    private fun limitOf(key: String): Int = Gson().toJsonTree(linked.watch.get(key)).asJsonObject.entrySet()
        .first { it.key.contains("imit", ignoreCase = true) }.value.asInt

    @Test
    fun heartRateSpo2AndStressMonitoringAndTheirAlertsReachTheWatch() {
        // All three monitors start off, so each checkbox click turns one on.
        WatchDataHelper.watchData.apply {
            hrAutoMonitor.enable = false
            allDayBloodOxygenRemind.enable = false
            allDayPressureMonitor.enable = false
        }
        val hr = Robolectric.buildActivity(HrAutoMonitorActivity::class.java).setup().get()
        hr.findViewById<CheckBox>(R.id.cbAutoMonitor).performClick()
        linked.await { linked.watch.get("continuousHeartRate") == true }
        hr.findViewById<View>(R.id.hr_overtop_remind).performClick()
        choose("120")
        // has() is checked first: for a missing key, toJsonTree gives JsonNull and asJsonObject
        // would throw.
        linked.await { linked.watch.has("highestRemind") && limitOf("highestRemind") == 120 }
        hr.findViewById<View>(R.id.hr_toolow_remind).performClick()
        choose("45")
        linked.await { linked.watch.has("lowestRemind") && limitOf("lowestRemind") == 45 }

        val spo2 = Robolectric.buildActivity(AllDayBOMonitorActivity::class.java).setup().get()
        spo2.findViewById<CheckBox>(R.id.cbAutoMonitor).performClick()
        linked.await { linked.watch.get("continuousBloodOxygen") == true }
        // The blood-oxygen screen uses the hr_overtop_remind row id for its alert, which is set to
        // 90 here.
        spo2.findViewById<View>(R.id.hr_overtop_remind).performClick()
        choose("90")
        linked.await { linked.watch.has("bloodOxygenRemind") && limitOf("bloodOxygenRemind") == 90 }

        val stress = Robolectric.buildActivity(AllDayPressureMonitorActivity::class.java).setup().get()
        stress.findViewById<CheckBox>(R.id.cbAutoMonitor).performClick()
        linked.await { linked.watch.get("autoStress") == true }
        // Turning stress on must leave continuous heart rate, which was enabled earlier, still
        // true.
        assertEquals(true, linked.watch.get("continuousHeartRate"))
    }

    @Test
    fun aSwitchChangedIsBackedUpOnTheServer() {
        // Off first so the click turns it on and the backup's value becomes true.
        WatchDataHelper.watchData.allDayBloodOxygenRemind.enable = false
        val spo2 = Robolectric.buildActivity(AllDayBOMonitorActivity::class.java).setup().get()
        spo2.findViewById<CheckBox>(R.id.cbAutoMonitor).performClick()
        // Re-read on each pass of the await; it is null until the server holds settings for this
        // watch's address.
        val held = { AppServer.get().area(DeviceArea::class.java).settings(linked.watch.address)?.asJsonObject }
        linked.await { held()?.get("allDayBloodOxygenRemindEnable")?.asBoolean == true }
    }

    @Test
    fun theWorkoutHeartRateAlertReachesTheWatch() {
        val sport = Robolectric.buildActivity(SportHrMonitorActivity::class.java).setup().get()
        sport.findViewById<View>(R.id.clsHrOvertopRemind).performClick()
        choose("170")
        // The link's first sync has already set a zone: the chosen alert replaces it.
        val zone = { Gson().toJsonTree(linked.watch.get("heartRateZone")).asJsonObject.entrySet() }
        // The field whose name contains "maxrate" must reach 170, and the one containing "switch"
        // must be true.
        linked.await { linked.watch.has("heartRateZone") && zone().first { it.key.contains("maxrate", ignoreCase = true) }.value.asInt == 170 }
        assertEquals(true, zone().first { it.key.contains("switch", ignoreCase = true) }.value.asBoolean)
    }
}
