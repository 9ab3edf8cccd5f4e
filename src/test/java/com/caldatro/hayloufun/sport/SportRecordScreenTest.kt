/*
 * Checks the workout history screen end to end, using the shared SportRun setup. The first test
 * saves three workouts straight into the database and opens the history from the Sport tab. It
 * filters the list to cycling through the type dialog and opens that ride's detail. The second
 * test posts three workouts from another device to the server MineRun serves, lets the history
 * pull them in, and checks that the detail screen draws the route. SportRun.layOut is called
 * before each row lookup, because nested lists create their rows only after layout.
 */
package com.caldatro.hayloufun.sport

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.SpUtils
import com.brivenor.module_mine.MineRun
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.adapter.SportRecordAdapter
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.ui.activity.SportRecordActivity
import com.caldatro.hayloufun.sport.ui.fragment.SportFragment
import com.caldatro.lib_common.ktx.formatConverted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Workout history from the Sport tab: workouts grouped by day, the type filter with its totals, a workout's detail. */
@RunWith(RobolectricTestRunner::class)
class SportRecordScreenTest {

    @After
    fun close() = SportRun.close()

    @Test
    fun historyIsGroupedByDayFilteredByTypeAndOpensAWorkout() {
        SportRun.ready()
        // A run and a walk an hour apart, then a ride 200 000 s (about 2.3 days) later, so the
        // history holds two day groups.
        SportRun.saved(
            SportRun.workout(1_700_000_000, SportTypeManager.SPORTTYE_RUNNING, 5.2f, 300, 1800),
            SportRun.workout(1_700_003_600, SportTypeManager.SPORTTYPE_WALK, 2.0f, 90, 1500),
            SportRun.workout(1_700_200_000, SportTypeManager.SPORTTYPE_RIDE, 20f, 500, 3600)
        )
        // A bare AppCompatActivity hosts the Sport tab, so the fragment can be added on its own.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = SportFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.requireView().findViewById<View>(hayloufun.R.id.recordView).performClick()
        // The tap starts SportRecordActivity from the host activity, and that intent is then used
        // to build the screen.
        val open = org.robolectric.Shadows.shadowOf(host).nextStartedActivity
        assertEquals(SportRecordActivity::class.java.name, open.component!!.className)

        val screen = Robolectric.buildActivity(SportRecordActivity::class.java, open).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvSportRecord)
        // The list fills asynchronously, so the test waits for both day groups.
        SportRun.await { (list.adapter as SportRecordAdapter).data.size == 2 }
        val days = (list.adapter as SportRecordAdapter).data
        // The newest day comes first: the ride's day holds 1 workout, and the run and walk share
        // the other.
        assertEquals(listOf(1, 2), days.map { it.sportChildDatas.size })

        screen.findViewById<View>(R.id.tvSportType).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val types = dialog.findViewById<RecyclerView>(sportres.ViewIds.rv_dialog_sport_type)
        // The dialog's list is laid out so that position 3 has a view holder. That item is
        // cycling, as the title check below confirms.
        SportRun.layOut(dialog.window!!.decorView)
        types.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        SportRun.await { (list.adapter as SportRecordAdapter).data.size == 1 }
        assertEquals(screen.getString(R.string.sport_cycling_sport), screen.findViewById<TextView>(R.id.tvSportType).text.toString())
        val ride = (list.adapter as SportRecordAdapter).data.single().sportChildDatas.single()
        assertEquals(SportTypeManager.SPORTTYPE_RIDE, ride.sportType)
        // The distance total updates on its own, so it is polled until it reads 20 in the app's
        // format.
        SportRun.await { screen.findViewById<TextView>(R.id.tvTotalDistance).text.toString() == 20f.formatConverted() }

        // Two layout passes are needed: the first creates the day row, and the second lays out the
        // inner list so its first row exists.
        SportRun.layOut(screen.window.decorView)
        val rows = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(sportsres.ViewIds.rv_record_item)
        SportRun.layOut(screen.window.decorView)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = SportRun.nextStarted()
        assertEquals(SportDetailActivity::class.java.name, detail.component!!.className)
        // The detail screen receives the ride's recordTime, as a string, under KEY_SPORT_ID.
        assertEquals(ride.recordTime.toString(), detail.getStringExtra(SportDetailActivity.KEY_SPORT_ID))
    }

    @Test
    fun workoutsUploadedFromAnotherPhoneReachTheHistoryAndOpenInFull() {
        SportRun.ready()
        // Five route points, 0.0005° of latitude apart at one longitude, formatted as strings in
        // the English locale so the decimal mark is a dot.
        val route = (0..4).map { arrayOf("113.930000", "%.6f".format(java.util.Locale.ENGLISH, 22.54 + it * 0.0005)) }
        // Three runs a day apart, of 5, 6 and 7 km, all sharing the same route.
        val workouts = (0 until 3).map {
            SportRunningData(startTime = 1_700_000_000L + it * 86_400, endTime = 1_700_001_800L + it * 86_400, totalDistance = 5f + it,
                duration = 1800, totalKcal = 300, sportType = SportTypeManager.SPORTTYE_RUNNING, recordTime = 1_700_001_800L + it * 86_400,
                lngAndLats = route.toMutableList())
        }
        // Uploads them as SPORT data under a device id other than this phone's, sent with the
        // stored access token.
        MineRun.post("app/deviceData/collectData", mapOf("deviceId" to "other-phone",
            "datalist" to listOf(mapOf("dataType" to "SPORT", "deviceData" to workouts))), SpUtils.getString("accessToken"))
        val dao = AppDatabase.getInstance().getSportDao()

        fun history() = SportRun.open(SportRecordActivity::class.java,
            Intent(SportRun.app, SportRecordActivity::class.java)).findViewById<RecyclerView>(R.id.rvSportRecord)
        // Opening the history once lets the download reach the database. After 3 rows exist, the
        // history is opened again to list them.
        history()
        SportRun.await { dao.getSportDataByLatest()?.size == 3 }
        val list = history()
        SportRun.await { (list.adapter as SportRecordAdapter).data.size == 3 }
        SportRun.layOut(list.rootView)
        val rows = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(sportsres.ViewIds.rv_record_item)
        SportRun.layOut(list.rootView)
        // Row 0 of the newest day is the 7 km run, the one the distance check below expects.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = SportRun.open(SportDetailActivity::class.java, SportRun.nextStarted())
        val map = (detail.findViewById<ViewGroup>(R.id.rlMapView).getChildAt(0) as MapView).map
        SportRun.await { map.polylines.isNotEmpty() }
        // All five distinct route points must reach the map's polylines.
        assertEquals(5, map.polylines.flatMap { it.points }.distinct().size)
        assertEquals(7f.formatConverted(), detail.findViewById<TextView>(R.id.tvSportDistanceValue).text.toString())
    }
}
