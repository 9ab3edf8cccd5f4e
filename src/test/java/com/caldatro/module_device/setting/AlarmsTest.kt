/*
 * Drives the alarm list and the add/edit screen through Robolectric against the linked watch that
 * LinkedWatchRule provides, then reads the watch's alarm list back to check what the app wrote.
 * Each test first writes alarms to the watch with setAlarmList, opens AlarmListActivity and waits
 * until its adapter shows them. The helpers openList, edit and save cover three steps: tapping a
 * row, building AddAlarmActivity from the intent the list started for a result, and handing that
 * screen's result back with receiveResult. The @Before step selects 24-hour time, so the hour
 * wheel's index equals the hour unless a test switches to 12-hour time before opening the screens.
 */
package com.caldatro.module_device.setting

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarivia.protocol.data.bean.AlarmBean
import com.caldatro.module_device.LinkedWatchRule
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.caldatro.module_device.setting.activity.AlarmListActivity
import com.contrarywind.view.WheelView
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** The alarm list reads the watch's alarms; an alarm added, edited, switched or deleted there is written back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class AlarmsTest {
    /**
     * Shared by every test: holds the linked watch, its helper for reading and writing watch data,
     * and the await used to poll until a condition holds.
     */
    @get:Rule
    val linked = LinkedWatchRule()

    @Before
    fun use24HourTime() {
        // the 24-hour picker, as on a phone set to 24-hour time
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.System.TIME_12_24, "24")
    }

    /**
     * Collects the watch's alarm list from the sync flow; single() throws unless the flow emits
     * exactly one list, so each call is one complete read of the watch.
     */
    private fun watchAlarms(): List<AlarmBean> = runBlocking { linked.helper.syncWatchAlarmList().toList().single() }

    /** The alarm list opened on the watch holding [alarms], its rows laid out. */
    private fun openList(vararg alarms: AlarmBean): Pair<AlarmListActivity, RecyclerView> {
        // toList() collects the write flow to its end, so the watch holds these alarms before the
        // list screen reads them.
        runBlocking { linked.helper.setAlarmList(alarms.toList()).toList() }
        val list = Robolectric.buildActivity(AlarmListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter fills in asynchronously, so the helper polls until the row count matches the
        // alarms just written; with no alarms this waits for an empty adapter.
        linked.await { rows.adapter?.itemCount == alarms.size }
        // The rows are measured and laid out by hand, so that findViewHolderForAdapterPosition has
        // bound rows to return; the 2000-pixel height leaves room for several alarms.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        return list to rows
    }

    /** Taps the alarm at [position] and opens the edit screen it starts. */
    private fun edit(list: AlarmListActivity, rows: RecyclerView, position: Int): Pair<AddAlarmActivity, Intent> {
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The list starts the edit screen for a result, and the helper keeps that intent so save
        // can route the result back to the same request.
        val opened = shadowOf(list).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(AddAlarmActivity::class.java, opened).setup().get()
        // The wheels are looked up with a nullable type and polled, because the edit screen's
        // layout is not ready as soon as setup() returns.
        linked.await { edit.findViewById<WheelView?>(R.id.wheel_hour) != null }
        return edit to opened
    }

    /** Confirms the edit screen and hands its result to the list, as the system would. */
    private fun save(list: AlarmListActivity, edit: AddAlarmActivity, opened: Intent) {
        edit.findViewById<View>(R.id.page_title_right_fl).performClick()
        // The list and the edit screen are built as separate Robolectric activities, so the edit
        // screen's result is delivered to the list by hand as RESULT_OK with the intent it set.
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(edit).resultIntent)
    }

    /**
     * Lays the receiver out and returns it, so that a lookup and a layout can be chained in one
     * expression.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1000, 1000) }

    @Test
    fun anAlarmAddedOnTheListReachesTheWatchAndItsSwitchTurnsItOff() {
        // Starts from one alarm with id 1, so the add button's new alarm is expected to take id 2.
        runBlocking { linked.helper.setAlarmList(listOf(AlarmBean(1, "Gym", "06:30", 1, 0x3E, 0L))).toList() }
        val list = Robolectric.buildActivity(AlarmListActivity::class.java).setup().get()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        linked.await { rows.adapter?.itemCount == 1 }

        // add: the title bar's add button opens the add screen for alarm 2
        list.findViewById<View>(R.id.page_title_right_fl).performClick()
        val opened = shadowOf(list).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddAlarmActivity::class.java, opened.intent).setup().get()
        linked.await { add.findViewById<WheelView?>(R.id.wheel_hour) != null }
        // In the 24-hour picker the wheel indexes are the hour and the minute themselves, so items
        // 7 and 45 give "07:45".
        add.findViewById<WheelView>(R.id.wheel_hour).selectItem(7)
        add.findViewById<WheelView>(R.id.wheel_minute).selectItem(45)
        add.findViewById<View>(R.id.repeat_time_label_text).performClick()
        linked.await { add.findViewById<View?>(R.id.recycler_View) != null }
        val choices = add.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_View)
        choices.measure(0, 0); choices.layout(0, 0, 1000, 1000)
        // Row 1 of the repeat choices is the "every day" option, which shows up as 0x7F in the
        // expected alarm below.
        choices.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvName).performClick()  // every day
        add.findViewById<View>(R.id.page_title_right_fl).performClick()
        val result = shadowOf(add).resultIntent
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, result)
        linked.await { watchAlarms().size == 2 }
        // The second watch alarm is compared with its timestamp zeroed, because the app stamps the
        // alarm when it saves it; "Alarm" is the tag an alarm gets when no tag is typed.
        assertEquals(AlarmBean(2, "Alarm", "07:45", 1, 0x7F, 0L), watchAlarms()[1].copy(timestamp = 0L))

        // switch: turning the first alarm off is written to the watch
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.switch_alarm).performClick()
        // Only the first alarm's isOn value is checked: 1 before the tap, 0 once the switch change
        // has reached the watch.
        linked.await { watchAlarms()[0].isOn == 0 }
    }

    @Test
    fun anEditedAlarmsTimeDaysAndTagReachTheWatch() {
        val (list, rows) = openList(AlarmBean(1, "Gym", "06:30", 1, 0x3E, 0L))
        val (edit, opened) = edit(list, rows, 0)
        // 06:30 opens with the hour wheel at item 6, which shows that the edit screen starts from
        // the stored time.
        assertEquals(6, edit.findViewById<WheelView>(R.id.wheel_hour).currentItem)
        edit.findViewById<WheelView>(R.id.wheel_hour).selectItem(8)
        edit.findViewById<WheelView>(R.id.wheel_minute).selectItem(15)

        // repeat: "custom" opens the day picker (Monday first), Monday off and Saturday on
        edit.findViewById<View>(R.id.repeat_time_label_text).performClick()
        // The "custom" option is found by its localized text rather than by its position in the
        // list.
        val custom = edit.getString(R.string.device_custom)
        val options = edit.findViewById<RecyclerView>(R.id.recycler_View).laidOut()
        (0 until options.adapter!!.itemCount).map { options.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvName) }
            .single { it.text == custom }.performClick()
        // After "custom" is chosen, the same recycler_View id holds the day list, so it is looked
        // up again.
        val days = edit.findViewById<RecyclerView>(R.id.recycler_View).laidOut()
        // Positions 0 and 5 are Monday and Saturday in the Monday-first list; tapping each one
        // flips that day, so the mask written goes from 0x3E to 0x7C.
        days.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvName).performClick()
        // The list is laid out again before the second tap, because the first tap may rebind its
        // rows.
        days.laidOut().findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(R.id.tvName).performClick()
        edit.findViewById<View>(R.id.ivConfirm).performClick()

        // tag
        edit.findViewById<View>(R.id.alarm_tag_text).performClick()
        edit.findViewById<EditText>(R.id.etContent).setText("Run")
        edit.findViewById<View>(R.id.confirm).performClick()

        save(list, edit, opened)
        // The alarm keeps id 1 and stays the only one, so an edit replaces the alarm on the watch
        // rather than adding another.
        linked.await { watchAlarms().single() == AlarmBean(1, "Run", "08:15", 1, 0x7C, 0L) }
    }

    @Test
    fun aDeletedAlarmLeavesTheWatch() {
        val (_, rows) = openList(AlarmBean(1, "Gym", "06:30", 1, 0x3E, 0L), AlarmBean(2, "Tea", "16:00", 1, 0x7F, 0L))
        // Row 0 is Gym; its delete control asks for confirmation in a dialog rather than deleting
        // at once.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_alarm_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.brarivia.lib_base.utils.R.id.common_dialog_confirm).performClick()
        // Only Tea is left, with every field unchanged, so deleting one alarm leaves the others
        // alone.
        linked.await { watchAlarms() == listOf(AlarmBean(2, "Tea", "16:00", 1, 0x7F, 0L)) }
    }

    @Test
    fun theTwelveHourPickerShowsAndSetsTheWatchsTime() {
        // Set before openList, so the edit screen is created with the 12-hour picker; this
        // overrides the 24 set in @Before.
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.System.TIME_12_24, "12")
        val (list, rows) = openList(AlarmBean(1, "Gym", "17:05", 1, 0x3E, 0L))
        val (edit, opened) = edit(list, rows, 0)
        // 17:05 shows as 05:05 PM
        assertEquals(1, edit.findViewById<WheelView>(R.id.wheel_am_pm).currentItem)
        // The 12-hour hour wheel runs 1 to 12, so index = hour - 1: 17:05 is 5 PM, giving am/pm
        // index 1, hour index 4 and minute index 5.
        assertEquals(4, edit.findViewById<WheelView>(R.id.wheel_hour).currentItem)
        assertEquals(5, edit.findViewById<WheelView>(R.id.wheel_minute).currentItem)
        // 12 AM is midnight
        edit.findViewById<WheelView>(R.id.wheel_am_pm).selectItem(0)
        // Index 11 is 12, and with AM this is midnight, so the watch gets "00:05" rather than
        // "12:05".
        edit.findViewById<WheelView>(R.id.wheel_hour).selectItem(11)
        save(list, edit, opened)
        linked.await { watchAlarms().single().time == "00:05" }
    }
}
