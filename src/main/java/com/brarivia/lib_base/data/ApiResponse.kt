package com.brarivia.lib_base.data

/**
 * The reply envelope of the older API calls ({code, msg, data}); code 0 is success.
 */
data class ApiResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
)
