package com.caldatro.haylou.ui

import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The BLE test bench: its buttons are bound through the data-binding layout and each command's answer is written to the log. */
@RunWith(RobolectricTestRunner::class)
class TestBleEventScreenTest {

    @Test
    fun aCommandWithoutAWatchSaysSoInTheLog() {
        Utils.init(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(TestBleEventActivity::class.java).setup().get()

        screen.findViewById<TextView>(R.id.bt_get_device_info).performClick()
        screen.findViewById<TextView>(R.id.bt_sport_start).performClick()

        assertEquals(
            "getDeviceInfo: no watch\nupdateSportState(START): no watch\n",
            screen.findViewById<TextView>(R.id.tv_io_log).text.toString()
        )
    }
}
