package com.caldatro.module_home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.brivenor.module_mine.MineRun
import com.caldatro.haylou.db.DBManager
import com.caldatro.module_home.bean.SleepWeek
import com.caldatro.module_home.view.activity.DailyActDetailsActivity
import com.caldatro.module_home.view.activity.HeartDetailsActivity
import com.caldatro.module_home.wight.SleepYMWDetailsChart
import com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The pages whose charts draw pictures from the app's resources draw on screen. */
@RunWith(RobolectricTestRunner::class)
class ScreenPicturesTest {

    @After
    fun close() {
        MineRun.close()
    }

    /** Draws the page as the screen shows it. */
    private fun drawn(page: Class<out FragmentActivity>) {
        val activity = Robolectric.buildActivity(page).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val screen = activity.window.decorView
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun theHeartChartWithoutReadingsAndTheDailyRingsDraw() {
        DBManager.getInstance().init("9")
        Synced.todaysStepsFromTheWatch()

        // The heart chart draws its no-data picture, the daily page its rings with their start icons.
        drawn(HeartDetailsActivity::class.java)
        drawn(DailyActDetailsActivity::class.java)
    }

    @Test
    fun touchingTheNapOnTopOfASleepBarReportsTheNapMinutes() {
        val chart = SleepYMWDetailsChart(RuntimeEnvironment.getApplication())
        val d = chart.resources.displayMetrics.density
        chart.layout(0, 0, 200, (300 * d).toInt())
        chart.setChartType(0)
        // A 600-minute night sets the scale; the second night is a lone 60-minute nap (999).
        chart.setData(listOf(SleepWeek(600, mutableListOf(SleepWeek.SleepWeekItem(1, 600))),
            SleepWeek(60, mutableListOf(SleepWeek.SleepWeekItem(999, 60)))))
        var told: Pair<Float, Boolean>? = null
        chart.setOnSelectListener { _, minutes, isNap -> told = minutes to isNap }
        chart.draw(Canvas(Bitmap.createBitmap(200, chart.height, Bitmap.Config.ARGB_8888)))

        // The bars stand between 10dp and 280dp (above the labels), so the nap spans 253dp to 280dp.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150f, 261.5f * d, 0))

        assertEquals(60f to true, told)
    }

    @Test
    fun theRestLineReportsItsLastDayWhenThatDayIsSelected() {
        val chart = YMWDDetailsMiddleBarChart(RuntimeEnvironment.getApplication(), null)
        chart.layout(0, 0, 600, 400)
        chart.setCalendarType(1)
        val told = mutableListOf<Pair<Int, Int>>()
        chart.setOnSelectListener { index, _, _, _, rest -> told += index to rest }
        chart.setData(List(7) { 60 to 90 }, emptyList(), 6)
        // The average tab selects the last day with a rest value: Sunday, the week's last.
        chart.setRest(true, listOf(0, 0, 0, 0, 0, 62, 64))
        chart.draw(Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)))

        assertEquals(listOf(6 to 64), told)
    }
}
