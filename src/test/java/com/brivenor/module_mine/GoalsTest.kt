/*
 * Checks the My Goals screen: a value picked on a wheel is written to the linked watch and then to
 * the account's server profile, and the screen shows it. With no linked watch, Bluetooth is never
 * switched on, so the screen shows its error block, refuses the pick with a toast, and leaves the
 * profile as it was. Wheel indices are translated to values using the ranges noted beside each
 * pick.
 */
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

    /** Steps, then kcal: the second goal keeps the first (one profile row, read back by the screen). */
    @Test
    fun pickedStepThenKcalGoalsReachTheWatchAndTheServer() {
        // Every goal field and the weight start with known values, so the later checks can tell
        // which ones the picks changed.
        val account = MineRun.signedIn(profile = mapOf("stepTarget" to "8000", "kcalTarget" to 300, "sportTimeTarget" to 30, "currentWeight" to "60.0"))
        MineRun.routesFromThisApp()
        val watch = MineRun.linkedWatch()
        val screen = Robolectric.buildActivity(MyTargetActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.rlStep).performClick()
        // The step wheel runs 2000, 3000 ... 20000.
        MineRun.pick(-1, 8)
        // The first wheel is left as it is, and index 8 on the second is 2000 + 8 × 1000 = 10000.
        MineRun.await { account.profile["stepTarget"] == "10000" }

        val steps = screen.findViewById<TextView>(R.id.tvStepValue)
        MineRun.await { steps.text.toString() == "10000 " + screen.getString(R.string.mine_unit_step) }

        screen.findViewById<View>(R.id.rlCal).performClick()
        // The kcal wheel runs 100, 200 ... 9000.
        MineRun.pick(-1, 4)
        // Index 4 on the kcal wheel is 100 + 4 × 100 = 500.
        MineRun.await { account.profile["kcalTarget"].toString() == "500" }

        // The watch keeps one goal object, and after both picks it carries both the step goal and
        // the kcal goal.
        val goal = Gson().toJsonTree(watch.get("motionGoal")).asJsonObject
        assertEquals(10000, goal["goalStep"].asInt)
        assertEquals(500, goal["goalCalorie"].asInt)
        // The step target set first is still 10000 after the kcal change, which shows the second
        // write did not reset it.
        assertEquals("10000", account.profile["stepTarget"])
        MineRun.await { screen.findViewById<TextView>(R.id.tvCalValue).text.toString() == "500 " + screen.getString(R.string.mine_unit_kcal) }
        assertEquals("10000 " + screen.getString(R.string.mine_unit_step), steps.text.toString())
    }

    @Test
    fun withBluetoothOffTheScreenSaysSoAndAGoalIsNotSet() {
        val account = MineRun.signedIn(profile = mapOf("stepTarget" to "8000", "currentWeight" to "60.0"))
        val screen = Robolectric.buildActivity(MyTargetActivity::class.java).setup().get()
        // `linkedWatch` is not called here, so Bluetooth stays off and the error block is visible
        // as soon as the screen opens.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.includeBleError).visibility)

        screen.findViewById<View>(R.id.rlStep).performClick()
        MineRun.pick(-1, 8)

        assertEquals(screen.getString(R.string.common_ble_state_error), MineRun.lastToast())
        assertEquals("8000", account.profile["stepTarget"])
    }
}
