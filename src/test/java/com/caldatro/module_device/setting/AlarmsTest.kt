package com.caldatro.module_device.setting

import android.app.Activity
import android.provider.Settings
import android.view.View
import com.brarivia.protocol.data.bean.AlarmBean
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.caldatro.module_device.setting.activity.AlarmListActivity
import com.contrarywind.view.WheelView
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The alarm list reads the watch's alarms; an alarm added or switched there is written back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class AlarmsTest {
    private lateinit var linked: LinkedWatch

    @Before
    fun link() {
        linked = LinkedWatch()
        // the 24-hour picker, as on a phone set to 24-hour time
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.System.TIME_12_24, "24")
    }

    @After
    fun close() = linked.close()

    private fun watchAlarms(): List<AlarmBean> = runBlocking { linked.helper.syncWatchAlarmList().toList().single() }

    @Test
    fun anAlarmAddedOnTheListReachesTheWatchAndItsSwitchTurnsItOff() {
        runBlocking { linked.helper.setAlarmList(listOf(AlarmBean(1, "Gym", "06:30", 1, 0x3E, 0L))).toList() }
        val list = Robolectric.buildActivity(AlarmListActivity::class.java).setup().get()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        linked.await { rows.adapter?.itemCount == 1 }

        // add: the title bar's add button opens the add screen for alarm 2
        list.findViewById<View>(R.id.page_title_right_fl).performClick()
        val opened = shadowOf(list).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddAlarmActivity::class.java, opened.intent).setup().get()
        linked.await { add.findViewById<WheelView?>(R.id.wheel_hour) != null }
        add.findViewById<WheelView>(R.id.wheel_hour).selectItem(7)
        add.findViewById<WheelView>(R.id.wheel_minute).selectItem(45)
        add.findViewById<View>(R.id.repeat_time_label_text).performClick()
        linked.await { add.findViewById<View?>(R.id.recycler_View) != null }
        val choices = add.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_View)
        choices.measure(0, 0); choices.layout(0, 0, 1000, 1000)
        choices.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvName).performClick()  // every day
        add.findViewById<View>(R.id.page_title_right_fl).performClick()
        val result = shadowOf(add).resultIntent
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, result)
        linked.await { watchAlarms().size == 2 }
        assertEquals(AlarmBean(2, "Alarm", "07:45", 1, 0x7F, 0L), watchAlarms()[1].copy(timestamp = 0L))

        // switch: turning the first alarm off is written to the watch
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.switch_alarm).performClick()
        linked.await { watchAlarms()[0].isOn == 0 }
    }
}
