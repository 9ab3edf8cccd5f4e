package com.caldatro.module_device.util

import android.content.ComponentName
import android.content.Context
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.provider.Settings
import android.view.KeyEvent
import com.caldatro.haylou.service.MsgNotifyService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.service.watch.WatchLinkRule
import com.caldatro.lib_common.bean.WatchDataHelper
import com.yc.nadalsdk.bean.MusicDeviceControl
import com.yc.nadalsdk.constants.NotifyType
import com.yc.ute.WatchRun
import com.yc.ute.impl.component.music.MusicAppPlayInfoImpl
import com.yc.ute.utils.GsonUtil
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.watch.StandInWatch

/**
 * Music control: with notification access the phone's playing track is shown on the watch, and the
 * watch's music keys drive the phone's player and volume.
 */
@RunWith(RobolectricTestRunner::class)
class MusicControlTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A player plays on the phone and the app has notification access before the watch links. */
    @get:Rule
    val link = WatchLinkRule { playingWithNotificationAccess() }

    @After
    fun close() {
        // The music control is one for the process: its watch-state subscription and volume
        // receiver end with this test's app.
        (MusicControl::class.java.getDeclaredField("bleStateJob").apply { isAccessible = true }
            .get(MusicControl.instance) as Job?)?.cancel()
        MusicControl.instance.stopVolumeListening()
    }

    /** A music key pressed on the watch (1 play, 2 pause, 3 previous, 4 next, 5 volume up, 6 down). */
    private fun StandInWatch.press(control: Int) =
        raise(NotifyType.MUSIC_DEVICE_CONTROL, MusicDeviceControl::class.java, "{\"control\":$control}")

    private fun playingWithNotificationAccess() {
        val player = MediaController(app, MediaSession(app, "player").sessionToken)
        shadowOf(player).setPackageName("com.example.player")
        shadowOf(player).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song A")
            .putString(MediaMetadata.METADATA_KEY_ARTIST, "Band B").build())
        shadowOf(player).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build())
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(player)
        // The user gave the app notification access: the system starts its listener.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MsgNotifyService::class.java).flattenToString())
        Robolectric.buildService(MsgNotifyService::class.java).create()
    }

    @Test
    fun thePlayingTrackReachesTheWatchAndTheWatchsKeysControlThePhone() {
        val watch = link.watch
        WatchRun.await { watch.has("musicPlayInfo") }
        val shown = GsonUtil.getInstance().fromJson(watch.get("musicPlayInfo"), MusicAppPlayInfoImpl::class.java)
        assertEquals("Song A", shown.songName)
        assertEquals("Band B", shown.singerName)

        // The link's first data sync has ended: the app hears the watch's reports.
        WatchRun.await { WatchDataHelper.getConnectState() == WatchConstant.WatchBleState.CONNECTED_IDLE }
        val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val audio = shadowOf(audioManager)
        watch.press(2)
        WatchRun.await { audio.dispatchedMediaKeyEvents.isNotEmpty() }
        watch.press(4)
        WatchRun.await { audio.dispatchedMediaKeyEvents.size >= 4 }
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT),
            audio.dispatchedMediaKeyEvents.filter { it.action == KeyEvent.ACTION_DOWN }.map { it.keyCode })

        // The player has closed: the volume key sets the phone's music volume.
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).clearControllers()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        watch.press(5)
        WatchRun.await { audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 6 }
    }
}
