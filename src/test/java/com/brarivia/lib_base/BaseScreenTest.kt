/*
 * Builds a minimal BaseActivity subclass through Robolectric and checks what the base class gives
 * every screen. It covers a loading dialog driven by LoadingData events on LiveEventBus, the
 * locale taken from the stored app_language, a forced portrait orientation, and TitleBarLayout's
 * title and back icon. The main looper is run after each event, so posted work reaches the screen.
 */
package com.brarivia.lib_base

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.R
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The common screen base: loading dialog, app language, portrait, title bar. */
@RunWith(RobolectricTestRunner::class)
class BaseScreenTest {

    /**
     * init does nothing, so everything checked comes from BaseActivity itself. The layout is used
     * only to give the screen some content.
     */
    class Screen : BaseActivity(R.layout.toast_rectangle) {
        override fun init() = Unit
    }

    @Before
    fun setUp() {
        // Utils needs the application before BaseActivity and SpUtils are used.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun loadingEventShowsTheDialogAndHidesIt() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

        LiveEventBus.get(LoadingData::class.java).post(LoadingData(true, "Syncing"))
        // The event is posted to the main looper, and running it is what shows the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.loadingDialog!!
        assertTrue(dialog.isShow)
        // The text carried by the event appears in the dialog's base_loading_text view.
        assertEquals("Syncing", dialog.findViewById<TextView>(R.id.base_loading_text).text.toString())

        LiveEventBus.get(LoadingData::class.java).post(LoadingData(false))
        // Hiding needs looper time to pass, so the clock is moved on one second instead of only
        // running what is already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The screen drops its reference to the dialog, and the old reference shows the dialog is
        // no longer showing.
        assertNull(screen.loadingDialog)
        assertTrue(!dialog.isShow)
    }

    @Test
    fun screenTakesTheAppLanguage() {
        // The language is stored before the screen is built, so the screen's configuration can
        // take it.
        SpUtils.put("app_language", "fr")
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertEquals("fr", screen.resources.configuration.locales[0].language)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeScreenAsksForPortrait() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)
    }

    @Test
    fun titleBarShowsItsTitleAndGoesBack() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        // The title bar is built with the screen as its context, which is the activity its back
        // icon finishes.
        val titleBar = TitleBarLayout(screen)
        titleBar.setTitle("Settings", ITitleBarLayout.POSITION.LEFT)
        val title = titleBar.findViewById<TextView>(R.id.page_title_left_text)
        assertEquals("Settings", title.text.toString())
        assertEquals(View.VISIBLE, title.visibility)

        titleBar.findViewById<View>(R.id.page_title_left_icon).performClick()
        // Clicking the left icon finishes the screen.
        assertTrue(screen.isFinishing)
    }
}
