package com.caldatro.module_home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.brivenor.module_mine.MineRun
import com.caldatro.haylou.db.DBManager
import com.caldatro.module_home.view.activity.DailyActDetailsActivity
import com.caldatro.module_home.view.activity.HeartDetailsActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
}
