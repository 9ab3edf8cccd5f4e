package com.caldatro.lib_common.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Sends the user to the system page where the app's permissions and start-up are set.
 */
object AutoStartUtil {
    @JvmStatic
    fun openAutoStartSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        activity.startActivity(intent)
    }
}
