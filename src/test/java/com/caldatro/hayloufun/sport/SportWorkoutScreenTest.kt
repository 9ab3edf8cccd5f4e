package com.caldatro.hayloufun.sport

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import appserver.AccountArea
import appserver.SportArea
import androidx.appcompat.app.AppCompatActivity
import com.brivenor.module_mine.MineRun
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.map.GDMap
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.ui.activity.SportStartActivity
import com.caldatro.hayloufun.sport.ui.fragment.SportFragment
import com.google.gson.Gson
import com.yc.nadalsdk.bean.RecordSummaryReport
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport
import standin.watch.StandInWatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * An outdoor run started from the Sport tab on the phone alone: the start screen counts down, the
 * GPS fixes (about 11 m apart) add distance while running and not while paused, holding the end
 * button saves the workout and opens its detail page; a pause that lasts 120 minutes ends the
 * workout by itself. Together with the linked watch, the watch's data comes in and is saved.
 */
@RunWith(RobolectricTestRunner::class)
class SportWorkoutScreenTest {

    @After
    fun close() = SportRun.close()

    /** Sport tab -> start screen, through the tab's own button and the Intent it sends. */
    private lateinit var account: AccountArea.Account
    private lateinit var watch: StandInWatch

    private fun startFromTab(withWatch: Boolean = false): SportStartActivity {
        account = SportRun.ready()
        if (withWatch) watch = SportRun.linkedWatch()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = SportFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.requireView().findViewById<View>(hayloufun.R.id.ivSportType).performClick()
        SportRun.await { shadowOf(SportRun.app).peekNextStartedActivity() != null }
        val start = SportRun.nextStarted()
        assertEquals(SportStartActivity::class.java.name, start.component!!.className)
        val screen = SportRun.open(SportStartActivity::class.java, start)
        SportRun.runTrackService()
        return screen
    }

    /** The GPS reports the point [step] fixes of 11 m north of the start, [seconds] later. */
    private fun fix(seconds: Long, step: Int) = SportRun.fix(seconds, 22.5400 + step * 0.0001, 113.9300)

    /** The distance shown after the next second's update. */
    private fun SportStartActivity.km(): Float {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return mViewModel.sportRunningData!!.totalDistance
    }

    @Test
    fun outdoorRunIsCountedDownPausedContinuedStoppedAndSaved() {
        val screen = startFromTab()
        val binding = screen.mBinding
        fix(5, 0)
        assertEquals(View.GONE, binding.rlCountdownTime.visibility)
        assertTrue(screen.sportDuration in 1L..5L)

        (1..6).forEach { fix(10, it) }
        val running = screen.km()
        assertEquals(0.066, running.toDouble(), 0.002)

        binding.dataMode.ivPause.performClick()
        SportRun.runTrackService()
        assertEquals(View.VISIBLE, binding.dataMode.pauseLayout.visibility)
        (7..8).forEach { fix(10, it) }
        assertEquals(running, screen.km())

        binding.dataMode.ivContinue.performClick()
        SportRun.runTrackService()
        (9..14).forEach { fix(10, it) }
        val total = screen.km()
        // each fix while running reaches the screen once, also after the pause
        assertEquals(1 + 6 + 6, screen.mViewModel.sportRepository.mSportHelper.originalPoints.size)
        // the track on the map (the AMap stand-in: no Google Play services under Robolectric)
        assertEquals(6 + 6, (screen.iMap as GDMap).aMap.polylines.single().points.size)
        assertEquals(22.5414, (screen.iMap as GDMap).aMap.cameraTarget.latitude, 1e-6)
        assertEquals(running + 0.055, total.toDouble(), 0.002)

        binding.dataMode.ivPause.performClick()
        SportRun.runTrackService()
        val down = SystemClock.uptimeMillis()
        binding.dataMode.ivEnd.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        SportRun.fix(2, 22.5414, 113.9300)
        val detail = SportRun.nextStarted()
        assertEquals(SportDetailActivity::class.java.name, detail.component!!.className)
        assertTrue(screen.isFinishing)

        Robolectric.buildActivity(SportDetailActivity::class.java, detail).setup()
        MineRun.await { AppDatabase.getInstance().getSportDao().getSportDataByLatest()?.isNotEmpty() == true }
        val saved = AppDatabase.getInstance().getSportDao().getSportDataByLatest()!!.single()
        assertEquals(SportTypeManager.SPORTTYE_RUNNING, saved.type)
        assertTrue(saved.duration >= 120)
        assertEquals(total, saved.distance)

        // the detail page uploads it, route and all, and marks it uploaded
        val server = MineRun.server().area(SportArea::class.java)
        SportRun.await { server.workouts(account.userId).isNotEmpty() }
        val sent = server.workouts(account.userId).single()
        assertEquals(total, sent.get("totalDistance").asFloat)
        assertEquals(1 + 6 + 6, sent.getAsJsonArray("lngAndLats").size())
        SportRun.await { AppDatabase.getInstance().getSportDao().getSportDataByLatest()!!.single().isUpdate }
    }

    @Test
    fun pauseOf120MinutesEndsTheWorkoutByItself() {
        val screen = startFromTab()
        (0..3).forEach { fix(10, it) }
        screen.mBinding.dataMode.ivPause.performClick()
        SportRun.runTrackService()

        SportRun.fix(2 * 60 * 60 - 10, 22.5403, 113.9300)
        assertTrue(!screen.isFinishing)
        SportRun.fix(10, 22.5403, 113.9300)
        assertEquals(SportDetailActivity::class.java.name, SportRun.nextStarted().component!!.className)
        assertTrue(screen.isFinishing)
    }

    /**
     * Together with the linked watch: the phone starts the workout on the watch, the watch's heart
     * rate and steps come in while it runs, pause reaches the watch, and the stop brings the
     * watch's summary, which the saved workout takes.
     */
    @Test
    fun runTogetherWithTheWatchSavesTheWatchsHeartRateStepsAndKcal() {
        val screen = startFromTab(withWatch = true)
        (1..3).forEach {
            watch.seed("workoutRealTime", Gson().fromJson("{heartRate:${120 + it},step:${it * 10}}", WorkoutRealTimeDataReport::class.java))
        }
        watch.seed("workoutSummary", Gson().fromJson("{step:160,calorie:21000,distance:160}", RecordSummaryReport::class.java))
        fix(5, 0)
        (1..6).forEach { fix(10, it) }
        SportRun.await { screen.mViewModel.sportRunningData!!.sportHeart == 123 }
        assertEquals(30, screen.mViewModel.sportRunningData!!.totalSteps)

        screen.mBinding.dataMode.ivPause.performClick()
        SportRun.await { (watch.get("deviceOperator") as Map<*, *>)["operatorType"] == 2 }
        screen.mBinding.dataMode.ivContinue.performClick()
        (7..16).forEach { fix(10, it) }
        val down = SystemClock.uptimeMillis()
        screen.mBinding.dataMode.ivEnd.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        SportRun.fix(2, 22.5417, 113.9300)
        SportRun.await { shadowOf(SportRun.app).peekNextStartedActivity() != null }
        Robolectric.buildActivity(SportDetailActivity::class.java, SportRun.nextStarted()).setup()

        MineRun.await { AppDatabase.getInstance().getSportDao().getSportDataByLatest()?.isNotEmpty() == true }
        val saved = AppDatabase.getInstance().getSportDao().getSportDataByLatest()!!.single()
        assertEquals(160, saved.steps)
        assertEquals(21, saved.cal)
        assertEquals(0.16f, saved.distance)
        assertEquals(listOf(121, 122, 123), saved.heartrate!!.toList())
    }
}
