package com.caldatro.hayloufun.sport

import android.content.Intent
import android.net.Uri
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.hayloufun.sport.ui.activity.SportStartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.Locale

/** A run with a 0.1 km goal and voice on: half the goal and the goal are each announced once, when reached. */
@RunWith(RobolectricTestRunner::class)
class SportGoalVoiceTest {

    @After
    fun close() {
        ShadowMediaPlayer.setCreateListener(null)
        SportRun.close()
    }

    @Test
    fun halfTheGoalAndTheGoalAreAnnouncedWhenReached() {
        SportRun.ready()
        Locale.setDefault(Locale.ENGLISH)
        val app = SportRun.app
        val clips = listOf(res.R.raw.en_sport_1, res.R.raw.en_sport_2, res.R.raw.en_sport_3, res.R.raw.en_sport_4,
            res.R.raw.en_sport_5, res.R.raw.en_sport_6, res.R.raw.en_sport_7)
            .map { DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$it")) }
        clips.forEach { ShadowMediaPlayer.addMediaInfo(it, ShadowMediaPlayer.MediaInfo(500, 0)) }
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
}
