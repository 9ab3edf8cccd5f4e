package com.caldatro.lib_common.utils

import java.util.Locale

/**
 * The phone's region (country code of its locale), for region-specific pages and languages.
 */
object RegionUtils {
    @JvmStatic
    fun getRegion(): String = Locale.getDefault().country
}
