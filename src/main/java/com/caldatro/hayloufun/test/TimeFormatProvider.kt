/*
 * Asks the current watch helper to set the time format, yielding null when there is no helper.
 */
package com.caldatro.hayloufun.test

import com.caldatro.haylou.ext.currentWatchControlHelper

class TimeFormatProvider {
        suspend operator fun invoke() =
                currentWatchControlHelper()?.setTimeFormat()
    }
