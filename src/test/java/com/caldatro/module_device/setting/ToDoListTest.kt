package com.caldatro.module_device.setting

import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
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

/** The to-do list: a to-do added with its repeat is listed (the Nadal watch has no to-do command: it stays on the screen). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class ToDoListTest {
    @get:Rule
    val link = LinkedWatchRule()

    @Test
    fun aToDoAddedWithItsRepeatIsListed() {
        val screen = Robolectric.buildActivity(ToDoListActivity::class.java).setup().get()
        screen.findViewById<TextView>(R.id.btn_add).performClick()
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        form.findViewById<EditText>(R.id.et_title)!!.setText("Dentist")
        form.findViewById<android.view.View>(R.id.layoutRepeat)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals(screen.getString(R.string.device_everyday), form.findViewById<TextView>(R.id.tvRepeat)!!.text.toString())
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val list = screen.findViewById<RecyclerView>(R.id.rv_todo)
        fun titles() = SearchRun.views(list.apply { measure(0, 0); layout(0, 0, 1080, 2000) })
            .filter { it.id == R.id.tv_todo_title }.map { (it as TextView).text.toString() }
        link.linked.await { titles().isNotEmpty() }
        assertEquals(listOf("Dentist"), titles())
    }
}
