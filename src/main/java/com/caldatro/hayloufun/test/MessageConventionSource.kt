/*
 * Returns the helper's message-convention flow, or null when no current helper exists.
 */
package com.caldatro.hayloufun.test

import com.caldatro.haylou.ext.currentWatchControlHelper
import kotlinx.coroutines.flow.Flow

private class MessageConventionSource {
    suspend operator fun invoke(): Flow<Any?>? = currentWatchControlHelper()?.getMessageConvention()
}
