package com.brarivia.lib_base.entity

import java.io.Serializable

/**
 * The server's reply envelope ({code, msg, data}); code 0 is success. The subclasses are what
 * BaseRepository turns a call into: a success with data, a failure code from the server, or a
 * thrown error.
 */
open class ApiLsResponse<out T>(
    open val data: T? = null,
    open val code: Int? = null,
    open val msg: String? = null,
    @Transient open val error: Throwable? = null
) : Serializable {
    val isSuccess: Boolean
        get() = code == SUCCESS_CODE && error == null

    @JvmName("isSuccessResponse")
    fun isSuccess(): Boolean = isSuccess

    /** The server's failure code and message, as ApiFailedResponse names them. */
    val errorCode: Int?
        get() = code

    val errorMsg: String?
        get() = msg

    override fun toString(): String = "ApiLsResponse(code=$code, msg=$msg, data=$data, error=$error)"

    companion object {
        const val SUCCESS_CODE = 0
    }
}

class ApiSuccessResponse<T>(data: T?) : ApiLsResponse<T>(data, ApiLsResponse.SUCCESS_CODE) {
    val response: T?
        get() = data
}

class ApiFailedResponse<T>(errorCode: Int?, errorMsg: String?) : ApiLsResponse<T>(null, errorCode, errorMsg)

class ApiErrorResponse<T>(val throwable: Throwable) : ApiLsResponse<T>(null, null, throwable.message, throwable)
