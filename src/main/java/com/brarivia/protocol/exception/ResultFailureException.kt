package com.brarivia.protocol.exception

/**
 * A command the watch answered with an error code (resultCode, also read as code).
 */
class ResultFailureException(val resultCode: Int, message: String? = null) :
    Exception(message ?: "result code $resultCode") {

    val code: Int
        get() = resultCode
}
