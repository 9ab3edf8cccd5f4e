/*
 * Writes an alarm list with one entry of fixed values through the current watch helper, and
 * returns its result, or null if there is no helper.
 */
package com.caldatro.hayloufun.test

import com.caldatro.haylou.ext.currentWatchControlHelper
import com.brarivia.protocol.data.bean.AlarmBean

internal suspend fun setAlarmListRequest(): Any? {
    return currentWatchControlHelper()?.setAlarmList(
        mutableListOf(
            AlarmBean(
                1,
                "remark",
                "17:00",
                1,
                6,
                1682413200000L,
            )
        )
    )
}
