/*
 * Drives the Sport tab inside a bare host activity against workouts stored through SportRun, and
 * reads its total, best and label views after each sport is chosen. Each test calls SportRun.ready
 * and seeds data first, then adds SportFragment with commitNow so requireView works at once.
 * Totals load off the main thread, so every read waits with SportRun.await before it asserts, and
 * close runs after each test.
 */
package com.caldatro.hayloufun.sport

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.ui.fragment.SportFragment
import com.caldatro.lib_common.ktx.formatConverted
import hayloufun.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Sport tab: choosing outdoor run, brisk walk, ride, indoor run or rope skipping shows that sport's totals. */
@RunWith(RobolectricTestRunner::class)
class SportTabTest {

    /**
     * Runs after every test, pairing with the SportRun.ready call each test makes first.
     */
    @After
    fun close() = SportRun.close()

    @Test
    fun eachSportTypeShowsItsTotals() {
        SportRun.ready()
        // The two running workouts, 5.2 and 3.1, add up to the 8.3 total, and the larger, 5.2, is
        // the best value; the walk and the rope entries each stand alone under their own type.
        SportRun.saved(
            SportRun.workout(1_700_000_000, SportTypeManager.SPORTTYE_RUNNING, 5.2f, 300, 1800),
            SportRun.workout(1_700_100_000, SportTypeManager.SPORTTYE_RUNNING, 3.1f, 200, 1200),
            SportRun.workout(1_700_200_000, SportTypeManager.SPORTTYPE_WALK, 2.0f, 90, 1500),
            SportRun.workout(1_700_300_000, SportTypeManager.JUMP_ROPE, 0f, 80, 600, steps = 300, streak = 120)
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = SportFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val view = tab.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        // The totals are read from Room off the main thread.
        SportRun.await { text(R.id.value) == 8.3f.formatConverted() }

        assertEquals(8.3f.formatConverted(), text(R.id.value))
        assertEquals(5.2f.formatConverted(), text(R.id.maxValue))
        assertEquals(host.getString(R.string.sport_total_running_distance), text(R.id.recordView))

        val types = view.findViewById<RecyclerView>(R.id.rvSportType)
        // Clicks the list item at that adapter position; its holder must already be bound, or the
        // double bang throws. Positions follow the tab's sport order, so 1 is the walk and 4 the
        // rope skipping.
        fun choose(position: Int) {
            types.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            SportRun.idle()
        }
        choose(1)
        SportRun.await { text(R.id.value) == 2.0f.formatConverted() }
        assertEquals(2.0f.formatConverted(), text(R.id.value))
        assertEquals(host.getString(R.string.sport_total_walk_distance), text(R.id.recordView))
        choose(4)
        // For rope skipping the value is the step count, 300, and the best value is the streak,
        // 120, not a distance.
        SportRun.await { text(R.id.value) == "300" }
        assertEquals("300", text(R.id.value))
        assertEquals("120", text(R.id.maxValue))
        assertEquals(host.getString(R.string.sport_total_rope_skipping), text(R.id.recordView))
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun distancesShowInTheUnitTheLabelNamesOnAnEnUsPhone() {
        SportRun.ready()
        SportRun.saved(SportRun.workout(1_700_000_000, SportTypeManager.SPORTTYE_RUNNING, 8.3f, 300, 1800))
        // Stores the unit before a fresh host and fragment are created, so the new view reads it,
        // and returns a lookup by view id into that fragment's view.
        fun tab(unit: String): (Int) -> String {
            SpUtils.put("key_unit_distance", unit)
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val tab = SportFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            return { id -> tab.requireView().findViewById<TextView>(id).text.toString() }
        }
        val km = tab("unit_km")
        SportRun.await { km(R.id.value) == "8.30" }
        assertEquals("8.30 km", km(R.id.value) + " " + km(R.id.valueUnit))
        val miles = tab("unit_mile")
        // 8.30 km divided by about 1.609 gives 5.157, shown rounded as 5.16.
        SportRun.await { miles(R.id.value) == "5.16" }
        assertEquals("5.16 mile", miles(R.id.value) + " " + miles(R.id.valueUnit))
    }
}
