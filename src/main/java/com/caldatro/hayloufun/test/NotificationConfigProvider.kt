/*
 * Sets the notification config with both flags true through the current watch helper, or yields
 * null when there is no helper.
 */
package com.caldatro.hayloufun.test

import com.caldatro.haylou.ext.currentWatchControlHelper

class NotificationConfigProvider {
        suspend operator fun invoke() =
                currentWatchControlHelper()?.setNotificationConfig(true, true)
    }
