/*
 * Opens single setting screens under Robolectric and checks what they show and start. host builds
 * HostActivity with a fragment's canonical name as an extra, and laidOut measures and lays out a
 * RecyclerView so its holders exist. The language test seeds the server's SettingArea for the
 * project number and a stored last language before opening the list. The world-clock test adds a
 * city through the add-city screen's result and removes one through a confirm dialog. The last two
 * pages are started by their static start methods from a plain activity whose shadow records the
 * intent.
 */
package com.caldatro.module_device.setting

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.SettingArea
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.LinkedWatchRule
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.activity.DeviceAddClockCityActivity
import com.caldatro.module_device.setting.activity.DeviceStableActivity
import com.caldatro.module_device.setting.activity.DeviceWorldClockActivity
import com.caldatro.module_device.setting.activity.FirmwareUpgradeActivity
import com.caldatro.module_device.setting.adapter.WorldClockAdapter
import com.caldatro.module_device.setting.fragment.LanguageListFragment
import com.caldatro.module_device.setting.fragment.SynLanguageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The single setting pages: watch language, world clock, keep-alive and firmware. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class SettingPagesTest {
    @get:Rule
    val linked = LinkedWatchRule()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The args lambda runs on the intent after the fragment name is put, so tests can add extras;
     * setup brings the host to resumed.
     */
    private fun host(fragment: Class<*>, args: Intent.() -> Unit = {}) = Robolectric.buildActivity(HostActivity::class.java,
        Intent(app, HostActivity::class.java).putExtra(HostActivity.FRAGMENT_NAME, fragment.canonicalName).apply(args)).setup().get()

    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1000, 3000) }

    @Test
    fun theWatchLanguagesComeFromTheServerAndAChosenOneStartsItsSync() {
        // Both languages are offered under the project number the app reports.
        val project = ProjectInfoHelper.getProjectNo()
        AppServer.get().area(SettingArea::class.java).apply {
            offerLanguage(project, "en", "English")
            offerLanguage(project, "de", "Deutsch")
        }
        // With "en" stored as the last language, the English row at position 0 is expected to show
        // the check mark and the Deutsch row not.
        SpUtils.put("haylou_watch_last_language", "en")
        val list = host(LanguageListFragment::class.java).findViewById<RecyclerView>(R.id.rv_language)
        // The list fills asynchronously, so the test waits until both offers are in.
        linked.await { list.adapter?.itemCount == 2 }
        val rows = (0 until 2).map { list.laidOut().findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals("Deutsch", rows[1].findViewById<TextView>(R.id.tv_language).text.toString())
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.iv_checked).visibility)
        assertEquals(View.INVISIBLE, rows[1].findViewById<View>(R.id.iv_checked).visibility)

        // switch: confirming German opens the sync page for it, at 0%
        rows[1].performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.brarivia.lib_base.utils.R.id.common_dialog_confirm).performClick()
        // The sync page is started through the application, so its intent is read from the
        // application's shadow.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SynLanguageFragment::class.java.canonicalName, opened.getStringExtra(HostActivity.FRAGMENT_NAME))
        val sync = Robolectric.buildActivity(HostActivity::class.java, opened).setup().get()
        assertEquals("0%", sync.findViewById<TextView>(R.id.j).text.toString())
    }

    @Test
    fun theWorldClockListsItsCitiesAddsOneFromTheListAndDeletesOneOnLongPress() {
        val screen = Robolectric.buildActivity(DeviceWorldClockActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.clock_recycler).laidOut()
        assertEquals(4, rows.adapter!!.itemCount)
        // Only the HH:mm shape of row 3's time is checked, since its value depends on the clock.
        assertTrue(rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.tv_time).text.matches(Regex("\\d\\d:\\d\\d")))

        // add: the title's add button opens the add-city page; Paris picked there and added is listed
        screen.findViewById<View>(R.id.page_title_right_fl).performClick()
        val opened = shadowOf(screen).nextStartedActivityForResult
        assertEquals(DeviceAddClockCityActivity::class.java.name, opened.intent.component!!.className)
        val add = Robolectric.buildActivity(DeviceAddClockCityActivity::class.java, opened.intent).setup().get()
        val cities = add.findViewById<RecyclerView>(R.id.rv_city)
        // Paris is found by time zone id in the adapter's data, so the test does not depend on the
        // order of the city list.
        val paris = (cities.adapter as WorldClockAdapter).data.indexOfFirst { it.timeZoneId == "Europe/Paris" }
        // Scrolling first and then laying out binds the holder at that position, which a fixed
        // layout alone may not reach.
        cities.scrollToPosition(paris)
        cities.laidOut().findViewHolderForAdapterPosition(paris)!!.itemView.performClick()
        add.findViewById<View>(R.id.tv_add).performClick()
        // receiveResult delivers the add-city screen's result to the world clock, which appends
        // the city at position 4.
        shadowOf(screen).receiveResult(opened.intent, android.app.Activity.RESULT_OK, shadowOf(add).resultIntent)
        assertEquals(5, rows.adapter!!.itemCount)
        assertEquals("Paris", rows.laidOut().findViewHolderForAdapterPosition(4)!!.itemView.findViewById<TextView>(R.id.tv_city).text.toString())

        // delete: a long press asks, and confirming removes the city
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // Confirming the long-press dialog is what removes row 0, bringing the count back to 4.
        ShadowDialog.getLatestDialog().findViewById<View>(com.brarivia.lib_base.utils.R.id.common_dialog_confirm).performClick()
        assertEquals(4, rows.adapter!!.itemCount)
    }

    @Test
    fun theKeepAlivePageLeadsToTheDeviceSettingsWithThePermissionGuide() {
        // A plain resumed activity serves as the launcher, so the intent that start sends is
        // recorded on its shadow.
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The device record carries the rule's watch address and name.
        DeviceStableActivity.start(from, BoundedDeviceTable(address = linked.watch.address, name = linked.watch.name))
        val page = Robolectric.buildActivity(DeviceStableActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        page.findViewById<View>(R.id.device_tv_go_setting).performClick()
        // Going to the settings finishes the keep-alive page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun theFirmwarePageOpens() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        FirmwareUpgradeActivity.start(from)
        val page = Robolectric.buildActivity(FirmwareUpgradeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val found = arrayListOf<View>()
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, and
        // exactly one such view must exist on the page.
        page.window.decorView.findViewsWithText(found, "Firmware update", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, found.size)
    }
}
