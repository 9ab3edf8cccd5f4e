package com.caldatro.haylou.net

import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.net.MmkvKey

/** The API's base URL: the domain of the region the user picked (country_domain), ending in "/". */
object HttpUrl {
    @JvmStatic
    val BASE_URL: String
        get() = SpUtils.getString(MmkvKey.COUNTRY_DOMAIN).let { if (it.endsWith("/")) it else "$it/" }
}
