/*
 * Returns the helper's phone-find-device-start flow, or null when no current helper exists.
 */
package com.caldatro.hayloufun.test

import com.caldatro.haylou.ext.currentWatchControlHelper
import kotlinx.coroutines.flow.Flow

private class PhoneFindDeviceStartSource {
    suspend operator fun invoke(): Flow<Any?>? = currentWatchControlHelper()?.phoneFindDeviceStart()
}
