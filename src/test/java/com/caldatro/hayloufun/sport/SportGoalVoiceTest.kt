package com.caldatro.hayloufun.sport

import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.hayloufun.sport.tts.SystemTTS
import com.caldatro.hayloufun.sport.ui.activity.SportStartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.Locale

/**
 * A run with a 0.1 km goal and voice on: half the goal and the goal are each announced once, when
 * reached. With per-km voice on, each whole kilometre is read out with the time.
 */
@RunWith(RobolectricTestRunner::class)
class SportGoalVoiceTest {

    @After
    fun close() {
        ShadowMediaPlayer.setCreateListener(null)
        SportRun.close()
    }

    /** The bundled English clips, announcements 1 to 7, as the media player knows them. */
    private fun clips(): List<DataSource> {
        Locale.setDefault(Locale.ENGLISH)
        val app = SportRun.app
        return listOf(res.R.raw.en_sport_1, res.R.raw.en_sport_2, res.R.raw.en_sport_3, res.R.raw.en_sport_4,
            res.R.raw.en_sport_5, res.R.raw.en_sport_6, res.R.raw.en_sport_7)
            .map { DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$it")) }
            .onEach { ShadowMediaPlayer.addMediaInfo(it, ShadowMediaPlayer.MediaInfo(500, 0)) }
    }

    @Test
    fun halfTheGoalAndTheGoalAreAnnouncedWhenReached() {
        SportRun.ready()
        val app = SportRun.app
        val clips = clips()
        val played = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> played += shadow }
        SpUtils.put("sport_key_is_speech", true)
        SpUtils.put("sport_key_target_distance", "0.1")

        SportRun.open(SportStartActivity::class.java, Intent(app, SportStartActivity::class.java)
            .putExtra(SportStartActivity.KEY_IS_FROM_TARGET, true).putExtra(SportStartActivity.KEY_TARGET_TYPE, "1"))
        SportRun.runTrackService()
        fun heard() = played.map { clips.indexOf(it.dataSource) + 1 }.filter { it == 5 || it == 6 }
        (0..3).forEach { SportRun.fix(if (it == 0) 5 else 3, 22.5400 + it * 0.0001, 113.9300) }
        assertEquals(emptyList<Int>(), heard())
        (4..6).forEach { SportRun.fix(3, 22.5400 + it * 0.0001, 113.9300) }
        assertEquals(listOf(5), heard())
        (7..12).forEach { SportRun.fix(3, 22.5400 + it * 0.0001, 113.9300) }
        assertEquals(listOf(5, 6), heard())
    }

    @Test
    fun eachWholeKilometreIsReadOutWithTheTime() {
        SportRun.ready()
        clips()
        SpUtils.put("sport_key_is_speech", true)
        SpUtils.put("sport_key_is_km_speech", true)
        val screen = SportRun.open(SportStartActivity::class.java, Intent(SportRun.app, SportStartActivity::class.java))
        SportRun.runTrackService()
        val engine = SystemTTS::class.java.getDeclaredField("engine").run { isAccessible = true; get(SystemTTS.instance) }
        val speech = shadowOf(engine as TextToSpeech).apply { clearLastSpokenText() }

        // fixes about 17 m apart (a jump over 20 m counts no distance), 5 s apart, until one is read out
        var step = 0
        while (speech.lastSpokenText == null && step < 80) SportRun.fix(5, 22.5400 + step++ * 0.00015, 113.9300)
        val km = screen.mViewModel.sportRunningData!!.totalDistance
        assertTrue("read out at $km km", km >= 1f && km < 1.02f)
        // the second's update after the fix that passed it
        assertEquals("1km done, time 5min 15s", speech.lastSpokenText)
    }
}
