/*
 * Asks the current watch helper to stop phone-find, or returns null without sending when there is
 * no helper.
 */
package com.caldatro.hayloufun.test

import com.caldatro.haylou.ext.currentWatchControlHelper

internal suspend fun phoneFindDeviceStopRequest(): Any? {
    return currentWatchControlHelper()?.phoneFindDeviceStop()
}
