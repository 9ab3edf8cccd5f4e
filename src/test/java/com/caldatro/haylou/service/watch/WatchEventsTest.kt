/*
 * Checks that events the linked watch raises on its own reach the app. Battery level,
 * find-my-phone, raise-to-wake, the chosen face and a call mute each land in app-wide state or a
 * system service. Heart rate, music keys and find-phone also reach a callback added to the link.
 * Each test raises events through watch.raise, with either a bean or a class plus a JSON body. It
 * then waits for the effect with WatchRun.await instead of asserting at once.
 */
package com.caldatro.haylou.service.watch

import android.Manifest
import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import com.brarivia.protocol.callback.DeviceResponseCallback
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.RealHeart
import com.caldatro.lib_common.bean.WatchDataHelper
import com.yc.nadalsdk.bean.BatteryInfo
import com.yc.nadalsdk.bean.FindMyPhoneNotify
import com.yc.nadalsdk.bean.HangupOperation
import com.yc.nadalsdk.bean.HeartRateReport
import com.yc.nadalsdk.bean.MusicDeviceControl
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch
import com.yc.nadalsdk.bean.WatchFaceReport
import com.yc.nadalsdk.constants.NotifyType
import com.yc.ute.WatchRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the linked watch reports on its own reaches the app (the link service set it up). */
@RunWith(RobolectricTestRunner::class)
class WatchEventsTest {
    /**
     * Links and sets up a watch before each test and clears it after, so every test starts from a
     * set-up link.
     */
    @get:Rule
    val link = WatchLinkRule()

    /**
     * These are getters rather than fields because the rule assigns watch and service only in its
     * before step, after this class is built.
     */
    private val watch get() = link.watch
    private val service get() = link.service

    @Test
    fun theBatteryLevelTheWatchReportsIsKept() {
        watch.raise(NotifyType.DEVICE_BATTERY_REPORT, BatteryInfo(37, 0, 0))

        WatchRun.await { WatchDataHelper.batteryValueObserver.value == 37 }
    }

    @Test
    fun findMyPhoneRingsUntilTheWatchStopsIt() {
        // The shadow tells whether the phone's vibrator is running, which is how ringing is
        // observed here.
        val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

        watch.raise(NotifyType.FIND_MY_PHONE, FindMyPhoneNotify::class.java, "{\"ringRequired\":true}")
        WatchRun.await { vibrator.isVibrating }

        watch.raise(NotifyType.FIND_MY_PHONE, FindMyPhoneNotify::class.java, "{\"ringRequired\":false}")
        WatchRun.await { !vibrator.isVibrating }
    }

    @Test
    fun raiseToWakeSwitchedOnTheWatchIsKept() {
        // Starts from enabled, so the event's value 0 must switch it off for the wait to end.
        WatchDataHelper.watchData.raiseWristScreenEnable = true

        watch.raise(NotifyType.SCREEN_AUTO_LIGHT, ScreenAutoLightSwitch(0))

        WatchRun.await { !WatchDataHelper.watchData.raiseWristScreenEnable }
    }

    @Test
    fun aFaceChosenOnTheWatchBecomesTheCurrentFace() {
        watch.raise(NotifyType.GET_WATCH_FACE_DEVICE_REPORT, WatchFaceReport::class.java, "{\"id\":\"f7\",\"reportType\":1,\"version\":\"1.0\"}")

        WatchRun.await { WatchDataHelper.getCurrentWatchFaceIdObserver().value == "f7" }
    }

    @Test
    fun muteOnTheWatchSilencesTheRingingPhone() {
        val app = RuntimeEnvironment.getApplication()
        // Grants the phone, call, contacts, call-log and SMS permissions in one go, and the
        // in-call reminder switch is turned on too, so the mute is tested with call handling
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.SEND_SMS)
        WatchDataHelper.watchData.inCallReminderEnable = true
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        watch.raise(NotifyType.INCOMING_CALL_OPERATION, HangupOperation::class.java, "{\"type\":2}")

        WatchRun.await { audio.isStreamMute(AudioManager.STREAM_RING) }
    }

    /** The same events reach the app's listeners on the link (screens, music control). */
    @Test
    fun theHeartRateMusicKeysAndFindPhoneReachTheListeners() {
        val heard = mutableListOf<String>()
        // Both !! assume the link service has built its control helper and connection by the time
        // the rule finished its setup.
        service.watchControlHelper!!.getBleConnectionValue()!!.addReceiverCallback(object : DeviceResponseCallback() {
            override fun onHeartDataChange(isWatchMeasureData: Boolean, realHeart: RealHeart) {
                heard += "heart ${realHeart.heartValue}"
            }

            override fun onMusicDataChange(musicCode: Int) {
                heard += "music $musicCode"
            }

            override fun onFindPhone(isRing: Boolean) {
                heard += "find $isRing"
            }
        })

        // Two readings are sent; the listener is expected to hear only the last one, 75.
        watch.raise(NotifyType.HEART_RATE_REPORT, HeartRateReport::class.java,
            "{\"heartRateList\":[{\"rate\":72,\"timestamp\":1765800000},{\"rate\":75,\"timestamp\":1765800060}]}")
        watch.raise(NotifyType.MUSIC_DEVICE_CONTROL, MusicDeviceControl::class.java, "{\"control\":4}")
        watch.raise(NotifyType.FIND_MY_PHONE, FindMyPhoneNotify::class.java, "{\"ringRequired\":true}")

        // Waits for three callbacks; the list check then shows they arrive in the order they were
        // raised.
        WatchRun.await { heard.size == 3 }
        assertEquals(listOf("heart 75", "music ${MusicOperator.NEXT.code}", "find true"), heard)
    }
}
