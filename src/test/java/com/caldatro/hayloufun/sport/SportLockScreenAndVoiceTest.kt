/*
 * Drives the lock-screen receiver and the voice announcer directly, without starting a workout.
 * The first test sends screen-off and screen-on broadcasts to one receiver and follows the
 * activity it starts. The second registers one announcement clip with Robolectric's media player
 * and records every player created. It checks that the voice setting gates playback, then reads
 * the raw clip bytes.
 */
package com.caldatro.hayloufun.sport

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.hayloufun.sport.map.TrackRunningLockScreenActivity
import com.caldatro.hayloufun.sport.map.TrackScreenBroadcastReceiver
import com.caldatro.hayloufun.sport.tts.TTSControl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.Locale

/** Workout data on the lock screen, and the voice announcements of a workout (each its own audible clip). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportLockScreenAndVoiceTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun screenOffDuringWorkoutOpensLockScreenAndScreenOnClosesIt() {
        val receiver = TrackScreenBroadcastReceiver()
        // Turns on the lock-screen option through the receiver's static flag before any broadcast
        // is sent.
        TrackScreenBroadcastReceiver.isLockScreenEnabled = true
        val keyguard = app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Makes the keyguard report restricted input mode, which is what a locked device reports,
        // for the screen-off handling.
        shadowOf(keyguard).setinRestrictedInputMode(true)

        receiver.onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        // The lock screen is started from the application context, so the application's shadow
        // holds its intent.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TrackRunningLockScreenActivity::class.java.name, started.component?.className)

        // The started intent is turned into a real activity, so screen-on has a screen to finish.
        val lockScreen = Robolectric.buildActivity(TrackRunningLockScreenActivity::class.java, started).setup().get()
        receiver.onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        // Runs the main looper so that work posted by the screen-on broadcast takes effect before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lockScreen.isFinishing)
    }

    @Test
    fun announcementPlaysItsClipOnlyWithVoiceOn() {
        Utils.init(app)
        Locale.setDefault(Locale.ENGLISH)
        val uri = Uri.parse("android.resource://${app.packageName}/${res.R.raw.en_sport_3}")
        // Registers the en_sport_3 clip as 500 ms long with no preparation delay. The shadow
        // player needs media info for each source it is given.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(500, 0))
        val createdShadows = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> createdShadows += shadow }

        SpUtils.put("sport_key_is_speech", false)
        // Announcement 3 with an empty text. With voice off, no media player may be created at
        // all.
        TTSControl.getInstanceLazy().startSpeak("", 3)
        assertTrue(createdShadows.isEmpty())

        SpUtils.put("sport_key_is_speech", true)
        TTSControl.getInstanceLazy().startSpeak("", 3)
        // single() also checks that exactly one player was created for the one announcement.
        assertEquals(DataSource.toDataSource(app, uri), createdShadows.single().dataSource)
        // the clip is a tone that can be heard (not one repeated sample value), and the next announcement sounds other
        fun samples(clip: Int) = app.resources.openRawResource(clip).use { it.readBytes() }.drop(44)
        // More than 16 distinct byte values after the first 44 bytes show that the clip is not
        // flat.
        assertTrue(samples(res.R.raw.en_sport_3).distinct().size > 16)
        assertNotEquals(samples(res.R.raw.en_sport_3), samples(res.R.raw.en_sport_4))
    }
}
