/*
 * Holds the code, message and request id returned by a token check.
 */
package com.brarivia.lib_base.entity

data class CheckTokenResponse(
    val code: Int = 0,

    val msg: String = "",

    val reqId: String = ""
)
