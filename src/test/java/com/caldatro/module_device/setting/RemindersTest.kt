/*
 * Drives a reminder list screen through its add or edit screen and back under Robolectric, then
 * reads the list's rows. addThrough resumes a list and passes its add button to through, which
 * clicks an opener, builds the screen started for result, lets a lambda fill it, confirms it and
 * hands the result back with receiveResult. editedInPlace calls through twice on one list, from
 * the add button and then from row 0.
 */
package com.caldatro.module_device.setting

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.LinkedWatchRule
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.activity.AddDrinkReminderActivity
import com.caldatro.module_device.setting.activity.AddMedicineReminderActivity
import com.caldatro.module_device.setting.activity.DrinkReminderListActivity
import com.caldatro.module_device.setting.activity.MedicineReminderListActivity
import com.caldatro.module_device.setting.activity.ReminderListActivity
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * A drink-water or medication reminder set on its add screen joins the reminder list; a listed one
 * opens for editing and changes in place. (The Nadal watch SDK has no reminder command: the list
 * stays on the screen.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class RemindersTest {
    @get:Rule
    val linked = LinkedWatchRule()

    /** Picks "every day" in the repeat dialog that the view opens. */
    private fun pickEveryDay(add: Activity, opener: Int) {
        // The choices are only looked up after the click, and await keeps looking until a view
        // with that id is found under the add screen.
        add.findViewById<View>(opener).performClick()
        linked.await { add.findViewById<View?>(R.id.recycler_View) != null }
        val choices = add.findViewById<RecyclerView>(R.id.recycler_View)
        // Without measure and layout no view holders are bound, so
        // findViewHolderForAdapterPosition returns null and the !! throws. Position 2 is the entry
        // the tests later read back as "Every day".
        choices.measure(0, 0); choices.layout(0, 0, 1000, 1000)
        choices.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tvName).performClick()
    }

    private fun <T : ReminderListActivity> addThrough(list: ActivityController<T>, build: (android.content.Intent) -> Activity, set: (Activity) -> Unit): RecyclerView {
        val screen = list.setup().get()
        return through(screen, screen.findViewById(R.id.btn_add), build, set)
    }

    /** Taps [opener] on the list, sets the add/edit screen it opens and confirms it. */
    private fun through(screen: Activity, opener: View, build: (android.content.Intent) -> Activity, set: (Activity) -> Unit): RecyclerView {
        opener.performClick()
        // nextStartedActivityForResult pops the newest start from the shadow, so each call of
        // through consumes the one screen its opener started.
        val opened = shadowOf(screen).nextStartedActivityForResult
        // Because it is built from the very intent the list sent, the edit screen gets the row's
        // old values, which the edit lambdas assert.
        val add = build(opened.intent)
        set(add)
        add.findViewById<View>(R.id.page_title_right_fl).performClick()
        // Robolectric returns no result by itself. receiveResult calls the list's onActivityResult
        // with RESULT_OK and the add screen's data; without it the list never sees the reminder.
        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        val rows = screen.findViewById<RecyclerView>(R.id.rv_reminder)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // This is checked on every call, both after the first add and after any edit.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_empty).visibility)
        return rows
    }

    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun aDrinkReminderAddedAtTenEveryDayIsListed() {
        val rows = addThrough(Robolectric.buildActivity(DrinkReminderListActivity::class.java),
            { Robolectric.buildActivity(AddDrinkReminderActivity::class.java, it).setup().get() }) { add ->
            add.findViewById<WheelView>(R.id.h).selectItem(10)
            // With item 10 selected on R.id.h and item 30 on R.id.i, the row is expected to read
            // 10:30.
            add.findViewById<WheelView>(R.id.i).selectItem(30)
            pickEveryDay(add, R.id.f)
        }
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("10:30", rows.text(0, R.id.tv_time))
        assertEquals("Every day", rows.text(0, R.id.tv_repeat))
    }

    @Test
    fun aMedicationReminderKeepsItsMedicineName() {
        val rows = addThrough(Robolectric.buildActivity(MedicineReminderListActivity::class.java),
            { Robolectric.buildActivity(AddMedicineReminderActivity::class.java, it).setup().get() }) { add ->
            add.findViewById<EditText>(R.id.add_medicine_et_name).setText("Vitamin D")
            add.findViewById<WheelView>(R.id.add_medicine_select_start).selectItem(8)
            pickEveryDay(add, R.id.layout_select_time)
        }
        assertEquals("08:00", rows.text(0, R.id.tv_time))
        assertEquals("Vitamin D", rows.text(0, R.id.tv_name))
    }

    /** Adds a reminder on the list, opens its row, edits it and confirms: it stays one row. */
    private fun <L : ReminderListActivity, A : Activity> editedInPlace(list: Class<L>, add: Class<A>, set: (Activity) -> Unit, edit: (Activity) -> Unit): RecyclerView {
        val build = { it: android.content.Intent -> Robolectric.buildActivity(add, it).setup().get() }
        val rows = addThrough(Robolectric.buildActivity(list), build, set)
        // rows.context is the list activity, and clicking row 0 starts the edit screen for result.
        through(rows.context as Activity, rows.findViewHolderForAdapterPosition(0)!!.itemView, build, edit)
        // Still one item after the second confirm shows the edit replaced the row instead of
        // adding one.
        assertEquals(1, rows.adapter!!.itemCount)
        return rows
    }

    @Test
    fun aDrinkReminderEditedKeepsItsRowWithTheNewTime() {
        val rows = editedInPlace(DrinkReminderListActivity::class.java, AddDrinkReminderActivity::class.java, { add ->
            add.findViewById<WheelView>(R.id.h).selectItem(10)
            pickEveryDay(add, R.id.f)
        }) { edit ->
            assertEquals(10, edit.findViewById<WheelView>(R.id.h).currentItem)
            // Selecting 14 should give 14:00, while the repeat, untouched during the edit, stays
            // "Every day".
            edit.findViewById<WheelView>(R.id.h).selectItem(14)
        }
        assertEquals("14:00", rows.text(0, R.id.tv_time))
        assertEquals("Every day", rows.text(0, R.id.tv_repeat))
    }

    @Test
    fun aMedicationReminderEditedTakesItsNewName() {
        val rows = editedInPlace(MedicineReminderListActivity::class.java, AddMedicineReminderActivity::class.java, { add ->
            add.findViewById<EditText>(R.id.add_medicine_et_name).setText("Vitamin D")
            pickEveryDay(add, R.id.layout_select_time)
        }) { edit ->
            assertEquals("Vitamin D", edit.findViewById<EditText>(R.id.add_medicine_et_name).text.toString())
            edit.findViewById<EditText>(R.id.add_medicine_et_name).setText("Iron")
        }
        assertEquals("Iron", rows.text(0, R.id.tv_name))
    }
}
