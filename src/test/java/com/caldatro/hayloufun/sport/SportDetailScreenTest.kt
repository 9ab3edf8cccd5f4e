/*
 * Tests the workout detail screen using workouts saved through SportRun, which also supplies
 * waiting, idling and layout helpers and is closed after each test. The screen is opened as the
 * app opens it. The test asks ARouter's ISportInfo service to jump to a record by its end time in
 * seconds, then builds the activity from the intent that call started. The tests read the
 * heart-rate and speed charts, the map's lines, where values sit beside their labels, and the file
 * the share dialog writes. One test instead builds a GoogleMap on proxy delegates to see how
 * GoogleMapControl splits a route into lines.
 */
package com.caldatro.hayloufun.sport

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.MapView
import com.brarivia.hayloufun.R
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.map.control.BaseMapControl
import com.caldatro.hayloufun.sport.map.control.GoogleMapControl
import com.caldatro.hayloufun.sport.share.SportShareDialog
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.view.LineChartView
import com.caldatro.hayloufun.sport.view.piechart.view.SportHeartPieChartView
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_service.ISportInfo
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import fileutil.FileHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Proxy

/**
 * One saved workout: its route on the map, its heart-rate chart and zones, each value with its label, and its share
 * image saved to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class SportDetailScreenTest {

    @After
    fun close() = SportRun.close()

    private fun openRun(): SportDetailActivity {
        val run = SportRun.workout(1_700_000_000, SportTypeManager.SPORTTYE_RUNNING, 2.4f, 180, 900).apply {
            heartrate = intArrayOf(100, 120, 140, 160, 150)
            // Six points 0.0005 degrees of latitude apart, about 55 m each, so the route has
            // several short steps to draw.
            points = (0..5).map { LatlngPoint(22.5400 + it * 0.0005, 113.9300) }
        }
        SportRun.saved(run)
        ARouter.getInstance().navigation(ISportInfo::class.java)
            .jumpSportRecord((run.endTime!!.time / 1000).toString(), SportTypeManager.SPORTTYE_RUNNING)
        // The intent started by jumpSportRecord is the one the screen is built from, so the
        // route's extras reach the activity.
        val open = SportRun.nextStarted()
        assertEquals(SportDetailActivity::class.java.name, open.component!!.className)
        return Robolectric.buildActivity(SportDetailActivity::class.java, open).setup().get()
    }

    /** The run's screen once its heart-rate chart has its values, laid out as on a phone. */
    private fun openLaidOutRun(): SportDetailActivity {
        SportRun.ready()
        val screen = openRun()
        // The wait comes before layout, so the layout below measures the heart-rate chart with its
        // values in place.
        SportRun.await { screen.findViewById<LineChartView>(R.id.linechartHeart).values.isNotEmpty() }
        SportRun.layOut(screen.window.decorView)
        return screen
    }

    @Test
    fun aWorkoutShowsItsRouteAndHeartRateCharts() {
        SportRun.ready()
        val screen = openRun()
        val heart = screen.findViewById<LineChartView>(R.id.linechartHeart)
        SportRun.await { heart.values.isNotEmpty() }
        assertEquals(listOf(100, 120, 140, 160, 150), heart.values)
        // maxValue is the largest of the five samples, 160.
        assertEquals(160, heart.maxValue)
        // A positive total means at least one heart-rate zone was given time from the samples.
        assertTrue(screen.findViewById<SportHeartPieChartView>(R.id.percentView).items.sumOf { it.itemValue } > 0)
        val map = (screen.findViewById<ViewGroup>(R.id.rlMapView).getChildAt(0) as MapView).map
        // At least two points across all lines shows a route was drawn, however the control splits
        // it into lines.
        assertTrue(map.polylines.flatMap { it.points }.size >= 2)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rlMapView).visibility)
    }

    @Test
    fun eachValueShowsBesideOrAboveItsLabelInOneColumn() {
        val screen = openLaidOutRun()
        fun box(id: Int) = screen.findViewById<View>(id).let { v ->
            IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        }
        fun text(id: Int) = screen.findViewById<android.widget.TextView>(id).text.toString()
        assertEquals("2.40 km", text(R.id.tvSportDistanceValue) + " " + text(R.id.tv_sport_distance_unit))
        // Window rectangles compare positions: the unit starts at or right of where the value
        // ends, so the two sit side by side.
        assertTrue(box(R.id.tv_sport_distance_unit).left >= box(R.id.tvSportDistanceValue).right)
        assertEquals("Avg heart rate (bpm)", text(R.id.tv_average_heart_value_text))
        // A top at or below the value's bottom puts the label under its value.
        assertTrue(box(R.id.tv_average_heart_value_text).top >= box(R.id.tv_average_heart_value).bottom)
        assertEquals("Max heart rate (bpm)", text(R.id.tv_most_heart_value_text))
        // The max label starts at or right of the end of the average label, so the two heart-rate
        // pairs sit side by side.
        assertTrue(box(R.id.tv_most_heart_value_text).left >= box(R.id.tv_average_heart_value_text).right)
        assertTrue(box(R.id.tv_fat_burning_percent_value).left >= box(R.id.tv_fat_burning_state).right)
        // the summary, the heart-rate chart and its zones follow each other down the page
        assertTrue(box(R.id.linechartHeart).top >= box(R.id.rcvSportData).bottom)
        assertTrue(box(R.id.percentView).top >= box(R.id.linechartHeart).bottom)
    }

    @Test
    fun theShareImageIsSavedToTheGallery() {
        val screen = openLaidOutRun()
        screen.findViewById<View>(R.id.ivShare).performClick()
        SportRun.idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<SportShareDialog>().single()
        val targets = dialog.requireView().findViewById<RecyclerView>(R.id.rvShare)
        SportRun.layOut(dialog.dialog!!.window!!.decorView)
        val folder = File(FileHelper.getDirPath("screenshot"))
        // Files are counted before and after rather than matched by name, so files left by earlier
        // runs do not matter; a missing folder counts as zero.
        val before = folder.listFiles()?.size ?: 0
        // Clicks the last target in the share list; the count below shows that it writes one file
        // into the screenshot folder.
        targets.findViewHolderForAdapterPosition(targets.adapter!!.itemCount - 1)!!.itemView.performClick()
        SportRun.idle()
        assertEquals(before + 1, folder.listFiles()!!.size)
        // After the save the dialog is either being removed or no longer added.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    /** An object of [type] whose calls are kept in [calls]; [answer] answers by method name, else an empty answer. */
    private fun <T> fake(type: Class<T>, calls: MutableList<Any?> = mutableListOf(), answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val given = args ?: arrayOf()
            // Every argument of every call is recorded, so a test can find objects that the code
            // passed into a fake.
            calls.addAll(given)
            // A non-null answer is returned as given; otherwise the return type picks a default.
            // Booleans get false, floats and ints get zero, interfaces get another fake, and other
            // types get null.
            answer(method.name, given) ?: when (method.returnType) {
                // An IObjectWrapper result reuses the last wrapper passed into any call, so a
                // value that was wrapped and handed in comes back; with none recorded, a wrapper
                // of a new object is returned.
                IObjectWrapper::class.java -> calls.lastOrNull { it is ObjectWrapper<*> } ?: ObjectWrapper.wrap(Any())
                java.lang.Boolean.TYPE -> false
                java.lang.Float.TYPE -> 0f
                java.lang.Integer.TYPE -> 0
                else -> if (method.returnType.isInterface) fake(method.returnType as Class<*>) else null
            }
        })

    @Test
    fun onAGoogleMapTheRouteIsSolidAlongItsStepsAndDashedAcrossAGap() {
        // Both factories are given fakes, so the control's camera and marker icon calls work
        // without Play services present.
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(fake(com.google.android.gms.internal.maps.zzi::class.java))
        // each line the map draws: its points, and what was set on it
        val lines = mutableListOf<Pair<List<LatLng>, MutableList<Any?>>>()
        val loaded = mutableListOf<Any?>()
        // The fake map answers addPolyline by recording the line's points, paired with a list of
        // what is later set on the returned line. It also keeps the map-loaded callback so the
        // test can fire it.
        val map = GoogleMap(fake(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "addPolyline" -> mutableListOf<Any?>().let { set ->
                    lines.add(ArrayList((args[0] as PolylineOptions).points) to set)
                    fake(com.google.android.gms.internal.maps.zzap::class.java, set)
                }
                "setOnMapLoadedCallback" -> loaded.add(args[0])
                else -> null
            }
        })
        // GoogleMapControl takes an activity; a bare one built by Robolectric is enough here.
        val control = GoogleMapControl(Robolectric.buildActivity(Activity::class.java).setup().get(), map)
        // a step of about 11 m, a jump of about 1.1 km, another step of 11 m
        control.drawSportPath(listOf(22.5400, 22.5401, 22.5500, 22.5501).map { LatlngPoint(it, 113.9300) },
            object : BaseMapControl.OnMapLoadListener { override fun onMapLoadComplete() {} })
        (loaded[0] as com.google.android.gms.maps.internal.zzap).zzb()

        // Three lines of two points each: the 11 m step, the 1.1 km jump across 0.0099 degrees,
        // and the last 11 m step.
        assertEquals(listOf(2, 2, 2), lines.map { it.first.size })
        // A line counts as dashed when a list of PatternItem was set on it, so only the middle
        // line across the jump has a pattern.
        assertEquals(listOf(false, true, false), lines.map { (_, set) -> set.any { it is List<*> && it.firstOrNull() is PatternItem } })
    }

    @Test
    fun aWorkoutWithoutRouteShowsTheNoPathImageAndItsSpeedChart() {
        SportRun.ready()
        val rope = SportRun.workout(1_700_000_000, SportTypeManager.JUMP_ROPE, 0f, 80, 600, steps = 900, streak = 120).apply {
            jumpSpeedArray = intArrayOf(90, 110, 130, 100)
        }
        SportRun.saved(rope)
        ARouter.getInstance().navigation(ISportInfo::class.java)
            .jumpSportRecord((rope.endTime!!.time / 1000).toString(), SportTypeManager.JUMP_ROPE)
        val screen = SportRun.open(SportDetailActivity::class.java, SportRun.nextStarted())
        val speed = screen.findViewById<LineChartView>(R.id.sportSpeedView)
        SportRun.await { speed.values.isNotEmpty() }
        assertEquals(listOf(90, 110, 130, 100), speed.values)
        // 130 is the largest of the four speed samples.
        assertEquals("130", screen.findViewById<android.widget.TextView>(R.id.tvMostSpeedValue).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivNoDistance).visibility)
        // A rope workout has distance 0 and no points, so the map area is GONE, not merely hidden,
        // and the no-path image takes its place.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rlMapView).visibility)
    }
}
