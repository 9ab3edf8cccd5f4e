package com.caldatro.haylou.bean

import android.graphics.drawable.Drawable

/**
 * An app installed on the phone, as the notification-forwarding list shows it: its id on the
 * watch's list, package, label, icon (or its URL) and whether its notifications go to the watch.
 */
data class AppInfo(
    var id: Int = 0,
    var packageName: String = "",
    var appName: String = "",
    var appIcon: Drawable? = null,
    var appIconUrl: String? = null,
    var switchOn: Boolean = false,
)
