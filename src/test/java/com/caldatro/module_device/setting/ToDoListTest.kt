/*
 * Tests the to-do list screen, which is built lazily once per test instance and shared by its
 * helpers. rows() lays the list out, finds every title view under it with SearchRun.views and
 * climbs two parents to each row; titles() reads those titles. save fills the newest dialog as the
 * form, runs an optional step and presses its positive button. added opens the form from the add
 * button, saves it and waits for the title.
 */
package com.caldatro.module_device.setting

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.LinkedWatchRule
import com.caldatro.module_device.R
import com.caldatro.module_device.search.SearchRun
import com.caldatro.module_device.setting.activity.ToDoListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The to-do list: a to-do added with its repeat is listed, a listed one is edited and deleted (the
 * Nadal watch has no to-do command: the list stays on the screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class ToDoListTest {
    @get:Rule
    val linked = LinkedWatchRule()

    /**
     * JUnit builds a new test instance for each test, so each test gets its own screen.
     */
    private val screen by lazy { Robolectric.buildActivity(ToDoListActivity::class.java).setup().get() }

    /**
     * The row is taken as the title's grandparent, and that is the view the tests click and
     * long-press.
     */
    private fun rows(): List<View> = SearchRun.views(screen.findViewById<RecyclerView>(R.id.rv_todo).apply { measure(0, 0); layout(0, 0, 1080, 2000) })
        .filter { it.id == R.id.tv_todo_title }.map { it.parent.parent as View }

    private fun titles() = rows().map { it.findViewById<TextView>(R.id.tv_todo_title).text.toString() }

    /** The to-do form on screen: titled [title], saved. */
    private fun save(title: String, set: (AlertDialog) -> Unit = {}) {
        // The form is captured before set runs. set may open the repeat chooser, which then
        // becomes the latest dialog, but the positive click still goes to the form.
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        form.findViewById<EditText>(R.id.et_title)!!.setText(title)
        set(form)
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun added(title: String) {
        screen.findViewById<TextView>(R.id.btn_add).performClick()
        save(title)
        linked.await { titles().contains(title) }
    }

    @Test
    fun aToDoAddedWithItsRepeatIsListed() {
        screen.findViewById<TextView>(R.id.btn_add).performClick()
        save("Dentist") { form ->
            form.findViewById<View>(R.id.layoutRepeat)!!.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
            // Picking item 1 of the repeat chooser is expected to fill the form's repeat text with
            // the everyday string.
            assertEquals(screen.getString(R.string.device_everyday), form.findViewById<TextView>(R.id.tvRepeat)!!.text.toString())
        }
        linked.await { titles().isNotEmpty() }
        assertEquals(listOf("Dentist"), titles())
    }

    @Test
    fun aListedToDoIsEditedInPlaceAndDeleted() {
        added("Dentist")
        rows().single().performClick()
        save("Dentist at 9")
        linked.await { titles() == listOf("Dentist at 9") }

        // delete: a long press starts picking with the to-do ticked; delete removes it
        rows().single().performLongClick()
        screen.findViewById<View>(R.id.tv_delete).performClick()
        // There is no await here, because the delete is expected to clear the list at once.
        assertEquals(emptyList<String>(), titles())
    }
}
