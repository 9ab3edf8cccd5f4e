package com.brarivia.lib_base.base

import com.brarivia.lib_base.entity.ApiErrorResponse
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.entity.handleException
import com.brarivia.lib_base.entity.handlingApiExceptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one API call and sorts its reply: code 0 is a success, another code a failure, a thrown
 * error an error. Failures and errors are shown to the user (handlingApiExceptions,
 * handleException) unless showError is false.
 */
open class BaseRepository {

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> request(showError: Boolean = true, block: suspend () -> ApiLsResponse<T>): ApiLsResponse<T> {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (showError) withContext(Dispatchers.Main) { handleException(e) }
            return ApiErrorResponse(e)
        }
        if (response.code == ApiLsResponse.SUCCESS_CODE) {
            return ApiSuccessResponse(response.data as T)
        }
        if (showError) withContext(Dispatchers.Main) { handlingApiExceptions(response.code, response.msg) }
        return ApiFailedResponse(response.code, response.msg)
    }
}
