package com.caldatro.haylou.utils

import android.Manifest
import android.content.Context
import android.media.AudioManager
import com.hjq.permissions.XXPermissions

/**
 * The call control the watch asks for (hang up, mute a ringing call): it needs the
 * ANSWER_PHONE_CALLS permission, which the watch's request makes the app ask for.
 */
object CallPermissionUtil {

    private const val CALL_PERMISSION = Manifest.permission.ANSWER_PHONE_CALLS

    @JvmStatic
    fun checkCallPermission(context: Context): Boolean = XXPermissions.isGranted(context, CALL_PERMISSION)

    /** Asks for the permission; the request shows only when the context is an activity's. */
    @JvmStatic
    fun requestCallPermission(context: Context) {
        XXPermissions.with(context).permission(CALL_PERMISSION).request { _, _ -> }
    }

    /** Silences the ringing of the current incoming call (the ring stream is muted). */
    @JvmStatic
    fun muteIncomingCall(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0)
    }
}
