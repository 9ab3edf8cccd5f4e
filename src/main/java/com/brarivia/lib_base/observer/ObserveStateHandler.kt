/*
 * Routes an API response to the matching callback of a ResultBuilder and can be passed wherever a
 * one-argument function is expected.
 */
package com.brarivia.lib_base.observer

import com.brarivia.lib_base.entity.ApiErrorResponse
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse

internal class ObserveStateHandler : (ApiLsResponse<Any>) -> Unit {
    /**
     * This must be assigned before the first invoke, or the lateinit access throws.
     */
    lateinit var builder: ResultBuilder<Any>

    /**
     * Calls the callback matching the response type. builder.onComplete then runs after every branch,
     * including unknown subtypes.
     */
    override fun invoke(it: ApiLsResponse<Any>) = when (it) {
        is ApiSuccessResponse -> {
            // If any callback throws, the also block is never reached, so onComplete is skipped.
            builder.onSuccess.invoke(it.response)
        }
        is ApiFailedResponse -> {
            builder.onFailed.invoke(it.errorCode, it.errorMsg)
        }
        is ApiErrorResponse -> {
            builder.onError.invoke(it.throwable)
        }
        else -> {
        }
    }.also { builder.onComplete.invoke() }
}
