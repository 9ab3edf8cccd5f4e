package com.brivenor.module_mine

import android.view.View
import android.widget.TextView
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.example.module_mine.R
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My goals: a picked goal goes to the watch, then to the server; with Bluetooth off it is refused. */
@RunWith(RobolectricTestRunner::class)
class GoalsTest {

    @After
    fun close() = MineRun.close()

    @Test
    fun aPickedStepGoalReachesTheWatchAndTheServer() {
        val account = MineRun.signedIn(profile = mapOf("stepTarget" to "8000", "kcalTarget" to 300, "sportTimeTarget" to 30, "currentWeight" to "60.0"))
        MineRun.routesFromThisApp()
        val watch = MineRun.linkedWatch()
        val screen = Robolectric.buildActivity(MyTargetActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.rlStep).performClick()
        // The step wheel runs 2000, 3000 ... 20000.
        MineRun.pick(-1, 8)
        MineRun.await { account.profile["stepTarget"] == "10000" }

        val goal = Gson().toJsonTree(watch.get("motionGoal")).asJsonObject
        assertEquals(10000, goal["goalStep"].asInt)
        assertEquals(300, goal["goalCalorie"].asInt)
        assertEquals("10000" + screen.getString(R.string.mine_unit_step), screen.findViewById<TextView>(R.id.tvStepValue).text.toString())
    }

    @Test
    fun withBluetoothOffTheScreenSaysSoAndAGoalIsNotSet() {
        val account = MineRun.signedIn(profile = mapOf("stepTarget" to "8000", "currentWeight" to "60.0"))
        val screen = Robolectric.buildActivity(MyTargetActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.includeBleError).visibility)

        screen.findViewById<View>(R.id.rlStep).performClick()
        MineRun.pick(-1, 8)

        assertEquals(screen.getString(R.string.common_ble_state_error), MineRun.lastToast())
        assertEquals("8000", account.profile["stepTarget"])
    }
}
