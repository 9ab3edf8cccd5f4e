package com.caldatro.hayloufun.test

import android.graphics.Bitmap

/** A phone app's icon as the watch lists it: its id, name, image and whether it is shown. */
class AppIcon {
    var appId: String = ""
    var appName: String = ""
    var icon: Bitmap? = null
    var status: Int = APP_ICON_STATUS_SHOWN

    companion object {
        const val APP_ICON_STATUS_SHOWN = 1
    }
}
