/*
 * Exercises GlideImageEngine's pause, resume and load calls on a FragmentActivity, and checks that
 * LogUtil2 lines land in LogUtil's buffer with their level tag. Image decoding happens off the
 * main thread, so the load test alternates idling the main looper with short sleeps until the view
 * has a drawable.
 */
package com.caldatro.lib_common

import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_common.utils.GlideImageEngine
import com.caldatro.lib_common.utils.LogUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The picture selector's image engine, and the file log. */
@RunWith(RobolectricTestRunner::class)
class EngineAndLogTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun engineStopsAndResumesImageLoadingOfItsScreen() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val engine = GlideImageEngine.getInstance()
        // Glide.with(screen) returns the request manager bound to this activity, the one the
        // engine is expected to pause and resume.
        engine.pauseRequests(screen)
        assertTrue(Glide.with(screen).isPaused)
        engine.resumeRequests(screen)
        assertFalse(Glide.with(screen).isPaused)
    }

    @Test
    fun engineLoadsAPictureIntoTheSelectorsView() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picture = File(screen.cacheDir, "grid.png")
        // A real 40×30 PNG on disk, matching the width and height passed to loadImage.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture)
        val view = ImageView(screen)
        GlideImageEngine.getInstance().loadImage(screen, view, picture.path, 40, 30)
        // Up to 100 rounds with 50 ms sleeps, about 5 s; return@repeat ends only the current
        // round, so once the drawable is set the remaining rounds still idle but skip the sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.drawable != null) return@repeat
            Thread.sleep(50)
        }
        assertNotNull(view.drawable)
    }

    @Test
    fun logLinesGoToTheFileLogWithTheirLevel() {
        LogUtil2.log("Sync", "started")
        LogUtil2.error("stopped")
        val written = LogUtil.logBuffer.toString()
        // The expected text shows each line carries a bracketed level letter: [I] for log with its
        // own tag, [E] for error, which is given a fixed tag; the written buffer is the failure
        // message.
        assertTrue(written, written.contains(" [I] Sync started"))
        assertTrue(written, written.contains(" [E] HaylouLog stopped"))
    }
}
