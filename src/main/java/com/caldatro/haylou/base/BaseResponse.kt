package com.caldatro.haylou.base

import com.brarivia.lib_base.entity.HttpError

/** The server's reply envelope {code, msg}; code 0 is success. */
open class BaseResponse(
    var code: Int = 0,
    var msg: String? = null,
) {
    /** The server refused the token: expired or missing. */
    fun isTokenInvalid(): Boolean =
        code == HttpError.LOGIN_TOKEN_TIMEOUT.code || code == HttpError.LOGIN_TOKEN_EMPTY.code
}
