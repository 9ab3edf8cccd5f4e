package com.caldatro.module_login.bean

/**
 * The tokens a login returns.
 */
data class TokenBean(
    val accesstoken: String? = null,
    val refreshToken: String? = null
)
