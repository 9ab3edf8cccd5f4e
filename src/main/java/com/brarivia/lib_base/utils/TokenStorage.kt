package com.brarivia.lib_base.utils

import com.brarivia.lib_base.utils.net.MmkvKey

/**
 * The signed-in user's tokens, kept in the app store under MmkvKey's names.
 */
object TokenStorage {
    fun accessToken(): String = SpUtils.getString(MmkvKey.ACCESS_TOKEN)

    fun refreshToken(): String = SpUtils.getString(MmkvKey.REFRESH_TOKEN)
}
