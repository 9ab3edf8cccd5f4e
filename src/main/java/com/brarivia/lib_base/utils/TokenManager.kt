package com.brarivia.lib_base.utils

import com.brarivia.lib_base.utils.net.MmkvKey

/**
 * The signed-in user's tokens as the login and account screens set and clear them; they are the
 * ones TokenStorage reads.
 */
object TokenManager {
    fun setAccessToken(token: String) = SpUtils.put(MmkvKey.ACCESS_TOKEN, token)

    fun setRefreshToken(token: String) = SpUtils.put(MmkvKey.REFRESH_TOKEN, token)

    fun setToken(token: String) = setAccessToken(token)

    fun update(token: String) = setAccessToken(token)

    /** Signs the user out: both tokens are dropped. */
    fun clear() {
        SpUtils.remove(MmkvKey.ACCESS_TOKEN)
        SpUtils.remove(MmkvKey.REFRESH_TOKEN)
    }
}
