package com.caldatro.haylou.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the app may read the phone's notifications (to forward them to the watch). */
object NotifyPermissionUtils {

    @JvmStatic
    fun isNotifyPermissionEnable(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
