/*
 * Plays the default ringtone in a loop with a repeating vibration for a bounded time. While
 * ringing it forces the ringer to normal mode and the ring stream to maximum volume, then restores
 * the saved mode and volume when stopped. start launches ringing, vibration and a one-shot timer,
 * and the timer calls stop and then the caller's callback. savedVolume doubles as a flag: -1 means
 * nothing is saved. Because of that, a second start keeps the first saved mode and volume instead
 * of saving the forced ones.
 */
package com.brarivia.protocol.util

import android.content.Context
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Vibrator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.utils.LogUtil2
import java.util.Timer
import java.util.TimerTask

class RingtonePlayer {

    private var ringtone: Ringtone? = null
    private var vibrator: Vibrator? = null
    private var timer: Timer? = null
    private var timeoutMillis: Long = 0L
    private val defaultTimeout = 60 * 1000L
    private var previousRingerMode = 0
    private var savedVolume = -1
    private var callback: (() -> Unit)? = null

    fun start(timeout: Long = defaultTimeout, callback: (() -> Unit)? = null) {
        this.timeoutMillis = timeout
        this.callback = callback
        startRing()
        startVibrate()
        scheduleStop()
    }

    private fun startRing() {
        val context: Context = Utils.getApp()
        // Resolved once and reused. If there is no default ringtone it stays null, so only the
        // vibration and the timer run.
        if (ringtone == null) {
            val uri = RingtoneManager.getActualDefaultRingtoneUri(
                context, RingtoneManager.TYPE_RINGTONE
            )
            if (uri != null) {
                ringtone = RingtoneManager.getRingtone(context, uri)
            }
        }
        LogUtils.e("SDK_INT", Build.VERSION.SDK_INT)
        // Looping needs API 28; on older versions the ringtone plays once within the timeout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ringtone?.isLooping = true
        }

        // A ring already in progress is left alone, and the volume is not set again.
        if (ringtone?.isPlaying == true) {
            return
        }

        setRingVolume(Utils.getApp())
        ringtone?.play()
    }

    private fun scheduleStop() {
        // Out-of-range timeouts fall back to the default: 0 or 90000 become 60000, while 5000 is
        // kept.
        if (timeoutMillis <= 0 || timeoutMillis > defaultTimeout) {
            timeoutMillis = defaultTimeout
        }
        // Cancelling the previous timer keeps an earlier start from ending this ring early.
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own thread, so the callback is not invoked on the main
                    // thread.
                    stop()
                    callback?.invoke()
                }
            }, timeoutMillis)
        }
    }

    private fun startVibrate() {
        if (vibrator == null) {
            val context: Context = Utils.getApp()
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }

        val pattern = longArrayOf(800, 800, 800, 800, 800, 800)

        // Repeat index 0 replays the whole 800 ms off/on pattern until cancel is called.
        vibrator?.vibrate(pattern, 0)
    }

    fun stop() {
        stopRing()
        cancelVibrator()
        cancelTimer()
    }

    private fun stopRing() {
        LogUtil2.log("stopRing..... ")
        ringtone?.stop()
        if (savedVolume >= 0) {
            LogUtil2.log("stopRing.....resetVolume $savedVolume ")
            val audioManager = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Only when the saved mode equals 2 is the saved ring volume written back; any other
            // saved mode is restored without changing the volume.
            if (previousRingerMode == 2) {
                audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
                audioManager.setStreamVolume(AudioManager.STREAM_RING, savedVolume, 0)
            } else {
                audioManager.ringerMode = previousRingerMode
            }

            LogUtil2.log("stopRing.....ringMode ${audioManager.ringerMode} ")

        }
        // Cleared so that the next start saves the mode and volume afresh.
        savedVolume = -1
    }


    private fun cancelTimer() {
        timer?.cancel()
    }

    private fun cancelVibrator() {
        vibrator?.cancel()
    }

    fun isRinging(): Boolean {
        return ringtone?.isPlaying == true
    }

    private fun setRingVolume(context: Context) {
        try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (savedVolume == -1) {
                previousRingerMode = audioManager.ringerMode
            }
            if (previousRingerMode != AudioManager.RINGER_MODE_NORMAL) {
                audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
            }
            if (savedVolume == -1) {
                savedVolume =
                    audioManager.getStreamVolume(AudioManager.STREAM_RING) // 获取默认音量
                LogUtil2.log("startRing.....resetVolume $savedVolume ")
            }else{
                LogUtil2.log("startRing. 屏蔽....getStreamVolume $savedVolume ")
            }

            // Flags 0 changes the volume without showing the system volume UI.
            audioManager.setStreamVolume(
                AudioManager.STREAM_RING,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_RING),
                0
            )
        } catch (e: Exception) {
            LogUtil2.log("setRingVolume. exception ${e.message} ")
        }

    }

}
