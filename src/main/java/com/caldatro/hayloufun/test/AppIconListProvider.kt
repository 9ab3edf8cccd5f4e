/*
 * Sends the string-keyed bitmap map as the app icon list through the current watch control helper.
 */
package com.caldatro.hayloufun.test

import android.graphics.Bitmap
import com.caldatro.haylou.ext.currentWatchControlHelper

class AppIconListProvider (
            val map: Map<String, Bitmap>
    ) {
        /**
         * Yields null without sending anything when no helper is available.
         */
        suspend operator fun invoke() =
                currentWatchControlHelper()?.setAppIconList(map)
    }
